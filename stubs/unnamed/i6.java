/* Stand-in name (obfuscated) for the holder of LocalContext: b (see UiLocals.context). */
package unnamed;

public abstract class i6 {
    public static final CompositionLocal b = UiLocals.context;
}
