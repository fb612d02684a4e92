/* Stand-in for Material's CalendarMonth: a month and the UTC millis it starts at. */
package unnamed;

public class MonthInfo {
    public final int year;
    public final int month;
    public final long startMillis;

    public MonthInfo(int year, int month, long startMillis) {
        this.year = year;
        this.month = month;
        this.startMillis = startMillis;
    }
}
