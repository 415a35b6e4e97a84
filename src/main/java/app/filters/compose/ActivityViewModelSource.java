/*
 * Supplies, on invoke, an object chosen by classId: either the fragment itself or something taken
 * from the activity hosting it. One class serves many call sites, each fixing its classId when it
 * is constructed. The activity cases go through requireActivity, so calling invoke before the
 * fragment is attached to an activity throws IllegalStateException.
 */
package app.filters.compose;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;



public final class ActivityViewModelSource extends Lambda implements Function0 {
    public final int classId;
    public final Fragment fragment;

    public ActivityViewModelSource(Fragment fragment, int i) {
        super(0);
        this.classId = i;
        this.fragment = fragment;
    }

    @Override // Function0
    public final Object invoke() {
        // From 2 onward the cases repeat in threes. 2, 5, 8 and 11 give the activity's
        // ViewModelStore, and 3, 6, 9 and 12 give its default creation extras. 4, 7, 10 and any
        // unlisted value, such as 13 or -1, fall through to its default factory.
        switch (this.classId) {
            case 0:
                return this.fragment;
            case 1:
                return this.fragment;
            case 2:
                return this.fragment.requireActivity().getViewModelStore();
            case 3:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 5:
                return this.fragment.requireActivity().getViewModelStore();
            case 6:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 7:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 8:
                return this.fragment.requireActivity().getViewModelStore();
            case 9:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 10:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 11:
                return this.fragment.requireActivity().getViewModelStore();
            case 12:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
