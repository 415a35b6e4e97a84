/*
 * Binds an inflated expo flyers list layout into a CollapsingToolbarBinding, exposed as a
 * one-argument function through the shared INSTANCE. invoke looks up each required child view in
 * turn, and each later lookup runs only if the earlier one succeeded. The first missing view ends
 * the chain and leads to a NullPointerException that names it. Only the collapsing toolbar, the
 * list's nested binding, the toolbar and the search bar binding are kept in the result. The app
 * bar, coordinator layout and logo are only checked for presence.
 */
package app.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.priverel.coremark.R;

import app.ui.binding.FlyerViewBindings;
import app.ui.binding.CollapsingToolbarBinding;
import app.ui.binding.ProgressListBinding;

public final class ExpoFlyersListBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance; the arity 1 passed to the super constructor matches invoke taking
     * one View.
     */
    public static final ExpoFlyersListBindingFactory INSTANCE = new ExpoFlyersListBindingFactory(1, CollapsingToolbarBinding.class, "bind", "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentExpoFlyersListBinding;", 0);

    public ExpoFlyersListBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the ID of the view looked up last, so when a lookup returns null the
        // exception names that view. For example, if the app bar and collapsing toolbar are found
        // but the coordinator layout is not, i is R.id.coordinator_layout at the throw.
        int i = R.id.app_bar_layout;
        if (((AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar_layout)) != null) {
            i = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.collapsing_toolbar);
            if (collapsingToolbarLayout != null) {
                i = R.id.coordinator_layout;
                if (((CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.coordinator_layout)) != null) {
                    i = R.id.iv_customer_logo;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_customer_logo)) != null) {
                        i = R.id.rv_expo_flyers_list;
                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.rv_expo_flyers_list);
                        if (findChildViewById != null) {
                            // The list entry is an included layout, so it gets its own
                            // ProgressListBinding rather than being cast to a single view.
                            ProgressListBinding bind = ProgressListBinding.bind(findChildViewById);
                            i = R.id.toolbar_expo;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar_expo);
                            if (toolbar != null) {
                                i = R.id.toolbar_search_expo;
                                View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.toolbar_search_expo);
                                if (findChildViewById2 != null) {
                                    // The search toolbar is also an included layout, bound through
                                    // FlyerViewBindings.bindSearch.
                                    FlyerViewBindings searchBinding = FlyerViewBindings.bindSearch(findChildViewById2);
                                    RelativeLayout rootLayout = (RelativeLayout) view;
                                    return new CollapsingToolbarBinding(collapsingToolbarLayout, bind, toolbar, searchBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName gives the full name of the
        // missing ID, in the form package:id/name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
