/*
 * Subclass of OrdersTabsFragment that exposes one shared AllOrdersTabDescriptor through its static
 * instance field.
 */
package app.ui;

public final class CompanionHost extends OrdersTabsFragment {

    public static final AllOrdersTabDescriptor instance = new AllOrdersTabDescriptor();
}
