/* Stand-in name (obfuscated) for Compose's Updater: R(setter, composer, value) is set; P does
   nothing. (The class's other members belong elsewhere.) */
package unnamed;

public class rp0 {
    public static void R(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void P(Composer composer) {
    }
}
