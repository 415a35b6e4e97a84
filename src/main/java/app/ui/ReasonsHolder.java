package app.ui;

/**
 * Orders tabs fragment subclass that keeps one shared OrdersPage in a static field.
 */
public final class ReasonsHolder extends OrdersTabsFragment {
    public static final OrdersPage instance = new OrdersPage();
}
