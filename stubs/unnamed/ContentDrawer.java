/* Stand-in for Compose's ContentDrawScope: the draw scope and drawing the node's content (nothing is
   drawn by the stand-in). */
package unnamed;

public class ContentDrawer {
    public DrawScopeHolder scope = new DrawScopeHolder();

    public void drawContent() {
    }

    /** The draw scope's state: its draw context. */
    public static class DrawScopeHolder {
        public DrawContext drawContext = new DrawContext();
    }
}
