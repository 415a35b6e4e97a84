/*
 * Invoice list fragment that holds one shared, eagerly created AllCreditsTab instance.
 */
package app.ui;

public final class AllCreditsFragment extends InvoicesListFragment {
    public static final AllCreditsTab instance = new AllCreditsTab();
}
