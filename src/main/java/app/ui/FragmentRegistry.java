/*
 * InvoicesListFragment subclass exposing one shared InvoicesTab nav item as a static field.
 */
package app.ui;

public final class FragmentRegistry extends InvoicesListFragment {
    public static final InvoicesTab registry = new InvoicesTab();

}
