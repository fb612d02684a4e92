/* Stand-in name (obfuscated) for a holder of screen content and Compose calls: f is the "Use my
   location" button label of the place search (see TextContent); i the map card's badge content (an
   "Open map" icon); j the bottom sheet's shape, m the rectangle shape; J(modifier, color, shape) is
   Modifier.background (dropped); K(radix) Kotlin's checkRadix; e0(contract, onResult, composer,
   changed) rememberLauncherForActivityResult (see ni1). (The class's other members belong to other
   roles.) */
package unnamed;

import android.content.Context;

public class r21 {
    public static final TextContent f = TextContent.literal("Use my location");
    public static final BinaryFunction i = (composer, changed) -> {
        Widgets.icon(VectorIcon.named("Filled.OpenInFull"), "Open map", null, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    };
    public static final zv j = new zv("BottomSheet");
    public static final re2 m = new zv("Rectangle");

    public static UiModifier J(Object modifier, long color, Object shape) {
        return UiModifier.of(modifier);
    }

    public static int K(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range");
        }
        return radix;
    }

    /** The launcher is remembered; its callback is kept up to date. */
    public static ni1 e0(Object contract, Object onResult, Composer composer, int changed) {
        Object kept = composer.rememberedValue();
        if (!(kept instanceof ni1)) {
            kept = new ni1((Context) composer.consume(UiLocals.context), contract);
            composer.updateRememberedValue(kept);
        }
        ((ni1) kept).onResult = onResult;
        return (ni1) kept;
    }
}
