/*
 * Supplies one object tied to a fragment on each call, chosen by a variant number fixed at
 * construction: the fragment itself, or its host activity's ViewModelStore, default CreationExtras
 * or default ViewModelProvider.Factory. Instances take no arguments, so they can be handed to code
 * that wants a zero-argument function and calls it later, and only then is the activity looked up.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;


public final class FragmentViewModelProviderLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; it is final, so one instance always returns the same kind of
     * object.
     */
    public final int variant;
    public final Fragment fragment;

    public FragmentViewModelProviderLambda(Fragment fragment, int i) {
        // Arity 0 matches Function0, so invoke takes no parameters.
        super(0);
        this.variant = i;
        this.fragment = fragment;
    }

    // Each variant yields the fragment itself or a part of its activity's view model setup
    @Override
    public final Object invoke() {
        // Each activity branch calls requireActivity at call time, so it throws
        // IllegalStateException if the fragment is not attached then; branches that return the
        // fragment never touch the activity.
        switch (this.variant) {
            case 0:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 1:
                return this.fragment;
            case 2:
                return this.fragment;
            case 3:
                return this.fragment;
            case 4:
                return this.fragment;
            case 5:
                return this.fragment;
            case 6:
                return this.fragment;
            case 7:
                return this.fragment;
            case 8:
                return this.fragment.requireActivity().getViewModelStore();
            case 9:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 10:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 11:
                return this.fragment;
            case 12:
                return this.fragment;
            case 13:
                return this.fragment.requireActivity().getViewModelStore();
            case 14:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 15:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 16:
                return this.fragment;
            case 17:
                return this.fragment.requireActivity().getViewModelStore();
            case 18:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 19:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 20:
                return this.fragment;
            case 21:
                return this.fragment;
            case 22:
                return this.fragment;
            case 23:
                return this.fragment;
            case 24:
                return this.fragment;
            case 25:
                return this.fragment.requireActivity().getViewModelStore();
            case 26:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 27:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 28:
                return this.fragment.requireActivity().getViewModelStore();
            // Any variant not listed above, such as 29 or a negative number, lands here and
            // returns the activity's default creation extras, the same as variants 9, 14, 18 and
            // 26.
            default:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
