/*
 * Builds the view binding for an order details layout from an inflated root view. invoke looks up
 * each child by resource id and stops at the first required one that is absent. Otherwise it
 * passes the found views, plus the nested bindings made for the hint arrow and search toolbar
 * children, into one binding object. The local i always holds the id currently being checked, so
 * the exception thrown at the end can name the view that was missing. The shared FACTORY instance
 * is the function to pass wherever a View-to-binding function is wanted.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.priverel.coremark.R;
import com.priverel.utils.ui.ShadowView;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.FabHintBinding;
import app.ui.binding.FlyerViewBindings;
import app.ui.binding.FragmentOrderDetailsBinding;
public final class OrderDetailsBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * The constructor arguments describe a reference to a one-argument bind function: arity 1, the
     * owner class, the name, its JVM signature and flags 0; invoke itself never reads them.
     */
    public static final app.ui.OrderDetailsBindingFactory FACTORY = new app.ui.OrderDetailsBindingFactory(1, FragmentOrderDetailsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentOrderDetailsBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // Fails at once on a null root, naming the parameter p0.
        Intrinsics.checkNotNullParameter(view, "p0");
        // No null check follows and i is not set to this id, so the barrier may be absent without
        // failing the bind.
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.barrier_item_info);
        // i is updated before every required lookup; if that lookup returns null, all the nested
        // ifs fall through and this id is the one reported at the end.
        int i = R.id.fab_submit;
        // First required view; if it is missing, no later lookup runs. A view with this id but a
        // different type throws ClassCastException here instead of the missing-view error.
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.fab_submit);
        if (extendedFloatingActionButton != null) {
            i = R.id.fl_item_info;
            FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(view, R.id.fl_item_info);
            if (flexboxLayout != null) {
                i = R.id.hint_arrow_down;
                // Fetched as a plain View because it is the root of an included layout that its
                // own binding class binds next.
                View findChildViewById = ViewBindings.findChildViewById(view, R.id.hint_arrow_down);
                if (findChildViewById != null) {
                    // The hint arrow's inner views are checked by FabHintBinding.bind, so a
                    // failure there comes from that class, not from this method.
                    FabHintBinding bind = FabHintBinding.bind(findChildViewById);
                    i = R.id.iv_non_pb_item;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_non_pb_item);
                    if (appCompatImageView != null) {
                        i = R.id.iv_order_icon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_order_icon);
                        if (imageView != null) {
                            i = R.id.lbl_saving;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_saving);
                            if (textView != null) {
                                // Optional like the barrier: no null check and i still holds
                                // lbl_saving's id, so a missing ll_packs never stops the bind or
                                // appears in the error.
                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ll_packs);
                                i = R.id.ml_order_details;
                                MotionLayout motionLayout = (MotionLayout) ViewBindings.findChildViewById(view, R.id.ml_order_details);
                                if (motionLayout != null) {
                                    i = R.id.recycler_view;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                                    if (recyclerView != null) {
                                        // Example: if every view up to recycler_view is found but
                                        // search_toolbar is absent, i now holds search_toolbar's
                                        // id, the if below fails, and the thrown message names
                                        // search_toolbar.
                                        i = R.id.search_toolbar;
                                        View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.search_toolbar);
                                        if (findChildViewById2 != null) {
                                            // The search toolbar child is bound through
                                            // FlyerViewBindings.bindSearch, which handles its
                                            // inner views.
                                            FlyerViewBindings bindSearch = FlyerViewBindings.bindSearch(findChildViewById2);
                                            i = R.id.shadow_view_order_price;
                                            ShadowView shadowView = (ShadowView) ViewBindings.findChildViewById(view, R.id.shadow_view_order_price);
                                            // The three shadow views are required like the rest:
                                            // any one missing ends the bind with its own id in the
                                            // message.
                                            if (shadowView != null) {
                                                i = R.id.shadow_view_search_bar;
                                                ShadowView shadowView2 = (ShadowView) ViewBindings.findChildViewById(view, R.id.shadow_view_search_bar);
                                                if (shadowView2 != null) {
                                                    i = R.id.toolbar_order_details;
                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar_order_details);
                                                    if (toolbar != null) {
                                                        i = R.id.toolbar_shadow_view;
                                                        ShadowView shadowView3 = (ShadowView) ViewBindings.findChildViewById(view, R.id.toolbar_shadow_view);
                                                        if (shadowView3 != null) {
                                                            i = R.id.tv_cartons_count;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cartons_count);
                                                            if (textView2 != null) {
                                                                i = R.id.tv_items_count;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_items_count);
                                                                if (textView3 != null) {
                                                                    i = R.id.tv_location_name_and_code;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_location_name_and_code);
                                                                    if (textView4 != null) {
                                                                        i = R.id.tv_marketing_feature;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_marketing_feature);
                                                                        if (textView5 != null) {
                                                                            i = R.id.tv_no_data;
                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_no_data);
                                                                            if (textView6 != null) {
                                                                                i = R.id.tv_order_date;
                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_order_date);
                                                                                if (textView7 != null) {
                                                                                    i = R.id.tv_order_type;
                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_order_type);
                                                                                    if (textView8 != null) {
                                                                                        i = R.id.tv_pack_count;
                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_pack_count);
                                                                                        if (textView9 != null) {
                                                                                            i = R.id.tv_saving;
                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_saving);
                                                                                            if (textView10 != null) {
                                                                                                i = R.id.tv_total;
                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_total);
                                                                                                if (textView11 != null) {
                                                                                                    // The two dividers are plain Views, so only their
                                                                                                    // presence is checked, not their type.
                                                                                                    i = R.id.view_divider;
                                                                                                    View findChildViewById3 = ViewBindings.findChildViewById(view, R.id.view_divider);
                                                                                                    if (findChildViewById3 != null) {
                                                                                                        i = R.id.view_divider_packs;
                                                                                                        View findChildViewById4 = ViewBindings.findChildViewById(view, R.id.view_divider_packs);
                                                                                                        if (findChildViewById4 != null) {
                                                                                                            // The cast requires the root itself to be a
                                                                                                            // FrameLayout; any other root type throws
                                                                                                            // ClassCastException here, after every lookup has
                                                                                                            // passed.
                                                                                                            FrameLayout frameLayout = (FrameLayout) view;
                                                                                                            // Argument order must follow the binding class's
                                                                                                            // constructor; swapping two views of the same type,
                                                                                                            // such as two TextViews, would still compile but
                                                                                                            // bind the wrong widgets.
                                                                                                            return new FragmentOrderDetailsBinding(extendedFloatingActionButton, bind, appCompatImageView, imageView, textView, motionLayout, recyclerView, bindSearch, toolbar, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, findChildViewById3, findChildViewById4);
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
        }
        // Reached only when a required lookup returned null; getResourceName turns the id held in
        // i into the resource's full name, so the message says which view is missing, not just a
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passes the reference description straight to FunctionReferenceImpl; nothing here stores it.
     */
    public OrderDetailsBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
