/*
 * Acts as a workflow step whose behaviour is fixed by an integer kind chosen at construction, and
 * execute() switches on that kind to check, adjust, replace or price the lines of the order
 * carried by the workflow, show blocking dialogs, or launch coroutines tied to the activity's
 * lifecycle. Repositories for orders, price book, preferences, return reasons, invoices and
 * location are reached through the EntityHolder resolved when the handler is built. Each branch
 * casts the stored workflow to the type that the matching constructor accepts, so a kind must be
 * paired with the right constructor. Most branches that show a dialog or start a coroutine return
 * true, and those that only rewrite lines in place return false. Two static helpers decide whether
 * a line is ordered by the each (broken case) or by the case.
 */
package app.inventory;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import builders.DialogFactory;
import app.lambdas.DispatchLambda2;

import app.compose.support.ConfirmLambda;
import app.compose.support.SwitchLambda;
import app.compose.support.WorkflowLambda;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import dialogs.ProgressDialogBuilder;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import model.Barcode;
import model.OrderType;
import model.Pricing;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

import app.util.CommonUtils;

import app.inventory2.ActionClickListener;
import app.inventory2.DialogConfirmListener;
import app.inventory2.CleanupCoroutine;
import app.inventory2.ExpiredItemsCoroutine;
import app.inventory2.SubmitAction;

import app.order.DialogResultCallback;
import app.order.InventorySyncAction;
import app.order.TivaCallbacks;
import app.order.OrderItemSyncJob;
import app.order.ResultCodeMap;
import app.order.WorkflowStep;


import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.dialog.AddSealIdsDialog;
import app.dialog.AllowNonInvoicePolicy;
import app.dialog.NonReturnableItems;
import app.dialog.NonInvoiceItemDialog;
import app.dialog.OverrideNonReturnablePolicy;

import app.entity.ItemDetails;
import app.entity.PricebookItemEntity;
import app.entity.ReturnReasonEntity;
import app.entity.ItemTypeInfo;

import app.cache.PreferenceStore;

import app.coroutine.EntityHolder;


import app.factory.ObjectLocator;

import app.inventory5.InventoryEntity;

import inventoryflow.InventoryFinishController;
import workflows.InventoryWorkflow;
import inventoryflow.InventoryEntryWorkflow;
import inventoryflow.RemoveItemContext;

import app.workflow.WorkflowDismissListener;
import app.workflow.WorkflowManager;

import actions.CardAction;
import actions.MultiItemAction;
import app.workflow.Workflow;

import app.order3.OrderEntity;
import app.order3.OrderItem;
import app.order3.ItemPredicate;

import app.invoice.Invoice;
import app.invoice.Product;

import app.core.AppUtils;

import app.filters.PricebookCondition;

import db.ItemCondition;

import enums.EnumCodes;

import app.result.ResultUtils;

import app.cart.ClearCartCoroutine;

import steps.BaseAction;

/**
 * Runs one of several workflow actions; {@link #kind} selects which one.
 */
public class OrderActionHandler
extends BaseAction {

    /**
     * Selects the branch run by execute(). Constructors without a kind argument fix it to 16, 2, 1
     * or 0; the others take it from the caller, and a value with no matching case (for example 17)
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Resolved once per handler from ObjectLocator, so every branch of one handler reads the same
     * holder of orders, price book, preferences, return reasons, invoices and location source.
     */
    public final EntityHolder owner;

    /**
     * Fixes kind 16, which resets and saves the current order and then schedules a follow-up on
     * this workflow.
     */
    public OrderActionHandler(Workflow workflow) {
        super(workflow);
        this.kind = 16;
        this.owner = (EntityHolder)ObjectLocator.getInstance(EntityHolder.class);
    }

    /**
     * Kinds 14 and 26 cast the workflow to CardAction, so they need this constructor or another
     * that stores a CardAction.
     */
    public OrderActionHandler(CardAction cardAction, int kind) {
        super(cardAction);
        this.kind = kind;
        this.owner = (EntityHolder)ObjectLocator.getInstance(EntityHolder.class);
    }

    /**
     * Fixes kind 2, which starts ClearCartCoroutine on the remove-item context's activity.
     */
    public OrderActionHandler(RemoveItemContext removeItemContext) {
        super(removeItemContext);
        this.kind = 2;
        this.owner = (EntityHolder)ObjectLocator.getInstance(EntityHolder.class);
    }

    /**
     * The order-checking kinds (6 to 13, 15, 20, 23 to 25, 27, 28 and the default) cast the
     * workflow to actions.BaseAction and work on its callback order, so they expect this
     * constructor.
     */
    public OrderActionHandler(actions.BaseAction orderWorkflow, int kind) {
        super(orderWorkflow);
        this.kind = kind;
        this.owner = (EntityHolder)ObjectLocator.getInstance(EntityHolder.class);
    }

    /**
     * Fixes kind 1, which starts an InventoryUploader on the entry workflow's activity.
     */
    public OrderActionHandler(InventoryEntryWorkflow inventoryWorkflow) {
        super(inventoryWorkflow);
        this.kind = 1;
        this.owner = (EntityHolder)ObjectLocator.getInstance(EntityHolder.class);
    }

    /**
     * Fixes kind 0, which starts an InventoryRefresher on the finish controller's activity.
     */
    public OrderActionHandler(InventoryFinishController controller) {
        super(controller);
        this.kind = 0;
        this.owner = (EntityHolder)ObjectLocator.getInstance(EntityHolder.class);
    }

    /**
     * Kinds 3, 4 and 5 cast the workflow to InventoryWorkflow and expect this constructor.
     */
    public OrderActionHandler(InventoryWorkflow inventoryWorkflow, int kind) {
        super(inventoryWorkflow);
        this.kind = kind;
        this.owner = (EntityHolder)ObjectLocator.getInstance(EntityHolder.class);
    }

    /**
     * Shows a dialog the user cannot cancel by tapping outside: Cancel hands off to the workflow's
     * dismiss listener, and the create-new-order button runs ActionClickListener with code 7 bound
     * to this handler. Kind 11 calls it with the formatted non-editable message.
     */
    public void showUnauthorizedEditDialog(String message) {
        // The cast requires the stored workflow to be an actions.BaseAction, so this is meaningful
        // for the order-checking kinds.
        Workflow orderWorkflow = (actions.BaseAction)this.workflow;
        FragmentActivity activity = orderWorkflow.activity;
        WorkflowDismissListener dismissListener = orderWorkflow.dismissListener;
        ActionClickListener createNewOrderListener = new ActionClickListener(7, this);
        MaterialAlertDialogBuilder builder = DialogFactory.builder(activity);
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.d_btn_cancel, dismissListener);
        builder.setPositiveButton(R.string.action_create_new_order, createNewOrderListener);
        builder.setTitle(R.string.d_title_unauthorized_edit);
        builder.setMessage(message);
        builder.create().show();
        // The error signal is raised as soon as the dialog is shown, not when the user picks a
        // button.
        TivaApp.instance.secondaryDataManager.signalError();
    }

    /**
     * Whether a scanned order line is ordered by the each (broken case). With broken-case lines not
     * allowed for the order (bcAllowed, PreferenceStore.getOrderSettings) or not offered for the
     * item, the line is a case line. Otherwise the scanned code decides: the item's upc orders
     * eaches, its upc2 cases, and the sku or any other code keeps the line's mode. quantity is not
     * read: a line is scanned one unit at a time.
     */
    public static boolean resolveItemBcFlag(OrderItem item, String barcode, boolean bcAllowed, int quantity) {
        // With broken cases allowed and offered, a line with item.isBc true that is scanned by its
        // upc2 becomes a case line (false), and the same line scanned by its sku stays true.
        if (!bcAllowed || !item.bcOrderingAvailable) {
            return false;
        }
        // A null barcode skips both code checks and keeps item.isBc. When upc and upc2 hold the
        // same code, this check runs first, so the line is ordered by the each.
        if (barcode != null && barcode.equals(item.upc)) {
            return true;
        }
        if (barcode != null && barcode.equals(item.upc2)) {
            return false;
        }
        return item.isBc;
    }

    /**
     * resolveItemBcFlag for the price book entry that replaces a line, given the entry's code that
     * matches the code the line was scanned by: eaches for its upc when broken cases are allowed
     * and offered, cases otherwise.
     */
    public static boolean resolveBcFlag(PricebookItemEntity item, String matchedCode, boolean bcAllowed) {
        // A null matchedCode gives false. Example: bcAllowed true, isBrokenCase true and
        // matchedCode equal to the entry's upc gives true, but a matchedCode taken from the
        // entry's sku or upc2 gives false.
        return bcAllowed && item.isBrokenCase && matchedCode != null && matchedCode.equals(item.upc);
    }

    /**
     * Switches on kind and returns the outcome of one branch. Apart from the locals below, no
     * branch reads the result of another, so the branches are independent of each other within one
     * call.
     */
    @Override
    public final boolean execute() {
        OrderType shelfTag = OrderType.SHELF_TAG;
        // Starts at -1. In kind 11 a cameFrom of 0 leaves it at -1, so neither message is shown.
        // In kind 24 a missing location leaves new price book entries with locationId -1.
        int value = -1;
        OrderType credit = OrderType.CREDIT;
        EntityHolder owner = this.owner;
        // Only kind 27 and the default branch return this variable. It stays true when the order
        // is empty and finish() was called, and it becomes false after the lines are processed.
        boolean result = true;
        Workflow workflow = this.workflow;
        switch (this.kind) {
            case 0: {
                FragmentActivity activity = ((InventoryFinishController)workflow).activity;
                // The coroutine runs in the activity's lifecycle scope, so it is cancelled when
                // the activity is destroyed. The branch returns true right away and does not wait
                // for it to finish.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InventoryRefresher(this, null));
                return true;
            }
            case 1: {
                FragmentActivity activity = ((InventoryEntryWorkflow)workflow).activity;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InventoryUploader(this, null));
                return true;
            }
            case 2: {
                FragmentActivity activity = ((RemoveItemContext)workflow).activity;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearCartCoroutine(this, null));
                return true;
            }
            case 3: {
                // Gathers the pending order of each finalized inventory. An inventory that is not
                // finalized, or whose order has no pending entry, adds nothing.
                ArrayList<OrderEntity> orders = new ArrayList<>();
                InventoryWorkflow inventoryWorkflow = (InventoryWorkflow)workflow;
                for (InventoryEntity entity : (ArrayList<InventoryEntity>)inventoryWorkflow.inventoriesToSubmit) {
                    if (entity.isFinalized()) {
                        OrderEntity pendingOrder = owner.orders.findPendingOrder(entity.orderId);
                        if (pendingOrder != null) {
                            orders.add(pendingOrder);
                        }
                    }
                }
                // With nothing to submit, no multi-item action is built, and the branch still
                // returns false.
                if (orders.size() > 0) {
                    FragmentActivity activity = inventoryWorkflow.activity;
                    WeakReference currentRef = WorkflowManager.currentRef;
                    MultiItemAction multiItemAction = new MultiItemAction(activity, orders);
                    multiItemAction.state = 5;
                    // The submit, inventory sync and workflow step 17 are added in this order
                    // before run() is called on the multi-item action.
                    multiItemAction.addStep(new SubmitAction(multiItemAction));
                    multiItemAction.addStep(new InventorySyncAction(multiItemAction));
                    multiItemAction.addStep(new WorkflowStep(multiItemAction, 17));
                    multiItemAction.run();
                }
                return false;
            }
            case 4: {
                // two weeks ago
                Date date = new Date(new Date().getTime() - 1209600000L);
                FragmentActivity activity = ((InventoryWorkflow)workflow).activity;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpiredItemsCoroutine(this, date, null));
                return true;
            }
            case 5: {
                FragmentActivity activity = ((InventoryWorkflow)workflow).activity;
                // Starts CleanupCoroutine in the inventory workflow's activity scope and returns
                // true without waiting for it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CleanupCoroutine(this, null));
                return true;
            }
            case 6: {
                // The CGO prompt is considered only when some CGO status is active, the order is
                // REGULAR, and only for the order's first line.
                if (!owner.cgoStatus.activeStatuses.isEmpty()) {
                    actions.BaseAction orderWorkflow = (actions.BaseAction)workflow;
                    OrderEntity order = orderWorkflow.callback;
                    if (order.orderType == OrderType.REGULAR) {
                        OrderItem item = (OrderItem)order.items.get(0);
                        // A line already present in the current order (matched by hash) is not
                        // prompted again, and neither is a line whose item id is new.
                        boolean inCurrentOrder = owner.orders.getCurrentOrder().findItemByHash(item) != null;
                        if (!item.hasNewItemId() && !inCurrentOrder) {
                            long itemId = item.itemId;
                            PricebookItemEntity pricebookItem = owner.pricebook.findPricebookById(itemId);
                            // A cgoDraftId of -1 (no CGO draft) means no CGO prompt. Otherwise the
                            // user chooses between going to CGO and adding the item anyway.
                            if (pricebookItem != null && pricebookItem.cgoDraftId != -1) {
                                FragmentActivity activity = orderWorkflow.activity;
                                // The negative button leads to CGO through DialogConfirmListener
                                // code 9 with the found price book entry, while the positive
                                // button reuses the workflow's finishAction, so the item is added
                                // as usual.
                                DialogConfirmListener goToCgoListener = new DialogConfirmListener(this, 9, pricebookItem);
                                MaterialAlertDialogBuilder builder = DialogFactory.builder(activity);
                                builder.setTitle(R.string.d_title_cgo_item);
                                builder.setMessage(R.string.d_msg_cgo_item);
                                builder.setCancelable(false);
                                builder.setNegativeButton(R.string.d_btn_go_to_cgo, goToCgoListener);
                                builder.setPositiveButton(R.string.d_btn_add, orderWorkflow.finishAction);
                                builder.create().show();
                                // Returns true so the step waits on the dialog, whereas every path
                                // that shows no prompt returns false.
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
            case 7: {
                actions.BaseAction orderWorkflow = (actions.BaseAction)workflow;
                // Credit and shelf tag orders skip this check and return false.
                if (orderWorkflow.callback.orderType != credit && orderWorkflow.callback.orderType != shelfTag) {
                    if (orderWorkflow.callback.items.isEmpty()) {
                        // An order with no lines is finished here, and the branch returns true.
                        orderWorkflow.finish();
                    } else {
                        OrderItem item = (OrderItem)orderWorkflow.callback.items.get(0);
                        // Only the first line is checked. It returns false unless that line is
                        // discontinued and already in the current order. Example: a discontinued
                        // line not yet in the current order gives false, while one already there
                        // has its flag cleared and the workflow proceeds.
                        if (!item.isDiscontinued || owner.orders.getCurrentOrder().findItemByHash(item) == null) {
                            return false;
                        }
                        item.isDiscontinued = false;
                        orderWorkflow.proceed();
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                actions.BaseAction orderWorkflow = (actions.BaseAction)workflow;
                // The branch depends on the enum ordinal of the order type. Ordinals 0 and 7 go to
                // the deny-by-SKU check, ordinal 1 to the CPR rule, and any other ordinal to
                // filter selector 1.
                int ordinal = orderWorkflow.callback.orderType.ordinal();
                ItemPredicate predicate;
                selection: {
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            // When non-price-book items are allowed in CPR, lines without an item
                            // id are marked returnable instead of removed, and the branch returns
                            // false.
                            if (owner.preferenceStore.getPreference("AllowNonPricebookItemsInCPR")) {
                                for (OrderItem item : (List<OrderItem>)orderWorkflow.callback.items) {
                                    if (!item.hasItemId()) {
                                        item.isReturnable = true;
                                    }
                                }
                                return false;
                            }
                            predicate = new TivaCallbacks(0);
                            break selection;
                        }
                        if (ordinal != 7) {
                            predicate = new TivaCallbacks(1);
                            break selection;
                        }
                    }
                    // The deny rule applies when either the per-type preference or the DSR user
                    // setting is enabled. When both are off, the branch returns false before the
                    // price book condition is built.
                    if (!owner.preferenceStore.isEnabledFor("DenyNonPBItemsInOrdersBySKU", (ItemTypeInfo)owner.typeInfo.value)) {
                        ItemTypeInfo user = (ItemTypeInfo)owner.typeInfo.value;
                        if (!owner.preferenceStore.isUserSettingEnabled("DenyNonPBItemsInOrdersBySKUforDSR", user)) {
                            return false;
                        }
                    }
                    predicate = new PricebookCondition(29);
                }
                // When some line matches, the matching lines are removed first. The OK button then
                // dismisses the workflow if no lines remain, or continues with finishAction if
                // some are left.
                if (orderWorkflow.callback.anyItemMatches(predicate)) {
                    orderWorkflow.callback.removeItems(predicate);
                    MaterialAlertDialogBuilder builder = DialogFactory.okBuilder(orderWorkflow.activity, orderWorkflow.callback.items.isEmpty() ? orderWorkflow.dismissListener : orderWorkflow.finishAction);
                    builder.setCancelable(false);
                    builder.setTitle(R.string.d_title_non_pricebook_item);
                    builder.setMessage(R.string.d_msg_non_pricebook_items_are_prohibited);
                    builder.create().show();
                    TivaApp.instance.secondaryDataManager.signalWarning();
                    return true;
                }
                return false;
            }
            case 9: {
                actions.BaseAction orderWorkflow = (actions.BaseAction)workflow;
                OrderEntity order = orderWorkflow.callback;
                if (order.orderType == credit && !TextUtils.isEmpty(order.originalInvoiceNumber)) {
                    OrderEntity creditOrder = orderWorkflow.callback;
                    if (creditOrder.doesOriginalInvoiceNumberExist) {
                        ReturnReasonEntity reason = owner.sortedIntQueue.findByCode(creditOrder.returnReasonCode);
                        boolean allowsNonInvoiceItems = reason != null && reason.isAllowNonInvoiceItems;
                        // Editing the reason needs both the EnableEditRRC preference and at least
                        // one reason available for invoice items.
                        boolean canEditReason = owner.preferenceStore.getPreference("EnableEditRRC") && !owner.sortedIntQueue.getReasonsForInvoiceItems().isEmpty();
                        String invoiceNumber = orderWorkflow.callback.originalInvoiceNumber;
                        Invoice invoice = owner.invoices.findInvoiceByNo(invoiceNumber);
                        // When the reason allows non-invoice items, editing is possible and the
                        // invoice is not found, the check is skipped and the branch returns false.
                        // A missing invoice in any other case shows the expired-invoice dialog.
                        if (!allowsNonInvoiceItems || !canEditReason || invoice != null) {
                            if (invoice == null) {
                                Workflow expiredWorkflow = (actions.BaseAction)workflow;
                                MaterialAlertDialogBuilder builder = DialogFactory.okBuilder(expiredWorkflow.activity, expiredWorkflow.dismissListener);
                                builder.setTitle(R.string.d_title_expired_invoice);
                                builder.setMessage(R.string.d_msg_expired_invoice);
                                builder.setCancelable(false);
                                builder.create().show();
                            } else {
                                // Invoice lines are loaded here before matching, because the
                                // lookup by number leaves invoice.lines to be filled.
                                invoice.lines = AppUtils.getInstance().loadInvoiceItems(invoice.id);
                                Iterable items = orderWorkflow.callback.items;
                                ArrayList list = new ArrayList<>();
                                itemLoop: for (Object element : items) {
                                    OrderItem item = (OrderItem)element;
                                    List invoiceItems = invoice.lines;
                                    // An invoice with no lines matches nothing, so each order line
                                    // goes on to the current-order test.
                                    if (!invoiceItems.isEmpty()) {
                                        for (Product invoiceItem : (List<Product>)invoiceItems) {
                                            // A line matches an invoice line when either the item
                                            // ids or the skus are equal. Objects.equals treats two
                                            // null skus as equal, so such lines match.
                                            if (invoiceItem.itemId != item.itemId && !Objects.equals(invoiceItem.sku, item.sku)) {
                                                continue;
                                            }
                                            continue itemLoop;
                                        }
                                    }
                                    OrderEntity currentOrder = owner.orders.getCurrentOrder();
                                    if (currentOrder != null) {
                                        List currentItems = currentOrder.items;
                                        if (currentItems != null && !currentItems.isEmpty()) {
                                            for (OrderItem currentItem : (List<OrderItem>)currentItems) {
                                                // A line already in the current order with the same
                                                // item id and broken-case flag is not flagged again,
                                                // so lines added earlier are not re-prompted.
                                                if (item.itemId == currentItem.itemId && item.isBc == currentItem.isBc) {
                                                    continue itemLoop;
                                                }
                                            }
                                        }
                                    }
                                    list.add(element);
                                }
                                // Every line was either on the invoice or already in the order, so
                                // there is nothing to handle.
                                if (list.isEmpty()) {
                                    return false;
                                }
                                // A reason that allows non-invoice items accepts the leftover
                                // lines by marking them returnable.
                                if (allowsNonInvoiceItems) {
                                    Iterator iterator = list.iterator();
                                    while (iterator.hasNext()) {
                                        ((OrderItem)iterator.next()).isReturnable = true;
                                    }
                                    return false;
                                }
                                // Without reason editing, the leftover lines are removed from the
                                // order and listed in NonInvoiceItemDialog with callback code 0.
                                // The other branch keeps them in the order and hands the list to
                                // the confirm (17) and cancel (11) actions of the policy dialog.
                                if (!canEditReason) {
                                    TivaApp.instance.secondaryDataManager.signalError();
                                    orderWorkflow.callback.items.removeAll(list);
                                    DialogResultCallback callback = new DialogResultCallback(0, this);
                                    new NonInvoiceItemDialog(list, callback).show(orderWorkflow.activity.getSupportFragmentManager(), "NonAllowedCreditItemFra");
                                } else {
                                    TivaApp.instance.secondaryDataManager.signalWarning();
                                    DispatchLambda2 confirmAction = new DispatchLambda2(list, 17, this);
                                    SwitchLambda cancelAction = new SwitchLambda(this, 11, list);
                                    new AllowNonInvoicePolicy(list, confirmAction, cancelAction).show(orderWorkflow.activity.getSupportFragmentManager(), "NonInvoiceItemDialog");
                                }
                            }
                            return true;
                        }
                    }
                }
                return false;
            }
            case 10: {
                OrderEntity currentOrder = owner.orders.getCurrentOrder();
                for (OrderItem item : (List<OrderItem>)((actions.BaseAction)workflow).callback.items) {
                    // The existing quantity counts the same line already in the current order, so
                    // the cap applies to the combined amount. This assumes getCurrentOrder()
                    // returns an order.
                    OrderItem existing = currentOrder.findItemByHash(item);
                    int existingQuantity;
                    if (existing != null) {
                        existingQuantity = existing.quantity;
                    } else {
                        existingQuantity = 0;
                    }
                    // the combined quantity is capped at 9999
                    if (item.quantity + existingQuantity > 9999) {
                        // Example: an existing quantity of 9000 plus an incoming 1500 gives 10500,
                        // which is over the cap, so the incoming quantity becomes 9999 − 9000 =
                        // 999.
                        item.quantity = 9999 - existingQuantity;
                    }
                }
                return false;
            }
            case 11: {
                actions.BaseAction orderWorkflow = (actions.BaseAction)workflow;
                int cameFrom = orderWorkflow.callback.cameFrom;
                if (cameFrom != 0) {
                    // The cameFrom value is turned into an index by EnumCodes.ordinalOf and mapped
                    // through ResultCodeMap.codes. A code of 1 shows the sealed-order message and
                    // a code of 2 shows the non-editable message.
                    value = ResultCodeMap.codes[EnumCodes.ordinalOf(cameFrom)];
                }
                if (value != 1) {
                    if (value == 2) {
                        Collection items = orderWorkflow.callback.items;
                        // With code 2, editing is still allowed when the first line is already in
                        // the current order's list. An order with no lines skips this test and
                        // gets the dialog.
                        if (!items.isEmpty()) {
                            OrderEntity currentOrder = owner.orders.getCurrentOrder();
                            if (currentOrder != null) {
                                List currentItems = currentOrder.items;
                                if (currentItems != null && currentItems.contains(orderWorkflow.callback.items.get(0))) {
                                    return false;
                                }
                            }
                        }
                        Context context = orderWorkflow.activity;
                        OrderEntity order = orderWorkflow.callback;
                        String message = context.getString(R.string.d_msg_non_editable_order,
                                model.OrderTypeTitles.getOrderTypeTitle(order.orderOrigin, order.orderType));
                        this.showUnauthorizedEditDialog(message);
                        return true;
                    }
                    // Any other mapped code, or a cameFrom of 0, lets the step continue without a
                    // dialog.
                    return false;
                }
                Context context = orderWorkflow.activity;
                OrderEntity order = orderWorkflow.callback;
                String message = context.getString(R.string.d_msg_non_editable_sealed_order,
                        model.OrderTypeTitles.getOrderTypeTitle(order.orderOrigin, order.orderType));
                this.showUnauthorizedEditDialog(message);
                return true;
            }
            case 12: {
                actions.BaseAction orderWorkflow = (actions.BaseAction)workflow;
                if (!orderWorkflow.callback.items.isEmpty()) {
                    // The SKU-only rule applies when either the per-type preference or the DSR
                    // user setting is enabled. Otherwise the branch returns false and the lines
                    // are kept.
                    if (!owner.preferenceStore.isEnabledFor("AllowNonPBItemsInOrdersOnlyBySKU", (ItemTypeInfo)owner.typeInfo.value)) {
                        ItemTypeInfo user = (ItemTypeInfo)owner.typeInfo.value;
                        if (!owner.preferenceStore.isUserSettingEnabled("AllowNonPBItemsInOrdersOnlyBySKUforDSR", user)) {
                            return false;
                        }
                    }
                    TivaCallbacks filter = new TivaCallbacks(4);
                    // Matching lines are removed before the dialog. Unlike kind 8, this dialog is
                    // not made non-cancelable.
                    if (orderWorkflow.callback.anyItemMatches(filter)) {
                        orderWorkflow.callback.removeItems(filter);
                        MaterialAlertDialogBuilder builder = DialogFactory.okBuilder(orderWorkflow.activity, orderWorkflow.callback.items.isEmpty() ? orderWorkflow.dismissListener : orderWorkflow.finishAction);
                        builder.setTitle(R.string.d_title_non_pricebook_item);
                        builder.setMessage(R.string.d_msg_non_pricebook_without_sku_not_allowed);
                        builder.create().show();
                        TivaApp.instance.secondaryDataManager.signalWarning();
                        return true;
                    }
                    return false;
                }
                // An empty order is finished, and the branch returns true.
                orderWorkflow.finish();
                return true;
            }
            case 13: {
                actions.BaseAction orderWorkflow = (actions.BaseAction)workflow;
                OrderEntity order = orderWorkflow.callback;
                if (order.orderType == credit) {
                    ReturnReasonEntity reason = owner.sortedIntQueue.findByCode(order.returnReasonCode);
                    // A return reason that overrides non-returnable items lets the collected lines
                    // through, and a missing reason counts as no override.
                    boolean overrideNonReturnable = reason != null && reason.isOverrideNonReturnable;
                    PreferenceStore preferences = owner.preferenceStore;
                    boolean canEditReason = preferences.getPreference("EnableEditRRC") && !owner.sortedIntQueue.getReasonsForReturnItems().isEmpty();
                    Iterable items = orderWorkflow.callback.items;
                    ArrayList list = new ArrayList<>();
                    itemLoop: for (Object element : items) {
                        OrderItem item = (OrderItem)element;
                        // Only lines with an item id that are not already returnable are gathered,
                        // and a line already in the current order with the same item id and
                        // broken-case flag is skipped.
                        if (item.hasItemId() && !item.isReturnable) {
                            OrderEntity currentOrder = owner.orders.getCurrentOrder();
                            if (currentOrder != null) {
                                List currentItems = currentOrder.items;
                                if (currentItems != null && !currentItems.isEmpty()) {
                                    for (OrderItem currentItem : (List<OrderItem>)currentItems) {
                                        if (currentItem.itemId == item.itemId && currentItem.isBc == item.isBc) {
                                            continue itemLoop;
                                        }
                                    }
                                }
                            }
                            list.add(element);
                        }
                    }
                    if (!list.isEmpty()) {
                        if (overrideNonReturnable) {
                            for (OrderItem item : (ArrayList<OrderItem>)list) {
                                // The order's return reason code is copied to each accepted line
                                // before it is marked returnable.
                                item.returnReasonCode = orderWorkflow.callback.returnReasonCode;
                                item.isReturnable = true;
                            }
                        } else {
                            // When the user setting allowing non-returnable items is off, the
                            // lines are either removed and listed with callback code 1 (no reason
                            // editing) or offered to the override dialog with confirm code 18 and
                            // cancel code 12, which leaves them in the order.
                            if (!preferences.isUserSettingEnabled("NonReturnableItemInCreditOrderAllowed", (ItemTypeInfo)owner.typeInfo.value)) {
                                if (!canEditReason) {
                                    TivaApp.instance.secondaryDataManager.signalError();
                                    orderWorkflow.callback.items.removeAll(list);
                                    DialogResultCallback callback = new DialogResultCallback(1, this);
                                    new NonReturnableItems(list, callback).show(orderWorkflow.activity.getSupportFragmentManager(), "NonAllowedCreditItemFra");
                                } else {
                                    TivaApp.instance.secondaryDataManager.signalWarning();
                                    DispatchLambda2 confirmAction = new DispatchLambda2(list, 18, this);
                                    SwitchLambda cancelAction = new SwitchLambda(this, 12, list);
                                    new OverrideNonReturnablePolicy(list, confirmAction, cancelAction).show(orderWorkflow.activity.getSupportFragmentManager(), "NonReturnableItemDialog");
                                }
                                return true;
                            }
                            // With the user setting on, the lines are kept and simply marked
                            // returnable, and the branch returns false.
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                ((OrderItem)iterator.next()).isReturnable = true;
                            }
                        }
                    }
                }
                return false;
            }
            case 14: {
                ((CardAction)workflow).callback = owner.orders.getCurrentOrderOrNew();
                // The card's info, when present, replaces the lines of the current or new order
                // through ResultUtils.toOrderItems. Without it, the order keeps its lines.
                if (((CardAction)workflow).cardInfo != null) {
                    ((CardAction)workflow).callback.setItems(ResultUtils.toOrderItems(((CardAction)workflow).cardInfo));
                }
                return false;
            }
            case 15: {
                ItemCondition condition = new ItemCondition(14);
                actions.BaseAction orderWorkflow = (actions.BaseAction)workflow;
                boolean handled;
                // && binds tighter than ||, so each allow preference is read only for its own
                // order type: shelf tag or credit. An order whose accepts(condition) is false is
                // left alone.
                if (!orderWorkflow.callback.accepts(condition) || (orderWorkflow.callback.orderType == shelfTag && owner.preferenceStore.getPreference("AllowProhibitedItemsInShelfTagOrder")
                        || orderWorkflow.callback.orderType == credit && owner.preferenceStore.getPreference("AllowProhibitedItemsInCPR"))) {
                    handled = false;
                } else {
                    // With several lines, the restricted ones are removed and the workflow
                    // continues via finishAction. A single line is not removed, and the dialog
                    // ends the workflow through dismissListener.
                    if (orderWorkflow.callback.items.size() > 1) {
                        orderWorkflow.callback.removeItems(condition);
                        MaterialAlertDialogBuilder builder = DialogFactory.okBuilder(orderWorkflow.activity, orderWorkflow.finishAction);
                        builder.setTitle(R.string.d_title_restricted_items);
                        builder.setCancelable(false);
                        builder.setMessage(R.string.d_msg_restricted_items);
                        builder.create().show();
                    } else {
                        TivaApp.instance.secondaryDataManager.signalWarning();
                        MaterialAlertDialogBuilder builder = DialogFactory.okBuilder(orderWorkflow.activity, orderWorkflow.dismissListener);
                        builder.setTitle(R.string.d_title_restricted_item);
                        builder.setCancelable(false);
                        builder.setMessage(R.string.d_msg_restricted_item);
                        builder.create().show();
                    }
                    handled = true;
                }
                return handled;
            }
            case 16: {
                com.google.android.material.search.SearchOrdersController orders = owner.orders;
                OrderEntity currentOrder = orders.getCurrentOrder();
                if (currentOrder != null) {
                    // The current order, when there is one, is reset and saved before the
                    // follow-up WorkflowLambda 16 is queued with runAfter.
                    currentOrder.reset();
                    orders.saveOrder(currentOrder);
                }
                ((Workflow)workflow).runAfter(new WorkflowLambda(16, this));
                return false;
            }
            case 20: {
                actions.BaseAction orderWorkflow = (actions.BaseAction)workflow;
                // Substitutes are built only for orders that are neither finalized nor sealed.
                if (!orderWorkflow.callback.isFinalized() && !orderWorkflow.callback.isSealed()) {
                    for (OrderItem item : (List<OrderItem>)orderWorkflow.callback.items) {
                        // && binds tighter than ||. A line is skipped when it already has an
                        // alternative, or when both its replacement and substitute skus are empty.
                        if (item.alternativeEntity != null || TextUtils.isEmpty(item.replacementSku) && TextUtils.isEmpty(item.substituteSku)) {
                            continue;
                        }
                        // The replacement sku is preferred, and the substitute sku is used only
                        // when the replacement is empty.
                        String sku = !TextUtils.isEmpty(item.replacementSku) ? item.replacementSku : item.substituteSku;
                        PricebookItemEntity pricebookItem = owner.pricebook.findBySku(sku);
                        boolean bcFlag;
                        if (pricebookItem != null) {
                            String barcode = item.barcode;
                            String matchedCode;
                            // The line's scanned code is mapped to the same kind of code on the
                            // new entry: upc2 is checked first, then upc, then sku. Example: a
                            // line scanned by its upc uses the entry's upc, so resolveBcFlag can
                            // give an each line.
                            if (Objects.equals(barcode, item.upc2)) {
                                matchedCode = pricebookItem.upc2;
                            } else if (Objects.equals(barcode, item.upc)) {
                                matchedCode = pricebookItem.upc;
                            } else {
                                matchedCode = pricebookItem.sku;
                            }
                            OrderEntity currentOrder = owner.orders.getCurrentOrder();
                            bcFlag = resolveBcFlag(pricebookItem, matchedCode, owner.preferenceStore.getOrderSettings(currentOrder));
                        } else {
                            bcFlag = true;
                        }
                        OrderItem substitute = new OrderItem(pricebookItem, bcFlag);
                        substitute.barcode = item.barcode;
                        substitute.isReplacement = true;
                        if (pricebookItem == null) {
                            substitute.isBc = bcFlag;
                        }
                        // The substitute is attached as the line's alternative rather than
                        // replacing the line, and it keeps the scanned barcode.
                        item.alternativeEntity = substitute;
                    }
                }
                return false;
            }
            case 23: {
                // Submitted orders keep their lines unchanged.
                if (!((actions.BaseAction)workflow).callback.isSubmitted()) {
                    List items = ((actions.BaseAction)workflow).callback.items;
                    ArrayList list = new ArrayList<>(items.size());
                    for (OrderItem item : (List<OrderItem>)items) {
                        PricebookItemEntity pricebookItem = owner.pricebook.findPricebookById(item.itemId);
                        if (pricebookItem != null) {
                            // Each line with a price book entry is rebuilt from the current entry,
                            // keeping its broken-case flag, quantity and barcode. A line without
                            // an entry is kept as it is.
                            OrderItem refreshed = new OrderItem(pricebookItem, item.isBc);
                            refreshed.quantity = item.quantity;
                            refreshed.barcode = item.barcode;
                            list.add(refreshed);
                            continue;
                        }
                        list.add(item);
                    }
                    ((actions.BaseAction)workflow).callback.setItems(list);
                }
                return false;
            }
            case 24: {
                ItemDetails location = owner.customerSource.getCurrentLocation();
                if (location != null) {
                    // Without a current location, value stays -1 and is stored as the new entries'
                    // locationId.
                    value = location.locationId;
                }
                for (OrderItem item : (List<OrderItem>)((actions.BaseAction)workflow).callback.items) {
                    // A line gets a new price book entry when it has no item id, and either
                    // hasNoItemId() is true or its id is not in the price book.
                    if (!item.hasItemId() && (item.hasNoItemId() || owner.pricebook.findPricebookById(item.itemId) == null)) {
                        if (TextUtils.isEmpty(item.description)) {
                            // The empty description is filled before the entry is built from the
                            // line, so the new entry carries the label made from sku and upc.
                            item.description = Barcode.formatLabel(item.sku, item.upc);
                        }
                        PricebookItemEntity pricebookItem = new PricebookItemEntity(item);
                        pricebookItem.locationId = value;
                        owner.pricebook.insert(pricebookItem);
                        // The id is read after insert so the line points at the entry just stored.
                        item.itemId = pricebookItem.id;
                    }
                }
                return false;
            }
            case 25: {
                OrderEntity currentOrder = owner.orders.getCurrentOrder();
                if (currentOrder != null) {
                    actions.BaseAction orderWorkflow = (actions.BaseAction)workflow;
                    int size = orderWorkflow.callback.items.size();
                    ProgressDialogBuilder progress;
                    // The progress dialog is skipped for a single line and shown for any other
                    // count. The job receives null in the single-line case.
                    if (size == 1) {
                        progress = null;
                    } else {
                        progress = new ProgressDialogBuilder(orderWorkflow.activity);
                        progress.setTitle(orderWorkflow.activity.getString(R.string.processing_items));
                        progress.setMessage(orderWorkflow.activity.getString(R.string.d_msg_items_are_being_processed));
                        progress.setIndeterminate();
                        progress.create().show();
                    }
                    FragmentActivity activity = orderWorkflow.activity;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OrderItemSyncJob(this, currentOrder, size, progress, null));
                }
                // Returns true even when there is no current order and nothing was launched.
                return true;
            }
            case 26: {
                ConfirmLambda confirmAction = new ConfirmLambda(11, this);
                DialogResultCallback callback = new DialogResultCallback(2, this);
                // The seal-id dialog gets null as its first argument, confirm action code 11 and
                // result callback code 2, and is shown on the card action's fragment manager.
                AddSealIdsDialog dialog = new AddSealIdsDialog(null, confirmAction, callback);
                FragmentManager fragmentManager = ((CardAction)workflow).activity.getSupportFragmentManager();
                DialogFactory.showDialog(dialog, fragmentManager, "AddSealIdsDialogFragment");
                return true;
            }
            case 27: {
                if (((actions.BaseAction)workflow).callback.items.isEmpty()) {
                    ((actions.BaseAction)workflow).finish();
                } else {
                    OrderItem item = (OrderItem)((actions.BaseAction)workflow).callback.items.get(0);
                    // isBc is worked out again from the barcode and quantity before pricing, so
                    // the each or case cost and allowance below always follow the new flag.
                    item.isBc = resolveItemBcFlag(item, item.barcode, owner.preferenceStore.getOrderSettings(owner.orders.d()), item.quantity);
                    // The price is set after the flag above. An each line takes
                    // Pricing.effectiveCost and allowancePerUnit, a case line takes the entry's
                    // cost and allowance, and a missing entry leaves the price unchanged.
                    PricebookItemEntity pricebookItem = owner.pricebook.findPricebookById(item.itemId);
                    if (pricebookItem != null) {
                        item.cost = item.isBc ? Pricing.effectiveCost(pricebookItem) : pricebookItem.cost;
                        item.allowance = item.isBc ? Pricing.allowancePerUnit(pricebookItem) : pricebookItem.allowance;
                    }
                    result = false;
                }
                return result;
            }
            case 28: {
                actions.BaseAction orderWorkflow = (actions.BaseAction)workflow;
                // Nothing changes unless some line matches filter selector 5.
                if (orderWorkflow.callback.anyItemMatches(new TivaCallbacks(5))) {
                    OrderEntity order = orderWorkflow.callback;
                    OrderType orderType = order.orderType;
                    if (orderType != credit && orderType != shelfTag) {
                        OrderEntity currentOrder = owner.orders.getCurrentOrder();
                        int total = 0;
                        // Sums the quantities of lines with a new item id across the current order
                        // and the incoming order. Example: quantities 2 and 0 give 2, which is
                        // above 0, so the state becomes code 5; a total of 0 gives code 1.
                        for (OrderItem item : (List<OrderItem>)currentOrder.items) {
                            if (item.hasNewItemId()) {
                                total += item.quantity;
                            }
                        }
                        for (OrderItem item : (List<OrderItem>)orderWorkflow.callback.items) {
                            if (item.hasNewItemId()) {
                                total += item.quantity;
                            }
                        }
                        if (total > 0) {
                            currentOrder.orderState = model.SubmitStatus.fromCode(5);
                        } else {
                            currentOrder.orderState = model.SubmitStatus.fromCode(1);
                        }
                    } else {
                        // Credit and shelf tag orders skip the state update; instead each item's
                        // return reason code is cleared.
                        Iterator iterator = order.items.iterator();
                        while (iterator.hasNext()) {
                            ((OrderItem)iterator.next()).returnReasonCode = null;
                        }
                    }
                }
                return false;
            }
            default: {
                if (((actions.BaseAction)workflow).callback.items.isEmpty()) {
                    ((actions.BaseAction)workflow).finish();
                } else {
                    // With EnableRetailPrice on, lines that have an item id and a price book entry
                    // get their srp from the retail price repository. Other lines keep their srp.
                    if (owner.preferenceStore.getPreference("EnableRetailPrice")) {
                        for (OrderItem item : (List<OrderItem>)((actions.BaseAction)workflow).callback.items) {
                            if (item.hasItemId()) {
                                PricebookItemEntity pricebookItem = owner.pricebook.findPricebookById(item.itemId);
                                if (pricebookItem == null) {
                                    continue;
                                }
                                item.srp = owner.retailPriceRepository.getRetailPrice(pricebookItem);
                            }
                        }
                    }
                    result = false;
                }
                return result;
            }
        }
    }

    /**
     * Builds a line from a price book entry with the given broken-case flag, then sets quantity,
     * order id and barcode. The cost and allowance are whatever the OrderItem constructor sets
     * from the entry.
     */
    public OrderItem createOrderItem(PricebookItemEntity pricebookItem, long orderId, int quantity, String barcode, boolean isBc) {
        OrderItem item = new OrderItem(pricebookItem, isBc);
        item.quantity = quantity;
        item.orderId = orderId;
        item.barcode = barcode;
        return item;
    }
}
