/*
 * Builds the view-binding object for the delivery overview screen from an already inflated root
 * view, and exposes that as a Kotlin one-argument function that a binding delegate can call.
 * invoke looks up each required child by resource id in a fixed order, with one nested if per id,
 * and records the id it is seeking before each lookup. The first lookup that returns null falls
 * out of the nesting to a throw that names that id, so the binding is built only when every listed
 * view exists. Part-way through, a run of lookups searches the badges sub-layout and assembles its
 * own OrdersListBinding before the outer lookups continue. The single shared instance is
 * BIND_FUNCTION, which DeliveryOverviewFragment hands to its FragmentBindingDelegate.
 */
package app.delivery;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.priverel.coremark.R;
import com.priverel.custom_views.DeliveryStepsProgressView;

import app.ui.binding.FragmentDeliveryOverviewBinding;
import app.ui.binding.OrdersListBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Extends FunctionReferenceImpl so the object carries reference metadata (arity, owner, name,
 * signature) alongside the Function1 contract; invoke reads no instance fields, so every instance
 * behaves the same.
 */
public final class DeliveryOverviewBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance is enough because invoke keeps no per-call state in fields;
     * DeliveryOverviewFragment passes this object straight to its FragmentBindingDelegate.
     */
    public static final DeliveryOverviewBindingFunction BIND_FUNCTION;

    static {
        // Arity 1 matches Function1, and the owner class, the name "bind" and the descriptor
        // string describe the referenced function as metadata; the trailing 0 is passed through as
        // the flag word. invoke does its own lookups and never calls through these values.
        BIND_FUNCTION = new DeliveryOverviewBindingFunction(1, FragmentDeliveryOverviewBinding.class, "bind", "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentDeliveryOverviewBinding;", 0);
    }

    /**
     * Returns a FragmentDeliveryOverviewBinding typed as Object, as Function1's erased signature
     * requires, so callers cast the result. It throws NullPointerException naming the id when a
     * required child is absent, and ClassCastException when p0 is not a View or a found child is
     * not of the class its cast expects.
     */
    @Override
    public final Object invoke(Object p0) {
        // The cast comes before the null check; casting null succeeds, so a null p0 passes this
        // line and is rejected on the next one.
        View view0 = (View)p0;
        // Rejects a null root before any lookup runs; the exception message names the parameter
        // "p0".
        Intrinsics.checkNotNullParameter(view0, "p0");
        // v always holds the id of the lookup in progress. If that lookup returns null, control
        // drops out of every enclosing if to the final throw, which reports v. Assigning v before
        // each lookup, not after, is what makes the message name the missing view instead of the
        // last one found.
        int v = R.id.accepted_by_group;
        // findChildViewById searches the descendants of view0 and returns null when none has the
        // id. A null passes the cast and reaches the null test, but a view of another class throws
        // ClassCastException here instead of the missing-view message.
        Group group0 = (Group)ViewBindings.findChildViewById(view0, R.id.accepted_by_group);
        if(group0 != null) {
            v = R.id.containers_group;
            // Example: with accepted_by_group present and containers_group absent, v becomes
            // R.id.containers_group, this lookup yields null, the if body is skipped, and the
            // outermost throw reports containers_group's resource name.
            Group group1 = (Group)ViewBindings.findChildViewById(view0, R.id.containers_group);
            if(group1 != null) {
                v = R.id.credited_items_group;
                Group group2 = (Group)ViewBindings.findChildViewById(view0, R.id.credited_items_group);
                if(group2 != null) {
                    v = R.id.cv_temperature_control;
                    // The lookups run in this fixed sequence, so when several views are missing
                    // only the first one in this order is reported; once that one is added, the
                    // next run reports the next missing one.
                    CardView cardView0 = (CardView)ViewBindings.findChildViewById(view0, R.id.cv_temperature_control);
                    if(cardView0 != null) {
                        v = R.id.delivery_date_time_group;
                        // Group is a ConstraintLayout helper that controls the visibility of the
                        // views it references; the binding needs the Group object itself, which is
                        // found and null-checked like any other child.
                        Group group3 = (Group)ViewBindings.findChildViewById(view0, R.id.delivery_date_time_group);
                        if(group3 != null) {
                            v = R.id.dispatch_date_group;
                            Group group4 = (Group)ViewBindings.findChildViewById(view0, R.id.dispatch_date_group);
                            if(group4 != null) {
                                v = R.id.empty_containers_group;
                                Group group5 = (Group)ViewBindings.findChildViewById(view0, R.id.empty_containers_group);
                                if(group5 != null) {
                                    v = R.id.full_cases_group;
                                    Group group6 = (Group)ViewBindings.findChildViewById(view0, R.id.full_cases_group);
                                    if(group6 != null) {
                                        v = R.id.items_to_pick_up_group;
                                        Group group7 = (Group)ViewBindings.findChildViewById(view0, R.id.items_to_pick_up_group);
                                        if(group7 != null) {
                                            v = R.id.iv_info_badge;
                                            // Both image views are cast to AppCompatImageView, so
                                            // the layout must declare that class or a subclass for
                                            // these ids.
                                            AppCompatImageView appCompatImageView0 = (AppCompatImageView)ViewBindings.findChildViewById(view0, R.id.iv_info_badge);
                                            if(appCompatImageView0 != null) {
                                                v = R.id.iv_tilda;
                                                AppCompatImageView appCompatImageView1 = (AppCompatImageView)ViewBindings.findChildViewById(view0, R.id.iv_tilda);
                                                if(appCompatImageView1 != null) {
                                                    v = R.id.known_shortage_group;
                                                    Group group8 = (Group)ViewBindings.findChildViewById(view0, R.id.known_shortage_group);
                                                    if(group8 != null) {
                                                        v = R.id.lbl_accepted_by;
                                                        // Most lbl_ labels are only checked: the found view
                                                        // is dropped after the null test and never reaches
                                                        // the constructor. The lookup still makes the label
                                                        // a required part of the layout.
                                                        if(((TextView)ViewBindings.findChildViewById(view0, R.id.lbl_accepted_by)) != null) {
                                                            v = R.id.lbl_containers;
                                                            // Removing a checked-but-dropped lookup like this
                                                            // relaxes the layout requirement without touching
                                                            // the binding's constructor call; removing a kept
                                                            // lookup also means changing that call.
                                                            if(((TextView)ViewBindings.findChildViewById(view0, R.id.lbl_containers)) != null) {
                                                                v = R.id.lbl_credited_items;
                                                                if(((TextView)ViewBindings.findChildViewById(view0, R.id.lbl_credited_items)) != null) {
                                                                    v = R.id.lbl_delivery_date_time;
                                                                    // Of the lbl_ views, this one and
                                                                    // lbl_empty_containers, lbl_items_to_pick_up,
                                                                    // lbl_location and lbl_warehouse are stored in
                                                                    // locals and passed to the binding. The other labels
                                                                    // are only checked.
                                                                    TextView textView0 = (TextView)ViewBindings.findChildViewById(view0, R.id.lbl_delivery_date_time);
                                                                    if(textView0 != null) {
                                                                        v = R.id.lbl_dispatch_date;
                                                                        if(((TextView)ViewBindings.findChildViewById(view0, R.id.lbl_dispatch_date)) != null) {
                                                                            v = R.id.lbl_empty_containers;
                                                                            // A kept label: its local reappears in the
                                                                            // constructor call, so renaming or removing this id
                                                                            // needs a matching change there.
                                                                            TextView textView1 = (TextView)ViewBindings.findChildViewById(view0, R.id.lbl_empty_containers);
                                                                            if(textView1 != null) {
                                                                                v = R.id.lbl_full_cases;
                                                                                if(((TextView)ViewBindings.findChildViewById(view0, R.id.lbl_full_cases)) != null) {
                                                                                    v = R.id.lbl_items_to_pick_up;
                                                                                    TextView textView2 = (TextView)ViewBindings.findChildViewById(view0, R.id.lbl_items_to_pick_up);
                                                                                    if(textView2 != null) {
                                                                                        v = R.id.lbl_known_shortage;
                                                                                        if(((TextView)ViewBindings.findChildViewById(view0, R.id.lbl_known_shortage)) != null) {
                                                                                            v = R.id.lbl_location;
                                                                                            TextView textView3 = (TextView)ViewBindings.findChildViewById(view0, R.id.lbl_location);
                                                                                            if(textView3 != null) {
                                                                                                v = R.id.lbl_skip_reason;
                                                                                                if(((TextView)ViewBindings.findChildViewById(view0, R.id.lbl_skip_reason)) != null) {
                                                                                                    v = R.id.lbl_total_credited;
                                                                                                    if(((TextView)ViewBindings.findChildViewById(view0, R.id.lbl_total_credited)) != null) {
                                                                                                        v = R.id.lbl_total_price;
                                                                                                        if(((TextView)ViewBindings.findChildViewById(view0, R.id.lbl_total_price)) != null) {
                                                                                                            v = R.id.lbl_warehouse;
                                                                                                            TextView textView4 = (TextView)ViewBindings.findChildViewById(view0, R.id.lbl_warehouse);
                                                                                                            if(textView4 != null) {
                                                                                                                v = R.id.ll_credit_total_hint_container;
                                                                                                                // The two hint containers are cast to LinearLayout;
                                                                                                                // a layout that wraps them in another ViewGroup type
                                                                                                                // fails with ClassCastException rather than with the
                                                                                                                // missing-view message.
                                                                                                                LinearLayout linearLayout0 = (LinearLayout)ViewBindings.findChildViewById(view0, R.id.ll_credit_total_hint_container);
                                                                                                                if(linearLayout0 != null) {
                                                                                                                    v = R.id.ll_date_hint_container;
                                                                                                                    LinearLayout linearLayout1 = (LinearLayout)ViewBindings.findChildViewById(view0, R.id.ll_date_hint_container);
                                                                                                                    if(linearLayout1 != null) {
                                                                                                                        v = R.id.lv_total_invoices;
                                                                                                                        // Bound as RecyclerView, so a subclass of
                                                                                                                        // RecyclerView in the layout passes this cast and
                                                                                                                        // any other class throws ClassCastException.
                                                                                                                        RecyclerView recyclerView0 = (RecyclerView)ViewBindings.findChildViewById(view0, R.id.lv_total_invoices);
                                                                                                                        if(recyclerView0 != null) {
                                                                                                                            v = R.id.progress_bar;
                                                                                                                            // Cast to the project's DeliveryStepsProgressView,
                                                                                                                            // so the layout must use that exact class or a
                                                                                                                            // subclass for progress_bar.
                                                                                                                            DeliveryStepsProgressView deliveryStepsProgressView0 = (DeliveryStepsProgressView)ViewBindings.findChildViewById(view0, R.id.progress_bar);
                                                                                                                            if(deliveryStepsProgressView0 != null) {
                                                                                                                                v = R.id.progress_divider;
                                                                                                                                // Neither cast nor stored: only the presence of
                                                                                                                                // progress_divider is required, so a view of any
                                                                                                                                // class with this id satisfies the check.
                                                                                                                                if(ViewBindings.findChildViewById(view0, R.id.progress_divider) != null) {
                                                                                                                                    v = R.id.rl_delivery_badges;
                                                                                                                                    // Kept as a plain View because it serves two roles:
                                                                                                                                    // it is the search root for the four badge lookups
                                                                                                                                    // below and, once they succeed, it is cast and used
                                                                                                                                    // as the root of OrdersListBinding.
                                                                                                                                    View view1 = ViewBindings.findChildViewById(view0, R.id.rl_delivery_badges);
                                                                                                                                    if(view1 != null) {
                                                                                                                                        // Badges are looked up inside the included badges layout
                                                                                                                                        int v1 = R.id.bd_delivered;
                                                                                                                                        // v1 does for the inner chain what v does for the
                                                                                                                                        // outer one. It is a separate variable so the inner
                                                                                                                                        // throw can report the badge id while v still holds
                                                                                                                                        // R.id.rl_delivery_badges.
                                                                                                                                        TextView textView5 = (TextView)ViewBindings.findChildViewById(view1, R.id.bd_delivered);
                                                                                                                                        if(textView5 != null) {
                                                                                                                                            v1 = R.id.bd_dispatched;
                                                                                                                                            TextView textView6 = (TextView)ViewBindings.findChildViewById(view1, R.id.bd_dispatched);
                                                                                                                                            if(textView6 != null) {
                                                                                                                                                v1 = R.id.bd_pending;
                                                                                                                                                TextView textView7 = (TextView)ViewBindings.findChildViewById(view1, R.id.bd_pending);
                                                                                                                                                if(textView7 != null) {
                                                                                                                                                    v1 = R.id.bd_skipped;
                                                                                                                                                    // If all four badges are found, control reaches the
                                                                                                                                                    // OrdersListBinding construction. Any null instead
                                                                                                                                                    // lands on the inner throw, which sits inside the
                                                                                                                                                    // rl_delivery_badges if and is reached before the
                                                                                                                                                    // outer throws.
                                                                                                                                                    TextView textView8 = (TextView)ViewBindings.findChildViewById(view1, R.id.bd_skipped);
                                                                                                                                                    if(textView8 != null) {
                                                                                                                                                        // view1 is cast to FlexboxLayout only here, after
                                                                                                                                                        // its badges were found; a differently typed
                                                                                                                                                        // rl_delivery_badges fails at this point with
                                                                                                                                                        // ClassCastException. The sub-binding is built
                                                                                                                                                        // before the remaining outer lookups, so a later
                                                                                                                                                        // failure discards it.
                                                                                                                                                        OrdersListBinding ordersListBinding0 = new OrdersListBinding(((FlexboxLayout)view1), textView5, textView6, textView7, textView8);
                                                                                                                                                        // Outer lookups resume here. From this point v again
                                                                                                                                                        // tracks the id in progress, and a null result
                                                                                                                                                        // reaches the throw nested just inside the badge
                                                                                                                                                        // block, which resolves v through view0's resources.
                                                                                                                                                        v = R.id.skip_reason_group;
                                                                                                                                                        Group group9 = (Group)ViewBindings.findChildViewById(view0, R.id.skip_reason_group);
                                                                                                                                                        if(group9 != null) {
                                                                                                                                                            v = R.id.total_credited_group;
                                                                                                                                                            Group group10 = (Group)ViewBindings.findChildViewById(view0, R.id.total_credited_group);
                                                                                                                                                            if(group10 != null) {
                                                                                                                                                                v = R.id.total_price_group;
                                                                                                                                                                Group group11 = (Group)ViewBindings.findChildViewById(view0, R.id.total_price_group);
                                                                                                                                                                if(group11 != null) {
                                                                                                                                                                    v = R.id.tv_accepted_by;
                                                                                                                                                                    TextView textView9 = (TextView)ViewBindings.findChildViewById(view0, R.id.tv_accepted_by);
                                                                                                                                                                    if(textView9 != null) {
                                                                                                                                                                        v = R.id.tv_containers;
                                                                                                                                                                        TextView textView10 = (TextView)ViewBindings.findChildViewById(view0, R.id.tv_containers);
                                                                                                                                                                        if(textView10 != null) {
                                                                                                                                                                            v = R.id.tv_credit_total_hint_text;
                                                                                                                                                                            // Another check-only lookup: the hint text's
                                                                                                                                                                            // presence is required but the view is not passed to
                                                                                                                                                                            // the binding.
                                                                                                                                                                            if(((TextView)ViewBindings.findChildViewById(view0, R.id.tv_credit_total_hint_text)) != null) {
                                                                                                                                                                                v = R.id.tv_credited_items;
                                                                                                                                                                                TextView textView11 = (TextView)ViewBindings.findChildViewById(view0, R.id.tv_credited_items);
                                                                                                                                                                                if(textView11 != null) {
                                                                                                                                                                                    v = R.id.tv_date_hint_text;
                                                                                                                                                                                    // Unlike the credit hint text just above, this hint
                                                                                                                                                                                    // text view is kept and passed to the constructor.
                                                                                                                                                                                    TextView textView12 = (TextView)ViewBindings.findChildViewById(view0, R.id.tv_date_hint_text);
                                                                                                                                                                                    if(textView12 != null) {
                                                                                                                                                                                        v = R.id.tv_delivery_date_time;
                                                                                                                                                                                        TextView textView13 = (TextView)ViewBindings.findChildViewById(view0, R.id.tv_delivery_date_time);
                                                                                                                                                                                        if(textView13 != null) {
                                                                                                                                                                                            v = R.id.tv_dispatch_date;
                                                                                                                                                                                            TextView textView14 = (TextView)ViewBindings.findChildViewById(view0, R.id.tv_dispatch_date);
                                                                                                                                                                                            if(textView14 != null) {
                                                                                                                                                                                                v = R.id.tv_empty_containers;
                                                                                                                                                                                                TextView textView15 = (TextView)ViewBindings.findChildViewById(view0, R.id.tv_empty_containers);
                                                                                                                                                                                                if(textView15 != null) {
                                                                                                                                                                                                    v = R.id.tv_full_cases;
                                                                                                                                                                                                    TextView textView16 = (TextView)ViewBindings.findChildViewById(view0, R.id.tv_full_cases);
                                                                                                                                                                                                    if(textView16 != null) {
                                                                                                                                                                                                        v = R.id.tv_items_to_pick_up;
                                                                                                                                                                                                        TextView textView17 = (TextView)ViewBindings.findChildViewById(view0, R.id.tv_items_to_pick_up);
                                                                                                                                                                                                        if(textView17 != null) {
                                                                                                                                                                                                            v = R.id.tv_known_shortage;
                                                                                                                                                                                                            TextView textView18 = (TextView)ViewBindings.findChildViewById(view0, R.id.tv_known_shortage);
                                                                                                                                                                                                            if(textView18 != null) {
                                                                                                                                                                                                                v = R.id.tv_skip_reason;
                                                                                                                                                                                                                TextView textView19 = (TextView)ViewBindings.findChildViewById(view0, R.id.tv_skip_reason);
                                                                                                                                                                                                                if(textView19 != null) {
                                                                                                                                                                                                                    v = R.id.tv_total_credited;
                                                                                                                                                                                                                    TextView textView20 = (TextView)ViewBindings.findChildViewById(view0, R.id.tv_total_credited);
                                                                                                                                                                                                                    if(textView20 != null) {
                                                                                                                                                                                                                        v = R.id.tv_total_price;
                                                                                                                                                                                                                        TextView textView21 = (TextView)ViewBindings.findChildViewById(view0, R.id.tv_total_price);
                                                                                                                                                                                                                        if(textView21 != null) {
                                                                                                                                                                                                                            v = R.id.v_divider_date;
                                                                                                                                                                                                                            // The dividers and the click area are found as plain
                                                                                                                                                                                                                            // Views with no cast, so any view class with these
                                                                                                                                                                                                                            // ids is accepted.
                                                                                                                                                                                                                            View view2 = ViewBindings.findChildViewById(view0, R.id.v_divider_date);
                                                                                                                                                                                                                            if(view2 != null) {
                                                                                                                                                                                                                                v = R.id.v_divider_shortage;
                                                                                                                                                                                                                                View view3 = ViewBindings.findChildViewById(view0, R.id.v_divider_shortage);
                                                                                                                                                                                                                                if(view3 != null) {
                                                                                                                                                                                                                                    v = R.id.v_divider_totals;
                                                                                                                                                                                                                                    View view4 = ViewBindings.findChildViewById(view0, R.id.v_divider_totals);
                                                                                                                                                                                                                                    if(view4 != null) {
                                                                                                                                                                                                                                        v = R.id.v_hint_click_area;
                                                                                                                                                                                                                                        // Last required lookup: the binding is constructed
                                                                                                                                                                                                                                        // only when this one, and every lookup before it,
                                                                                                                                                                                                                                        // returned a view.
                                                                                                                                                                                                                                        View view5 = ViewBindings.findChildViewById(view0, R.id.v_hint_click_area);
                                                                                                                                                                                                                                        if(view5 != null) {
                                                                                                                                                                                                                                            // The root is cast to ScrollView only here, after
                                                                                                                                                                                                                                            // all child lookups succeeded, so a wrongly typed
                                                                                                                                                                                                                                            // root shows up as ClassCastException at this point.
                                                                                                                                                                                                                                            // Argument order must match the constructor's
                                                                                                                                                                                                                                            // parameter order. Many arguments share a type
                                                                                                                                                                                                                                            // (Group, TextView, View), so a swap would still
                                                                                                                                                                                                                                            // compile but would attach the wrong view to a
                                                                                                                                                                                                                                            // field.
                                                                                                                                                                                                                                            return new FragmentDeliveryOverviewBinding(((ScrollView)view0), group0, group1, group2, cardView0, group3, group4, group5, group6, group7, appCompatImageView0, appCompatImageView1, group8, textView0, textView1, textView2, textView3, textView4, linearLayout0, linearLayout1, recyclerView0, deliveryStepsProgressView0, ordersListBinding0, group9, group10, group11, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, view2, view3, view4, view5);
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
                                                                                                                                                        // Reached when a lookup from skip_reason_group
                                                                                                                                                        // onward returned null; v names it. Example: with
                                                                                                                                                        // every view present except tv_total_price, v is
                                                                                                                                                        // R.id.tv_total_price when its lookup fails, and the
                                                                                                                                                        // message ends with that id's resource name.
                                                                                                                                                        throw new NullPointerException("Missing required view with ID: " + view0.getResources().getResourceName(v));
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        // Reached only when rl_delivery_badges exists but
                                                                                                                                        // one of its four badges is missing. The id comes
                                                                                                                                        // from v1, and its name is resolved through view1's
                                                                                                                                        // resources.
                                                                                                                                        throw new NullPointerException("Missing required view with ID: " + view1.getResources().getResourceName(v1));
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup from accepted_by_group through rl_delivery_badges returned null,
        // with v holding that id. getResourceName returns the "package:type/entry" form, so the
        // message reads "Missing required view with ID: " followed by that full name.
        throw new NullPointerException("Missing required view with ID: " + view0.getResources().getResourceName(v));
    }

    /**
     * The static initializer calls this with the bind metadata; all five values go unchanged to
     * FunctionReferenceImpl.
     */
    public DeliveryOverviewBindingFunction(int v, Class class0, String s, String s1, int v1) {
        super(v, class0, s, s1, v1);
    }
}
