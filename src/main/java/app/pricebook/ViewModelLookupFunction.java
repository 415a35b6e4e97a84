/*
 * Supplies view-model plumbing for a fragment as a no-argument Kotlin function, returning either
 * something from the hosting activity or the fragment itself, by the kind fixed at construction.
 * Kinds 0, 3 and 22 return the activity's default view-model factory. Kinds 1 and 20 return its
 * view-model store, and 2 and 21 its default creation extras. Every other kind returns the
 * fragment.
 */
package app.pricebook;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;



public final class ViewModelLookupFunction extends Lambda implements Function0 {

    public final int kind;
    public final Fragment fragment;

    public ViewModelLookupFunction(Fragment fragment, int size) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = size;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch(kind) {

            case 0:
                // requireActivity throws when the fragment is not attached, so the activity-backed
                // kinds only work while it is.
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 1:
                return this.fragment.requireActivity().getViewModelStore();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 3:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 4:
            case 5:
                return this.fragment;
            case 6:
            case 7:
                return this.fragment;
            case 8:
            case 9:
                return this.fragment;
            case 10:
            case 11:
                return this.fragment;
            case 12:
            case 13:
                return this.fragment;
            case 14:
            case 15:
                return this.fragment;
            case 16:
            case 17:
                return this.fragment;
            case 18:
                return this.fragment;

            case 19:
                return this.fragment;

            case 20:
                return this.fragment.requireActivity().getViewModelStore();
            case 21:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 22:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }

}
