/* Stand-in for Compose's overscroll configuration (glow colour and padding); nothing is drawn. */
package unnamed;

public final class OverscrollSettings {
    public long color;
    public Padding padding;
}
