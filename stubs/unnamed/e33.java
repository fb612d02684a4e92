/* Stand-in name (obfuscated) for the app's outline border: c(composer) is the theme's thin outline. */
package unnamed;

public abstract class e33 {
    public static wk c(Composer composer) {
        return wk.DEFAULT;
    }
}
