/*
 * Holds one shared AllInvoicesPage, created when this class is first initialized.
 */
package app.ui;

public final class ObjectHolder extends InvoicesListFragment {
   public static final AllInvoicesPage instance = new AllInvoicesPage();
}
