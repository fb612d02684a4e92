/*
 * A lambda under the name the settings data store holder uses. Kind 29 is the store's migrations
 * factory: from the application context it gives the data migrations, of which there are none
 * (the legacy saved-data keys are moved into saved.json by CacheLoader instead).
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class StoreFactory implements UnaryFunction {
    public final byte kind;

    public StoreFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Object context) {
        if (kind != 29) {
            throw new IllegalStateException("no store factory of kind " + kind);
        }
        return CollectionsKt.emptyList();
    }
}
