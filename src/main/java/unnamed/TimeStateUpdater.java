/*
 * Applies a value picked in a date picker to the DatePickerStateHolder in owner, with the branch
 * chosen by caseIndex. Case 0 switches the display mode, case 1 sets or clears the selected date,
 * and every other index moves the displayed month. Each branch converts millis through
 * owner.calendarModel and accepts a result only when owner.yearRange contains its year. owner must
 * be assigned before invoke, since it is read first.
 */
package unnamed;
import kotlin.Unit;

public final class TimeStateUpdater implements UnaryFunction {
    public final byte caseIndex;
    public DatePickerStateHolder owner;

    public TimeStateUpdater(byte caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1) {

        byte index = this.caseIndex;
        Unit result = Unit.INSTANCE;
        DatePickerStateHolder owner = this.owner;

        switch (index) {
            case 0: {
                SizeLimit calendar = owner.calendarModel;
                int mode = ((DisplayModeValue) p1).value;
                Number selectedMillis = owner.getSelectedDateMillis();

                // Show the month of the selected date, if it lies within the allowed years
                if (selectedMillis != null) {
                    // monthOf is applied again to the start millis of the selected date's month. A
                    // year outside yearRange leaves displayedMonth unchanged, but the mode below
                    // is still set.
                    MonthInfo month = calendar.monthOf(calendar.monthOf(selectedMillis.longValue()).startMillis);
                    if (owner.yearRange.contains(month.year)) {
                        owner.displayedMonth.setValue(month);
                    }
                }

                owner.displayMode.setValue(DisplayModeValue.box(mode));
                return result;
            }

            case 1: {
                Long millis = (Long) p1;
                MutableCell selection = owner.selectedDate;
                DateInfo noDate = null;
                if (millis != null) {
                    DateInfo date = owner.calendarModel.dateOf(millis);
                    // A date whose year is in range becomes the selection; one outside the range
                    // clears it, just as a null value does.
                    selection.setValue(owner.yearRange.contains(date.year) ? date : noDate);
                } else {
                    selection.setValue(null);
                }
                return result;
            }

            default: {
                // p1 is unboxed here, so a null value throws NullPointerException. A month outside
                // yearRange is ignored and displayedMonth keeps its old value.
                long millis = (Long) p1;

                MonthInfo month = owner.calendarModel.monthOf(millis);
                if (owner.yearRange.contains(month.year)) {
                    owner.displayedMonth.setValue(month);
                }

                return result;
            }
        }
    }
}
