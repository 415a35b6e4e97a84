/*
 * Zero-argument function whose result depends on a case number fixed at construction. It returns
 * either the wrapped fragment itself or one of three view-model inputs from the fragment's host
 * activity: its ViewModelStore, its default creation extras or its default factory. Taking these
 * from the activity gives view models scoped to the activity and shared by its fragments.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelSupplier extends Lambda
    implements
    Function0 {

  /**
   * Selects the branch in invoke and never changes after construction.
   */
  public final int switching_field;
  public final Fragment fragment;

  public FragmentViewModelSupplier(Fragment fragment, int i) {
    super(0);
    switching_field = i;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // Cases that return the fragment have no precondition. The activity-based cases call
    // requireActivity at invoke time, so they throw IllegalStateException if the fragment is not
    // attached then.
    switch (switching_field) {
      case 0:
        return fragment;
      case 1:
        return fragment;
      case 2:
        // Cases 2, 10, 14, 17, 22, 25 and 28 return the activity's store, which holds the view
        // model beyond any one fragment.
        return fragment.requireActivity().getViewModelStore();
      case 3:
        return fragment.requireActivity()
            .getDefaultViewModelCreationExtras();
      case 4:
        return fragment.requireActivity()
            .getDefaultViewModelProviderFactory();
      case 5:
        return fragment;
      case 6:
        return fragment;
      case 7:
        return fragment;
      case 8:
        return fragment;
      case 9:
        return fragment;
      case 10:
        return fragment.requireActivity().getViewModelStore();
      case 11:
        return fragment.requireActivity()
            .getDefaultViewModelCreationExtras();
      case 12:
        return fragment.requireActivity()
            .getDefaultViewModelProviderFactory();
      case 13:
        return fragment;
      case 14:
        return fragment.requireActivity().getViewModelStore();
      case 15:
        return fragment.requireActivity()
            .getDefaultViewModelCreationExtras();
      case 16:
        return fragment.requireActivity()
            .getDefaultViewModelProviderFactory();
      case 17:
        return fragment.requireActivity().getViewModelStore();
      case 18:
        return fragment.requireActivity()
            .getDefaultViewModelCreationExtras();
      case 19:
        return fragment.requireActivity()
            .getDefaultViewModelProviderFactory();
      case 20:
        return fragment;
      case 21:
        return fragment;
      case 22:
        return fragment.requireActivity().getViewModelStore();
      case 23:
        return fragment.requireActivity()
            .getDefaultViewModelCreationExtras();
      case 24:
        return fragment.requireActivity()
            .getDefaultViewModelProviderFactory();
      case 25:
        return fragment.requireActivity().getViewModelStore();
      case 26:
        return fragment.requireActivity()
            .getDefaultViewModelCreationExtras();
      case 27:
        return fragment.requireActivity()
            .getDefaultViewModelProviderFactory();
      case 28:
        return fragment.requireActivity().getViewModelStore();
      // Covers 29 and every other unlisted value, including negatives, so any such number yields
      // the activity's default creation extras.
      default:
        return fragment.requireActivity()
            .getDefaultViewModelCreationExtras();
    }
  }
}
