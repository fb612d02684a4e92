package com.raldevex.lijnctrl;

import static org.junit.Assert.assertTrue;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;

import org.junit.Test;

public class TimetableTest extends AppTestBase {
    @Test
    public void theTimetableFollowsTheChosenDay() throws Exception {
        search("Kerkstraat");
        assertTrue(screen(), await("Hoevelaar", 5));
        tap("Kerkstraat");
        tap("Timetable");
        // Line 55 (to Hoevelaar Station) calls at Kerkstraat on weekdays only; line 31 every day.
        tap(dayChip(false));
        assertTrue(screen(), await("55 Hoevelaar Station", 5));
        tap(dayChip(true));
        assertTrue(screen(), awaitThat(s -> s.contains("31 Meulenzele Industriezone") && !s.contains("55 Hoevelaar Station"), 5));
    }

    /** The label of the first day chip (of seven from today) that falls on a weekend, or on a weekday. */
    private static String dayChip(boolean weekend) {
        LocalDate today = LocalDate.now(ZoneId.of("Europe/Brussels"));
        for (int i = 0; ; i++) {
            LocalDate d = today.plusDays(i);
            if ((d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY) == weekend) {
                return i == 0 ? "Today" : i == 1 ? "Tomorrow"
                        : d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault()) + " " + DateTimeFormatter.ofPattern("d MMM").format(d);
            }
        }
    }
}
