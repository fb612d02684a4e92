/* Row of the plan screen (kind 1): why planning failed (message). */
package unnamed;

import kotlin.Unit;

public final class ErrorBanner implements ComposableContent {
    public final byte kind;
    public String message;

    public ErrorBanner(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Widgets.text(message, null, (Composer) composer);
        return Unit.INSTANCE;
    }
}
