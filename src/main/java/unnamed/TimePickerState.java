/*
 * Holds the observable state of a time picker: hour and minute in int state holders, a selection
 * flag wrapped in a mutable state, and a fixed 24-hour format choice. The constructor checks the
 * starting values, and callers then change hour and minute through the setters.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TimePickerState implements TimePickerApi {
   public final boolean is24Hour;
   public final IntStateHolder hour;
   public final IntStateHolder minute;
   // hour and minute under the names the clock dial's sync (RealtimeSyncRoutine kind 7) reads them by
   public final IntStateHolder hourState;
   public final IntStateHolder minuteState;
   public final MutableState selectionState;

   public TimePickerState(int initialHour, int initialMinute, boolean is24Hour) {
      // Hours must be 0 to 23 and minutes 0 to 59; otherwise Preconditions.fail receives the
      // matching message.
      if (initialHour < 0 || initialHour >= 24) {
         Preconditions.fail("initialHour should in [0..23] range");
         throw null;
      }
      if (initialMinute < 0 || initialMinute >= 60) {
         Preconditions.fail("initialMinute should be in [0..59] range");
         throw null;
      }
      this.is24Hour = is24Hour;
      // Selection starts as false, so getSelection returns 0 until selection is set, and 1 after.
      // The fence orders the field write before the object is wrapped in state.
      SelectionState selection = new SelectionState();
      selection.selected = false;
      VarHandle.storeStoreFence();
      this.selectionState = ResultUtils.mutableStateOf(selection);
      this.hour = new IntStateHolder(initialHour);
      this.minute = new IntStateHolder(initialMinute);
      this.hourState = this.hour;
      this.minuteState = this.minute;
   }

   @Override
   public final void setHour(int value) {
      this.hour.setValue(value);
   }

   public final void setMinute(int value) {
      this.minute.setValue(value);
   }

   @Override
   public final int getSelection() {
      return ((SelectionState)this.selectionState.getValue()).selected ? 1 : 0;
   }

   @Override
   public final int getHour() {
      return this.hour.getValue();
   }

   @Override
   public final boolean is24HourFormat() {
      return this.is24Hour;
   }
}
