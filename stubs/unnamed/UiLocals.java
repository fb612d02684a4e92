/* Stand-in holder of Compose's platform CompositionLocals: context (LocalContext, provided by
   ComposeView), density (LocalDensity, a DensityScale of 1), flagLocal (a Boolean, false) and
   lifecycleOwner (LocalLifecycleOwner, a zc1; ComposeView provides its activity's). */
package unnamed;

public abstract class UiLocals {
    public static final CompositionLocal context = new CompositionLocal("LocalContext", null);
    public static final CompositionLocal density = new CompositionLocal("LocalDensity", new DensityScale(1f));
    public static final CompositionLocal flagLocal = new CompositionLocal("flag", Boolean.FALSE);
    public static final CompositionLocal lifecycleOwner = new CompositionLocal("LocalLifecycleOwner", null);
}
