/*
 * Runs one workflow step chosen by mode, either showing a prompt or adjusting the state of the
 * workflow the action was built with. Modes 0 to 2 read a CgoContext and its form, mode 7 needs an
 * InventoryDialogHost, mode 11 an InventoryFinishController, and every other mode an
 * InventoryDeliveryController, so a workflow of another type fails with a ClassCastException.
 * Dialog buttons hand control back through ConfirmClickListener, ActionClickListener or
 * DelegatingHandler, each wrapping this action, or through the workflow's own dismiss and finish
 * listeners. Modes 4 and 5 set the controller's eachMode, and mode 12 and the default may replace
 * its item; modes 3, 6 and 8 read both, so they act on whatever earlier steps left there.
 */
package dialogs;


import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

import steps.BaseAction;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.core.AppUtils;
import app.dialog.InvoicesDialogFragment2;
import app.dialog.state.DialogState;
import app.form.CgoItemEntity;
import app.form.ItemFormState;
import app.inventory2.ActionClickListener;
import app.inventory3.CgoItemTable;
import app.inventory5.InventoryEntity;
import app.inventory5.InventoryItemEntity;
import app.splash.DelegatingHandler;
import app.workflow.Workflow;
import app.workflow.WorkflowDismissListener;

import builders.DialogFactory;

import cgoflow.CgoContext;

import controllers.InventoryDeliveryController;
import inventoryflow.InventoryDialogHost;
import inventoryflow.InventoryFinishController;

import codes.ComeFromCodes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listeners.DialogClickListener;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance performs one fixed step, since mode is final and is set only in the constructor.
 */
public class ItemAction extends BaseAction {

    /**
     * Every value from 0 to 12 has its own case in execute; any other value, negative ones
     * included, runs the default full-case lookup.
     */
    public final int mode;

    public ItemAction(Workflow workflow, int _mode){
        super(workflow);
        this.mode = _mode;
    }

    /**
     * Returns true exactly when this call shows a dialog, a dialog fragment or a toast; every
     * other path returns false, including the paths that only change controller or item state.
     */
    @Override
    public boolean execute() {

        boolean handled = false;

        switch(mode){
            // The prompt cannot be cancelled, so the user must press one of the two
            // ConfirmClickListener buttons; showing it completes this call, hence the
            // unconditional true.
            case 0:
                FragmentActivity activity = ((CgoContext) workflow).activity;
                ConfirmClickListener save = new ConfirmClickListener(this,0);
                ConfirmClickListener discard = new ConfirmClickListener(this, 1);

                MaterialAlertDialogBuilder builder = DialogFactory.builder(activity);
                builder.setTitle(R.string.d_title_save_changes);
                builder.setMessage(R.string.d_msg_save_changes);
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.d_btn_save, save);
                builder.setNegativeButton(R.string.d_btn_discard, discard);
                builder.create().show();
                return true;
            // Only form status 3 (approved) and 5 (declined) show a notice, with form.id formatted
            // into the message and OK wired to the context's dismiss listener; any other status
            // returns false without showing anything.
            case 1:
                CgoContext context = (CgoContext) workflow;
                ItemFormState form = context.form;

                switch(form.status){
                    default:
                        break;
                    case 3:
                        FragmentActivity actv = context.activity;
                        int indexA = form.id;
                        WorkflowDismissListener dismissListener = context.dismissListener;
                        String str = actv.getString(R.string.d_msg_cgo_been_approved, indexA);
                        // This reuses the builder variable declared under case 0, which is in
                        // scope across the whole switch; it is assigned here before any use.
                        builder = DialogFactory.messageBuilder(actv, str);
                        builder.setPositiveButton(R.string.d_btn_ok, dismissListener);
                        builder.setCancelable(false);
                        builder.create().show();
                        handled = true;
                        break;
                    case 5:
                        FragmentActivity atv = context.activity;
                        int indexB = form.id;
                        WorkflowDismissListener dismiss2 = context.dismissListener;
                        String declinedMessage = atv.getString(R.string.d_msg_cgo_been_declined, indexB);
                        MaterialAlertDialogBuilder builder2 = DialogFactory.messageBuilder(atv, declinedMessage);
                        builder2.setPositiveButton(R.string.d_btn_ok, dismiss2);
                        builder2.setCancelable(false);
                        builder2.create().show();
                        handled = true;
                        break;
                }
                return handled;
            // The decline confirmation appears only when the form is not already status 5 and no
            // item in the form or elsewhere in the draft has a quantity above zero. Example: if
            // every form entry has quantity 0 but a draft row outside the entries has quantity 3,
            // no dialog is shown and false is returned.
            case 2:
                CgoContext cgoContext = (CgoContext) workflow;
                ItemFormState cgoForm = cgoContext.form;
                boolean itemFound = false;
                if (cgoForm.status != 5) {
                    List entries = cgoForm.entries;

                    for(Object obj : entries) {
                        if (((CgoItemEntity) obj).quantity > 0) {
                            itemFound = true;
                            break;
                        }
                    }

                    // nothing ordered in the form: look for ordered items elsewhere in the draft
                    if(!itemFound){
                        // The draft is looked up by form.id, and counter is the page index passed
                        // with it.
                        CgoItemTable cgoTable = AppUtils.getSharedE2();
                        int result = cgoContext.form.id;

                        List draftItems = new ArrayList();
                        int counter = 0;
                        boolean otherItemWithQuantity = false;
                        // the items are read in pages of 1200
                        while(true) {
                            List tableItems = cgoTable.getItemsByDraft(counter, result);
                            ++counter;

                            draftItems.addAll(tableItems);
                            // A page shorter than 1200, including an empty one, ends the loop.
                            // Example: 2400 rows are read as pages 0 and 1 of 1200 each, then an
                            // empty page 2 stops the loop.
                            if(tableItems.size() != 1200) {
                                break;
                            }
                        }

                        for(Object obj: draftItems) {
                            // Rows that equal a form entry under its equals are skipped, because
                            // form entries were already checked in the first loop.
                            if (!entries.contains(obj) && ((CgoItemEntity) obj).quantity > 0) {
                                otherItemWithQuantity = true;
                                break;
                            }
                        }
                        if(!otherItemWithQuantity) {

                            Context activity2 = cgoContext.activity;
                            int index = cgoContext.form.id;

                            // Decline routes action code 27 back through this action, and Cancel
                            // goes to the context's dismiss listener.
                            ActionClickListener secondariesender = new ActionClickListener(27,this);
                            WorkflowDismissListener listener = cgoContext.dismissListener;
                            MaterialAlertDialogBuilder builder3 = DialogFactory.builder(activity2);
                            builder3.setTitle(R.string.d_title_decline_cgo_confirmation);
                            String str2 = activity2.getString(
                                    R.string.d_msg_decline_cgo_confirmation, index);
                            builder3.setMessage(str2);
                            builder3.setCancelable(false);
                            builder3.setPositiveButton(R.string.d_btn_decline, secondariesender);
                            builder3.setNegativeButton(R.string.d_btn_cancel, listener);
                            builder3.create().show();
                            return true;
                        }
                    }
                }
                // Reached when the status is 5, a form entry has a quantity, or another draft row
                // has one.
                return false;
            // Items without a line id keep their current eachMode. Otherwise eachMode becomes
            // false when the item has shipped and either the scanned code differs from itemCode or
            // eaches or cases shipped is zero or less, and true in every other case. Example: a
            // shipped item with matching codes, 6 eaches and 2 cases gives true, while the same
            // item with 0 cases gives false.
            case 4:
                InventoryItemEntity inventoryItemC = ((InventoryDeliveryController) workflow).item;
                if (inventoryItemC.hasLineId()) {
                    ((InventoryDeliveryController) workflow).eachMode = inventoryItemC.hasShipped()
                            && (!inventoryItemC.itemCode.equals(inventoryItemC.scannedCode) || inventoryItemC.eachesShipped <= 0 || inventoryItemC.casesShipped <= 0)
                            ? false : true;
                }

                break;
            case 5:
                InventoryItemEntity inventoryItemE = ((InventoryDeliveryController) workflow).item;
                // Single-unit items, or scans whose code equals the upc or item code, force each mode.
                // This case never turns each mode off.
                if (!inventoryItemE.isSingleUnit()) {
                    // scannedCode must be non-null here, since equals is called on it.
                    String itemEName = inventoryItemE.scannedCode;
                    if (itemEName.equals(inventoryItemE.upc) || itemEName.equals(inventoryItemE.itemCode)) {
                        ((InventoryDeliveryController) workflow).eachMode = true;
                    }
                } else {
                    ((InventoryDeliveryController) workflow).eachMode = true;
                }
                handled = false;
                break;
            // The new total is the current count for the active unit plus offset. It is stored
            // unless the controller is locked, or the inventory type disallows negative counts and
            // the total is below zero. Example: a count of 4 with offset -5 gives -1, which is
            // rejected for such a type and stored for any other.
            case 6:

                InventoryDeliveryController itemController = (InventoryDeliveryController) workflow;
                InventoryItemEntity countedItem = itemController.item;
                InventoryEntity inventory = itemController.inventory;
                int offset = itemController.offset;
                int inventoryItemTotal = countedItem.getCountFor(itemController.eachMode) + offset;
                if ((!ComeFromCodes.disallowsNegativeCounts(inventory.type) || inventoryItemTotal >= 0) && !itemController.locked) {
                    // On the first count for an item, both counts start from zero and
                    // inventory.itemsCount rises by one, so later adjustments to the same item do
                    // not raise it again while hasCounts holds.
                    if (!countedItem.hasCounts()) {
                        countedItem.eachesInventoried = 0;
                        countedItem.casesInventoried = 0;
                        ++inventory.itemsCount;
                    }

                    // Only the active unit's count is written; isAdjusted records true for eaches
                    // and false for cases.
                    if (itemController.eachMode) {
                        countedItem.eachesInventoried = inventoryItemTotal;
                        countedItem.isAdjusted = true;
                    } else {
                        countedItem.casesInventoried = inventoryItemTotal;
                        countedItem.isAdjusted = false;
                    }
                }

                handled = false;
                break;
            case 7:
                // The invoices dialog calls back through a DelegatingHandler around this action
                // and is shown with an empty tag on the host activity's fragment manager.
                InvoicesDialogFragment2 dialog = new InvoicesDialogFragment2(new DelegatingHandler(this));
                dialog.show(((InventoryDialogHost) workflow).activity.getSupportFragmentManager(), "");
                handled = true;
                break;
            // Each-based items never warn. For the others, the warning appears only when the new
            // total exceeds the shipped count of the active unit, and a negative shipped count
            // suppresses it. Example: with 5 cases shipped, a count of 4 and an offset of 2 give
            // 6, so the warning shows; an offset of 1 gives 5 and no warning.
            case 8:
                InventoryDeliveryController addController = (InventoryDeliveryController) this.workflow;
                InventoryItemEntity inventoryItemD = addController.item;
                if (!inventoryItemD.isEachBased) {
                    int addTotal = addController.offset;
                    addTotal = addTotal + inventoryItemD.getCountFor(addController.eachMode);
                    int itemEach,itemCase;
                    // only warn when more was counted than was shipped
                    if (addController.eachMode) {
                        itemEach = inventoryItemD.eachesShipped;
                        if (itemEach < 0 || itemEach >= addTotal) {
                            return handled;
                        }
                    }
                    else {
                        itemCase = inventoryItemD.casesShipped;
                        if (itemCase < 0 || itemCase >= addTotal) {
                            return handled;
                        }
                    }
                    Context addActivity = addController.activity;
                    DialogClickListener addAcceptListener = addController.finishAction;
                    WorkflowDismissListener addDismissListener = addController.dismissListener;
                    String addItemBrand = inventoryItemD.brand;

                    // Accept goes to the controller's finishAction and Cancel to its dismiss
                    // listener; a warning sound plays once the dialog is up.
                    MaterialAlertDialogBuilder builder2 = DialogFactory.builder(addActivity);
                    builder2.setPositiveButton(R.string.d_btn_accept, addAcceptListener);
                    builder2.setCancelable(false);
                    builder2.setNegativeButton(R.string.d_btn_cancel, addDismissListener);
                    builder2.setTitle(R.string.d_title_too_many_items);
                    builder2.setMessage(addActivity.getString(R.string.d_msg_counted_more_items, addItemBrand));
                    builder2.create().show();
                    TivaApp tivaApp = TivaApp.instance;
                    tivaApp.secondaryDataManager.playWarningSound();
                    handled = true;
                }
                break;
            // While the inventory has pending counts the step returns false; otherwise a
            // non-cancelable OK dialog routes action code 28 back through this action.
            case 9:
                InventoryDeliveryController iController = (InventoryDeliveryController) workflow;
                if(iController.inventory.hasPendingCounts()) handled = false;
                else{
                    Context context2 = iController.activity;
                    ActionClickListener completeListener = new ActionClickListener(28, this);
                    MaterialAlertDialogBuilder builder3 = DialogFactory.okBuilder(context2, completeListener);
                    builder3.setTitle(R.string.d_title_delivery_check_in_complete);
                    builder3.setMessage(R.string.d_msg_delivery_check_in_complete);
                    builder3.setCancelable(false);
                    builder3.create().show();
                    handled = true;
                }
                break;
            // Always returns true. With itemsCount at zero, a notice whose OK dismisses is shown;
            // otherwise a yes/no prompt shows the inventory type's label in both title and
            // message, and Yes goes to finishAction.
            case 11:
                InventoryFinishController mController = (InventoryFinishController) workflow;
                if(mController.entity.itemsCount  == 0) {
                    Context mActivity = mController.activity;
                    WorkflowDismissListener mDismissListener = mController.dismissListener;
                    MaterialAlertDialogBuilder builder4 = DialogFactory.okBuilder(mActivity, mDismissListener);
                    builder4.setTitle(R.string.d_title_empty_inventory);
                    builder4.setMessage(R.string.d_msg_no_items_inventoried);
                    builder4.setCancelable(false);
                    builder4.create().show();
                } else {
                    Context activity2 = mController.activity;
                    DialogClickListener acceptlistener = mController.finishAction;
                    WorkflowDismissListener dismissListener2 = mController.dismissListener;
                    String farmCode2 = ComeFromCodes.getTypeLabel(mController.entity.type);
                    MaterialAlertDialogBuilder builder5 = DialogFactory.builder(activity2);
                    builder5.setPositiveButton(R.string.d_btn_yes, acceptlistener);
                    builder5.setNegativeButton(R.string.d_btn_no, dismissListener2);
                    builder5.setCancelable(false);
                    builder5.setTitle(activity2.getString(R.string.d_title_finish_inventory, farmCode2));
                    builder5.setMessage(activity2.getString(R.string.d_msg_finish_inventory, farmCode2));
                    builder5.create().show();
                }
                handled = true;
                break;

            case 3:
                // Posts the current item and eachMode as a DialogState on the default EventBus,
                // then returns false.
                EventBus.getDefault().post(new DialogState(((InventoryDeliveryController) workflow).item, ((InventoryDeliveryController) workflow).eachMode));
                break;
            // A scan is rejected only when the item has no id (itemId of -1 or less), its scanned
            // code is longer than 15 characters, and that code is neither a full-case nor a tote
            // number. Example: an unknown 16-character code with itemId -1 is rejected, while a
            // 15-character code passes.
            case 10:
                InventoryDeliveryController controller = (InventoryDeliveryController) workflow;
                String name = controller.item.scannedCode;
                boolean faulty;
                if(controller.item.itemId > -1) faulty = true; else faulty = false;
                if (faulty == false && name.length() > 15 && controller.inventory.inventoryFullCaseNumbers.contains(name) == false
                        && controller.inventory.inventoryToteNumbers.contains(name) == false) {
                    Context contxt = controller.activity;
                    String errStr = contxt.getResources().getString(R.string.lbl_error_incorrect_barcode);
                    // Duration 1 is Toast.LENGTH_LONG; the controller is reset once the toast is
                    // queued.
                    Toast.makeText(contxt, errStr, 1).show();
                    controller.reset();
                    handled = true;
                }
                break;
            case 12:
                String itemName = ((InventoryDeliveryController) this.workflow).item.scannedCode;
                Iterable inventoryItems = ((InventoryDeliveryController) this.workflow).inventory.inventoryItems;

                // There is no break, so the last matching item wins. The scanned name overwrites
                // that item's scanned code.
                for(Object element: inventoryItems){
                    InventoryItemEntity inventoryItem = (InventoryItemEntity) element;
                    if (inventoryItem.matchesCode(itemName)) {
                        ((InventoryDeliveryController) workflow).item = inventoryItem;
                        ((InventoryDeliveryController) workflow).item.scannedCode = itemName;
                    }
                }
                handled = false;
                break;

            default:
                InventoryDeliveryController secController = (InventoryDeliveryController) workflow;
                handled = false;
                // A full-case number selects the first item whose feeList contains it and sets the
                // scanned number as that item's scanned code. This case always returns false.
                if (!secController.inventory.inventoryFullCaseNumbers.isEmpty()) {
                    String articleNumber = secController.item.scannedCode;
                    if (secController.inventory.inventoryFullCaseNumbers.contains(articleNumber)) {
                        Iterator mIterator = secController.inventory.inventoryItems.iterator();
                        InventoryItemEntity match = null;
                        while (mIterator.hasNext()) {
                            InventoryItemEntity next = (InventoryItemEntity) mIterator.next();
                            List feeList = next.feeList;
                            // Items with a null feeList are skipped instead of throwing.
                            if ((feeList != null && feeList.contains(articleNumber)) == true) {
                                match = next;
                                break;
                            }
                        }
                        // When no item lists the number, the current item and its scanned code are
                        // left unchanged.
                        if (match != null) {
                            secController.item = match;
                            secController.item.scannedCode = articleNumber;
                        }
                    }
                }
        }
        return handled;
    };

}
