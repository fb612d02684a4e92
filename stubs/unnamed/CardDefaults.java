/* Stand-in for Compose's CardDefaults: INSTANCE and sizing(composer), a placeholder value. */
package unnamed;

public final class CardDefaults {
    public static final CardDefaults INSTANCE = new CardDefaults();

    public static Sizing sizing(Composer composer) {
        return new Sizing();
    }
}
