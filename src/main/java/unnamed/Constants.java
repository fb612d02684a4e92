/*
 * Sets ZERO to 0 and runs two factory calls once, when the class first initialises.
 */
package unnamed;

public abstract class Constants {
    public static final int ZERO;

    // Both calls run during class initialisation; their results are not kept.
    static {
        ZERO = 0;
        Colors.fromArgb(0xFF666666L);
        Sizing.create(3, 0.0F);
    }
}
