/* Stand-in for Material's TimePickerState interface: hour, selection (0 hour, 1 minute) and format. */
package unnamed;

public interface TimePickerApi {
    void setHour(int hour);

    int getHour();

    int getSelection();

    boolean is24HourFormat();
}
