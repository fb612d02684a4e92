/*
 * Produces a value picked by the kind byte set at construction. Kinds 0 to 4 return wrapped
 * starting values, kind 5 builds a NavEntryValue from the NavEntryDefaults styles, and kind 6
 * returns Unit.INSTANCE. Every other kind returns an ObjectSerializer for the YouRoute singleton.
 * Kind 5 and the default build a new object on every call.
 */
package unnamed;

import com.raldevex.lijnctrl.ui.nav.YouRoute;

import java.lang.annotation.Annotation;

import kotlin.Unit;

public final class NavEntryFactory implements Factory {
    /**
     * Fixed at construction, so the same instance always takes the same branch.
     */
    public final byte kind;

    public NavEntryFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                return ResultUtils.wrap("");
            // Kinds 1 to 4 give the same result and differ only in the value of kind.
            case 1:
                return ResultUtils.wrap(Boolean.FALSE);
            case 2:
                return ResultUtils.wrap(Boolean.FALSE);
            case 3:
                return ResultUtils.wrap(Boolean.FALSE);
            case 4:
                return ResultUtils.wrap(Boolean.FALSE);
            case 5: {
                // The same fifteen styles fill both halves of the value.
                NavEntryStyle displayLarge = NavEntryDefaults.displayLarge;
                NavEntryStyle displayMedium = NavEntryDefaults.displayMedium;
                NavEntryStyle displaySmall = NavEntryDefaults.displaySmall;
                NavEntryStyle headlineLarge = NavEntryDefaults.headlineLarge;
                NavEntryStyle headlineMedium = NavEntryDefaults.headlineMedium;
                NavEntryStyle headlineSmall = NavEntryDefaults.headlineSmall;
                NavEntryStyle titleLarge = NavEntryDefaults.titleLarge;
                NavEntryStyle titleMedium = NavEntryDefaults.titleMedium;
                NavEntryStyle titleSmall = NavEntryDefaults.titleSmall;
                NavEntryStyle bodyLarge = NavEntryDefaults.bodyLarge;
                NavEntryStyle bodyMedium = NavEntryDefaults.bodyMedium;
                NavEntryStyle bodySmall = NavEntryDefaults.bodySmall;
                NavEntryStyle labelLarge = NavEntryDefaults.labelLarge;
                NavEntryStyle labelMedium = NavEntryDefaults.labelMedium;
                NavEntryStyle labelSmall = NavEntryDefaults.labelSmall;
                // Within each half the order is display, headline, title, body and label, each as
                // large, medium and small. The constructor takes the thirty styles by position, so
                // changing this order moves styles into other slots.
                return new NavEntryValue(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium,
                        headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall,
                        labelLarge, labelMedium, labelSmall, displayLarge, displayMedium, displaySmall,
                        headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall,
                        bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
            }
            case 6:
                return Unit.INSTANCE;
            default:
                // Reached for any kind outside 0 to 6, such as 7 or -1. A new empty annotation
                // array is passed on each call.
                return new ObjectSerializer("com.raldevex.lijnctrl.ui.nav.YouRoute", YouRoute.INSTANCE, new Annotation[0]);
        }
    }
}
