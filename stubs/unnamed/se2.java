/* Stand-in name (obfuscated) for RoundedCornerShape(dp): b gives a named rounded shape. */
package unnamed;

public abstract class se2 {
    public static zv b(float radius) {
        return new zv("Rounded");
    }
}
