/*
 * Binds an extended summary layout's root view to an ExtendedSummaryBinding, acting as a Kotlin
 * function reference to a bind method. invoke looks up every required child id in a fixed order
 * with ViewBindings.findChildViewById and stops at the first one that is not found. Nine of the
 * views are passed to the binding, and the rest are only checked for presence. If any lookup
 * fails, a NullPointerException names the resource of that id.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.priverel.autofittextview.AutofitTextView;
import com.priverel.coremark.R;
import com.priverel.utils.ui.ShadowView;

import app.ui.binding.ExtendedSummaryBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
public final class ExtendedSummaryBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared singleton; arity 1 marks it as a one-argument function that takes the root view.
     */
    public static final ExtendedSummaryBindingFactory BINDER = new ExtendedSummaryBindingFactory(1, ExtendedSummaryBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentExtendedSummaryBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        View p1 = (View) o;
        // i is set to each id just before its lookup, so after a failed lookup it still holds the
        // id that could not be found.
        int i = R.id.cv_delivery_check_in_information;
        // Presence-only check: this card is required but not kept in the binding.
        if (((CardView) ViewBindings.findChildViewById(p1, R.id.cv_delivery_check_in_information)) != null) {
            i = R.id.cv_fee_details;
            // Kept views are held in locals until every lookup has succeeded and they can be
            // passed to the binding constructor.
            CardView cardView = (CardView) ViewBindings.findChildViewById(p1, R.id.cv_fee_details);
            if (cardView != null) {
                i = R.id.cv_items_information;
                if (((CardView) ViewBindings.findChildViewById(p1, R.id.cv_items_information)) != null) {
                    i = R.id.lbl_total_fee_extended_summary;
                    if (((TextView) ViewBindings.findChildViewById(p1, R.id.lbl_total_fee_extended_summary)) != null) {
                        i = R.id.rv_invoices_list;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(p1, R.id.rv_invoices_list);
                        if (recyclerView != null) {
                            i = R.id.toolbar_with_title_extended;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(p1, R.id.toolbar_with_title_extended);
                            if (toolbar != null) {
                                // Each explicit cast checks the view type as well as the id, so a
                                // view of another type under this id would throw
                                // ClassCastException instead of returning null.
                                i = R.id.top_shadow_view;
                                if (((ShadowView) ViewBindings.findChildViewById(p1, R.id.top_shadow_view)) != null) {
                                    i = R.id.tv_cases_count_extended_summary;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(p1, R.id.tv_cases_count_extended_summary);
                                    if (textView != null) {
                                        i = R.id.tv_cases_extended_summary;
                                        if (((TextView) ViewBindings.findChildViewById(p1, R.id.tv_cases_extended_summary)) != null) {
                                            i = R.id.tv_delivery_check_in_information;
                                            if (((TextView) ViewBindings.findChildViewById(p1, R.id.tv_delivery_check_in_information)) != null) {
                                                i = R.id.tv_eaches_count_extended_summary;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(p1, R.id.tv_eaches_count_extended_summary);
                                                if (textView2 != null) {
                                                    i = R.id.tv_eaches_extended_summary;
                                                    if (((TextView) ViewBindings.findChildViewById(p1, R.id.tv_eaches_extended_summary)) != null) {
                                                        i = R.id.tv_fee_information;
                                                        if (((TextView) ViewBindings.findChildViewById(p1, R.id.tv_fee_information)) != null) {
                                                            i = R.id.tv_items_information;
                                                            // This id must name an AutofitTextView rather than a
                                                            // plain TextView.
                                                            if (((AutofitTextView) ViewBindings.findChildViewById(p1, R.id.tv_items_information)) != null) {
                                                                i = R.id.tv_pieces_count_extended_summary;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(p1, R.id.tv_pieces_count_extended_summary);
                                                                if (textView3 != null) {
                                                                    i = R.id.tv_pieces_extended_summary;
                                                                    if (((TextView) ViewBindings.findChildViewById(p1, R.id.tv_pieces_extended_summary)) != null) {
                                                                        i = R.id.tv_quantity_description;
                                                                        if (((TextView) ViewBindings.findChildViewById(p1, R.id.tv_quantity_description)) != null) {
                                                                            i = R.id.tv_total_cost_extended_summary;
                                                                            if (((TextView) ViewBindings.findChildViewById(p1, R.id.tv_total_cost_extended_summary)) != null) {
                                                                                i = R.id.tv_total_cost_value;
                                                                                // The total cost value is kept, while its label
                                                                                // tv_total_cost_extended_summary is only checked for
                                                                                // presence.
                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(p1, R.id.tv_total_cost_value);
                                                                                if (textView4 != null) {
                                                                                    i = R.id.tv_total_fee_value;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(p1, R.id.tv_total_fee_value);
                                                                                    if (textView5 != null) {
                                                                                        i = R.id.tv_total_retail_extended_summary;
                                                                                        if (((TextView) ViewBindings.findChildViewById(p1, R.id.tv_total_retail_extended_summary)) != null) {
                                                                                            i = R.id.tv_total_retail_value;
                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(p1, R.id.tv_total_retail_value);
                                                                                            if (textView6 != null) {
                                                                                                // The root must be a NestedScrollView; any other
                                                                                                // type throws ClassCastException here, after all
                                                                                                // children have been found.
                                                                                                NestedScrollView rootView = (NestedScrollView) p1;
                                                                                                // Arguments follow the constructor order: the fee
                                                                                                // card, invoices list, toolbar, then the cases,
                                                                                                // eaches and pieces counts, and the total cost,
                                                                                                // total fee and total retail values.
                                                                                                return new ExtendedSummaryBinding(cardView, recyclerView, toolbar, textView, textView2, textView3, textView4, textView5, textView6);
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
        // Reached only when a lookup returned null. For example, a layout without
        // tv_fee_information leaves i = R.id.tv_fee_information, and the message ends with that
        // id's full resource name.
        String message = "Missing required view with ID: ".concat(p1.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    /**
     * Passes the function reference metadata straight to FunctionReferenceImpl; BINDER is the
     * instance built with it.
     */
    public ExtendedSummaryBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
