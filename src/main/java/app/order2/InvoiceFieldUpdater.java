/*
 * Applies a value chosen elsewhere to the order-attributes form, in one of two ways picked by
 * action. With 0, the string becomes the fragment's returnReason and is shown in the
 * original-invoice field. With any other value, the string is shown in the return-reason field and
 * the original-invoice hint is recalculated. Both paths refresh the submit button.
 */
package app.order2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.core.AppUtils;
import app.entity.ReturnReasonEntity;

import com.google.android.material.textfield.TextInputLayout;
import com.priverel.coremark.R;


import kotlin.jvm.internal.Intrinsics;


public final class InvoiceFieldUpdater extends Lambda implements Function1 {
    public final int action;
    public final OrderAttributesFragment fragment;

    public InvoiceFieldUpdater(OrderAttributesFragment orderAttributesFragment, int action) {
        super(1);
        this.action = action;
        this.fragment = orderAttributesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0: {
                String str = (String) obj;
                // A null value throws here, before the fragment is changed.
                Intrinsics.checkNotNull(str);
                OrderAttributesFragment orderAttributesFragment = this.fragment;
                orderAttributesFragment.returnReason = str;
                orderAttributesFragment.getBinding().etvOriginalInvoice.setText(str);
                orderAttributesFragment.updateSubmitButton();
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) obj;
                OrderAttributesFragment orderAttributesFragment2 = this.fragment;
                orderAttributesFragment2.getBinding().etvReturnReason.setText(str);
                orderAttributesFragment2.updateSubmitButton();
                TextInputLayout textInputLayout = orderAttributesFragment2.getBinding().tilOriginalInvoiceContainer;
                // The view model's selectedReason must already hold the new reason, because the
                // hint comes from it and not from the passed string. A reason whose
                // isOriginalInvoiceNeeded is true gets the required form of the label; no reason,
                // or one that doesn't need the invoice, gets the plain label.
                ReturnReasonEntity selectedReason = orderAttributesFragment2.getViewModel().selectedReason;
                textInputLayout.setHint((selectedReason == null || !selectedReason.isOriginalInvoiceNeeded) ? orderAttributesFragment2.getResources().getString(R.string.lbl_original_invoice_number) : AppUtils.requiredLabel(orderAttributesFragment2.getResources(), R.string.lbl_original_invoice_number));
                return Unit.INSTANCE;
            }
        }
    }
}
