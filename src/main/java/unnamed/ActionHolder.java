/* First chip of the line filter (kind 1): "All lines", selected while no line is chosen; clicking
   clears the chosen set. */
package unnamed;

import com.raldevex.lijnctrl.R;

import java.util.Collections;
import java.util.Set;

import kotlin.Unit;

public final class ActionHolder implements ComposableContent {
    public final byte kind;
    public MutableState2 state;

    public ActionHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Set chosen = (Set) state.getValue();
        Widgets.chip(chosen == null || chosen.isEmpty(), (Action0) () -> {
            state.setValue(Collections.emptySet());
            return Unit.INSTANCE;
        }, StringResources.get(R.string.all_lines, (Composer) composer), null, (Composer) composer);
        return Unit.INSTANCE;
    }
}
