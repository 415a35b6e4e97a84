package app.money;

import com.priverel.TivaApp;

import java.text.NumberFormat;
import java.util.Locale;

public abstract class NumberTexts {

    /**
     * Uses US grouping in all locales, so 1234567 formats as "1,234,567".
     */
    public static final NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);

    /**
     * Formats the number using US number formatting.
     */
    public static final String formatNumber(int number) {
        Integer boxed = number;
        return numberFormat.format(boxed);
    }

    /** formatNumber under the names the lists call it by (quantities, counts, unit sizes). */
    public static final String formatQuantity(int number) {
        return formatNumber(number);
    }

    public static final String formatCount(int number) {
        return formatNumber(number);
    }

    public static final String formatUnitSize(int number) {
        return formatNumber(number);
    }

    /** quantityText under the names the lists call it by. */
    public static final String formatQuantity(int number, int resId) {
        return quantityText(number, resId);
    }

    public static final String quantityString(int number, int resId) {
        return quantityText(number, resId);
    }

    /**
     * Gets a quantity string from resources using the specified number as the quantity and template parameter.
     */
    public static final String quantityText(int number, int resId) {
        // The number both selects the plural form and fills the template, formatted with US
        // grouping.
        return TivaApp.instance.getResources().getQuantityString(resId, number, formatNumber(number));
    }

    /**
     * Gets a localized resource string and formats the number as a template parameter.
     */
    public static final String resourceText(int number, int resId) {
        return TivaApp.instance.getResources().getString(resId, formatNumber(number));
    }

    /**
     * Rounds the percentage to the nearest integer percent.
     */
    public static final int percentOf(int partial, int total) {
        // Rounds half to even: 1 of 3 gives 33, 1 of 8 gives 12 from 12.5; a total of zero or less
        // gives 0.
        return total > 0 ? (int) Math.rint((double) (partial * 100) / total) : 0;
    }

}
