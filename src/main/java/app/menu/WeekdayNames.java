/*
 * Maps 1 to 7 onto Weekday names, with 1 as Sunday and 7 as Saturday. Any other number throws
 * DateTimeException.
 */
package app.menu;

import java.time.DateTimeException;


public abstract class WeekdayNames {
    public static final Weekday[] weekdays = Weekday.values();

    public static final String nameOf(int dayOfWeek) {
        if (dayOfWeek >= 1 && dayOfWeek <= 7) {
            return weekdays[dayOfWeek - 1].toString();
        }
        throw new DateTimeException("Invalid value for DayOfWeek: " + dayOfWeek);
    }
}
