/*
 * Builds a FragmentDeliveryInformationBinding from the root of the delivery information layout. It
 * looks up twelve child views by id in a fixed nesting. Seven of them are passed to the binding.
 * Five are only checked for presence: cv_dots_indicator, iv_blur_background, iv_empty_placeholder,
 * iv_progress and lbl_empty_placeholder. The first id that is not found stops the chain and is
 * named in the exception. BINDER is the shared instance that DeliveryInformationFragment hands to
 * its FragmentBindingDelegate.
 */
package app.delivery;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.priverel.coremark.R;
import com.priverel.custom_views.AppSwipeRefreshLayout;
import com.priverel.custom_views.CircularProgress;

import app.ui.binding.FragmentDeliveryInformationBinding;


import kotlin.jvm.internal.Intrinsics;

public final class DeliveryInformationBinder extends FunctionReferenceImpl implements Function1 {
    
    /**
     * A single stateless instance with arity 1, reused by every fragment instance.
     */
    public static final DeliveryInformationBinder BINDER = new DeliveryInformationBinder(1, FragmentDeliveryInformationBinding.class, "bind", "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentDeliveryInformationBinding;", 0);
    

    public DeliveryInformationBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i is updated before each lookup. If, for example, placeholder_group is missing, i equals
        // R.id.placeholder_group when control reaches the throw.
        int i = R.id.cv_dots_indicator;
        // A lookup whose result is only compared with null requires the view to exist, but the
        // view is not kept in the binding.
        if (((CardView) ViewBindings.findChildViewById(view, R.id.cv_dots_indicator)) != null) {
            i = R.id.dots_indicator;
            WormDotsIndicator wormDotsIndicator = (WormDotsIndicator) ViewBindings.findChildViewById(view, R.id.dots_indicator);
            if (wormDotsIndicator != null) {
                i = R.id.fab_refresh;
                ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.fab_refresh);
                if (extendedFloatingActionButton != null) {
                    i = R.id.iv_blur_background;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_blur_background)) != null) {
                        i = R.id.iv_empty_placeholder;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_empty_placeholder)) != null) {
                            i = R.id.iv_progress;
                            if (((CircularProgress) ViewBindings.findChildViewById(view, R.id.iv_progress)) != null) {
                                i = R.id.lbl_empty_placeholder;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.lbl_empty_placeholder)) != null) {
                                    i = R.id.loading_group;
                                    // loading_group, placeholder_group and
                                    // worm_dots_indicator_group are the Groups whose visibility
                                    // DeliveryInformationFragment toggles as a whole.
                                    Group group = (Group) ViewBindings.findChildViewById(view, R.id.loading_group);
                                    if (group != null) {
                                        i = R.id.placeholder_group;
                                        Group group2 = (Group) ViewBindings.findChildViewById(view, R.id.placeholder_group);
                                        if (group2 != null) {
                                            i = R.id.sw_delivery_info;
                                            AppSwipeRefreshLayout appSwipeRefreshLayout = (AppSwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.sw_delivery_info);
                                            if (appSwipeRefreshLayout != null) {
                                                i = R.id.vp_delivery_info;
                                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.vp_delivery_info);
                                                if (viewPager2 != null) {
                                                    i = R.id.worm_dots_indicator_group;
                                                    Group group3 = (Group) ViewBindings.findChildViewById(view, R.id.worm_dots_indicator_group);
                                                    if (group3 != null) {
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                        // The argument order must match the binding's
                                                        // constructor. Passing two of the Groups in swapped
                                                        // order would still compile but would put each view
                                                        // in the wrong field.
                                                        return new FragmentDeliveryInformationBinding(wormDotsIndicator, extendedFloatingActionButton, group, group2, appSwipeRefreshLayout, viewPager2, group3);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName throws
        // Resources.NotFoundException if i is not a known resource id.
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(strConcat);
    }
}
