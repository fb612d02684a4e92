/* The app's screen dimensions (dp) and card borders; sizes are dropped by the UI stand-in. */
package unnamed;

public abstract class Dimens {
    public static final float SCREEN_PADDING = 16.0f;
    public static final float horizontalPadding = 16.0f;

    public static BorderSpec primaryBorder(Composer composer) {
        return BorderSpec.DEFAULT;
    }

    public static BorderSpec secondaryBorder(Composer composer) {
        return BorderSpec.DEFAULT;
    }
}
