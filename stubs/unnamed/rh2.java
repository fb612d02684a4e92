/* Stand-in name (obfuscated) for Compose's Saver(save, restore) (see a01). */
package unnamed;

public abstract class rh2 {
    public static a01 a(Object save, Object restore) {
        return new a01(save, restore);
    }
}
