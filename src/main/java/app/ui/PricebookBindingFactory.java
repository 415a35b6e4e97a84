/*
 * Binds the pricebook screen's root view to a PricebookBinding, exposed as a Kotlin function
 * reference through INSTANCE. It finds each child by ID in a fixed nested order and keeps in i the
 * ID currently being looked up. The first required view that is absent ends the search with an
 * exception naming it.
 */
package app.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.FlyerViewBindings;
import app.ui.binding.PricebookBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priverel.coremark.R;
import com.priverel.utils.ui.DotProgressBar;

public final class PricebookBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 and the bind signature let INSTANCE stand in for PricebookBinding.bind as a function
     * from View to binding.
     */
    public static final PricebookBindingFactory INSTANCE = new PricebookBindingFactory(1, PricebookBinding.class, "bind", "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentPricebookBinding;", 0);

    public PricebookBindingFactory(int arity, java.lang.Class owner, java.lang.String name, java.lang.String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        int i = R.id.app_bar_search;
        // A view that is found but has the wrong type fails on the cast with a ClassCastException
        // rather than with the message below.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar_search);
        if (appBarLayout != null) {
            i = R.id.coordinator_layout;
            // The coordinator layout must be present but is not passed to the binding.
            if (((CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.coordinator_layout)) != null) {
                i = R.id.fab_scan;
                FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.fab_scan);
                if (floatingActionButton != null) {
                    i = R.id.fl_progress;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_progress);
                    if (frameLayout != null) {
                        i = R.id.progress_bar;
                        DotProgressBar dotProgressBar = (DotProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                        if (dotProgressBar != null) {
                            i = R.id.recycler_view;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                            if (recyclerView != null) {
                                i = R.id.refresh_layout;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh_layout);
                                if (swipeRefreshLayout != null) {
                                    i = R.id.search_filter_bar;
                                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.search_filter_bar);
                                    if (findChildViewById != null) {
                                        // The search and filter bar child is bound separately by
                                        // FlyerViewBindings.bindSearch and passed on as one nested
                                        // binding.
                                        FlyerViewBindings bindSearch = FlyerViewBindings.bindSearch(findChildViewById);
                                        // The spinner container is optional in this layout.
                                        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.spinner_container);
                                        // The optional lookup above never touches i, so i moves
                                        // straight from search_filter_bar to tv_no_items.
                                        i = R.id.tv_no_items;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_no_items);
                                        if (textView != null) {
                                            // Eight values reach the binding; the coordinator
                                            // layout and the spinner container are looked up but
                                            // left out.
                                            return new PricebookBinding(appBarLayout, floatingActionButton, frameLayout, dotProgressBar, recyclerView, swipeRefreshLayout, bindSearch, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with no tv_no_items child every earlier lookup succeeds, i equals
        // R.id.tv_no_items, and the NullPointerException message is the fixed prefix followed by
        // that ID's resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
