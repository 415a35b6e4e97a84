/*
 * Counts whole days between instants by integer-dividing epoch milliseconds by the length of a
 * day. It also computes a delay until a given weekday and hour. Most methods shift the current
 * time by localOffsetMillis, which is the default zone's offset taken once at class load.
 */
package app.menu;

import java.time.DayOfWeek;

import java.util.Calendar;
import java.util.Date;

public abstract class DayMath {

    private static final long MILLIS_IN_DAY = 86400000L;

    /**
     * Fixed at class load for that instant, so a later daylight-saving change is not reflected
     * unless this public field is reassigned.
     */
    public static int localOffsetMillis = Calendar.getInstance().getTimeZone().getOffset(System.currentTimeMillis());

    public static Date applyLocalOffset(Date date) {
        return new Date(date.getTime() + localOffsetMillis);
    }

    /**
     * Only today is shifted to local time; futureDate is used as given. Both sides become day
     * numbers before subtracting, so the result counts day boundaries crossed, not 24-hour spans.
     */
    public static int daysFromToday(Date futureDate) {
        long todayMillis = (new Date()).getTime() + localOffsetMillis;
        long futureMillis = futureDate.getTime();
        return (int) (futureMillis / MILLIS_IN_DAY) - (int) (todayMillis / MILLIS_IN_DAY);
    }

    public static int daysAgo(String dateString) {
        long todayMillis = (new Date()).getTime() + localOffsetMillis;
        // dateString must parse as yyyy-MM-dd, read in UTC. Otherwise parseDate returns null and
        // getTime throws NullPointerException.
        Date oldDate = DateFormats.parseDate(dateString, DateFormats.isoDate);
        long oldMillis = oldDate.getTime();
        return (int) (todayMillis / MILLIS_IN_DAY) - (int) (oldMillis / MILLIS_IN_DAY);
    }

    // The String form InvoiceSyncTask calls: an ISO date, as daysAgo reads it.
    public static int daysSince(String dateString) {
        return daysAgo(dateString);
    }

    /**
     * Unlike the other counters, neither side is shifted by localOffsetMillis.
     */
    public static int daysSince(Date pastDate) {
        long todayMillis = (new Date()).getTime();
        long pastMillis = pastDate.getTime();
        return (int) (todayMillis / MILLIS_IN_DAY) - (int) (pastMillis / MILLIS_IN_DAY);
    }

    public static long nextWeekdayMillis(int weekday, int hour) {
        Calendar cal = Calendar.getInstance();
        long nowMillis = cal.getTimeInMillis();
        DayOfWeek day = DayOfWeek.of(weekday);
        // DayOfWeek.of throws for a weekday outside 1 to 7. minus yields a value from 1 to 7, and
        // 7 means the same day, so dayOffset ends up between 0 and 6. When the offset is 0 and the
        // hour has already passed, the returned delay can be negative.
        int dayOffset = day.minus(cal.get(Calendar.DAY_OF_WEEK)).getValue();
        if (dayOffset == 7) {
            dayOffset = 0;
        }
        cal.add(Calendar.DAY_OF_WEEK, dayOffset);
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long nextMillis = cal.getTimeInMillis();
        return nextMillis + localOffsetMillis - nowMillis;
    }

    /** daysFromToday under the name the item details screen calls: days left until that date. */
    public static int daysUntil(Date futureDate) {
        return daysFromToday(futureDate);
    }
}
