/*
 * Builds FragmentSelectOriginalInvoiceBinding from an inflated layout root by looking up each
 * required child view by id, acting as a one-argument function reference to the binding's bind
 * method. Lookups run in a fixed order, and the first id that is not found stops the chain. The id
 * of that view is kept in a local variable so the thrown NullPointerException can name it by its
 * resource name. The barrier and the two guidelines must exist for binding to succeed, though they
 * are not passed to the binding constructor.
 */
package app.order2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priverel.coremark.R;
import com.priverel.utils.ui.ShadowView;

import app.ui.binding.FragmentSelectOriginalInvoiceBinding;

public final class SelectOriginalInvoiceBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance; the arguments record arity 1, the binding class as owner, and the
     * name and signature of bind, so the object behaves as a reference to that method.
     */
    public static final SelectOriginalInvoiceBindingFactory INSTANCE = new SelectOriginalInvoiceBindingFactory(1, FragmentSelectOriginalInvoiceBinding.class, "bind", "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentSelectOriginalInvoiceBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id is reassigned just before each lookup, so after any failed lookup it holds exactly
        // the id that was missing.
        int id = R.id.barrier_original_invoice;
        // findChildViewById searches the children of the given view, so the root itself is not
        // matched by these ids.
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.barrier_original_invoice);
        if (barrier != null) {
            id = R.id.btn_refresh;
            MaterialButton btnRefresh = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_refresh);
            if (btnRefresh != null) {
                id = R.id.btn_select;
                MaterialButton btnSelect = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_select);
                if (btnSelect != null) {
                    id = R.id.et_original_invoice;
                    TextInputEditText etOriginalInvoice = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_original_invoice);
                    if (etOriginalInvoice != null) {
                        id = R.id.guideline_end;
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_end);
                        if (guideline != null) {
                            id = R.id.guideline_start;
                            Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_start);
                            if (guideline1 != null) {
                                id = R.id.iv_back;
                                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
                                if (ivBack != null) {
                                    id = R.id.refresh_layout;
                                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh_layout);
                                    // The refresh layout is the control whose spinner
                                    // OriginalInvoiceClickListener switches on and off.
                                    if (refreshLayout != null) {
                                        id = R.id.rv_invoices;
                                        RecyclerView rvInvoices = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_invoices);
                                        if (rvInvoices != null) {
                                            id = R.id.sv_bottom_list_divider;
                                            ShadowView svBottomListDivider = (ShadowView) ViewBindings.findChildViewById(view, R.id.sv_bottom_list_divider);
                                            if (svBottomListDivider != null) {
                                                id = R.id.sv_top_list_divider;
                                                ShadowView svTopListDivider = (ShadowView) ViewBindings.findChildViewById(view, R.id.sv_top_list_divider);
                                                if (svTopListDivider != null) {
                                                    id = R.id.til_original_invoice;
                                                    TextInputLayout tilOriginalInvoice = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_original_invoice);
                                                    if (tilOriginalInvoice != null) {
                                                        id = R.id.tv_lbl_missing_invoice;
                                                        TextView tvLblMissingInvoice = (TextView) ViewBindings.findChildViewById(view, R.id.tv_lbl_missing_invoice);
                                                        if (tvLblMissingInvoice != null) {
                                                            id = R.id.tv_no_data;
                                                            TextView tvNoData = (TextView) ViewBindings.findChildViewById(view, R.id.tv_no_data);
                                                            if (tvNoData != null) {
                                                                id = R.id.tv_order_attributes_title;
                                                                TextView tvOrderAttributesTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_order_attributes_title);
                                                                if (tvOrderAttributesTitle != null) {
                                                                    // The root must be a ConstraintLayout, or the cast
                                                                    // throws ClassCastException even when every child
                                                                    // was found.
                                                                    return new FragmentSelectOriginalInvoiceBinding((ConstraintLayout) view, btnRefresh, btnSelect, etOriginalInvoice, ivBack, refreshLayout, rvInvoices, svBottomListDivider, svTopListDivider, tilOriginalInvoice, tvLblMissingInvoice, tvNoData);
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
        // Reached only when a lookup returned null; e.g. with rv_invoices missing, the message
        // names that id's full resource name, in the package:type/entry form getResourceName
        // returns.
        Resources resources = view.getResources();
        StringBuilder builder = new StringBuilder("Missing required view with ID: ");
        builder.append(resources.getResourceName(id));
        throw new NullPointerException(builder.toString());
    }

    /**
     * Passes the function-reference metadata unchanged to FunctionReferenceImpl; it is called only
     * to create INSTANCE.
     */
    public SelectOriginalInvoiceBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
