/*
 * Implements many small workflow steps in one class, picking which one runs from the integer step
 * type passed at construction. execute switches on that type and casts the stored workflow to the
 * class the step expects (BaseAction, ProductAction, CouponAction, RebateAction, MultiItemBase,
 * SmartSetAction, RemoveItemContext or CgoContext). It then edits the current order, posts an
 * event, shows a toast or opens a dialog. Steps that only change data or show a toast return
 * false, while steps that open a dialog or finish the workflow mostly return true. Any type
 * without its own case falls to the approval branch, which casts to CgoContext.
 */
package app.order;

import builders.DialogFactory;
import actions.BaseAction;
import actions.CouponAction;
import actions.MultiItemBase;
import actions.ProductAction;
import actions.RebateAction;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.content.Context;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cgoflow.CgoContext;
import catalog.Product;
import cgo.CgoSyncRequestEvent;
import app.clock.InventoryEvent;
import codes.ComeFromCodes;
import contexts.RemoveConfirmListener;
import inventoryflow.RemoveItemContext;
import app.ui.binding.FlyerItemBinding;
import app.device.AppUtils;
import app.dialog.AddNewItemDialog;
import app.dialog.SelectOrderTypeDialog;
import app.dialog.SignatureDialog;
import app.dialog.state.DialogRequest;
import events.RefreshEvent;
import app.form.ItemFormState;
import de.TaggedHandler;
import app.inventory2.ActionClickListener;
import listeners.DialogClickListener;
import model.OrderType;
import model.OrderTypeTitles;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import smartset.SmartSetAction;
import app.sync2.SyncType;
import app.ui2.ActionLambda;
import kotlin2.ResultUtils;
import app.workflow.Workflow;
import app.workflow.WorkflowDismissListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.numberpicker.SwipeNumberPicker;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class WorkflowStep extends steps.BaseAction {
    public final int stepType;

    public WorkflowStep(int stepType) {
        this.stepType = stepType;
    }

    public WorkflowStep(Workflow workflow, int stepType) {
        super(workflow);
        this.stepType = stepType;
    }

    /**
     * Makes the given item the order's only item: the list is cleared and the item added, so
     * earlier entries are dropped. For SMART orders the item's isBc flag is forced to false first.
     */
    public static void replaceOrderItem(WorkflowStep step, OrderItem item) {
        Workflow workflow = step.workflow;
        OrderEntity order = ((BaseAction) workflow).callback;
        if (order.orderType == OrderType.SMART) {
            item.isBc = false;
        }
        order.items.clear();
        ((BaseAction) step.workflow).callback.items.add(item);
    }

    @Override
    public final boolean execute() {
        // handled starts false, so the early returns inside case 1 and the unmatched-status return
        // in the default case report false.
        boolean handled = false;
        Workflow workflow = this.workflow;
        switch (this.stepType) {
            case 0:
                ResultUtils.postSticky(new RefreshEvent());
                return false;
            case 1:
                // Case 1 acts only for orders other than CREDIT and SHELF_TAG; those two return
                // false untouched. An empty order finishes the workflow. Otherwise a discontinued
                // first item whose alternative has an item id and a SKU equal to the item's
                // replacementSku (ignoring case) opens the alternative's dialog and finishes. Any
                // other first item makes the step return false.
                if (((BaseAction) workflow).callback.orderType != OrderType.CREDIT && ((BaseAction) workflow).callback.orderType != OrderType.SHELF_TAG) {
                    if (((BaseAction) workflow).callback.items.isEmpty()) {
                        ((BaseAction) workflow).finish();
                    } else {
                        OrderItem orderItem = (OrderItem) ((BaseAction) workflow).callback.items.get(0);
                        if (!orderItem.isDiscontinued) {
                            return handled;
                        }
                        OrderItem alternative = orderItem.alternativeEntity;
                        if (alternative == null || !alternative.hasItemId() || !alternative.sku.equalsIgnoreCase(orderItem.replacementSku)) {
                            return handled;
                        }
                        EventBus.getDefault().post(new DialogRequest(alternative.itemId, alternative.isBc));
                        ((BaseAction) workflow).finish();
                    }
                    handled = true;
                }
                return handled;
            case 2:
                // Only a ProductAction whose add-item dialog is currently attached gets its form
                // cleared; other workflows go straight to the item checks below.
                if (workflow instanceof ProductAction) {
                    if (((ProductAction) workflow).productInfo != null) {
                        AddNewItemDialog itemDialog = ((ProductAction) workflow).productInfo;
                        if (itemDialog.isAdded()) {
                            // Reset the add-item form for the next entry.
                            FlyerItemBinding binding = itemDialog.binding;
                            TextInputEditText itemNumberEdit = (TextInputEditText) binding.itemNumberEdit;
                            itemNumberEdit.setEnabled(true);
                            itemNumberEdit.setText("");
                            ((TextInputEditText) binding.itemNameEdit).setText("");
                            ((TextInputLayout) binding.itemNumberLayout).setEnabled(true);
                            ((TextInputLayout) binding.upcLayout).setEnabled(true);
                            TextInputEditText upcEdit = (TextInputEditText) binding.upcEdit;
                            upcEdit.setEnabled(true);
                            upcEdit.setText("");
                            // Checking the default radio button by its view id returns the choice
                            // to its default, and the quantity picker goes back to 1.
                            int id = ((RadioButton) binding.defaultRadio).getId();
                            ((RadioGroup) binding.radioGroup).check(id);
                            ((SwipeNumberPicker) binding.quantityPicker).setValue(1, false);
                            itemNumberEdit.requestFocus();
                        }
                    }
                }
                // An empty order finishes the workflow and returns true. Otherwise a replacement
                // first item opens its detail dialog, but the step still returns false either way.
                if (((BaseAction) workflow).callback.items.isEmpty()) {
                    ((BaseAction) workflow).finish();
                    return true;
                }
                OrderItem firstItem = (OrderItem) ((BaseAction) workflow).callback.items.get(0);
                if (firstItem == null || !firstItem.isReplacement) {
                    return false;
                }
                EventBus.getDefault().post(new DialogRequest(firstItem.itemId, firstItem.isBc));
                return false;
            case 3:
                BaseAction baseAction = (BaseAction) workflow;
                OrderEntity order = baseAction.callback;
                // A SMART order advances here only when it holds exactly one item that has an item
                // id: that item's dialog opens with the barcode flag false, an InventoryEvent is
                // posted and the workflow finishes. Any other SMART order gets a warning signal
                // and a non-cancelable dialog whose OK is wired to the dismiss listener. Both
                // paths return true, and non-SMART orders return false.
                if (order.orderType == OrderType.SMART) {
                    if (order.items.size() == 1 && ((OrderItem) baseAction.callback.items.get(0)).hasItemId()) {
                        OrderItem smartItem = (OrderItem) baseAction.callback.items.get(0);
                        ResultUtils.post(new DialogRequest(smartItem.itemId, false));
                        ResultUtils.post(new InventoryEvent());
                        baseAction.finish();
                    } else {
                        TivaApp.instance.secondaryDataManager.signalWarning();
                        MaterialAlertDialogBuilder builder = DialogFactory.builder(baseAction.activity);
                        builder.setCancelable(false);
                        builder.setTitle(R.string.d_title_smart_order);
                        builder.setMessage(R.string.d_msg_items_should_be_added_from_details_screen);
                        builder.setPositiveButton(R.string.d_btn_ok, baseAction.dismissListener);
                        builder.create().show();
                    }
                    return true;
                }
                return false;
            case 4:
                BaseAction baseAction2 = (BaseAction) workflow;
                // The first item, or null when the order is empty, decides whether the add-item
                // dialog is needed.
                OrderItem existingItem = baseAction2.callback.items.size() == 0 ? null : (OrderItem) baseAction2.callback.items.get(0);
                // The add-item dialog opens for an empty order or for a first item without an item
                // id. The warning signal sounds only in the second case, when an item exists.
                if (existingItem == null || existingItem.hasNoItemId()) {
                    if (existingItem != null) {
                        TivaApp.instance.secondaryDataManager.signalWarning();
                    }
                    TaggedHandler taggedHandler = new TaggedHandler(14, this);
                    AddNewItemDialog addNewItemDialog = new AddNewItemDialog(taggedHandler, existingItem, baseAction2.callback);
                    FragmentManager fragmentManager = baseAction2.activity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(addNewItemDialog, "");
                    // Committing with state loss allowed lets the dialog be added even after the
                    // activity has saved its state, at the cost that the addition may not survive
                    // a restore.
                    transaction.commitAllowingStateLoss();
                    return true;
                }
                return false;
            case 5:
                BaseAction baseAction3 = (BaseAction) workflow;
                // Outside state 2, a success toast appears only when the order holds items, with
                // its plural form chosen by the count. In state 2 the shelf-tag message reports
                // removal for zero items and addition otherwise, e.g. 3 items picks the plural
                // form with 3 filled in.
                if (baseAction3.state != 2) {
                    int size = baseAction3.callback.items.size();
                    if (size != 0) {
                        Toast.makeText(baseAction3.activity, baseAction3.activity.getResources().getQuantityString(R.plurals.t_msg_item_was_added_successfully, size), 1).show();
                    }
                } else {
                    int itemsCount = baseAction3.callback.items.size();
                    String msg = itemsCount == 0 ? baseAction3.activity.getString(R.string.t_msg_item_was_removed_from_shelf_tag) : baseAction3.activity.getResources().getQuantityString(R.plurals.t_msg_item_was_added_to_shelf_tag, itemsCount, Integer.valueOf(itemsCount));
                    Toast.makeText(baseAction3.activity, msg, 1).show();
                }
                return false;
            case 6:
                Toast.makeText(((BaseAction) workflow).activity, ((BaseAction) workflow).activity.getString(R.string.t_msg_review_the_order), 1).show();
                return false;
            case 7:
                // Copies the order's tote number onto the first item only; an empty order is left
                // as is.
                if (!((BaseAction) workflow).callback.items.isEmpty()) {
                    ((OrderItem) ((BaseAction) workflow).callback.items.get(0)).toteNumber = ((BaseAction) workflow).callback.toteNumber;
                }
                return false;
            case 8:
                BaseAction baseAction4 = (BaseAction) workflow;
                // An order that already has an id keeps its type, so the type picker appears only
                // for new orders, and the step returns true while the picker is open.
                if (baseAction4.callback.hasOrderId()) {
                    return false;
                }
                ActionLambda okAction = new ActionLambda(3, this);
                DispatchLambda cancelAction = new DispatchLambda(20, this);
                SelectOrderTypeDialog dialog = new SelectOrderTypeDialog(okAction, cancelAction);
                FragmentManager supportFragmentManager = baseAction4.activity.getSupportFragmentManager();
                dialog.show(supportFragmentManager, "SelectOrderTypeDialogFragment");
                return true;
            case 9:
                CouponAction couponAction = (CouponAction) workflow;
                // Sets origin 3 and the coupon's marketing id on the order. A coupon with dates
                // also turns the order into a PRE_BOOK whose release date is taken from the
                // coupon's description field.
                couponAction.callback.orderOrigin = 3;
                couponAction.callback.marketingId = couponAction.couponInfo.melreMexId;
                if (couponAction.couponInfo.hasDates()) {
                    couponAction.callback.orderType = OrderType.PRE_BOOK;
                    couponAction.callback.releaseDate = couponAction.couponInfo.description;
                }
                return false;
            case 10:
                BaseAction baseAction5 = (BaseAction) workflow;
                // The toast text is the d_msg_order_added format filled with the title derived
                // from the order's origin and type, followed by the order number.
                Toast.makeText(baseAction5.activity, String.format(baseAction5.activity.getString(R.string.d_msg_order_added), OrderTypeTitles.getOrderTypeTitle(baseAction5.callback.orderOrigin, baseAction5.callback.orderType), Integer.valueOf(baseAction5.callback.orderNo)), 1).show();
                return false;
            case 11:
                // The signature dialog is given a handler built with tag 16 and this step, and the
                // step returns true while the dialog is shown.
                new SignatureDialog(new TaggedHandler(16, this)).show(((BaseAction) workflow).activity.getSupportFragmentManager(), "SignatureDialogFragment");
                return true;
            case 12:
                RebateAction rebateAction = (RebateAction) workflow;
                FragmentActivity activity = rebateAction.activity;
                // Create runs the workflow's finishAction, while No thanks goes to a listener
                // built with tag 6 and this step. The dialog cannot be cancelled, so one of the
                // two buttons must be chosen.
                DialogClickListener finishAction = rebateAction.finishAction;
                DialogClickListener declineAction = new DialogClickListener(6, this);
                MaterialAlertDialogBuilder builder2 = DialogFactory.builder(activity);
                builder2.setTitle(R.string.d_title_invoice_discrepancies);
                builder2.setMessage(R.string.d_msg_create_credit_order_on_inventory);
                builder2.setCancelable(false);
                builder2.setNegativeButton(R.string.d_btn_no_thanks, declineAction);
                builder2.setPositiveButton(R.string.d_btn_create, finishAction);
                builder2.create().show();
                return true;
            case 13:
                if (((BaseAction) workflow).callback.items.isEmpty()) {
                    ((BaseAction) workflow).finish();
                    return true;
                }
                // Each quantity is negated in place, e.g. 5 becomes -5 and -2 becomes 2, so
                // running this step twice on the same order restores the original signs.
                Iterator<OrderItem> itemIterator = ((BaseAction) workflow).callback.items.iterator();
                while (itemIterator.hasNext()) {
                    OrderItem orderItem = itemIterator.next();
                    orderItem.quantity = -orderItem.quantity;
                }
                return false;
            case 14:
                MultiItemBase multiItemBase = (MultiItemBase) workflow;
                if (multiItemBase.items.isEmpty()) {
                    // An empty batch shows a non-cancelable message whose OK goes to the dismiss
                    // listener; a non-empty batch passes through with false.
                    MaterialAlertDialogBuilder builder3 = DialogFactory.okBuilder(multiItemBase.activity, multiItemBase.dismissListener);
                    builder3.setMessage(R.string.d_msg_empty_order);
                    builder3.setTitle(R.string.d_title_empty_order);
                    builder3.setCancelable(false);
                    builder3.create().show();
                    return true;
                }
                return false;
            case 15:
                if (!AppUtils.isNetworkAvailable()) {
                    // The step marks itself not done before showing the no-network dialog, so
                    // the dialog's retry (which proceeds) runs this check again.
                    this.done = false;
                    DialogFactory.noInternetDialog(workflow.activity, workflow.finishAction, workflow.dismissListener).show();
                    return true;
                }
                return false;
            case 16:
                // Removes orders whose itemsCount is 0 through the iterator, which allows removal
                // during the walk without a ConcurrentModificationException. The batch can end up
                // empty.
                Iterator<OrderEntity> orderIterator = ((MultiItemBase) workflow).items.iterator();
                while (orderIterator.hasNext()) {
                    if (orderIterator.next().itemsCount == 0) {
                        orderIterator.remove();
                    }
                }
                return false;
            case 17:
                MultiItemBase multiItemBase2 = (MultiItemBase) workflow;
                FragmentActivity activity2 = multiItemBase2.activity;
                // The submitted message is shown only while the activity is resumed; otherwise the
                // step returns false and no message appears.
                if (activity2.getLifecycle().getCurrentState() != androidx.lifecycle.Lifecycle.State.RESUMED) {
                    return false;
                }
                int size2 = multiItemBase2.items.size();
                DialogClickListener finishAction2 = multiItemBase2.finishAction;
                // The plural form follows the number of orders left in the batch, and OK runs the
                // workflow's finishAction.
                MaterialAlertDialogBuilder builder4 = DialogFactory.messageBuilder(activity2, activity2.getResources().getQuantityString(R.plurals.d_msg_order_submitted, size2));
                builder4.setPositiveButton(R.string.lbl_ok, finishAction2);
                builder4.setCancelable(false);
                builder4.create().show();
                return true;
            case 18:
                // A no-op step that only logs, yet reports true.
                Log.d("WorkflowManager", "Empty step");
                return true;
            case 21:
                RemoveItemContext removeItemContext = (RemoveItemContext) workflow;
                // The entity's type selects between the remove-inventory and the remove-delivery
                // confirmation. Each gets a RemoveConfirmListener with a different second
                // argument, 0 or 1, and cancel goes to the dismiss listener.
                if (ComeFromCodes.isInventory(removeItemContext.entity.type)) {
                    MaterialAlertDialogBuilder builder6 = DialogFactory.confirmBuilder(removeItemContext.activity, new RemoveConfirmListener(this, 0), removeItemContext.dismissListener);
                    builder6.setTitle(R.string.d_title_remove_inventory);
                    builder6.setMessage(R.string.d_msg_remove_inventory);
                    builder6.create().show();
                } else {
                    MaterialAlertDialogBuilder builder7 = DialogFactory.confirmBuilder(removeItemContext.activity, new RemoveConfirmListener(this, 1), removeItemContext.dismissListener);
                    builder7.setTitle(R.string.d_title_remove_delivery);
                    builder7.setMessage(R.string.d_msg_remove_delivery);
                    builder7.create().show();
                }
                return true;
            case 20:
                SmartSetAction smartSetAction = (SmartSetAction) workflow;
                // Builds the smart-set order from its entries. A product with promoCount above 0
                // adds an item flagged false with that quantity, and a tier above 0 adds a second
                // item flagged true with the tier as quantity. For example, promoCount 2 and tier
                // 3 give two items with quantities 2 and 3, while both at 0 add nothing.
                ArrayList newItems = new ArrayList(smartSetAction.smartSet.entries.size());
                Iterator productIterator = smartSetAction.smartSet.entries.iterator();
                while (productIterator.hasNext()) {
                    Product product = (Product) productIterator.next();
                    if (product.promoCount > 0) {
                        OrderItem orderItem2 = new OrderItem(product, false);
                        orderItem2.quantity = product.promoCount;
                        newItems.add(orderItem2);
                    }
                    if (product.tier > 0) {
                        OrderItem orderItem3 = new OrderItem(product, true);
                        orderItem3.quantity = product.tier;
                        newItems.add(orderItem3);
                    }
                }
                // The built list is handed to the order through setItems, and origin 4 and the
                // smart set's id are stored on the order, as in cases 22 and 24.
                smartSetAction.callback.setItems(newItems);
                smartSetAction.callback.orderOrigin = 4;
                smartSetAction.callback.marketingId = smartSetAction.smartSet.id;
                return false;
            case 22:
                SmartSetAction smartSetAction2 = (SmartSetAction) workflow;
                // Unlike cases 20 and 24, this reads the smart set's items list rather than
                // entries, and orders every product at its minCount using the one-argument
                // OrderItem constructor.
                ArrayList newItems2 = new ArrayList(smartSetAction2.smartSet.items.size());
                Iterator productIterator2 = smartSetAction2.smartSet.items.iterator();
                while (productIterator2.hasNext()) {
                    Product product2 = (Product) productIterator2.next();
                    OrderItem orderItem4 = new OrderItem(product2);
                    orderItem4.quantity = product2.minCount;
                    newItems2.add(orderItem4);
                }
                smartSetAction2.callback.setItems(newItems2);
                smartSetAction2.callback.orderOrigin = 4;
                smartSetAction2.callback.marketingId = smartSetAction2.smartSet.id;
                return false;
            case 23:
                SmartSetAction smartSetAction3 = (SmartSetAction) workflow;
                Context context = smartSetAction3.activity;
                DialogClickListener previewAction = smartSetAction3.finishAction;
                // The count shown is the smart set's own itemsCount, not a count of built order
                // items. Preview runs finishAction, and Cancel has no listener.
                int productCount = smartSetAction3.smartSet.itemsCount;
                MaterialAlertDialogBuilder builder8 = DialogFactory.builder(context);
                builder8.setCancelable(false);
                builder8.setTitle(R.string.d_title_smartset_ordering);
                builder8.setMessage(context.getResources().getQuantityString(R.plurals.d_msg_smartset_ordering, productCount, Integer.valueOf(productCount)));
                builder8.setPositiveButton(R.string.d_btn_preview, previewAction);
                builder8.setNegativeButton(R.string.d_btn_cancel, null);
                builder8.create().show();
                return true;
            case 24:
                SmartSetAction smartSetAction4 = (SmartSetAction) workflow;
                ArrayList newItems3 = new ArrayList(smartSetAction4.smartSet.entries.size());
                Iterator productIterator3 = smartSetAction4.smartSet.entries.iterator();
                while (productIterator3.hasNext()) {
                    Product product3 = (Product) productIterator3.next();
                    // Orders only the shortfall between minCount and trialCount, e.g. minCount 6
                    // with trialCount 2 gives quantity 4, while a trialCount of 6 or more adds
                    // nothing. A positive tier adds a separate flagged item, as in case 20.
                    if (product3.trialCount < product3.minCount) {
                        OrderItem orderItem5 = new OrderItem(product3);
                        orderItem5.quantity = product3.minCount - product3.trialCount;
                        newItems3.add(orderItem5);
                    }
                    if (product3.tier > 0) {
                        OrderItem orderItem6 = new OrderItem(product3, true);
                        orderItem6.quantity = product3.tier;
                        newItems3.add(orderItem6);
                    }
                }
                smartSetAction4.callback.setItems(newItems3);
                smartSetAction4.callback.orderOrigin = 4;
                smartSetAction4.callback.marketingId = smartSetAction4.smartSet.id;
                return false;
            case 25:
                SmartSetAction smartSetAction5 = (SmartSetAction) workflow;
                // With no items to restock, the Continue button goes to the dismiss listener.
                // Otherwise the restock prompt is pluralized by the number of built order items,
                // and Preview runs finishAction.
                if (smartSetAction5.callback.items.isEmpty()) {
                    FragmentActivity fragmentActivity = smartSetAction5.activity;
                    WorkflowDismissListener workflowDismissListener = smartSetAction5.dismissListener;
                    MaterialAlertDialogBuilder builder9 = DialogFactory.okBuilder(fragmentActivity, workflowDismissListener);
                    builder9.setTitle(R.string.d_title_no_items_smart_set);
                    builder9.setCancelable(false);
                    builder9.setMessage(R.string.d_msg_no_items_to_restock);
                    builder9.setPositiveButton(R.string.d_btn_continue, workflowDismissListener);
                    builder9.create().show();
                } else {
                    Context context2 = smartSetAction5.activity;
                    DialogClickListener previewAction2 = smartSetAction5.finishAction;
                    int itemsCount2 = smartSetAction5.callback.items.size();
                    MaterialAlertDialogBuilder builder10 = DialogFactory.builder(context2);
                    builder10.setCancelable(false);
                    builder10.setTitle(R.string.d_title_smartset_restock);
                    builder10.setMessage(context2.getResources().getQuantityString(R.plurals.d_msg_smartset_ordering, itemsCount2, Integer.valueOf(itemsCount2)));
                    builder10.setPositiveButton(R.string.d_btn_preview, previewAction2);
                    builder10.setNegativeButton(R.string.d_btn_cancel, null);
                    builder10.create().show();
                }
                return true;
            case 27:
                // Requests a REINIT sync by posting a CgoSyncRequestEvent through
                // ResultUtils.postBackground, then returns false at once.
                ResultUtils.postBackground(new CgoSyncRequestEvent(SyncType.REINIT));
                return false;
            default:
                // Every step type without its own case lands here and assumes a CgoContext. Form
                // status 3 opens the approve dialog, 5 the decline dialog, and any other status
                // returns false with no dialog. Both dialogs are non-cancelable, with the positive
                // button on finishAction and Cancel on the dismiss listener.
                CgoContext approvalAction = (CgoContext) workflow;
                ItemFormState itemFormState = approvalAction.formState;
                int status = itemFormState.status;
                if (status != 3) {
                    if (status != 5) {
                        return handled;
                    }
                    Context context3 = approvalAction.activity;
                    // The draft's item count supplies the number placed into the approve or decline message.
                    int count = itemFormState.itemsCount;
                    DialogClickListener declineAction2 = approvalAction.finishAction;
                    WorkflowDismissListener workflowDismissListener2 = approvalAction.dismissListener;
                    MaterialAlertDialogBuilder builder12 = DialogFactory.builder(context3);
                    builder12.setTitle(R.string.d_title_decline_cgo);
                    String string = context3.getString(R.string.d_msg_decline_cgo, Integer.valueOf(count));
                    builder12.setMessage(string);
                    builder12.setCancelable(false);
                    builder12.setPositiveButton(R.string.d_btn_decline, declineAction2);
                    builder12.setNegativeButton(R.string.d_btn_cancel, workflowDismissListener2);
                    builder12.create().show();
                } else {
                    Context context4 = approvalAction.activity;
                    int count2 = itemFormState.itemsCount;
                    DialogClickListener approveAction = approvalAction.finishAction;
                    WorkflowDismissListener workflowDismissListener3 = approvalAction.dismissListener;
                    MaterialAlertDialogBuilder builder13 = DialogFactory.builder(context4);
                    builder13.setTitle(R.string.d_title_approve_cgo);
                    String string2 = context4.getString(R.string.d_msg_approve_cgo, Integer.valueOf(count2));
                    builder13.setMessage(string2);
                    builder13.setCancelable(false);
                    builder13.setPositiveButton(R.string.d_btn_approve, approveAction);
                    builder13.setNegativeButton(R.string.d_btn_cancel, workflowDismissListener3);
                    builder13.create().show();
                }
                return true;
        }
    }
}
