/* kotlinx's launch under another name the files use (see CoreUtils); under the same name, the fixed
   items of the stop's departure panel: a spacer under the header, the loading placeholder shown
   before departures arrive, and the divider above the departure list. */
package unnamed;

import kotlin.Unit;

public class CommonBlocks extends CoreUtils {
    public static final ComposableBlock headerSpacer = new ComposableBlock(-1043290481, false, (Lambda3) (s, c, ch) -> {
        Widgets.spacer(null, (Composer) c);
        return Unit.INSTANCE;
    });
    public static final ComposableBlock emptyPlaceholder = new ComposableBlock(1650471016, false, (Lambda3) (s, c, ch) -> {
        Widgets.progress(null, (Composer) c);
        return Unit.INSTANCE;
    });
    public static final ComposableBlock sectionDivider = new ComposableBlock(-1373938571, false, (Lambda3) (s, c, ch) -> {
        Widgets.divider(null, (Composer) c);
        return Unit.INSTANCE;
    });
}
