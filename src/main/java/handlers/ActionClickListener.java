package handlers;

import android.content.DialogInterface;

import app.order3.OrderEntity;

import cart.CartItemCheck;

/**
 * CartItemCheck's Yes buttons on an inventory's open credit (CPR) order, chosen by kind: kind 1
 * (the inventory is being removed) and kind 8 (the inventory is being entered again) both remove
 * that order, which the check found and keeps in pendingItem, and let the workflow go on.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CartItemCheck check;

    public ActionClickListener(int kind, CartItemCheck check) {
        this.kind = kind;
        this.check = check;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 1:
            case 8:
                this.check.entities.orders.deleteOrder((OrderEntity) this.check.pendingItem);
                this.check.workflow.proceed();
                return;
            default:
                throw new IllegalStateException("ActionClickListener kind " + this.kind + " is not written");
        }
    }
}
