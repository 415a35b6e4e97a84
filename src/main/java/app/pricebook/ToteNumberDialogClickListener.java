/*
 * Acts on a button of the tote-number confirmation dialog according to the kind set at
 * construction. Kinds 0 and 2 set the quantity of the first item of the view model's
 * order-with-new-item to zero and proceed with the card order workflow for that order. Kind 1 and
 * every other value clear the fragment's item quantity. The dialog and button arguments are not
 * read.
 */
package app.pricebook;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import app.order3.OrderEntity;

import app.order3.OrderItem;

import app.workflow.WorkflowManager;

/**
 * Resets the item quantity to zero and starts the order workflow (0, 2),
 * or clears the item quantity (1, default).
 */
public final class ToteNumberDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final PricebookItemPricingFragment fragment;

    public ToteNumberDialogClickListener(PricebookItemPricingFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (kind) {
            case 0: {
                PricebookItemPricingFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                OrderEntity orderWithNewItem = fragment.getViewModel().getOrderWithNewItem();
                ((OrderItem) orderWithNewItem.items.get(0)).quantity = 0;
                WorkflowManager.cardOrderWorkflow(fragment.getActivity(), orderWithNewItem, true).proceed();
                return;
            }
            case 1: {
                PricebookItemPricingFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.clearItemQuantity();
                return;
            }
            // ItemActionClickListener passes kind 2 when the order already has a tote item and
            // kind 3 otherwise.
            case 2: {
                PricebookItemPricingFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                OrderEntity orderWithNewItem = fragment.getViewModel().getOrderWithNewItem();
                ((OrderItem) orderWithNewItem.items.get(0)).quantity = 0;
                WorkflowManager.cardOrderWorkflow(fragment.getActivity(), orderWithNewItem, true).proceed();
                return;
            }
            default: {
                PricebookItemPricingFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.clearItemQuantity();
                return;
            }
        }
    }

}
