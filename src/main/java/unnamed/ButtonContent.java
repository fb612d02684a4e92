/* Content of a list button (kind 8): the model's label, or its busy label while state holds true. */
package unnamed;

import kotlin.Unit;

public final class ButtonContent implements ComposableContent {
    public final byte kind;
    public ActionModel model;
    public MutableState2 state;

    public ButtonContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        boolean busy = Boolean.TRUE.equals(state.getValue());
        Widgets.text(busy ? model.busyLabel : model.label, null, (Composer) composer);
        return Unit.INSTANCE;
    }
}
