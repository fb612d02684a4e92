/*
 * Stand-in for Compose's DrawContext: the canvas and size a draw pass works on. Nothing is drawn
 * (decision 3), so the canvas only keeps its save depth.
 */
package unnamed;

public class DrawContext {
    public Object host;
    public Object drawContext;
    public long size;
    private final DrawCanvas canvas = new DrawCanvas();

    public DrawCanvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public long size() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
