/* Stand-in for the insets CompositionLocal: LOCAL_INSETS, default no padding. */
package unnamed;

public abstract class InsetLocals {
    public static final CompositionLocal LOCAL_INSETS = new CompositionLocal("LocalInsets", new PaddingSpec());
}
