/* Stand-in for a Compose library composable (show(spec, index, modifier, composer, changed)) that
   only the library's own restart lambdas call; it adds nothing. */
package unnamed;

public abstract class ContentViews {
    public static void show(ViewSpec spec, int index, Object modifier, Composer composer, int changed) {
    }
}
