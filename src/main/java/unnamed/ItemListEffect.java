/*
 * Shows one item for each entry of ItemListSpec.items and passes scope and enabled through to each
 * one. It keeps a remembered ItemKey for each position, so an item's block is rebuilt only when
 * needed.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.Unit;

public final class ItemListEffect implements BinaryFunction {
    public Tracker scope;
    public boolean enabled;

    @Override
    public final Object invoke(Object composer, Object changedLong) {
        Composer composer0 = (Composer) composer;
        int changed = ((Number) changedLong).intValue();
        // The body runs only when the composer reports work to do; otherwise the whole group is
        // skipped.
        if (composer0.shouldExecute(changed & 1, (changed & 3) != 2)) {
            int count = ItemListSpec.items.count;
            Tracker scope = this.scope;
            boolean enabled = this.enabled;
            for (int i = 0; i < count; i++) {
                int key = ItemListSpec.items.key(i);
                boolean changedKey = composer0.changedAt(i);
                Object item = composer0.rememberedValue();
                // A new ItemKey holding index i replaces the remembered one when changedAt(i) is
                // true or when no value has been remembered yet.
                if (changedKey || item == EmptyMarker.EMPTY) {
                    ItemKey itemKey = new ItemKey((byte)5);
                    item = itemKey;
                    itemKey.index = i;
                    VarHandle.storeStoreFence();
                    composer0.updateRememberedValue(item);
                }
                UnaryFunction block = (UnaryFunction) item;
                ItemListSpec.show(Snapshots.observe(ComposeCompanion.instance, false, block), scope, key, enabled, composer0, 0);
            }
        } else {
            composer0.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
