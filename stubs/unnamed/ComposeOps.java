/* Stand-in name for Compose's Updater: apply(setter, composer, value) is set; finish does nothing. */
package unnamed;

public abstract class ComposeOps {
    public static void apply(Object setter, Composer composer, int value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void finish(Composer composer) {
    }
}
