package app.ui;

public final class ResetDefaults extends InvoicesListFragment {
    /**
     * The credits page that builds this fragment, exposed as INSTANCE (and as Companion).
     */
    public static final CreditsFragmentSpec INSTANCE = new CreditsFragmentSpec();
    public static final CreditsFragmentSpec Companion = INSTANCE;
}
