/*
 * Turns the root view of the order-attributes layout into a BindingHolder by looking up each child
 * by id and passing the found views to the holder's constructor. Each lookup is nested inside the
 * success of the one before, so the first absent view decides which id is reported. A missing
 * required view ends in a NullPointerException that names that id's resource, so no holder is ever
 * built with null fields. The shared BINDER instance is the function object callers use to bind a
 * view.
 */
package app.order2;

import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import app.ui.binding.BindingHolder;
import app.ui.binding.FabHintBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priverel.coremark.R;
import com.priverel.utils.ui.ShadowView;


import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OrderAttributesBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches invoke taking a single View. The owner, name, signature and flags describe
     * the referenced function for Kotlin's function-reference equality and reflection; invoke
     * itself never reads them.
     */
    public static final OrderAttributesBindingFactory BINDER = new OrderAttributesBindingFactory(1, BindingHolder.class, "bind",
            "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentOrderAttributesBinding;", 0);

    public OrderAttributesBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be the root of the layout. A null throws at the check below, before
        // any lookup runs.
        View view = (View) o;
        // Assigned in every failed branch, so it always holds an id by the time the throw at the
        // end is reached.
        int missingId;
        Intrinsics.checkNotNullParameter(view, "p0");
        Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(view, R.id.barrier);
        // First required lookup: if the clear-date button is absent, the outermost else records
        // its id and nothing deeper is searched.
        ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_clear_delivery_date);
        if (imageButton2 != null) {
            // The continue button is checked next. Its absence is reported only when the
            // clear-date button was found.
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_order_attributes_continue);
            if (materialButton2 != null) {
                // Eight text edits follow, in this order: credit reference, memo, PO, the two SIC
                // fields, delivery date, original invoice and return reason. This order fixes
                // which id is named when several are missing.
                TextInputEditText textInputEditText8 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_credit_reference);
                if (textInputEditText8 != null) {
                    TextInputEditText textInputEditText9 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_memo);
                    if (textInputEditText9 != null) {
                        TextInputEditText textInputEditText10 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_po);
                        if (textInputEditText10 != null) {
                            TextInputEditText textInputEditText11 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_sic1);
                            if (textInputEditText11 != null) {
                                TextInputEditText textInputEditText12 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_sic2);
                                if (textInputEditText12 != null) {
                                    TextInputEditText textInputEditText13 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.etv_delivery_date);
                                    if (textInputEditText13 != null) {
                                        TextInputEditText textInputEditText14 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.etv_original_invoice);
                                        if (textInputEditText14 != null) {
                                            TextInputEditText textInputEditText15 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.etv_return_reason);
                                            if (textInputEditText15 != null) {
                                                // The guideline must exist for binding to succeed,
                                                // but it is only tested, not kept, so the holder
                                                // gets no field for it.
                                                if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_image_delivery_date)) != null) {
                                                    // The SIC info icon and the SIC container are both
                                                    // required and both passed to the holder.
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_sic_info);
                                                    if (imageView2 != null) {
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_sic_container);
                                                        if (linearLayout2 != null) {
                                                            // Looked up as a plain View and wrapped by
                                                            // FabHintBinding.bind, so the holder stores that
                                                            // wrapper instead of the raw view.
                                                            View findChildViewById = ViewBindings.findChildViewById(view, R.id.ll_sic_hint_container);
                                                            if (findChildViewById != null) {
                                                                FabHintBinding hintBinding = FabHintBinding.bind(findChildViewById);
                                                                // Two ShadowViews are required: the bottom divider
                                                                // here and the top divider a few lookups later.
                                                                ShadowView shadowView3 = (ShadowView) ViewBindings.findChildViewById(view, R.id.sv_bottom_content_divider);
                                                                if (shadowView3 != null) {
                                                                    // The scroll view must be found before the root is
                                                                    // cast, so a missing scroll view is reported even if
                                                                    // the root has the wrong type.
                                                                    NestedScrollView nestedScrollView2 = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.sv_order_attributes);
                                                                    if (nestedScrollView2 != null) {
                                                                        // The root itself becomes the holder's first field.
                                                                        // The cast throws ClassCastException if the passed
                                                                        // view is not a ConstraintLayout, and that happens
                                                                        // only after every earlier lookup succeeded.
                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                        ShadowView shadowView4 = (ShadowView) ViewBindings.findChildViewById(view, R.id.sv_top_content_divider);
                                                                        if (shadowView4 != null) {
                                                                            // Both switches are required and both are stored;
                                                                            // the separate-invoice one is the switch
                                                                            // ApplyClickListener reads.
                                                                            SwitchCompat switchCompat3 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.sw_do_not_show_again);
                                                                            if (switchCompat3 != null) {
                                                                                SwitchCompat switchCompat4 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.sw_separate_invoice);
                                                                                if (switchCompat4 != null) {
                                                                                    // Five TextInputLayouts are required, but til_memo
                                                                                    // is only tested, so four of them reach the holder.
                                                                                    TextInputLayout textInputLayout6 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_credit_reference);
                                                                                    if (textInputLayout6 != null) {
                                                                                        TextInputLayout textInputLayout7 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_delivery_date);
                                                                                        if (textInputLayout7 != null) {
                                                                                            // Like the guideline, the memo layout gates success
                                                                                            // but gets no field.
                                                                                            if (((TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_memo)) != null) {
                                                                                                TextInputLayout textInputLayout8 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_original_invoice_container);
                                                                                                if (textInputLayout8 != null) {
                                                                                                    TextInputLayout textInputLayout9 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_po);
                                                                                                    if (textInputLayout9 != null) {
                                                                                                        TextInputLayout textInputLayout10 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_return_reason_container);
                                                                                                        if (textInputLayout10 != null) {
                                                                                                            // The sub-title is stored, while the title checked
                                                                                                            // right after it is only tested for presence.
                                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_order_attributes_sub_title);
                                                                                                            if (textView3 != null) {
                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_order_attributes_title)) != null) {
                                                                                                                    // Last lookup: reaching the constructor means every
                                                                                                                    // required view was found.
                                                                                                                    View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.v_hint_click_area);
                                                                                                                    if (findChildViewById2 != null) {
                                                                                                                        // Arguments are positional, 26 values that must line
                                                                                                                        // up with BindingHolder's constructor. Adding a view
                                                                                                                        // means changing both in the same order.
                                                                                                                        return new BindingHolder(constraintLayout, imageButton2, materialButton2, textInputEditText8, textInputEditText9, textInputEditText10, textInputEditText11, textInputEditText12, textInputEditText13, textInputEditText14, textInputEditText15, imageView2, linearLayout2, hintBinding, shadowView3, nestedScrollView2, shadowView4, switchCompat3, switchCompat4, textInputLayout6, textInputLayout7, textInputLayout8, textInputLayout9, textInputLayout10, textView3, findChildViewById2);
                                                                                                                    } else {
                                                                                                                        // Each else branch records the id whose lookup
                                                                                                                        // returned null and falls through to the single
                                                                                                                        // throw at the end.
                                                                                                                        missingId = R.id.v_hint_click_area;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    missingId = R.id.tv_order_attributes_title;
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingId = R.id.tv_order_attributes_sub_title;
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = R.id.til_return_reason_container;
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = R.id.til_po;
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = R.id.til_original_invoice_container;
                                                                                                }
                                                                                            } else {
                                                                                                missingId = R.id.til_memo;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = R.id.til_delivery_date;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = R.id.til_credit_reference;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.sw_separate_invoice;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.sw_do_not_show_again;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.sv_top_content_divider;
                                                                        }
                                                                    } else {
                                                                        // Branches further out belong to earlier lookups.
                                                                        // For example, a missing scroll view is reported
                                                                        // even when the top divider and everything after it
                                                                        // are also missing.
                                                                        missingId = R.id.sv_order_attributes;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.sv_bottom_content_divider;
                                                                }
                                                            } else {
                                                                missingId = R.id.ll_sic_hint_container;
                                                            }
                                                        } else {
                                                            missingId = R.id.ll_sic_container;
                                                        }
                                                    } else {
                                                        missingId = R.id.iv_sic_info;
                                                    }
                                                } else {
                                                    missingId = R.id.guideline_image_delivery_date;
                                                }
                                            } else {
                                                missingId = R.id.etv_return_reason;
                                            }
                                        } else {
                                            missingId = R.id.etv_original_invoice;
                                        }
                                    } else {
                                        missingId = R.id.etv_delivery_date;
                                    }
                                } else {
                                    missingId = R.id.et_sic2;
                                }
                            } else {
                                missingId = R.id.et_sic1;
                            }
                        } else {
                            missingId = R.id.et_po;
                        }
                    } else {
                        missingId = R.id.et_memo;
                    }
                } else {
                    missingId = R.id.et_credit_reference;
                }
            } else {
                missingId = R.id.btn_order_attributes_continue;
            }
        } else {
            // Outermost branch: the clear-date button is checked first, so its id is the one
            // reported when the whole layout is wrong.
            missingId = R.id.btn_clear_delivery_date;
        }
        // getResourceName gives the full resource name, so a missing et_po yields a message ending
        // in the package name followed by :id/et_po, not a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
