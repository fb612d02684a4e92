/* Stand-in for Material's CalendarModel (java.time, UTC): the month or day a time falls in. */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

public class SizeLimit {
    public MonthInfo monthOf(long utcMillis) {
        // -1 ms falls in the month starting at -2678400000, 31 days earlier.
        LocalDate first = LocalDate.ofInstant(Instant.ofEpochMilli(utcMillis), ZoneOffset.UTC).withDayOfMonth(1);
        return new MonthInfo(first.getYear(), first.getMonthValue(), first.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    public DateInfo dateOf(long utcMillis) {
        LocalDate day = LocalDate.ofInstant(Instant.ofEpochMilli(utcMillis), ZoneOffset.UTC);
        return new DateInfo(day.getYear(), day.getMonthValue(), day.getDayOfMonth(),
                day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
    }
}
