/* Stand-in for the compound-key-hash write of Compose's Layout (stores the hash in the slot just
   read, runs the setter). The class's other members belong elsewhere. */
package unnamed;

public class ComposeSupport {
    public static void updateKeyHash(int hash, Composer composer, int value, Object setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** Joins the parts' string forms. */
    public static String concat(Object... parts) {
        return DataClassHelpers.concat(parts);
    }
}
