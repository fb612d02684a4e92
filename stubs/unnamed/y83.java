/* Stand-in name (obfuscated) for the holder of LocalTypography (see TypeLocals). */
package unnamed;

public abstract class y83 {
    public static final CompositionLocal a = TypeLocals.TYPE_SCALE;
}
