/*
 * Turns protobuf date-time messages into UTC text of the form yyyy-MM-dd or yyyy-MM-dd HH:mm:ss.
 * Each scaled value is first converted to epoch milliseconds by toMillis. That value is loaded
 * into one shared UTC Calendar, whose fields are read and zero-padded into one shared
 * StringBuilder. Every formatting call overwrites the time in that calendar and clears the
 * builder, so two calls must not run at the same time. The String returned by toString stays valid
 * after later calls.
 */
package app.menu;

import com.priverel.proto.ProtoDateTime;
import com.priverel.proto.ProtoDateTimeOffset;
import com.priverel.proto.ProtoTimeSpan;
import com.priverel.proto.ProtoTimeSpanScale;

import java.util.TimeZone;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public abstract class DateTimeUtils {

    /**
     * Set to UTC at class load. Each formatter sets its time before reading any field, so no
     * earlier value leaks into a result.
     */
    public static final Calendar utcCalendar;

    /**
     * Reused by every formatter and emptied with setLength(0) at the start of each call.
     */
    public static final StringBuilder sharedBuilder;

    static {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utcCalendar = calendar;
        sharedBuilder = new StringBuilder();
    }


    /**
     * Scales the value to milliseconds by its unit, so 5 in MINUTES gives 300000. Any other scale
     * falls to default, and the value is returned unchanged, as if it were already in
     * milliseconds.
     */
    public static long toMillis(ProtoDateTime.DateTime instant) {
        switch (instant.getScale()) {
            case SECONDS:
                return TimeUnit.SECONDS.toMillis(instant.getValue());
            case MINUTES:
                return TimeUnit.MINUTES.toMillis(instant.getValue());
            case HOURS:
                return TimeUnit.HOURS.toMillis(instant.getValue());
            case DAYS:
                return TimeUnit.DAYS.toMillis(instant.getValue());
            default:
                return instant.getValue();
        }
    }

    public static String formatDate(ProtoDateTime.DateTime point) {
        long millis = toMillis(point);
        Calendar calendar = utcCalendar;
        calendar.setTimeInMillis(millis);
        // Calendar field 1 is YEAR, 2 is MONTH and 5 is DAY_OF_MONTH. MONTH counts from 0, hence
        // the +1.
        int year = calendar.get(1);
        int month = calendar.get(2) + 1;
        int dayOfMonth = calendar.get(5);
        StringBuilder sb = sharedBuilder;
        sb.setLength(0);
        sb.append(year);
        sb.append("-");
        // Month and day below 10 get a leading zero, so month 3 and day 5 print as 03 and 05. The
        // year is not padded.
        if (month < 10) {
            sb.append(0);
        }
        sb.append(month);
        sb.append("-");
        if (dayOfMonth < 10) {
            sb.append(0);
        }
        sb.append(dayOfMonth);
        String result = sb.toString();
        return result;
    }

    public static String formatDateTime(ProtoDateTime.DateTime point) {
        long millis = toMillis(point);
        Calendar calendar = utcCalendar;
        calendar.setTimeInMillis(millis);
        int year = calendar.get(1);
        int month = calendar.get(2) + 1;
        int day = calendar.get(5);
        // Fields 11, 12 and 13 are HOUR_OF_DAY (0 to 23), MINUTE and SECOND. Each gets the same
        // leading zero below 10 as month and day.
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        int second = calendar.get(13);
        StringBuilder sb = sharedBuilder;
        sb.setLength(0);
        sb.append(year);
        sb.append("-");
        if (month < 10) {
            sb.append(0);
        }
        sb.append(month);
        sb.append("-");
        if (day < 10) {
            sb.append(0);
        }
        sb.append(day);
        sb.append(" ");
        if (hour < 10) {
            sb.append(0);
        }
        sb.append(hour);
        sb.append(":");
        if (minute < 10) {
            sb.append(0);
        }
        sb.append(minute);
        sb.append(":");
        if (second < 10) {
            sb.append(0);
        }
        sb.append(second);
        String result = sb.toString();
        return result;
    }

    /**
     * Converts the offset to milliseconds with the same scale rules as toMillis, subtracts it from
     * the instant, and formats the difference with formatTimestamp. For an instant at 12:00:00
     * with an offset of 2 in HOURS, 7200000 ms is taken off and 10:00:00 is printed.
     */
    public static String formatOffsetDateTime(ProtoDateTimeOffset.DateTimeOffset point) {
        long millis = toMillis(point.getProtoDateTime());
        ProtoTimeSpan.TimeSpan offset = point.getOffset();
        long aValue = offset.getValue();
        ProtoTimeSpanScale.TimeSpanScale timeSpan = offset.getScale();
        switch (timeSpan) {
            case SECONDS:
                aValue = TimeUnit.SECONDS.toMillis(aValue);
                break;
            case MINUTES:
                aValue = TimeUnit.MINUTES.toMillis(aValue);
                break;
            case HOURS:
                aValue = TimeUnit.HOURS.toMillis(aValue);
                break;
            case DAYS:
                aValue = TimeUnit.DAYS.toMillis(aValue);
                break;
            default:
                break;
        }
        return formatTimestamp(millis - aValue);
    }

    /**
     * Same layout as formatDateTime, but starts from raw epoch milliseconds. An input of 0 prints
     * the epoch start with every time field at 00.
     */
    public static String formatTimestamp(long timestamp) {
        Calendar calendar = utcCalendar;
        calendar.setTimeInMillis(timestamp);
        int year = calendar.get(1);
        int month = calendar.get(2) + 1;
        int day = calendar.get(5);
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        int second = calendar.get(13);
        StringBuilder sb = sharedBuilder;
        sb.setLength(0);
        sb.append(year);
        sb.append("-");
        if (month < 10) {
            sb.append(0);
        }
        sb.append(month);
        sb.append("-");
        if (day < 10) {
            sb.append(0);
        }
        sb.append(day);
        sb.append(" ");
        if (hour < 10) {
            sb.append(0);
        }
        sb.append(hour);
        sb.append(":");
        if (minute < 10) {
            sb.append(0);
        }
        sb.append(minute);
        sb.append(":");
        if (second < 10) {
            sb.append(0);
        }
        sb.append(second);
        String result = sb.toString();
        return result;
    }

}
