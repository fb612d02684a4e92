/* Stand-in holder of Compose's default path fill type (NonZero = 0). */
package unnamed;

public abstract class VectorDefaults {
    public static final int DEFAULT_FILL_TYPE = 0;
}
