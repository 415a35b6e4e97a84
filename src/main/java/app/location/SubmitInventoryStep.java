/*
 * Workflow step that checks an inventory workflow's pending inventories against stored ones before
 * they are submitted. The single constructor fixes kind at 2 and fetches its services from
 * ObjectLocator, and execute() always runs checkDuplicates(). That method re-reads each pending
 * inventory by id and compares it with stored type-2 inventories when the workflow is physical.
 * Otherwise it compares it with stored type-1 inventories, by equality or by a shared invoice. The
 * last match lands in two Ref holders, and a duplicate dialog receives this step and those holders
 * through its listeners; submit() completes or submits the workflow.
 */
package app.location;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import dialogs.ProgressDialogBuilder;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.priverel.coremark.R;

import app.inventory2.InventoryRowClickListener;
import app.inventory2.ViewClickListener;

import app.badge.NavItemRouter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.backend.calls.ClickErrorDialogs;
import app.backend.calls.SyncManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.coroutine.EntityHolder;

import workflows.InventoryWorkflow;


import app.inventory5.InventoryEntity;
import app.inventory5.InventoryInvoiceEntity;

import app.workflow.Workflow;
import app.workflow.WorkflowDismissListener;

import app.settings.AppPreferences;
import app.session.StoreLocationManager;

import steps.BaseAction;



import kotlin.collections.CollectionsKt;

import app.factory.ObjectLocator;

import builders.DialogFactory;

/**
 * Workflow step that submits location information, quantity-on-hand data or inventories.
 *
 * <p>For inventories it first looks for already existing duplicates and, if any are found,
 * asks the user how to proceed.
 */
public final class SubmitInventoryStep extends BaseAction {

    /**
     * Only the value 2 is ever set; execute() runs checkDuplicates() whatever this field holds.
     */
    public final int kind;
    public final EntityHolder inventoryDatabase;
    /**
     * Holds the AppPreferences instance, not a dialog; preferences refers to the same object.
     */
    public final Object progressDialog;
    /**
     * Holds the NavItemRouter instance.
     */
    public final Object inventorySender;
    /**
     * Holds the StoreLocationManager instance.
     */
    public final Object repository;
    /** Kind 2's AppPreferences (held in progressDialog) as DuplicateNavigationRunnable reads it. */
    public Object preferences;


    public SubmitInventoryStep(InventoryWorkflow workflow) {
        super(workflow);
        kind = 2;
        this.inventoryDatabase = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        this.repository = (StoreLocationManager) ObjectLocator.getInstance(StoreLocationManager.class);
        this.progressDialog = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
        this.preferences = this.progressDialog;
        this.inventorySender = (NavItemRouter) ObjectLocator.getInstance(NavItemRouter.class);
    }

    @Override // steps.BaseAction
    public final boolean execute() {
        switch (this.kind) {
            default:
                return checkDuplicates();
        }
    }

    /**
     * Checks whether any inventory to submit already exists and, if so,
     * shows a dialog that lets the user decide how to continue.
     *
     * @return true if there was nothing to submit or a duplicate dialog was shown
     */
    public boolean checkDuplicates() {

        // The only constructor takes an InventoryWorkflow, so this cast holds for every step built
        // through it.
        InventoryWorkflow inventoryWorkflow = (InventoryWorkflow) this.workflow;

        // An empty list completes the workflow at once and returns true, so no lookup or dialog
        // runs.
        if (inventoryWorkflow.inventoriesToSubmit.isEmpty()) {
            inventoryWorkflow.complete();
            return true;
        }

        boolean isPhysicalInventory = inventoryWorkflow.isPhysicalInventory;

        EntityHolder inventoryDatabase = this.inventoryDatabase;

        if (isPhysicalInventory) {
            // The Ref holders let the dialog listeners share the match: tooltipHolder gets the
            // pending inventory and tooltipHolder2 the stored duplicate.
            Ref.ObjectRef tooltipHolder = new Ref.ObjectRef();
            Ref.ObjectRef tooltipHolder2 = new Ref.ObjectRef();
            ArrayList arrayList = inventoryWorkflow.inventoriesToSubmit;
            Intrinsics.checkNotNullExpressionValue(arrayList, "inventoriesToSubmit");
            Iterator it = arrayList.iterator();

            while (it.hasNext()) {
                InventoryEntity inventoryEntity = (InventoryEntity) it.next();
                // Re-reads the pending inventory by id; checkNotNull throws if no stored row has
                // that id.
                InventoryEntity inventoryEntity2 = inventoryDatabase.inventoryDao.findById(inventoryEntity.inventoryId);
                Intrinsics.checkNotNull(inventoryEntity2);

                // Linear search through every stored type-2 inventory for one equal to the re-read
                // entity; obj ends as null when none matches.
                Iterator it2 = inventoryDatabase.inventoryDao.findByType(2).iterator();
                Object obj;
                do {
                    if (!it2.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it2.next();
                } while (!Intrinsics.areEqual(inventoryEntity2, (InventoryEntity) obj));
                InventoryEntity inventoryEntity3 = (InventoryEntity) obj;
                // Each later match overwrites both holders, so after the loop they hold the last
                // pending inventory that had a duplicate. For example, matches for the first and
                // third of three pending inventories leave the third.
                if (inventoryEntity3 != null) {
                    tooltipHolder2.element = inventoryEntity3;
                    tooltipHolder.element = inventoryEntity;
                }
            }
            if (tooltipHolder.element != null) {
                FragmentActivity fragmentActivity = inventoryWorkflow.activity;
                Object obj3 = tooltipHolder2.element;
                Intrinsics.checkNotNull(obj3);
                // The message shows the stored duplicate's number. Row listener codes 0, 1 and 2
                // receive the stored holder, the pending holder and the pending holder again, and
                // ViewClickListener gets code 0.
                DialogFactory.duplicateDialog(fragmentActivity, fragmentActivity.getString(R.string.d_inventory_duplicate_message, String.valueOf(((InventoryEntity) obj3).inventoryNo)),
                        new InventoryRowClickListener(this, tooltipHolder2, 0), new InventoryRowClickListener(this, tooltipHolder, 1), new InventoryRowClickListener(this, tooltipHolder, 2), new ViewClickListener(this, 0)).show();
                return true;
            }
        } else {
            // tooltipHolder3 will hold a Pair of the stored match and the invoice involved;
            // tooltipHolder4 will hold the pending inventory.
            Ref.ObjectRef tooltipHolder3 = new Ref.ObjectRef();
            Ref.ObjectRef tooltipHolder4 = new Ref.ObjectRef();
            ArrayList arrayList2 = inventoryWorkflow.inventoriesToSubmit;
            Intrinsics.checkNotNullExpressionValue(arrayList2, "inventoriesToSubmit");
            Iterator it3 = arrayList2.iterator();
            while (it3.hasNext()) {
                InventoryEntity inventoryEntity4 = (InventoryEntity) it3.next();
                InventoryEntity inventoryEntity5 = inventoryDatabase.inventoryDao.findById(inventoryEntity4.inventoryId);
                Intrinsics.checkNotNull(inventoryEntity5);

                Iterator it4 = inventoryDatabase.inventoryDao.findByType(1).iterator();
                // Find the first stored inventory that equals this one or shares one of its invoices
                search:
                while (true) {
                    Pair pair;
                    if (it4.hasNext()) {
                        InventoryEntity inventoryEntity6 = (InventoryEntity) it4.next();
                        // An equal stored inventory matches outright, paired with its own first
                        // invoice, or with null when it has none.
                        if (Intrinsics.areEqual(inventoryEntity5, inventoryEntity6)) {
                            List invoices = inventoryEntity6.inventoryInvoices;
                            Intrinsics.checkNotNullExpressionValue(invoices, "getInventoryInvoices(...)");
                            Object next2 = CollectionsKt.firstOrNull(invoices);

                            pair = new Pair(inventoryEntity6, next2);
                        } else {
                            // Otherwise the stored inventory matches only through an invoice it
                            // shares with the pending one, tested with contains. For example,
                            // pending invoices [A, B] against stored [B, C] give Pair(stored, B);
                            // when no invoice is shared, continue search moves on to the next
                            // stored inventory.
                            Iterable ownInvoices = inventoryEntity5.inventoryInvoices;
                            Intrinsics.checkNotNullExpressionValue(ownInvoices, "getInventoryInvoices(...)");
                            Iterator it5 = ownInvoices.iterator();
                            InventoryInvoiceEntity inventoryInvoiceEntity;
                            do {
                                if (!it5.hasNext()) {
                                    continue search;
                                }
                                inventoryInvoiceEntity = (InventoryInvoiceEntity) it5.next();
                            } while (!inventoryEntity6.inventoryInvoices.contains(inventoryInvoiceEntity));
                            pair = new Pair(inventoryEntity6, inventoryInvoiceEntity);
                        }
                    } else {
                        // Running out of stored inventories yields a null pair, which records
                        // nothing.
                        pair = null;
                    }
                    // As in the physical case, a later pending inventory with a match overwrites
                    // the holders.
                    if ((pair != null ? (InventoryEntity) pair.getFirst() : null) != null) {
                        tooltipHolder3.element = pair;
                        tooltipHolder4.element = inventoryEntity4;
                    }

                    // The labelled loop ends after the first stored match or when the list runs
                    // out, so each pending inventory is paired with at most one stored inventory.
                    break;
                }
            }

            if (tooltipHolder4.element != null) {
                FragmentActivity fragmentActivity2 = inventoryWorkflow.activity;
                Intrinsics.checkNotNullExpressionValue(fragmentActivity2, "activity");
                Object obj4 = tooltipHolder4.element;

                Intrinsics.checkNotNull(obj4);
                InventoryEntity inventoryEntity7 = (InventoryEntity) obj4;
                Object obj5 = tooltipHolder3.element;

                Intrinsics.checkNotNull(obj5);
                InventoryEntity existingInventory = (InventoryEntity) ((Pair) obj5).getFirst();
                Object obj6 = tooltipHolder3.element;
                Intrinsics.checkNotNull(obj6);
                Pair pair2 = (Pair) obj6;
                InventoryInvoiceEntity invoice = (InventoryInvoiceEntity) pair2.getSecond();
                // An equality match with no invoices leaves the second element null, so the
                // pending inventory's first invoice is used instead; that may also be null.
                if (invoice == null) {
                    List invoices7 = inventoryEntity7.inventoryInvoices;
                    Intrinsics.checkNotNullExpressionValue(invoices7, "getInventoryInvoices(...)");
                    invoice = (InventoryInvoiceEntity) CollectionsKt.firstOrNull(invoices7);
                }
                if (existingInventory == null) {
                    existingInventory = inventoryEntity7;
                }
                // Arguments in order: the pending inventory number, the invoice number (or blank
                // text when there is none), then the stored inventory's number.
                Object[] objArr = {String.valueOf(inventoryEntity7.inventoryNo), invoice != null && invoice.invoiceNo != null ? invoice.invoiceNo : "", String.valueOf(existingInventory.inventoryNo)};
                String string = fragmentActivity2.getString(R.string.d_delivery_check_in_duplicate_message, objArr);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Same dialog shape as the physical case, with codes 3, 4 and 5: 3 receives the
                // Pair holder, 4 and 5 the pending inventory holder, and ViewClickListener gets
                // code 1.
                DialogFactory.duplicateDialog(inventoryWorkflow.activity, string,
                        new InventoryRowClickListener(this, tooltipHolder3, 3), new InventoryRowClickListener(this, tooltipHolder4, 4), new InventoryRowClickListener(this, tooltipHolder4, 5), new ViewClickListener(this, 1)).show();
                return true;
            }
        }
        // Reached when no duplicate was found: false is returned without completing or submitting
        // the workflow.
        return false;
    }

    /**
     * Completes the workflow when there is nothing to submit,
     * otherwise lets the workflow submit the inventories.
     */
    public void submit() {
        InventoryWorkflow inventoryWorkflow = (InventoryWorkflow) this.workflow;
        if (inventoryWorkflow.inventoriesToSubmit.isEmpty()) {
            inventoryWorkflow.complete();

        } else {
            // Only reached with a non-empty list, so submitInventories never sees an empty one
            // from here.
            inventoryWorkflow.submitInventories();

        }
    }
}
