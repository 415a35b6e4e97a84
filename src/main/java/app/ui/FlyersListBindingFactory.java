/*
 * Turns an inflated flyers-list root view into a FlyersListBinding by finding its children by ID
 * in a fixed order. It stops at the first required child that is absent and names that child in
 * the failure. INSTANCE lets every caller share one function object.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import app.ui.binding.FlyersListBinding;
import app.ui.binding.FlyerViewBindings;
import app.ui.binding.ProgressListBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.priverel.coremark.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to FlyersListBinding.bind for the flyers list layout. Included layouts get bound
 * with their own bind methods.
 */
public final class FlyersListBindingFactory extends FunctionReferenceImpl implements Function1 {

  /**
   * Arity 1 matches the single View argument of invoke. The owner, name and signature only
   * describe the referenced method to Kotlin's function-reference machinery.
   */
  public static final FlyersListBindingFactory INSTANCE =
      new FlyersListBindingFactory(
          1,
          FlyersListBinding.class,
          "bind",
          "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentFlyersListBinding;",
          0);

  public FlyersListBindingFactory(int arity, Class owner, String name, String signature, int flags) {
    super(
        arity,
        owner,
        name,
        signature,
        flags);
  }

  @Override
  public final Object invoke(
      Object o) {
    View view = (View) o;
    Intrinsics.checkNotNullParameter(view, "p0");
    // i always holds the ID being looked for at that moment, so the exception at the end names the
    // first missing view.
    int i = R.id.app_bar_layout;
    // The app bar, collapsing toolbar and coordinator are only checked for presence; none of them
    // is kept in the binding.
    if (((AppBarLayout) ViewBindings.findChildViewById(
        view,
        R.id.app_bar_layout))
        != null) {
      i = R.id.collapsing_toolbar;
      if (((CollapsingToolbarLayout) ViewBindings.findChildViewById(
          view,
          R.id.collapsing_toolbar))
          != null) {
        i = R.id.coordinator_layout;
        if (((CoordinatorLayout) ViewBindings.findChildViewById(
            view,
            R.id.coordinator_layout))
            != null) {
          i = R.id.rv_flyers_list;
          View flyersListView = ViewBindings.findChildViewById(
              view,
              R.id.rv_flyers_list);
          if (flyersListView != null) {
            ProgressListBinding flyersList = ProgressListBinding.bind(
                flyersListView);
            // spinner_container is optional: the result is never checked, so its absence does not
            // fail the bind.
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(
                view,
                R.id.spinner_container);
            i = R.id.toolbar_search_flyers;
            View searchToolbarView = ViewBindings.findChildViewById(
                view,
                R.id.toolbar_search_flyers);
            if (searchToolbarView != null) {
              FlyerViewBindings searchToolbar = FlyerViewBindings.bindSearch(
                  searchToolbarView);
              // The root must be a LinearLayout; any other root type throws ClassCastException
              // here, even after every child was found.
              LinearLayout linearLayout = (LinearLayout) view;
              return new FlyersListBinding(
                  flyersList,
                  searchToolbar);
            }
          }
        }
      }
    }
    // Reached when any required lookup returns null. For example, if the app bar and collapsing
    // toolbar exist but coordinator_layout does not, i is coordinator_layout and the message ends
    // with its full resource name.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources()
            .getResourceName(i)));
  }
}
