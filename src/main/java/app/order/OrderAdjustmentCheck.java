/*
 * Workflow step with two behaviours chosen by mode. Mode 0 acts only on smart orders. It sets the
 * first item's quantity from its par level minus stock on hand, and opens an EditParSheet when
 * neither the item nor its matching line in the current order has a par. Any other mode acts only
 * when there are active orders. It shows a fixed-quantity alert for items matched by a
 * SwitchingCallback and removes them. execute returns true when it shows a dialog or sheet or
 * finishes the workflow, and false to let the workflow continue.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;
import builders.DialogFactory;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import actions.BaseAction;

import android.content.Context;
import android.view.View;

import app.coroutine.EntityHolder;
import app.data.NullableInts;
import app.dialog.EditParSheet;
import app.dispatch2.SwitchingCallback;
import app.factory.ObjectLocator;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import app.util2.AppHelpers;
import app.workflow.Workflow;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

import dialogs.DialogAction;

import java.util.Iterator;

import model.OrderType;


public class OrderAdjustmentCheck extends steps.BaseAction {
    public final int mode;
    public final EntityHolder service;
    /**
     * Set by execute, and read by QuantityChangeHandler, which stores the chosen par in it.
     */
    public OrderItem orderItem;
    /**
     * The workflow, under the name the par sheet's answer (QuantityChangeHandler) refreshes it by:
     * this check then runs again with the par it asked for.
     */
    public final Workflow baseAction = this.workflow;

    public OrderAdjustmentCheck(BaseAction action, int mode) {
        super(action);
        this.mode = mode;
        this.service = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    }

    @Override
    public final boolean execute() {
        switch (this.mode) {
            case 0:
                OrderEntity order = this.service.orders.getCurrentOrder();
                if (order != null && order.orderType == OrderType.SMART) {
                    BaseAction action = (BaseAction) this.workflow;
                    if (!action.callback.items.isEmpty()) {
                        // Only the first item of the workflow's list is examined on each run.
                        this.orderItem = (OrderItem) action.callback.items.get(0);
                        Iterator it = order.items.iterator();
                        OrderItem existing = null;
                        while (it.hasNext()) {
                            OrderItem candidate = (OrderItem) it.next();
                            // The matching order line must agree on both item id and isBc, so the
                            // same item with a different isBc value is a different line.
                            if (candidate.itemId == this.orderItem.itemId && candidate.isBc == this.orderItem.isBc) {
                                existing = candidate;
                                break;
                            }
                        }
                        int reorderWarning = 1;
                        boolean noExistingPar = existing == null || NullableInts.isNone(existing.parLevelQuantity);
                        // Computes a quantity when either the item or its existing order line has
                        // a par. With neither, control falls through to the par sheet.
                        if (!NullableInts.isNone(this.orderItem.parLevelQuantity) || !noExistingPar) {
                            if (NullableInts.isNone(this.orderItem.parLevelQuantity)) {
                                // The item borrows the existing line's par only when it has none
                                // of its own.
                                this.orderItem.parLevelQuantity = existing.parLevelQuantity;
                            }
                            OrderItem orderItem2 = this.orderItem;
                            Intrinsics.checkNotNullParameter(orderItem2, "calculable");
                            // Stock on hand in packs is the full packs from bcQoh plus qoh. For
                            // example, bcQoh 25, unitSize 12 and qoh 3 give 2 + 3 = 5, and par 10
                            // then gives newQuantity 5. A unitSize of 0 throws ArithmeticException
                            // here.
                            int nonSingleUnitPadPercent = (orderItem2.bcQoh / orderItem2.unitSize) + orderItem2.qoh;
                            int newQuantity = orderItem2.parLevelQuantity - nonSingleUnitPadPercent;
                            int reorderPoint = orderItem2.reorderPoint;
                            int looseUnits = orderItem2.bcQoh % orderItem2.unitSize;
                            // One pack is deducted only when a nonzero reorder point is set, the
                            // item is not single-unit and the loose units exceed the reorder
                            // point. For example, bcQoh 30 and unitSize 12 leave 6 loose units,
                            // and a reorder point of 4 deducts one pack and keeps reorderWarning
                            // at 1.
                            if (NullableInts.isNone(reorderPoint) || reorderPoint == 0 || orderItem2.isSingleUnit() || looseUnits <= reorderPoint) {
                                reorderWarning = 0;
                            } else {
                                newQuantity--;
                            }
                            // A negative result is clamped to zero and also cancels the warning.
                            if (newQuantity < 0) {
                                reorderWarning = 0;
                                newQuantity = 0;
                            }
                            if (existing != null) {
                                // Subtracts what the existing line already orders, and this result
                                // is stored unclamped. For example, a target of 5 with 8 already
                                // ordered stores -3.
                                newQuantity -= existing.quantity;
                                OrderItem orderItem3 = this.orderItem;
                                int bcQoh = orderItem3.bcQoh;
                                // The snackbar appears only when the pack deduction happened, the
                                // result is negative, and the item's bcQoh differs from the
                                // existing line's and is below one pack.
                                if (reorderWarning != 0 && newQuantity < 0 && existing.bcQoh != bcQoh && bcQoh < orderItem3.unitSize) {
                                    String pluralString = AppHelpers.getPluralString(action.activity.getResources(), R.plurals.lbl_reorder_point_action_warning, this.orderItem.nacsCategoryId);
                                    View contentView = action.activity.findViewById(android.R.id.content);
                                    // Duration 0 is Snackbar.LENGTH_LONG.
                                    com.google.android.material.snackbar.Snackbar.make(contentView, pluralString, 0).show();
                                }
                            }
                            this.orderItem.quantity = newQuantity;
                            // Returning false lets the workflow continue with the adjusted
                            // quantity.
                            return false;
                        }
                        // With no par anywhere, the sheet asks for one. ReorderCallback, the
                        // sheet's other callback, finishes the workflow instead.
                        QuantityChangeHandler quantityChangeHandler = new QuantityChangeHandler(this);
                        ReorderCallback reorderCallback = new ReorderCallback(this);
                        OrderItem orderItem4 = this.orderItem;
                        Intrinsics.checkNotNullParameter(orderItem4, "orderItem");
                        boolean isSingleUnit = orderItem4.isSingleUnit();
                        String str = orderItem4.description;
                        new EditParSheet(isSingleUnit, null, str, 1, orderItem4.nacsCategoryId, quantityChangeHandler, reorderCallback).show(action.activity.getSupportFragmentManager(), "ChangeParDialogFragment");
                    } else {
                        // An empty item list ends the workflow and reports the step as handled.
                        action.finish();
                    }
                    return true;
                }
                // With no current order, or an order that is not smart, the step is skipped.
                return false;
            default:
                EntityHolder entityHolder = this.service;
                boolean hasOrder = entityHolder.orders.hasActiveOrders();
                if (hasOrder) {
                    OrderEntity currentOrder = entityHolder.orders.getCurrentOrder();
                    // The same SwitchingCallback is used to test, pick and remove the items.
                    SwitchingCallback switchingCallback = new SwitchingCallback(23, currentOrder);
                    final BaseAction action2 = (BaseAction) this.workflow;
                    boolean anyItemMatches = action2.callback.anyItemMatches(switchingCallback);
                    if (anyItemMatches) {
                        final android.content.DialogInterface.OnClickListener onClickListener;
                        // With a single item, the item is remembered and OK runs DialogAction mode
                        // 4 on this step. With several items, OK finishes the workflow.
                        if (action2.callback.items.size() == 1) {
                            this.orderItem = action2.callback.findItem(switchingCallback);
                            onClickListener = new DialogAction(4, this);
                        } else {
                            onClickListener = action2.finishAction;
                        }
                        Context activity = action2.activity;
                        MaterialAlertDialogBuilder builder = DialogFactory.builder(activity);
                        builder.setTitle(R.string.d_title_fixed_order_quantity);
                        builder.setMessage(R.string.d_msg_cannot_change_qty_of_item);
                        builder.setPositiveButton(activity.getString(R.string.lbl_ok), onClickListener);
                        builder.setCancelable(false);
                        builder.create().show();
                        TivaApp.instance.secondaryDataManager.trackReorderAlert();
                        // Matching items are removed as soon as show returns, before OK is
                        // pressed, because showing a dialog does not block.
                        action2.callback.removeItems(switchingCallback);
                    }
                    return anyItemMatches;
                }
                return false;
        }
    }
}
