/* Stand-in name for the typography CompositionLocal (see TypeLocals). */
package unnamed;

public abstract class TypographyLocals {
    public static final CompositionLocal LOCAL = TypeLocals.TYPE_SCALE;
    public static final CompositionLocal LOCAL_TYPOGRAPHY = TypeLocals.TYPE_SCALE;
}
