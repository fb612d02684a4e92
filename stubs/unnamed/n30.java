/* Stand-in name (obfuscated) for the holder of the app's text styles: c is the small label style. */
package unnamed;

public abstract class n30 {
    public static final x23 c = new x23() {
    };
}
