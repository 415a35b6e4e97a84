package ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The producers of a view model that a fragment shares with its activity (the KDC tutorial list's
 * scanner view model), picked by kind: the activity's store (22), its default creation extras (23)
 * and its default factory (24). Each needs the fragment attached.
 */
public final class FragmentViewModelStoreSupplier extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentViewModelStoreSupplier(Fragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 22:
                return this.fragment.requireActivity().getViewModelStore();
            case 23:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 24:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                throw new IllegalStateException("FragmentViewModelStoreSupplier kind " + this.kind + " is not written");
        }
    }
}
