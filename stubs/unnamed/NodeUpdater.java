/*
 * Stand-in for Compose's Updater: set(setter, composer, value) stores the value in the node
 * group's next slot and, when it is new or changed, runs setter(node, value). The key-hash
 * follow-up calls (syncKey, updateKeyHash, refresh) have nothing to do here.
 */
package unnamed;

import java.util.Objects;

public class NodeUpdater {
    public static void set(Object setter, Composer composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void syncKey(Composer composer) {
    }

    public static void updateKeyHash(Composer composer) {
    }

    public static void refresh(Composer composer) {
    }
}
