/*
 * Dialog button handler for a CartItemCheck step. Mode 0 merges duplicate entries of the item, and
 * any other mode removes the item from the workflow's list and refreshes the workflow.
 */
package app.order;

import actions.BaseAction;

import android.content.DialogInterface;

import app.order3.OrderItem;

import cart.CartItemCheck;

public final class ItemActionListener implements DialogInterface.OnClickListener {
    public final CartItemCheck owner;
    public final OrderItem item;
    public final int mode;

    public ItemActionListener(CartItemCheck actionListener, OrderItem orderItem, int mode) {
        this.mode = mode;
        this.owner = actionListener;
        this.item = orderItem;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface plusDf, int plusButtonValue) {
        switch (this.mode) {
            case 0:
                this.owner.mergeDuplicates(this.item);
                return;
            default:
                BaseAction action = (BaseAction) this.owner.workflow;
                // Removal comes before the refresh so that the refreshed workflow runs without the
                // item.
                action.callback.items.remove(this.item);
                action.refresh();
        }
    }
}
