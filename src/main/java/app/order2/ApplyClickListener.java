/*
 * Handles two buttons on the order-attributes form, and which one is decided by the constructor
 * used to build the listener. With the bindingHolder-first constructor, a click clears the
 * delivery date from both the text field and the fragment, then hides the clicked view. With the
 * fragment-first constructor, a click copies the form fields, the fragment's picked date and its
 * invoice text into the view model's current order. It then checks that invoice against the
 * repository and passes the order to the workflow step reached through the fragment's bottomBar.
 */
package app.order2;

import actions.BaseAction;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.entity.ReturnReasonEntity;
import app.order.OrderWorkflowStep;
import app.order3.OrderEntity;
import app.inventory4.OrderDetailViewModel;
import app.invoice.Invoice;
import app.menu.DateFormats;
import app.ui.binding.BindingHolder;

import db.ImageNavigator;

import app.sheet.BaseBottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;


import java.util.Date;

public final class ApplyClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 clears the delivery date and any other value applies the
     * form. Only the two constructors set it, to 0 or 1.
     */
    public final int action;

    public final BindingHolder binding;

    public final OrderAttributesFragment fragment;

    /**
     * Builds the clear-date listener. Its parameter order is the only thing that tells it apart
     * from the apply constructor at the end of the class.
     */
    public ApplyClickListener(BindingHolder bindingHolder, OrderAttributesFragment orderAttributesFragment) {
        this.action = 0;
        this.binding = bindingHolder;
        this.fragment = orderAttributesFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        BaseBottomSheetDialogFragment description;
        BindingHolder binding = this.binding;
        OrderAttributesFragment orderAttributesFragment = this.fragment;
        switch (this.action) {
            case 0:
                ImageNavigator imageNavigator = OrderAttributesFragment.DEFAULT_LOADER;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(orderAttributesFragment, "this$0");
                // Both the visible text and the stored Date are cleared, so a later apply writes a
                // null releaseDate instead of the old date.
                binding.etvDeliveryDate.setText((CharSequence) null);
                orderAttributesFragment.deliveryDate = null;
                Intrinsics.checkNotNull(view);
                // 8 is View.GONE, so the clear button takes no space until something shows it
                // again.
                view.setVisibility(8);
                return;
            default:
                ImageNavigator imageNavigator2 = OrderAttributesFragment.DEFAULT_LOADER;
                Intrinsics.checkNotNullParameter(orderAttributesFragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                OrderDetailViewModel viewModel = orderAttributesFragment.getViewModel();
                String memo = String.valueOf(binding.etMemo.getText());
                String poNumber = String.valueOf(binding.etPo.getText());
                String sic1 = String.valueOf(binding.etSic1.getText());
                String sic2 = String.valueOf(binding.etSic2.getText());
                boolean isChecked = binding.swSeparateInvoice.isChecked();
                Date date = orderAttributesFragment.deliveryDate;
                String newInvoice = orderAttributesFragment.returnReason;
                String creditReference = String.valueOf(binding.etCreditReference.getText());
                // The fragment's returnReason holds the text that InvoiceFieldUpdater action 0
                // puts into the original-invoice field. If it is still null, this check throws
                // before the order is touched.
                Intrinsics.checkNotNullParameter(newInvoice, "originalInvoiceNumber");
                OrderEntity currentOrder = viewModel.currentOrder;
                // currentOrder is a late-initialised property, so reading it before the view model
                // sets it throws instead of yielding null. Each later read repeats the same check.
                if (currentOrder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentOrder");
                    throw null;
                }
                currentOrder.memo = memo;
                currentOrder.poNumber = poNumber;
                currentOrder.sic1 = sic1;
                currentOrder.sic2 = sic2;
                currentOrder.isSeparateInvoice = isChecked;
                // With no date picked, the release date is reset to null rather than kept, so
                // clearing the date and then applying removes it from the order.
                if (date != null) {
                    currentOrder.releaseDate = DateFormats.isoDate.format(date);
                } else {
                    currentOrder.releaseDate = null;
                }
                OrderEntity currentOrder2 = viewModel.currentOrder;
                if (currentOrder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentOrder");
                    throw null;
                }
                currentOrder2.originalInvoiceNumber = newInvoice;
                currentOrder2.creditReference = creditReference;
                ReturnReasonEntity selectedReason = viewModel.selectedReason;
                // Without a selected reason, the order keeps whatever returnReasonCode it already
                // had.
                if (selectedReason != null) {
                    currentOrder2.returnReasonCode = selectedReason.code;
                }
                Invoice invoice = viewModel.repository.invoices.findByNumber(newInvoice);
                OrderEntity currentOrder3 = viewModel.currentOrder;
                if (currentOrder3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentOrder");
                    throw null;
                }
                // True only when the number is found and belongs to the order's location. For
                // example, an invoice at location 7 gives true for an order at location 7 and
                // false for one at location 3, and an unknown number always gives false.
                currentOrder3.doesOriginalInvoiceNumberExist = invoice != null && invoice.locationId == currentOrder3.locationId;
                OrderAttributesCallback bottomBar = orderAttributesFragment.bottomBar;
                // Without a bottomBar the click ends here, with the order updated but the screen
                // unchanged.
                if (bottomBar != null) {
                    Fragment parentFragment = orderAttributesFragment.getParentFragment();
                    if (parentFragment instanceof BaseBottomSheetDialogFragment) {
                        description = (BaseBottomSheetDialogFragment) parentFragment;
                    } else {
                        description = null;
                    }
                    OrderEntity currentOrder4 = orderAttributesFragment.getViewModel().currentOrder;
                    if (currentOrder4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentOrder");
                        throw null;
                    }
                    steps.BaseAction workflowStep = (OrderWorkflowStep) bottomBar.s;
                    // Outside a bottom sheet the step's action is finished. Inside one, the order
                    // is handed on and the sheet may close.
                    if (description == null) {
                        ((BaseAction) workflowStep.action).finish();
                        return;
                    }
                    BaseAction baseAction = (BaseAction) workflowStep.action;
                    // The order is attached before proceed() so the next steps receive it.
                    baseAction.callback = currentOrder4;
                    baseAction.proceed();
                    OrderAttributesDialog orderAttributesDialog = null;
                    if (description instanceof OrderAttributesDialog) {
                        orderAttributesDialog = (OrderAttributesDialog) description;
                    }
                    // Only an OrderAttributesDialog parent has its bottomSheet reference cleared
                    // and is dismissed. Any other bottom-sheet parent stays open after proceed().
                    if (orderAttributesDialog != null) {
                        orderAttributesDialog.bottomSheet = null;
                        description.dismiss();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Builds the apply listener; here the fragment comes first, the reverse of the clear-date
     * constructor.
     */
    public ApplyClickListener(OrderAttributesFragment orderAttributesFragment, BindingHolder bindingHolder) {
        this.action = 1;
        this.fragment = orderAttributesFragment;
        this.binding = bindingHolder;
    }
}
