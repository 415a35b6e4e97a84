package app.ui;

public final class ResetDefaults extends InvoicesListFragment {
    /**
     * Shared LowStockAdapter instance exposed as INSTANCE.
     */
    public static final LowStockAdapter INSTANCE = new LowStockAdapter();
}
