/*
 * Tooltip content for a label string. Both bodies wrap the label in a LabelText and show it in a
 * plain tooltip within the given tooltip scope. They differ only in the LabelText id and the
 * remember key.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.Unit;

public final class LabelComposable implements Lambda3 {
    // Selects which of the two label bodies this instance runs.
    public final byte id;
    public String label;

    public LabelComposable(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        if (id == 0) {
            TooltipBoxScope scope = (TooltipBoxScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = ((Number) obj3).intValue();
            // If the scope bits (mask 6) are unset, bit 8 picks changedInstance over changed. The
            // result sets 4 if the scope changed and 2 if it did not.
            if ((intValue & 6) == 0) {
                intValue |= ((intValue & 8) == 0 ? !composer.changed(scope) : !composer.changedInstance(scope)) ? 2 : 4;
            }
            // The second argument is false only when (flags & 19) == 18: flags of 18 give false,
            // while 19 gives true.
            if (!composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                composer.skipToGroupEnd();
                return unit;
            }
            String str = this.label;
            LabelText labelText = new LabelText((byte) 1);
            labelText.text = str;
            VarHandle.storeStoreFence();
            // The scope's change bits (mask 14) are forwarded together with the fixed flags.
            Tooltips.plainTooltip(scope, null, 0.0f, null, 0L, 0L, ComposableLambdas.remember(1905952188, labelText, composer), composer, (intValue & 14) | 805306368);
            return unit;
        }
        // Any id other than 0 runs the same steps, with LabelText id 2 and its own remember key.
        TooltipBoxScope scope = (TooltipBoxScope) obj;
        Composer composer2 = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? !composer2.changed(scope) : !composer2.changedInstance(scope)) ? 2 : 4;
        }
        if (!composer2.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            composer2.skipToGroupEnd();
            return unit;
        }
        String str2 = this.label;
        LabelText labelText2 = new LabelText((byte) 2);
        labelText2.text = str2;
        VarHandle.storeStoreFence();
        Tooltips.plainTooltip(scope, null, 0.0f, null, 0L, 0L, ComposableLambdas.remember(-999924215, labelText2, composer2), composer2, (intValue & 14) | 805306368);
        return unit;
    }
}
