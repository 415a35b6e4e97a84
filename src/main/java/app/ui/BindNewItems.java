/*
 * Builds a RefreshableListBinding from an inflated new-items layout by looking up its progress
 * bar, recycler view and swipe refresh layout by id, in that order. It is exposed as one shared
 * Kotlin function-reference instance that takes a View. If any of the three views is absent, the
 * chain stops and a NullPointerException names that view.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.RefreshableListBinding;
import com.priverel.coremark.R;
import com.priverel.utils.ui.DotProgressBar;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindNewItems extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance; the signature string only describes the reference for Kotlin and
     * plays no part in binding.
     */
    public static final BindNewItems instance = new BindNewItems(1, RefreshableListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentNewItemsBinding;", 0);
    
    public BindNewItems(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
    
    @Override
    public final Object invoke(Object value) {
        View view = (View) value;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Updated before each required lookup. For example, a missing refresh_layout leaves
        // missingId at refresh_layout for the error.
        int missingId = R.id.pb_list_loading;
        DotProgressBar progressBar = (DotProgressBar) ViewBindings.findChildViewById(view, R.id.pb_list_loading);
        if (progressBar != null) {
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                missingId = R.id.refresh_layout;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh_layout);
                if (refreshLayout != null) {
                    FragmentContainerView spinnerContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.spinner_container);
                    ConstraintLayout root = (ConstraintLayout) view;
                    return new RefreshableListBinding(progressBar, recyclerView, refreshLayout);
                }
            }
        }
        // Only the three required lookups can lead here.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
