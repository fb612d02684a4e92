/* Stand-in for Compose's Shadow: colour, offset (packed) and blur radius. */
package unnamed;

public class ShadowSpec extends ShadowValue {
    public static final ShadowSpec DEFAULT = new ShadowSpec(0xFF000000L << 32, 0L, 0.0F);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowSpec(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
