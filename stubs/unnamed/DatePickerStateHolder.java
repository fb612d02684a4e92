/* Stand-in for Material's DatePickerState: the selected day, the month shown, the display mode
   and the allowed years, each a snapshot state. */
package unnamed;

public class DatePickerStateHolder {
    public SizeLimit calendarModel = new SizeLimit();
    public RangeSpec yearRange = new RangeSpec(1900, 2100);
    public MutableState2 selectedDate = new MutableState2(null);
    public MutableState2 displayedMonth = new MutableState2(null);
    public MutableState2 displayMode = new MutableState2(DisplayModeValue.box(0));

    public Long getSelectedDateMillis() {
        DateInfo date = (DateInfo) selectedDate.getValue();
        return date == null ? null : date.utcTimeMillis;
    }
}
