/* Stand-in for AndroidX's ContextAwareHelper: the listeners told once the activity's context is available. */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextAwareHelper {
    public CopyOnWriteArraySet listeners;
    public BaseActivity context;
}
