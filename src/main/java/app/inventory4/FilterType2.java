package app.inventory4;

/**
 * The app's data states at start, fixed instances compared by identity because equals is not
 * overridden.
 */
public final class FilterType2 extends RetailPriceState {
    public static final FilterType2 NOT_CONFIGURED = new FilterType2();
    public static final FilterType2 SYNC_IN_PROGRESS = new FilterType2();
    public static final FilterType2 MIGRATING = new FilterType2();
    public static final FilterType2 SYNCED = new FilterType2();
    public static final FilterType2 FAILED = new FilterType2();
    public static final FilterType2 SKIPPED = new FilterType2();
}
