package app.ui;

public final class CompanionHost extends ResultViewModel {

    /**
     * One shared descriptor, created when this class is loaded.
     */
    public static final AllOrdersTabDescriptor instance = new AllOrdersTabDescriptor();
}
