/*
 * Adapts seven positional arguments into a switch-row call, building per-argument change flags so
 * the row can be skipped when nothing changed.
 */
package unnamed;

import kotlin.Unit;

public final class ParameterizedComposable implements SevenArgFunction {

    @Override
    public final Object invoke(String label, Boolean checked, DisplayOptions options, Object content, Object factory, Composer composer, Integer changed) {
        boolean isChecked = checked;
        ComposableContent contentBlock = (ComposableContent) content;
        Factory factoryValue = (Factory) factory;
        int flags = changed;
        ModifierRoot markerRow = ModifierRoot.INSTANCE;
        int dirty;
        // Each argument has a slot in the flags. A zero slot means the caller gave no answer, so
        // the composer is asked and the slot gets the changed or unchanged bit; e.g. a changed
        // label adds 32 and an unchanged one 16.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(markerRow) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedBoolean(isChecked) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changed(options) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.changedInstance(contentBlock) ? 16384 : 8192;
        }
        if ((flags & 0x30000) == 0) {
            dirty |= composer.changedInstance(factoryValue) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // The flags are shifted to match the callee's parameter order, where the marker
            // modifier moves from the first slot to the fourth and label, checked and options each
            // move down one slot.
            SettingRows.switchRow(label, isChecked, options, markerRow, contentBlock, factoryValue, composer, dirty & 0x70000 | (dirty >> 3 & 0x3fe | dirty << 9 & 0x1c00 | 0xe000 & dirty));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
