/* MainActivity's content (kind 18): the app shell of AppNavigation, with the container at hand. */
package unnamed;

import kotlin.Unit;

public final class ActivityAnnotator implements BinaryFunction {
    public final byte kind;
    public AppContainer container;
    public BaseActivity activity;

    public ActivityAnnotator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppNavigation.ThemedScaffold(((Integer) changed) | 1, (ss0) composer);
        return Unit.INSTANCE;
    }
}
