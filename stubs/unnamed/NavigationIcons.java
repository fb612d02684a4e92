/* Placeholder material icon (see VectorIcon): mapIcon() is Map. */
package unnamed;

public abstract class NavigationIcons {
    public static VectorIcon mapIcon() {
        return VectorIcon.named("Filled.Map");
    }
}
