/* Stand-in for Compose's ModifierNodeElement: creates and updates its node (the stand-in runs no
   modifier nodes). */
package unnamed;

public abstract class NodeElement {
    public abstract UiNode create();

    public abstract void update(UiNode node);
}
