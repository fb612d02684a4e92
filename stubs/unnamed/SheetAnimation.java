/* A launched sheet move: kind 5 partly expands the sheet, kind 6 hides it (at once, decision 3). */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SheetAnimation extends SuspendLambdaBase implements SuspendFunction2 {
    public final DrawerSheetState state;
    public final byte kind;

    public SheetAnimation(DrawerSheetState state, Continuation completion, byte kind) {
        super(2, completion);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new SheetAnimation(state, (Continuation) completion, kind).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.checkResult(result);
        // Any kind other than 5, not only 6, hides the sheet.
        state.moveTo(kind == 5 ? DrawerSheetValue.PartiallyExpanded : DrawerSheetValue.Hidden);
        return kotlin.Unit.INSTANCE;
    }
}
