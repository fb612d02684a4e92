/* Stand-in for the Material date picker's content composable (TimerPanel: selected date, displayed
   month, callbacks, model, year range, formatter, selectable dates, colours); the picker's internals
   are not modelled, so it adds nothing. */
package unnamed;

public abstract class TimerViews {
    public static void TimerPanel(Long selected, long displayedMonth, Effect onSelect, Effect onMonthChange, TickHandler model,
            RangeSpec yearRange, SheetConfig formatter, ValidationContext selectable, OverlayConfig colors, Composer composer,
            int changed) {
    }
}
