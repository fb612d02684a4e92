/* Stand-in for Compose's OutlinedButtonDefaults.outlinedButtonBorder (see BorderSpec). */
package unnamed;

public abstract class TripBorders {
    public static BorderSpec outline(Composer composer) {
        return BorderSpec.DEFAULT;
    }
}
