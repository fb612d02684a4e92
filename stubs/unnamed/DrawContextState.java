/* A DrawContext (see DrawContext) as a draw scope hands it out: its canvas and its transform. */
package unnamed;

public class DrawContextState extends DrawContext {
    public Object transform = new TransformOps();

    public DrawCanvas canvas() {
        return getCanvas();
    }
}
