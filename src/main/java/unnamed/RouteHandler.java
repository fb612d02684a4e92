/*
 * Row of an option list (kind 0): the option's text with a radio button, selected when the state
 * holds it; clicking calls effect with the option.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class RouteHandler implements Lambda4 {
    public final byte kind;
    public List items;
    public Object state;
    public UnaryFunction effect;

    public RouteHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Object item = items.get((Integer) index);
        Object current = state instanceof ReadableState ? ((ReadableState) state).getValue() : state;
        TreeNode row = Widgets.open(c, "Row", null);
        row.onClick = (Action0) () -> effect.invoke(item);
        Widgets.toggle("RadioButton", ComposeHelpers.areEqual(current, item), null, null, true, c);
        Widgets.text(String.valueOf(item), null, c);
        Widgets.close(c);
        return Unit.INSTANCE;
    }
}
