/* Stand-in name (obfuscated) for Compose's Arrangement: c Top, a Start (see Arrangements). */
package unnamed;

public abstract class og {
    public static final Spacing c = Arrangements.TOP;
    public static final Spacing a = Arrangements.START;
}
