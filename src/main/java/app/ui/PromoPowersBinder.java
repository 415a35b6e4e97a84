/*
 * Binds a root view to a ListRefreshBinding by looking up its list, progress bar, refresh layout
 * and no-data text in turn, failing with a message that names the first child it cannot find. It
 * is a Kotlin function reference of arity 1, so the shared instance can be passed wherever a
 * Function1 taking a View is expected.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.priverel.coremark.R;
import app.ui.binding.ListRefreshBinding;
import com.priverel.utils.ui.DotProgressBar;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PromoPowersBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared function reference with arity 1 to ListRefreshBinding.bind(View), for callers
     * that take a Function1.
     */
    public static final PromoPowersBinder BIND = new PromoPowersBinder(1, ListRefreshBinding.class, "bind", "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentPromoPowersBinding;", 0);

    public PromoPowersBinder( int arity, Class owner, String name, String signature, int flags ) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View)obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // id always holds the resource id of the lookup in progress, so when a search returns null
        // the error below reports that exact view; for example, if the list is found but the
        // progress bar is missing, id is R.id.progress_bar and the message names it.
        int id = R.id.lv_promo_powers;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(p0, R.id.lv_promo_powers);
        if(recyclerView != null) {
            id = R.id.progress_bar;
            DotProgressBar dotProgressBar = (DotProgressBar) ViewBindings.findChildViewById(p0, R.id.progress_bar);
            if(dotProgressBar != null) {
                id = R.id.refresh_layout;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(p0, R.id.refresh_layout);
                if(swipeRefreshLayout != null) {
                    id = R.id.tv_no_data;
                    TextView textView = (TextView) ViewBindings.findChildViewById(p0, R.id.tv_no_data);
                    if(textView != null) {
                        // the root view has to be a RelativeLayout
                        RelativeLayout root = (RelativeLayout) p0;
                        // The RelativeLayout cast above throws ClassCastException for any other
                        // root type before this binding is built.
                        return new ListRefreshBinding(recyclerView, dotProgressBar, swipeRefreshLayout, textView);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null; getResourceName turns the saved
        // id into its resource name for the NullPointerException message.
        String resourceName = p0.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }
}
