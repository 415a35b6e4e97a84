package app.menu;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.util.Locale;

public abstract class CurrencyFormat {
    /**
     * US format with negatives in parentheses: 1234.5 prints as $1,234.50 and -5 prints as
     * ($5.00).
     */
    public static final DecimalFormat formatter = new DecimalFormat("'$'#,##0.00;('$'#,##0.00)", new DecimalFormatSymbols(Locale.US));

    // movePointRight(2) converts dollars to cents
    public static int parseCents(String input) {
        Number parsedNumber = formatter.parse(input, new ParsePosition(0));
        // Input with no parsable prefix gives 0. "$12.345" gives 1234, because intValue drops the
        // fractional cent.
        if (parsedNumber == null) {
            return 0;
        } else {
            BigDecimal decimal = new BigDecimal(parsedNumber.toString());
            return decimal.movePointRight(2).min(BigDecimal.valueOf(Integer.MAX_VALUE)).intValue();
        }
    }

    public static BigDecimal toDecimal(long cents) {
        return BigDecimal.valueOf(cents).movePointLeft(2);
    }

    /** toDecimal for an amount in int cents. */
    public static BigDecimal toDecimal(int cents) {
        return toDecimal((long) cents);
    }

    public static String formatCents(long cents) {
        BigDecimal decimalPoints = toDecimal(cents);
        return formatter.format(decimalPoints);
    }

    /** formatCents for an amount in int cents (the Kotlin adapters pass the entities' int prices). */
    public static String formatCents(int cents) {
        return formatCents((long) cents);
    }

    /** formatCents under the name the item details screen calls. */
    public static String format(long cents) {
        return formatCents(cents);
    }

    /** formatCents under the name the home lists call. */
    public static String getFormattedDollars(long cents) {
        return formatCents(cents);
    }
}
