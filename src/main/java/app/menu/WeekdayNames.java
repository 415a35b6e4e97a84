package app.menu;

import j$.time.DateTimeException;

import util.ViewInflater;

public abstract class WeekdayNames {
    public static final Weekday[] weekdays = Weekday.values();

    /**
     * Accepts 1 (Sunday) to 7 (Saturday); any other value throws DateTimeException.
     */
    public static final String nameOf(int dayOfWeek) {
        if (dayOfWeek >= 1 && dayOfWeek <= 7) {
            return weekdays[dayOfWeek - 1].toString();
        }
        throw new DateTimeException(ViewInflater.format(dayOfWeek, "Invalid value for DayOfWeek: "));
    }
}
