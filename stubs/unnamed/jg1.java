/* Stand-in name (obfuscated) for the holder of LocalLifecycleOwner (a; see UiLocals.lifecycleOwner). */
package unnamed;

public abstract class jg1 {
    public static final CompositionLocal a = UiLocals.lifecycleOwner;
}
