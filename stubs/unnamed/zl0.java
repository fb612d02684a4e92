/* Stand-in name (obfuscated) for Compose's WindowInsets; the stand-in lays nothing out, so it only
   names the sides it was made for. */
package unnamed;

public final class zl0 {
    public final int sides;

    public zl0(int sides) {
        this.sides = sides;
    }
}
