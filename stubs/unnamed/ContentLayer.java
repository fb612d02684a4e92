/* Stand-in for Compose's GraphicsLayer as a blur area holds it: released or not, and its packed size. */
package unnamed;

public class ContentLayer {
    public boolean released;
    public long size;
}
