/* Stand-in for Compose's rememberSaveable: the stand-in keeps no saved instance state, so it remembers. */
package unnamed;

public final class Remembering {
    public static Object remember(Object[] inputs, StateSaver saver, Factory init, Composer composer, int changed) {
        return Effects.remember(inputs, init, composer);
    }
}
