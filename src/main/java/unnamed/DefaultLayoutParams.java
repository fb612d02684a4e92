/*
 * Provides a shared default LayoutParams built once at class load, and a composable helper that
 * remembers a saveable DefaultState keyed on its initial value.
 */
package unnamed;
import androidx.compose.foundation.gestures.Orientation;

import java.lang.invoke.VarHandle;

public abstract class DefaultLayoutParams {

    public static final LayoutParams DEFAULT_PARAMS;

    /**
     * Bit 0 of defaultsMask means the caller omitted initial, which then becomes 0. The factory
     * holder is rebuilt only when initial changes or nothing is remembered yet; the state itself
     * comes through the saver.
     */
    public static final DefaultState rememberDefaultState(int initial, int defaultsMask, Composer composer) {
        if ((defaultsMask & 1) != 0) {
            initial = 0;
        }

        Object[] inputs = new Object[0];
        StateSaver saver = DefaultState.SAVER;
        boolean changed = composer.changed(initial) | composer.changed(0);
        Object factory = composer.rememberedValue();
        if (changed || factory == Empty.INSTANCE) {
            DefaultStateFactory holder = new DefaultStateFactory((byte) 1);
            factory = holder;
            holder.initial = initial;
            // The fence orders the write of initial before the holder is handed to the composer.
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(holder);
        }

        return (DefaultState) Remembering.remember(inputs, saver, (Factory) factory, composer, 0);
    }

    static {
        Flags variant = new Flags((byte) 1);
        VarHandle.storeStoreFence();
        Orientation orientation = Orientation.Vertical;
        Alignment alignment = StringsHolder.createAlignment(Dispatchers.DEFAULT);
        Size size = MathHelpers.size(1.0F, 1.0F);
        long mask = Insets.of(0, 0, 0, 0, 15);
        DEFAULT_PARAMS = new LayoutParams(null, 0, false, 0.0F, variant, 0.0F, false, alignment, size, mask, 0, EmptyListValue.INSTANCE, 0, 0, 0, orientation, 0, 0);
    }
}
