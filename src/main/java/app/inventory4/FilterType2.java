package app.inventory4;

/**
 * Four fixed filter instances, compared by identity because equals is not overridden.
 */
public final class FilterType2 extends RetailPriceState {
    public static final FilterType2 FIRST = new FilterType2();
    public static final FilterType2 SECOND = new FilterType2();
    public static final FilterType2 THIRD = new FilterType2();
    public static final FilterType2 FOURTH = new FilterType2();
}
