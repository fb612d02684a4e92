/* Stand-in for Compose's PaddingValues (start, top, end, bottom); kept, never applied. Also the
   scope a scaffold hands its content. */
package unnamed;

public final class Padding implements PaddingValues {
    public static final Padding ZERO = new Padding(0f, 0f, 0f, 0f);
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Padding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
