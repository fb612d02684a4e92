/*
 * Stand-in for Compose's VectorConverters as the files name them (FLOAT, floatConverter: one
 * instance). The first commit has no float case among ValueConverter's, and the stand-in's
 * AnimatedValue lands on its target at once (decision 3) without converting, so this is the
 * converter the animations are built with and kept, never run: it is ValueConverter's Offset case.
 */
package unnamed;

public final class Converters {
    public static final ValueConverter FLOAT = new ValueConverter((byte) 28);
    public static final ValueConverter floatConverter = FLOAT;
}
