/*
 * Binds an inflated smart-set list root view to a RefreshListBinding. It checks the required
 * children in order and fails on the first one that is absent.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.RefreshListBinding;
import com.priverel.coremark.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SmartSetListBindingFactory extends FunctionReferenceImpl
    implements Function1 {

  /**
   * Shared instance handed to SmartSetListFragment's binding delegate.
   */
  public static final SmartSetListBindingFactory INSTANCE = new SmartSetListBindingFactory(1, RefreshListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentSmartSetListBinding;", 0);

  public SmartSetListBindingFactory(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object invoke(Object o) {
    View view = (View) o;
    Intrinsics.checkNotNullParameter(view, "p0");
    // i tracks the ID being looked for, so the final exception names the first missing child. For
    // example, if the recycler view exists but refresh_layout does not, the message names
    // refresh_layout.
    int i = R.id.recycler_view;
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
    if (recyclerView != null) {
      i = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh_layout);
      if (refreshLayout != null) {
        // spinner_container is optional: a null result is not checked and the view is not stored.
        FragmentContainerView spinnerContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.spinner_container);
        i = R.id.tv_no_data;
        TextView emptyText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_no_data);
        if (emptyText != null) {
          // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
          ConstraintLayout rootLayout = (ConstraintLayout) view;
          // The argument order is empty text, recycler view, refresh layout. SmartSetListFragment
          // reads them back as emptyText, list and refreshLayout.
          return new RefreshListBinding(emptyText, recyclerView, refreshLayout);
        }
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
