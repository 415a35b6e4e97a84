/*
 * Workflow step that checks for a conflict and shows a dialog when it finds one. The constructor
 * sets the mode from the context type. Mode 0 warns about a pending order on removal, and mode 1
 * warns that an order already exists. Mode 2 looks up an item by query, then either merges
 * duplicate lines or asks about a case-only item. execute returns true when it acted, and
 * pendingItem carries the found order or query to the listeners that are given this step.
 */
package cart;

import builders.DialogFactory;
import steps.BaseAction;

import inventoryflow.InventoryEntryWorkflow;

import android.content.Context;

import choices.ItemChoiceListener;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

import app.coroutine.EntityHolder;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.entity.PricebookItemEntity;

import app.factory.ObjectLocator;

import handlers.ActionClickListener;

import java.util.Iterator;

import model.Pricing;

import app.order3.OrderEntity;
import app.order3.OrderItem;

import query.ItemQuery;

import resources.PluralTexts;

import inventoryflow.RemoveItemContext;

import app.workflow.Workflow;
import app.workflow.WorkflowDismissListener;

public final class CartItemCheck extends BaseAction {
    /**
     * Set to 0, 1 or 2 by the constructor; execute casts context to the matching type, so each
     * mode must pair with its context type.
     */
    public final int mode;
    public final EntityHolder entities;
    /**
     * Holds an OrderEntity or null in modes 0 and 1 and an ItemQuery in mode 2; listeners created
     * with this step can reach it.
     */
    public Object pendingItem;

    public CartItemCheck(RemoveItemContext ctx) {
        super(ctx);
        mode = 0;
        entities = (EntityHolder) ObjectLocator.get(EntityHolder.class);
    }

    public CartItemCheck(InventoryEntryWorkflow ctx) {
        super(ctx);
        mode = 1;
        entities = (EntityHolder) ObjectLocator.get(EntityHolder.class);
    }

    public CartItemCheck(actions.BaseAction ctx) {
        super(ctx);
        mode = 2;
        // Built once here and reused by every mode 2 execute.
        pendingItem = new ItemQuery(13);
        entities = (EntityHolder) ObjectLocator.get(EntityHolder.class);
    }

    @Override
    public final boolean execute() {
        EntityHolder holder = entities;
        Workflow current = this.context;
        boolean handled = false;
        switch (mode) {
            case 0: {
                RemoveItemContext removeContext = (RemoveItemContext) current;
                // The assignment comes after the short-circuit, so when there is no order,
                // pendingItem keeps its previous value.
                if (removeContext.entity.hasOrder() && (pendingItem = holder.orders.findPendingOrder(removeContext.entity.orderId)) != null) {
                    DialogFactory.removeOrderDialog(removeContext.activity, new ActionClickListener(1, this), removeContext.dismissListener).show();
                    handled = true;
                }
                return handled;
            }
            case 1: {
                InventoryEntryWorkflow existsContext = (InventoryEntryWorkflow) current;
                if (existsContext.entity.hasOrder()) {
                    OrderEntity existing = holder.orders.findPendingOrder(existsContext.entity.orderId);
                    // Unlike mode 0, this overwrites pendingItem even when no pending order is
                    // found.
                    pendingItem = existing;
                    if (existing != null) {
                        Context androidContext = existsContext.activity;
                        int number = existing.orderNo;
                        ActionClickListener yesListener = new ActionClickListener(8, this);
                        WorkflowDismissListener noListener = existsContext.dismissListener;
                        MaterialAlertDialogBuilder builder = DialogFactory.builder(androidContext);
                        builder.setPositiveButton(R.string.d_btn_yes, yesListener);
                        builder.setNegativeButton(R.string.d_btn_no, noListener);
                        // Not cancelable, so the dialog closes only through the yes or no button.
                        builder.setCancelable(false);
                        builder.setTitle(R.string.d_title_cpr_already_exists);
                        builder.setMessage(androidContext.getString(R.string.d_msg_cpr_already_exists, Integer.valueOf(number)));
                        builder.create().show();
                        handled = true;
                    }
                }
                return handled;
            }
            default: {
                actions.BaseAction addContext = (actions.BaseAction) current;
                // With no matching item there is nothing to do, and execute returns false.
                OrderItem item = addContext.callback.findItem((ItemQuery) pendingItem);
                if (item != null) {
                    // Reset on every found item so that an earlier waiting state does not carry
                    // over.
                    this.waiting = false;
                    if (item.isEachAllowed()) {
                        mergeDuplicates(item);
                    } else {
                        // In state 3 no dialog is shown; waiting is set and false is returned.
                        if (addContext.state == 3) {
                            this.waiting = true;
                            return handled;
                        }
                        Context androidContext = addContext.activity;
                        String description = item.description;
                        int packSize = item.unitSize;
                        ItemChoiceListener yesListener = new ItemChoiceListener(this, item, 0);
                        ItemChoiceListener noListener = new ItemChoiceListener(this, item, 1);
                        MaterialAlertDialogBuilder builder = DialogFactory.builder(androidContext);
                        builder.setCancelable(false);
                        // packSize picks the plural form, so 12 selects the form for twelve; the
                        // message also inserts the description.
                        builder.setTitle(PluralTexts.get(androidContext.getResources(), R.plurals.d_title_case_item, packSize));
                        builder.setPositiveButton(R.string.d_btn_yes, yesListener);
                        builder.setNegativeButton(R.string.d_btn_no, noListener);
                        builder.setMessage(PluralTexts.format(androidContext.getResources(), R.plurals.d_msg_fmt_item_cannot_be_added_as_each, packSize, description));
                        builder.create().show();
                        TivaApp.instance.secondaryDataManager.signalWarning();
                    }
                    // Both the merge path and the dialog path count as handled.
                    handled = true;
                }
                return handled;
            }
        }
    }

    /**
     * Public, so it can be called outside execute; when called from execute, item.isEachAllowed()
     * is true, so isBc becomes true.
     */
    public void mergeDuplicates(OrderItem item) {
        // Must be set before the lookup below, since the cost and allowance choice reads
        // isBc.
        item.isBc = item.isEachAllowed();
        // refresh the cost and allowance from the matching pricebook entry
        PricebookItemEntity matchedItem = entities.pricebook.findItem(item.itemId);
        // Without a pricebook match, the item keeps its current cost and allowance.
        if (matchedItem != null) {
            item.cost = item.isBc ? Pricing.effectiveCost(matchedItem) : matchedItem.cost;
            item.allowance = item.isBc ? Pricing.allowancePerUnit(matchedItem) : matchedItem.allowance;
        }

        // combine duplicate items
        Iterator iter = ((actions.BaseAction) context).callback.items.iterator();
        while (iter.hasNext()) {
            final OrderItem anItem = (OrderItem) iter.next();
            // The identity check stops the item from adding its own quantity and removing itself.
            if (item == anItem) continue;
            if (item.equals(anItem)) {
                item.quantity += anItem.quantity;
                // Removing through the iterator avoids a ConcurrentModificationException; an item
                // with quantity 2 and equal lines of 3 and 1 ends at 6, and those two lines are
                // gone.
                iter.remove();
            }
        }

        // The steps after this one go on: refresh would run this check again on the same each line.
        ((actions.BaseAction) context).proceed();
    }

}
