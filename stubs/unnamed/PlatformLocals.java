/* Stand-in holder of Compose's platform CompositionLocals: context (from UiLocals) and the view. */
package unnamed;

public abstract class PlatformLocals extends UiLocals {
    public static final CompositionLocal view = new CompositionLocal("LocalView", null);
}
