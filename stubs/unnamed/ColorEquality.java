/* Stand-in for Compose's Color equality (ULong equality of the packed values). */
package unnamed;

public abstract class ColorEquality {
    public static boolean colorsEqual(long a, long b) {
        return a == b;
    }
}
