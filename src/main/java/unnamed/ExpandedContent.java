/* Icon of the line screen's save button (kind 0): a filled star while the line is saved (expanded),
   an outlined one otherwise. */
package unnamed;

import com.raldevex.lijnctrl.R;

import kotlin.Unit;

public final class ExpandedContent implements SuspendFunction2 {
    public final byte kind;
    public boolean expanded;

    public ExpandedContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Widgets.icon(VectorIcon.named(expanded ? "Filled.Star" : "Outlined.StarBorder"),
                StringResources.get(expanded ? R.string.remove_saved_line : R.string.save_line, (Composer) composer), null, (Composer) composer);
        return Unit.INSTANCE;
    }
}
