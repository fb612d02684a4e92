/*
 * A two-argument composable callback bound to an instant, a Modifier and two flag bytes, which it
 * forwards to TransitUi.UpdatedTimestamp with the composer. Both kind branches run identical code,
 * so kind does not change the result.
 */
package unnamed;

import java.time.Instant;

import kotlin.Unit;

public final class InstantPickerAction implements BinaryFunction {
   public final byte kind;
   public Instant time;
   public Modifier value;
   public byte flagsA;
   public byte flagsB;

   public InstantPickerAction(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            Instant time = this.time;
            Modifier value = this.value;
            byte flagsA = this.flagsA;
            byte flagsB = this.flagsB;
            Composer currentComposer = (Composer)composer;
            ((Integer)flags).getClass();
            // Setting the lowest bit before updateChangedFlags turns flagsA 6 into 7. flagsB is
            // passed through unchanged.
            TransitUi.UpdatedTimestamp(time, value, currentComposer, ChangedFlags.updateChangedFlags(flagsA | 1), flagsB);
            return result;
         }
         default: {
            Instant time = this.time;
            Modifier value = this.value;
            byte flagsA = this.flagsA;
            byte flagsB = this.flagsB;
            Composer currentComposer = (Composer)composer;
            ((Integer)flags).getClass();
            TransitUi.UpdatedTimestamp(time, value, currentComposer, ChangedFlags.updateChangedFlags(flagsA | 1), flagsB);
            return result;
         }
      }
   }
}
