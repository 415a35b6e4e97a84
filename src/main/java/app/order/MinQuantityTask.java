/*
 * A workflow step that looks for the first order item whose total quantity is above zero but below
 * its minimum order quantity. The total counts both the item's new quantity and what is already
 * stored for it. Credit and shelf-tag orders skip the check. When such an item is found, the step
 * either tops it up at once (workflow state 3) or asks the user through a dialog. The dialog's
 * buttons, through QuantityDialogClickListener, call applyQuantity, which resumes the workflow.
 */
package app.order;

import builders.DialogFactory;
import android.content.Context;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import java.util.List;

public class MinQuantityTask extends steps.BaseAction {
    /**
     * Item found below its minimum. applyQuantity does nothing while it is null and clears it
     * after use.
     */
    public app.order3.OrderItem pendingItem;
    public int remainingQuantity;
    public int offset;
    public final app.coroutine.EntityHolder repository;

    public MinQuantityTask(actions.BaseAction baseAction) {
        super(baseAction);
        this.repository = (app.coroutine.EntityHolder) app.factory.ObjectLocator.getInstance(app.coroutine.EntityHolder.class);
    }

    @Override // tasks.BaseAction
    public final boolean execute() {
        actions.BaseAction baseAction = (actions.BaseAction) this.workflow;
        if (baseAction.callback.orderType.equals(model.OrderType.CREDIT) || baseAction.callback.orderType.equals(model.OrderType.SHELF_TAG)) {
            return false;
        }
        int i = 0;
        int i2 = 0;
        // The isBc flag picks between the two minimum fields. Example: minimum 6, stored quantity
        // 2 and new quantity 1 give a total of 3, which is below 6, so the item becomes pending.
        for (app.order3.OrderItem orderItem : (List<app.order3.OrderItem>) baseAction.callback.items) {
            app.order3.OrderItem cachedItem = this.repository.orders.findItem(orderItem.itemId, orderItem.isBc);
            if (cachedItem == null) {
                i = 0;
            } else {
                i = cachedItem.quantity;
            }
            boolean z = orderItem.isBc;
            i2 = z ? orderItem.bcMinOrderQuantity : orderItem.minOrderQuantity;
            int i3 = orderItem.quantity + i;
            int i4 = z ? orderItem.bcMinOrderQuantity : orderItem.minOrderQuantity;
            if (i4 > 0 && i3 > 0 && i3 < i2) {
                this.pendingItem = orderItem;
                break;
            }
        }
        app.order3.OrderItem orderItem2 = this.pendingItem;
        if (orderItem2 == null) {
            return false;
        }
        this.pending = false;
        // After the break, i and i2 still hold the pending item's stored quantity and minimum.
        // With the example, remainingQuantity becomes 4 and offset becomes -2.
        int missing = i2 - i;
        this.remainingQuantity = missing;
        this.offset = -i;
        if (baseAction.state == 3) {
            applyQuantity(missing);
            return true;
        }
        Context context = baseAction.activity;
        String description = orderItem2.description;
        QuantityDialogClickListener yesListener = new QuantityDialogClickListener(this, 0);
        QuantityDialogClickListener noListener = new QuantityDialogClickListener(this, 1);
        MaterialAlertDialogBuilder builder = DialogFactory.builder(context);
        builder.setCancelable(false);
        builder.setTitle(R.string.d_title_min_order_quantity);
        // The minimum is passed for both numeric placeholders of the message.
        builder.setMessage(context.getString(R.string.d_msg_min_quantity_error, description.toUpperCase(), Integer.valueOf(i2), Integer.valueOf(i2)));
        builder.setPositiveButton(context.getString(R.string.d_btn_yes), yesListener);
        builder.setNegativeButton(context.getString(R.string.d_btn_no), noListener);
        builder.create().show();
        TivaApp.instance.secondaryDataManager.refresh();
        return true;
    }

    /**
     * Writes the chosen quantity onto the pending item, clears it and tells the workflow to
     * proceed.
     */
    public final void applyQuantity(int i) {
        app.order3.OrderItem orderItem = this.pendingItem;
        if (orderItem == null) {
            return;
        }
        orderItem.quantity = i;
        this.pendingItem = null;
        ((actions.BaseAction) this.workflow).proceed();
    }
}
