/*
 * Holds constants set once in the static block. a, c, e and g are the OnSurface role, and b, d and
 * f are 0.38f. h and j are the OnSurfaceVariant role, and i is 24.
 */
package unnamed;

public abstract class bf1 {

    public static final cu a;

    public static final float b;

    public static final cu c;

    public static final float d;

    public static final cu e;

    public static final float f;

    public static final cu g;

    public static final cu h;

    public static final float i;

    public static final cu j;

    static {
        cu error = cu.Error;
        uo2 cornerExtraLarge = uo2.CornerExtraLarge;
        cu onSurface = cu.OnSurface;
        a = onSurface;
        b = 0.38f;
        c = onSurface;
        d = 0.38f;
        e = onSurface;
        f = 0.38f;
        g = onSurface;
        x83 bodyLarge = x83.BodyLarge;
        cu onSurfaceVariant = cu.OnSurfaceVariant;
        h = onSurfaceVariant;
        i = 24;
        j = onSurfaceVariant;
    }
}
