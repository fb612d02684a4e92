/* Stand-in name (obfuscated) for Compose calls: Q(id, composer) and R(id, args, composer) are
   stringResource; i(composer, modifier) is Spacer. */
package unnamed;

public abstract class wn2 extends StringResources {
    public static String Q(int id, Composer composer) {
        return get(id, composer);
    }

    public static String R(int id, Object[] args, Composer composer) {
        return get(id, args, composer);
    }

    public static void i(Composer composer, Object modifier) {
        Widgets.spacer(modifier, composer);
    }
}
