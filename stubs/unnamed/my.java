/* Stand-in name (obfuscated) for the holder of LocalDensity (h; see UiLocals.density). */
package unnamed;

public abstract class my {
    public static final CompositionLocal h = UiLocals.density;
}
