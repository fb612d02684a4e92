/* Defaults of the trip and plan rows: horizontal padding (dp) and outlined-button colours. */
package unnamed;

public abstract class TripUiDefaults {
    public static final float horizontalPadding = Dimens.horizontalPadding;

    public static ButtonColorSet buttonColors(Composer composer) {
        return ButtonColorSet.DEFAULT;
    }
}
