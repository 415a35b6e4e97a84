/*
 * Builds a FragmentReturnReasonsListBinding from the return reasons layout's root view;
 * ReturnReasonsFragment passes the single INSTANCE to its FragmentBindingDelegate. invoke checks
 * each required child in a fixed order and stops at the first missing one. The error then names
 * exactly that view.
 */
package app.order2;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.priverel.coremark.R;
import com.priverel.utils.ui.ShadowView;

import app.ui.binding.FragmentReturnReasonsListBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReturnReasonsBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared, stateless instance; arity 1 plus the "bind" name and signature describe the
     * one-argument binding method this function reference represents.
     */
    public static final ReturnReasonsBinder INSTANCE = new ReturnReasonsBinder(1, FragmentReturnReasonsListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentReturnReasonsListBinding;", 0);

    public ReturnReasonsBinder(final int arity, final Class owner, final String name, final String signature, final int n) {
        super(arity, owner, name, signature, n);
    }

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        // i always holds the ID currently being looked up, so after any failed lookup it names the
        // missing view in the exception at the end.
        int i = R.id.btn_select;
        MaterialButton btnSelect = (MaterialButton) ViewBindings.findChildViewById(p0, R.id.btn_select);
        if (btnSelect != null) {
            i = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(p0, R.id.iv_back);
            if (ivBack != null) {
                i = R.id.rv_return_reasons;
                RecyclerView rvReturnReasons = (RecyclerView) ViewBindings.findChildViewById(p0, R.id.rv_return_reasons);
                if (rvReturnReasons != null) {
                    i = R.id.sv_bottom_list_divider;
                    ShadowView svBottomListDivider = (ShadowView) ViewBindings.findChildViewById(p0, R.id.sv_bottom_list_divider);
                    if (svBottomListDivider != null) {
                        i = R.id.sv_top_list_divider;
                        ShadowView svTopListDivider = (ShadowView) ViewBindings.findChildViewById(p0, R.id.sv_top_list_divider);
                        if (svTopListDivider != null) {
                            i = R.id.tv_return_reason_title;
                            // The title is only checked for presence and is not passed into the
                            // binding, yet a layout without it still fails here.
                            if ((TextView) ViewBindings.findChildViewById(p0, R.id.tv_return_reason_title) != null) {
                                // The root view must be a ConstraintLayout; any other root type
                                // fails this cast with a ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) p0;
                                return new FragmentReturnReasonsListBinding(btnSelect, ivBack, rvReturnReasons, svBottomListDivider, svTopListDivider);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its full resource name, so the message reads
        // as a view name, for example the rv_return_reasons entry, rather than a raw number.
        final String concat = "Missing required view with ID: ".concat(p0.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }
}
