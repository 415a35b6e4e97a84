package app.badge;

import java.text.DecimalFormat;
import java.text.ParsePosition;

/**
 * The number formats of the price and margin fields. percentFormat writes a whole percent with its
 * sign ("25%", "-5%"); the parse helpers read such text back.
 */
public abstract class DecimalFormats {
    public static final DecimalFormat defaultFormat = new DecimalFormat("#,##0.##");

    /** A whole number followed by a literal '%' (quoted, so the value is not multiplied by 100). */
    public static final DecimalFormat percentFormat = new DecimalFormat("0'%'");

    /** The whole percent in text such as "25%" or "-5%"; 0 when it holds no number. */
    public static int parsePercent(String text) {
        Number value = percentFormat.parse(text.trim(), new ParsePosition(0));
        return value != null ? value.intValue() : parse(text);
    }

    /** The whole number at the start of text, a trailing '%' allowed; 0 when it holds no number. */
    public static int parse(String text) {
        Number value = defaultFormat.parse(text.replace("%", "").trim(), new ParsePosition(0));
        return value != null ? value.intValue() : 0;
    }
}
