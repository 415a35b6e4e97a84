/*
 * Turns an already inflated list layout into an EmptyListBinding by finding its child views by ID.
 * It is exposed as a one-argument Kotlin function, so it can be passed wherever a View-to-binding
 * function is expected. If a required view is missing, invoke throws a NullPointerException that
 * names that view.
 */
package app.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.priverel.coremark.R;

import app.ui.binding.EmptyListBinding;

public final class InvoicesListBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance; arity 1 matches the one View argument of invoke, and the owner, name
     * and signature describe the referenced bind function.
     */
    public static final InvoicesListBinder BINDER = new InvoicesListBinder(1, EmptyListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentInvoicesListBinding;", 0);

    public InvoicesListBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        // Throws at once if p0 is null, before any lookup.
        Intrinsics.checkNotNullParameter(view, "p0");

        // id is set before each required lookup so the error below names the first view not found:
        // refresh layout, then list, then no-data text.
        int id = R.id.refresh_layout;
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh_layout);
        if (refreshLayout != null) {
            id = R.id.rv_orders_list;
            RecyclerView ordersList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_orders_list);
            if (ordersList != null) {
                FragmentContainerView container = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.spinner_container);
                id = R.id.tv_no_data;
                TextView noData = (TextView) ViewBindings.findChildViewById(view, R.id.tv_no_data);
                if (noData != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    // All three required views were found; they are passed to the binding in text,
                    // list, refresh order.
                    return new EmptyListBinding(noData, ordersList, refreshLayout);
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        String errorMessage = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(errorMessage);
    }
}
