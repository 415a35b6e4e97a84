/*
 * Binds an inflated edit-retail-price layout into a FragmentEditRetailPriceBinding by looking up
 * each required child view by resource ID under the given root. The single shared INSTANCE is a
 * Kotlin function reference of arity one to the binding's bind method, so callers can pass it
 * wherever a (View) -> binding function is expected. invoke walks thirty IDs in a fixed nested
 * chain and stops at the first view it cannot find, reporting that view's ID in the thrown
 * exception. On success, twenty of the found views plus the root go into the binding.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import app.ui.binding.FragmentEditRetailPriceBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;
import com.priverel.coremark.R;
import com.priverel.utils.ui.ClearFocusEditText;

/**
 * Extends FunctionReferenceImpl so the object carries the arity, owner class, name and JVM
 * signature of the referenced bind method, which Kotlin uses to describe the reference.
 */
public final class EditRetailPriceBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches invoke's single View argument, and the last argument 0 is the flags value
     * passed unchanged to FunctionReferenceImpl.
     */
    public static final EditRetailPriceBinder INSTANCE = new EditRetailPriceBinder(1, FragmentEditRetailPriceBinding.class, "bind", "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentEditRetailPriceBinding;", 0);

    /**
     * Passes all five values straight to FunctionReferenceImpl; INSTANCE is the only caller in
     * this class.
     */
    public EditRetailPriceBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a View; anything else fails this cast with a ClassCastException
        // before any lookup runs.
        View view = (View) o;
        // A null root throws a NullPointerException naming the parameter p0, before any lookup.
        Intrinsics.checkNotNullParameter(view, "p0");
        // id is set to each resource ID just before that ID is looked up. So whichever check
        // fails, id still names the missing view when control drops through the closing braces to
        // the throw at the end. For example, with both barriers present but no save button, id is
        // R.id.btn_save when the chain stops.
        int id = R.id.barrier_non_selectable_srp_bottom;
        // Barriers, guidelines and a few labels and separators are only checked for presence: the
        // result is cast and compared with null but not kept, because the binding constructor
        // takes no parameter for them. A view with the right ID but another class fails the cast
        // with a ClassCastException instead of the missing-view exception.
        if (((Barrier) ViewBindings.findChildViewById(view, R.id.barrier_non_selectable_srp_bottom)) != null) {
            id = R.id.barrier_srp_views_bottom;
            if (((Barrier) ViewBindings.findChildViewById(view, R.id.barrier_srp_views_bottom)) != null) {
                id = R.id.btn_save;
                // From here on, each view that the binding exposes is held in a local so it can be
                // passed to the constructor at the end.
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_save);
                if (materialButton != null) {
                    id = R.id.et_item_gross_profit;
                    // IDs are tested in alphabetical order, so when several views are missing, the
                    // exception names the one that sorts first.
                    ClearFocusEditText clearFocusEditText = (ClearFocusEditText) ViewBindings.findChildViewById(view, R.id.et_item_gross_profit);
                    if (clearFocusEditText != null) {
                        id = R.id.et_item_retail_price;
                        ClearFocusEditText clearFocusEditText2 = (ClearFocusEditText) ViewBindings.findChildViewById(view, R.id.et_item_retail_price);
                        if (clearFocusEditText2 != null) {
                            id = R.id.fab_hint_text;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.fab_hint_text);
                            if (textView != null) {
                                id = R.id.gp_or_srp_end_barrier;
                                // gp_or_srp_end_barrier must exist even though the barrier itself
                                // is never handed to the binding.
                                if (((Barrier) ViewBindings.findChildViewById(view, R.id.gp_or_srp_end_barrier)) != null) {
                                    id = R.id.group_non_editable_srp;
                                    // The ConstraintLayout Group is kept, because the binding
                                    // takes group_non_editable_srp as a constructor argument.
                                    Group group = (Group) ViewBindings.findChildViewById(view, R.id.group_non_editable_srp);
                                    if (group != null) {
                                        id = R.id.guideline_end;
                                        // guideline_end is tested before guideline_start, so if
                                        // both are missing the exception names guideline_end.
                                        if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_end)) != null) {
                                            id = R.id.guideline_start;
                                            if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_start)) != null) {
                                                id = R.id.item_gp_barrier;
                                                if (((Barrier) ViewBindings.findChildViewById(view, R.id.item_gp_barrier)) != null) {
                                                    id = R.id.item_retail_price_barrier;
                                                    if (((Barrier) ViewBindings.findChildViewById(view, R.id.item_retail_price_barrier)) != null) {
                                                        id = R.id.iv_close;
                                                        // Both ImageViews are required, and either one
                                                        // missing ends the chain here with its own ID.
                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
                                                        if (imageView != null) {
                                                            id = R.id.iv_srp_gr_info;
                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_srp_gr_info);
                                                            if (imageView2 != null) {
                                                                id = R.id.lbl_non_selectable_srp_or_gp;
                                                                // lbl_non_selectable_srp_or_gp must exist but is not
                                                                // kept, whereas lbl_srp_or_gp, looked up next, is
                                                                // kept.
                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.lbl_non_selectable_srp_or_gp)) != null) {
                                                                    id = R.id.lbl_srp_or_gp;
                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_srp_or_gp);
                                                                    if (textView2 != null) {
                                                                        id = R.id.ll_sic_hint_container;
                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_sic_hint_container);
                                                                        if (linearLayout != null) {
                                                                            id = R.id.rb_item_gross_profit;
                                                                            // Three MaterialRadioButton views are required in
                                                                            // turn, and their order in the constructor call
                                                                            // matches this lookup order.
                                                                            MaterialRadioButton materialRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.rb_item_gross_profit);
                                                                            if (materialRadioButton != null) {
                                                                                id = R.id.rb_item_retail_price;
                                                                                MaterialRadioButton materialRadioButton2 = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.rb_item_retail_price);
                                                                                if (materialRadioButton2 != null) {
                                                                                    id = R.id.rb_srp_or_gp;
                                                                                    MaterialRadioButton materialRadioButton3 = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.rb_srp_or_gp);
                                                                                    if (materialRadioButton3 != null) {
                                                                                        id = R.id.til_item_gross_profit;
                                                                                        // Both TextInputLayout wrappers are required and are
                                                                                        // passed in the same order as the ClearFocusEditText
                                                                                        // fields above: gross profit first, then retail
                                                                                        // price.
                                                                                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_item_gross_profit);
                                                                                        if (textInputLayout != null) {
                                                                                            id = R.id.til_item_retail_price;
                                                                                            TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_item_retail_price);
                                                                                            if (textInputLayout2 != null) {
                                                                                                id = R.id.tv_edit_retail_title;
                                                                                                // tv_edit_retail_title is required but not stored,
                                                                                                // so the binding receives no reference to the title
                                                                                                // view.
                                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_edit_retail_title)) != null) {
                                                                                                    id = R.id.tv_item_description;
                                                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_item_description);
                                                                                                    if (textView3 != null) {
                                                                                                        id = R.id.tv_item_gp_hint;
                                                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_item_gp_hint);
                                                                                                        if (textView4 != null) {
                                                                                                            id = R.id.tv_item_retail_price_hint;
                                                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_item_retail_price_hint);
                                                                                                            if (textView5 != null) {
                                                                                                                id = R.id.tv_non_selectable_srp_value;
                                                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_non_selectable_srp_value);
                                                                                                                if (textView6 != null) {
                                                                                                                    id = R.id.tv_srp_or_gp_value;
                                                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_srp_or_gp_value);
                                                                                                                    if (textView7 != null) {
                                                                                                                        id = R.id.v_hint_click_area;
                                                                                                                        // v_hint_click_area is typed only as View, so a view
                                                                                                                        // of any class with this ID satisfies the lookup
                                                                                                                        // without a cast.
                                                                                                                        View hintClickArea = ViewBindings.findChildViewById(view, R.id.v_hint_click_area);
                                                                                                                        if (hintClickArea != null) {
                                                                                                                            id = R.id.v_separator_non_selectable_srp;
                                                                                                                            // The last check is also untyped and presence-only;
                                                                                                                            // reaching its body means all thirty lookups found a
                                                                                                                            // view.
                                                                                                                            if (ViewBindings.findChildViewById(view, R.id.v_separator_non_selectable_srp) != null) {
                                                                                                                                // The root itself must be a ConstraintLayout, or
                                                                                                                                // this cast throws a ClassCastException even though
                                                                                                                                // every child was found. The twenty-one constructor
                                                                                                                                // arguments follow the lookup order, with the root
                                                                                                                                // first.
                                                                                                                                return new FragmentEditRetailPriceBinding((ConstraintLayout) view, materialButton, clearFocusEditText, clearFocusEditText2, textView, group, imageView, imageView2, textView2, linearLayout, materialRadioButton, materialRadioButton2, materialRadioButton3, textInputLayout, textInputLayout2, textView3, textView4, textView5, textView6, textView7, hintClickArea);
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
        // Reached only when some lookup returned null. getResourceName turns the remembered id
        // into the package:type/entry form, so the message reads like "Missing required view with
        // ID: <package>:id/btn_save".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
