package app.menu;

import java.util.TimeZone;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * SimpleDateFormat instances are not thread-safe; parsing through this class goes through the
 * synchronized parseDate.
 */
public abstract class DateFormats {
    public static final SimpleDateFormat usDate = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    /** The app's default date format (usDate): invoice date headers, HeaderInterceptor. */
    public static final SimpleDateFormat dateFormat = usDate;
    public static final SimpleDateFormat shortMonthDay = new SimpleDateFormat("MMM d", Locale.US);
    public static final SimpleDateFormat shortYear = new SimpleDateFormat("MM/dd/yy", Locale.US);
    public static final SimpleDateFormat compactDate = new SimpleDateFormat("yyyyMMdd", Locale.US);
    public static final SimpleDateFormat isoDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final SimpleDateFormat isoDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    public static final SimpleDateFormat isoDateLocal = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final SimpleDateFormat isoDateTimeT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    public static final SimpleDateFormat usDateTime12 = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
    public static final SimpleDateFormat shortMonthDayTime = new SimpleDateFormat("MMM d, h:mm a", Locale.US);
    public static final SimpleDateFormat shortDateTime = new SimpleDateFormat("M/d/yy h:mm a", Locale.US);
    public static final SimpleDateFormat time24 = new SimpleDateFormat("HH:mm:ss", Locale.US);
    public static final SimpleDateFormat time12 = new SimpleDateFormat("hh:mm a", Locale.US);

    static {
        // Only these eight use UTC. compactDate, isoDateLocal, isoDateTimeT, usDateTime12 and
        // shortYear keep the device default zone, so isoDate and isoDateLocal differ only in zone.
        shortDateTime.setTimeZone(TimeZone.getTimeZone("UTC"));
        isoDateTime.setTimeZone(TimeZone.getTimeZone("UTC"));
        isoDate.setTimeZone(TimeZone.getTimeZone("UTC"));
        usDate.setTimeZone(TimeZone.getTimeZone("UTC"));
        time24.setTimeZone(TimeZone.getTimeZone("UTC"));
        time12.setTimeZone(TimeZone.getTimeZone("UTC"));
        shortMonthDay.setTimeZone(TimeZone.getTimeZone("UTC"));
        shortMonthDayTime.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Null or unparseable input returns null. Parsing is lenient by default, so out-of-range
     * fields roll over instead of failing, and text after a match is ignored.
     */
    public static synchronized Date parseDate(String input, SimpleDateFormat format) {
        if (input == null) {
            return null;
        } else {
            try {
                return format.parse(input);
            } catch (ParseException e) {
                // unparseable input yields null
            }
            return null;
        }
    }

    // Converts a yyyy-MM-dd date to MM/dd/yyyy.
    public static String formatIsoAsUs(String date) {
        if (date == null) {
            return "";
        } else {
            // isoDate and usDate are both UTC, so the day does not shift between parse and format.
            Date dt = parseDate(date, isoDate);
            if (dt == null) {
                return "";
            }
            return usDate.format(dt);
        }
    }

    // The formats under the names the item details screen reads: dates come from the server as
    // yyyy-MM-dd and show as MM/dd/yyyy (as DelegatingHandler does with the warehouse dates).
    public static final SimpleDateFormat serverFormat = isoDate;
    public static final SimpleDateFormat displayFormat = usDate;
    /** isoDate, which is in UTC, under the name the inventory uploads use. */
    public static final SimpleDateFormat isoDateUtc = isoDate;
    /**
     * isoDateTime (UTC) under the name HeaderInterceptor reads for the requests' "date" header;
     * it formats under the class lock.
     */
    public static final SimpleDateFormat headerDateFormat = isoDateTime;

    /** parseDate under the name the item details screen calls. */
    public static Date parse(String input, SimpleDateFormat format) {
        return parseDate(input, format);
    }

    /** formatIsoAsUs under the name the physical inventory screen's title calls. */
    public static String format(String date) {
        return formatIsoAsUs(date);
    }

    /** formatIsoAsUs under the name the item details screen calls. */
    public static String formatDisplay(String date) {
        return formatIsoAsUs(date);
    }
}
