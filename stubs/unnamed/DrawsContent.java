/* Stand-in for Compose's DrawModifierNode: a node that takes part in drawing content. */
package unnamed;

public interface DrawsContent {
    void drawContent(ContentScope scope);
}
