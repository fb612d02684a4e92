/* Stand-in for the typography CompositionLocal (TYPE_SCALE, default TypeScale.DEFAULT);
   TypographyLocals holds the same local. */
package unnamed;

public abstract class TypeLocals {
    public static final CompositionLocal TYPE_SCALE = new CompositionLocal("LocalTypography", TypeScale.DEFAULT);
}
