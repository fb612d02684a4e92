/* Stand-in for Compose's Alignment values; the stand-in lays nothing out, so only a name is kept.
   zj and ak are other names. */
package unnamed;

public final class VerticalAlign implements zj, ak {
    public static final VerticalAlign TOP = new VerticalAlign("Top");
    public static final VerticalAlign CENTER = new VerticalAlign("Center");
    public static final VerticalAlign START = new VerticalAlign("Start");
    public final String name;

    public VerticalAlign(String name) {
        this.name = name;
    }
}
