// OrderAction's steps that no caller builds, moved out unchanged. This file stays pending.
// - The password step (its PasswordContext constructor and case 25): only
//   WorkflowManager.passwordPrompt (itself in WorkflowManagerCopy; nothing calls it) builds it,
//   with a PasswordContext that exists in no package.
// - Steps 9, 15 to 18, 21, 22 and 24 with the constructors that fix them (Workflow,
//   ItemStatusAction, RebateAction, MultiItemBase, MultiItemFlagAction, RetailPriceWorkflow): no
//   file builds an OrderAction over those workflows (sj.RetailPriceWorkflow, which
//   DialogButtonListener starts, exists in no package). Step 21's seal-id prompt
//   (clearSealAndRemove, submitItems, promptForSealIds) goes with it.
// - The InventoryItemController constructor (step 29): that workflow is
//   controllers.InventoryDeliveryController, which OrderAction's own constructor now takes.
// - Another version's step 29, the non-invoice items prompt (OrderAction's default case): it reads
//   that version's controller (order, listener, itemsHolder); OrderAction has this version's
//   step 29 (TaskRunnable kind 12 builds it). The OrderAction(action, 29) of
//   OrderItemClickListener is the Kotlin StepAction.
package app.order;

import password.PasswordContext;
import app.sync.tasks.ResetAndSaveUser;
import credit.InventoryDialogListener;
import collections.EmptyCollection;
import inventory.InventoryItemController;
import retail.RetailPriceWorkflow;
import retailprice.RetailPriceLambda;
import noninvoice.NonInvoiceListener;

final class OrderActionCopy {
/**
 * OrderAction is one step class. Each constructor fixes actionType from the workflow type it
 * receives, and execute() switches on that value. Most constructors also fetch the shared
 * EntityHolder from ObjectLocator into session, which the cases read for feature flags, orders and
 * return reasons.
 */
static final class OrderAction extends steps.BaseAction {

    /**
     * Step 25 keeps the password context as its workflow; execute() later takes the context's
     * activity to launch the user reset-and-save coroutine in that activity's lifecycle scope.
     */
    public OrderAction(PasswordContext passwordContext) {
        super(passwordContext);
        this.actionType = 25;
        this.session = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    }
    public OrderAction(Workflow workflow) {
        super(workflow);
        this.actionType = 17;
    }


    public OrderAction(RetailPriceWorkflow retailPriceWorkflow) {
        super(retailPriceWorkflow);
        this.actionType = 24;
        this.session = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    }

    public OrderAction(ItemStatusAction itemStatusAction) {
        super(itemStatusAction);
        this.actionType = 9;
        this.session = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    }

    public OrderAction(MultiItemBase multiItemBase) {
        super(multiItemBase);
        this.actionType = 21;
        this.session = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    }

    public OrderAction(MultiItemFlagAction multiItemFlagAction) {
        super(multiItemFlagAction);
        this.actionType = 22;
        this.session = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    }

    public OrderAction(InventoryItemController inventoryItemController) {
        super(inventoryItemController);
        this.actionType = 29;
        this.session = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    }

    /**
     * n is stored as actionType without any check. The cases that cast workflow to RebateAction
     * are 15, 16, 17 and 18, and any n without a case of its own falls to the default branch.
     */
    public OrderAction(RebateAction rebateAction, int n) {
        super(rebateAction);
        this.actionType = n;
        this.session = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    }

    /**
     * Runs the step picked by actionType. Most cases that open a dialog or launch a coroutine
     * return true right after show() or launch(), because the listeners and coroutines carry on
     * the work. Several cases return false, or the handled field, when there is nothing to ask.
     */
    public final boolean execute() {
        switch (this.actionType) {
            // Any actionType that has no case lands here, and workflow is cast to
            // InventoryDeliveryController for its order, activity, listener and items holder.
            default: {
                InventoryDeliveryController controller = (InventoryDeliveryController) workflow;
                // An order that already has an id needs no non-invoice prompt, so handled is set
                // to false and returned.
                if (controller.order.hasOrderId()) {
                    handled = false;
                } else {
                    // The flag chooses between two dialogs: one where Accept goes to
                    // NonInvoiceListener mode 0 and Cancel goes to the workflow's dismiss
                    // listener, and an OK-only dialog whose button goes to mode 1. Neither dialog
                    // can be cancelled, so a button is always what closes it.
                    if (this.session.flags.isEnabled("AllowNonInvoiceItemsForInventory")) {
                        Context context = controller.activity;
                        NonInvoiceListener onAccept = new NonInvoiceListener(this, 0);
                        WorkflowDismissListener dismissListener = controller.listener;
                        int size = controller.itemsHolder.nonInvoiceItems.size();
                        MaterialAlertDialogBuilder builder = DialogFactory.builder(context);
                        builder.setTitle(R.string.d_title_non_invoice_item);
                        builder.setCancelable(false);
                        // getQuantityString picks the plural form by the number of non-invoice
                        // items (in English, 1 takes the one form and 3 takes the other form). No
                        // format arguments are passed, so the count picks the wording but is not
                        // inserted.
                        builder.setMessage(context.getResources().getQuantityString(R.plurals.d_msg_non_invoice_accept, size));
                        builder.setPositiveButton(R.string.d_btn_accept, onAccept);
                        builder.setNegativeButton(R.string.d_btn_cancel, dismissListener);
                        builder.create().show();
                    } else {
                        Context context = controller.activity;
                        NonInvoiceListener onOk = new NonInvoiceListener(this, 1);
                        int size = controller.itemsHolder.nonInvoiceItems.size();
                        MaterialAlertDialogBuilder builder = DialogFactory.okBuilder(context, onOk);
                        builder.setTitle(R.string.d_title_non_invoice_item);
                        builder.setCancelable(false);
                        builder.setMessage(context.getResources().getQuantityString(R.plurals.d_msg_non_invoice, size));
                        builder.create().show();
                    }
                    // show() does not wait for a button, so this refresh runs as soon as the
                    // dialog appears. The method then returns handled, which this branch leaves as
                    // it was.
                    TivaApp.instance.secondaryDataManager.refresh();
                }
                return handled;
            }
            // The coroutine runs in the activity's lifecycle scope, so it ends with the activity.
            // true is returned at once while the work goes on.
            case 25: {
                FragmentActivity activity = ((PasswordContext) workflow).activity;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetAndSaveUser(this, null));
                return true;
            }
            // If the parent action's callback has no order id yet, it is replaced with a new order
            // tagged regular. The step never stops the workflow, so it returns false either way.
            case 9:
                if (!((BaseAction) workflow).callback.hasOrderId()) {
                    ((BaseAction) workflow).callback = this.session.orders.createOrderWithTag(regular);
                }
                return false;
            // Starts an ItemListLoader in mode 2 over the rebate workflow and session, and returns
            // true while it loads.
            case 15: {
                new ItemListLoader((RebateAction) workflow, this.session, 2).execute(new Void[0]);
                return true;
            }
            // Uses the same lifecycle-scoped launch as step 25, with SaveInventoryLambda over the
            // rebate workflow's activity.
            case 16: {
                FragmentActivity activity = ((RebateAction) workflow).activity;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveInventoryLambda(this, null));
                return true;
            }
            case 17: {
                EntityHolder holder = this.session;
                // The flag is checked for the item type held in typeHolder. When it is enabled,
                // the step reports false and shows nothing.
                if (holder.flags.isEnabledFor("CreditInventoryAllowed", (ItemTypeInfo) holder.typeHolder.itemType)) {
                    handled = false;
                } else {
                    FragmentActivity activity = ((RebateAction) workflow).activity;
                    // The two InventoryDialogListener modes tell the buttons apart: 0 for OK and 1
                    // for View discrepancies. The dialog cannot be cancelled, so one of the two
                    // buttons closes it.
                    InventoryDialogListener onOk = new InventoryDialogListener(this, 0);
                    InventoryDialogListener onViewDiscrepancies = new InventoryDialogListener(this, 1);
                    MaterialAlertDialogBuilder builder = DialogFactory.okBuilder(activity, onOk);
                    builder.setTitle(R.string.d_title_invoice_discrepancies);
                    // The neutral button is set here. The OK button comes
                    // from okBuilder.
                    builder.setNeutralButton(R.string.d_btn_view_discrepancies, onViewDiscrepancies);
                    builder.setCancelable(false);
                    builder.setMessage(R.string.d_msg_call_customer_service_inventory_discrepancies);
                    builder.create().show();
                }
                return handled;
            }
            case 18:
                // With no return reasons loaded, a non-cancellable notice is shown whose OK goes
                // straight to the workflow's dismiss listener. Otherwise the reason bottom sheet
                // opens and ActionLambda 14 receives the choice. Both paths return true.
                if (this.session.returnReasons.reasons.isEmpty()) {
                    Workflow rebateAction = (RebateAction) workflow;
                    MaterialAlertDialogBuilder builder = DialogFactory.okBuilder(rebateAction.activity, rebateAction.dismissListener);
                    builder.setMessage(R.string.d_msg_no_return_reasons_present);
                    builder.setTitle(R.string.d_title_no_return_reasons);
                    builder.setCancelable(false);
                    builder.create().show();
                } else {
                    ActionLambda onReasonSelected = new ActionLambda(14, this);
                    DialogFragment dialog = new ReturnReasonDialog(onReasonSelected, 3);
                    dialog.show(((RebateAction) workflow).activity.getSupportFragmentManager(), "ReturnReasonBottomSheet");
                }
                return true;
            // Seal ids are asked for only when the flag is on, and only for selected orders that
            // carry a tote number. With the flag off, or with no such order, the step returns
            // false.
            case 21:
                if (this.session.flags.isEnabled("UseToteAndSealIDsForCreditOrders")) {
                    ArrayList orders = ((MultiItemBase) workflow).items;
                    ArrayList withToteNumber = new ArrayList<>();
                    for (Object order : orders) {
                        if (((OrderEntity) order).toteNumber != null) {
                            withToteNumber.add(order);
                        }
                    }
                    // toMutableList builds a new list, so promptForSealIds can remove orders from
                    // it without changing the workflow's items.
                    ArrayList pendingOrders = (ArrayList) CollectionsKt.toMutableList(withToteNumber);
                    if (!pendingOrders.isEmpty()) {
                        promptForSealIds(pendingOrders);
                        return handled;
                    }
                }
                return false;
            // Collects pending shelf-tag orders that have items, are not already selected, and
            // share a location with a selected order. The HashSets drop duplicate orders and
            // location ids.
            case 22: {
                HashSet shelfTagOrders = new HashSet<>();
                HashSet locationIds = new HashSet<>();
                MultiItemFlagAction multiItemFlagAction = (MultiItemFlagAction) workflow;
                for (OrderEntity order : (ArrayList<OrderEntity>) multiItemFlagAction.items) {
                    locationIds.add(order.locationId);
                }
                for (OrderEntity order : (LinkedList<OrderEntity>) this.session.orders.pendingOrders) {
                    if (order.orderType != shelfTag || order.items.isEmpty() || multiItemFlagAction.items.contains(order) || !locationIds.contains(order.locationId)) {
                        continue;
                    }
                    shelfTagOrders.add(order);
                }
                // Only the first regular order in the selection decides. If shelf-tag orders were
                // found, they are appended to the selection and the shelf-tag submit dialog is
                // shown. Otherwise the loop breaks to the plain submit dialog. A selection with no
                // regular order also ends up at the plain dialog.
                for (OrderEntity order : (ArrayList<OrderEntity>) multiItemFlagAction.items) {
                    if (order.orderType != regular) {
                        continue;
                    }
                    if (shelfTagOrders.size() > 0) {
                        // orderCount is read before addAll, so the dialog gets the selected and
                        // the added counts apart. For example, 2 selected orders at one location
                        // plus 1 matching shelf-tag order give orderCount 2, shelfTagCount 1, and
                        // 3 items afterwards.
                        int orderCount = multiItemFlagAction.items.size();
                        multiItemFlagAction.items.addAll(shelfTagOrders);
                        int shelfTagCount = shelfTagOrders.size();
                        WarningDismissListener onSubmit = new WarningDismissListener(this, 0);
                        WorkflowDismissListener dismissListener = multiItemFlagAction.dismissListener;
                        CheckChangeListener onCheckChanged = new CheckChangeListener(this, 0);
                        // SwitchCheckedListener receives the set of added shelf-tag orders, so
                        // switching them off can refer to exactly the orders that were appended.
                        SwitchCheckedListener onRemoveShelfTags = new SwitchCheckedListener(this, 1, shelfTagOrders);
                        SubmitOrderDialog dialog = new SubmitOrderDialog();
                        dialog.orderCount = orderCount;
                        dialog.shelfTagCount = shelfTagCount;
                        dialog.onSubmit = onSubmit;
                        dialog.dismissListener = dismissListener;
                        dialog.onCheckChanged = onCheckChanged;
                        dialog.onRemoveShelfTags = onRemoveShelfTags;
                        dialog.show(multiItemFlagAction.activity.getSupportFragmentManager(), "");
                        return true;
                    }
                    break;
                }
                Context context = multiItemFlagAction.activity;
                int size = multiItemFlagAction.items.size();
                WarningDismissListener onSubmit = new WarningDismissListener(this, 1);
                WorkflowDismissListener dismissListener = multiItemFlagAction.dismissListener;
                CheckChangeListener onCheckChanged = new CheckChangeListener(this, 1);
                CheckableDialogFragment dialog = new CheckableDialogFragment();
                // Here size also fills the format argument. For 4 orders, the plural form for 4 is
                // chosen and 4 is inserted into both the title and the message.
                dialog.title = context.getResources()
                        .getQuantityString(R.plurals.d_title_submit_order, size, Integer.valueOf(size));
                dialog.message = context.getResources()
                        .getQuantityString(R.plurals.d_msg_submit_order, size, Integer.valueOf(size));
                dialog.checkboxText = context.getString(R.string.lbl_check_for_updates);
                // The check-for-updates box starts ticked, and CheckChangeListener mode 1 follows
                // its changes. Submit and dismiss are separate listeners, and the dialog cannot be
                // cancelled.
                dialog.checked = true;
                dialog.onCheckChanged = onCheckChanged;
                dialog.positiveText = context.getString(R.string.d_btn_ok);
                dialog.positiveListener = onSubmit;
                dialog.negativeText = context.getString(R.string.d_btn_cancel);
                dialog.negativeListener = dismissListener;
                dialog.cancelable = false;
                dialog.show(multiItemFlagAction.activity.getSupportFragmentManager(), "");
                return true;
            }
            case 24:
                // With EnableRetailPrice off the step returns false. With it on, RetailPriceLambda
                // is launched in the activity's lifecycle scope and the current handled value is
                // returned.
                if (!this.session.flags.isEnabled("EnableRetailPrice")) {
                    handled = false;
                } else {
                    FragmentActivity activity = ((RetailPriceWorkflow) workflow).activity;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetailPriceLambda(this, null));
                }
                return handled;
        }
    }
    /**
     * Ends the seal prompt for one order. Its tote number is cleared, and it is removed from the
     * list before the next prompt is made. promptForSealIds always takes the first order, so
     * skipping the removal would ask about the same order again.
     */
    public void clearSealAndRemove(List list, OrderEntity orderEntity) {
        orderEntity.toteNumber = null;
        list.remove(orderEntity);
        // The list shrinks by one on each call, so the chain of prompts ends. When it is empty,
        // the multi-item workflow goes on with proceed().
        if (!list.isEmpty()) {
            promptForSealIds(list);
        } else {
            ((MultiItemBase) this.workflow).proceed();
        }
    }

    /** clearSealAndRemove under the name the seal-ids dialog callback (SealContentLambda) uses. */
    public void submitItems(List list, OrderEntity orderEntity) {
        clearSealAndRemove(list, orderEntity);
    }


    // Asks for seal ids of the first order in the list; the dialog callbacks continue with the rest.
    public void promptForSealIds(List list) {
        // Only the first order is handled; the dialog callbacks come back through submitItems for
        // the rest. An empty list returns with no prompt and no proceed().
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            OrderEntity orderEntity = (OrderEntity) iterator.next();
            Iterable items = orderEntity.items;
            ArrayList unsealedItems;
            if (items != null) {
                unsealedItems = new ArrayList<>();
                for (Object element : items) {
                    OrderItem orderItem = (OrderItem) element;
                    // An item needs a seal id when it has none yet and sits in the same tote as
                    // its order. Objects.equals lets two null tote numbers match.
                    if (!orderItem.hasSealId() && Objects.equals(orderItem.toteNumber, orderEntity.toteNumber)) {
                        unsealedItems.add(element);
                    }
                }
            } else {
                unsealedItems = null;
            }
            Collection pendingItems;
            // A null item collection is treated like an empty one. Either way, the order is
            // dropped from the list through clearSealAndRemove without a dialog.
            if (unsealedItems == null) {
                pendingItems = EmptyCollection.INSTANCE;
            } else {
                pendingItems = unsealedItems;
            }
            if (!pendingItems.isEmpty()) {
                String orderNo = String.valueOf(orderEntity.orderNo);
                // SealContentLambda gets the items to seal, the remaining list and the current
                // order, so it can continue the chain. Cancel goes to DispatchLambda 20 instead.
                SealContentLambda onSealIds = new SealContentLambda(this, pendingItems, list, orderEntity, 1);
                DispatchLambda onCancel = new DispatchLambda(20, this);
                new AddSealIdsDialog(orderNo, onSealIds, onCancel).show(((MultiItemBase) this.workflow).activity.getSupportFragmentManager(), "AddSealIdsDialogFragment");
            } else {
                clearSealAndRemove(list, orderEntity);
            }
        }
    }
}
}
