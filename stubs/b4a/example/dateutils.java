// Replaces the DateUtils library of B4A for this build: dates as ticks (milliseconds, local time zone).
package b4a.example;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

import anywheresoftware.b4a.BA;

public class dateutils {
    /**
     * Only Days is kept, unlike the B4A Period type, which also has Years, Months, Hours, Minutes
     * and Seconds.
     */
    public static class _period {
        public int Days;
    }

    // The ticks of the given date at midnight.
    public static long _setdate(BA ba, int year, int month, int day) {
        return LocalDate.of(year, month, day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static LocalDate toDate(long ticks) {
        return Instant.ofEpochMilli(ticks).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    // The whole days from one date to the other.
    public static _period _periodbetweenindays(BA ba, long from, long to) {
        _period p = new _period();
        p.Days = (int) ChronoUnit.DAYS.between(toDate(from), toDate(to));
        return p;
    }
}
