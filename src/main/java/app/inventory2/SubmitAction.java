/*
 * Submit step used by two kinds of workflow, and the constructor called decides the mode:
 * InventoryWorkflow gives mode 0, MultiItemBase gives mode 1. execute shows a non-cancelable
 * sending dialog with a message chosen for the workflow. It then launches the matching submit
 * coroutine in the activity's lifecycle scope and returns true. With nothing to send, it returns
 * false and shows nothing. Both constructors take SyncManager and EntityHolder from ObjectLocator
 * and build ClickErrorDialogs with click handlers that depend on the mode.
 */
package app.inventory2;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import dialogs.ProgressDialogBuilder;

import androidx.fragment.app.FragmentActivity;

import com.priverel.coremark.R;

import java.util.ArrayList;

import app.backend.calls.ClickErrorDialogs;
import app.backend.calls.SyncManager;
import app.orderflow.ConfirmClickListener;
import app.orderflow.OrderSubmitCoroutine;
import actions.MultiItemBase;
import app.workflow.WorkflowDismissListener;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import workflows.InventoryWorkflow;
import steps.BaseAction;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitAction extends BaseAction {
    /**
     * 0 for inventory or delivery submission and 1 for order submission, fixed by whichever
     * constructor ran.
     */
    public final int mode;
    /**
     * Error dialogs built at construction with this mode's click handlers.
     */
    public final ClickErrorDialogs dialogBuilder;
    public final SyncManager repository;
    public final EntityHolder userManager;

    public SubmitAction(InventoryWorkflow inventoryWorkflow) {
        super(inventoryWorkflow);
        this.mode = 0;
        EntityHolder entityHolder = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        this.userManager = entityHolder;
        this.repository = (SyncManager) ObjectLocator.getInstance(SyncManager.class);
        FragmentActivity fragmentActivity = inventoryWorkflow.activity;
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "activity");
        // Kind 1 sends the click back to this step's workflow, which proceeds or finishes
        // depending on whether the inventories are finalized.
        ActionClickListener actionClickListener = new ActionClickListener(1, this);
        // The second handler is the workflow's own error callback.
        WorkflowDismissListener errorCallback = inventoryWorkflow.errorCallback;
        this.dialogBuilder = new ClickErrorDialogs(fragmentActivity, actionClickListener, errorCallback);
    }

    @Override // steps.BaseAction
    public final boolean execute() {
        String quantityString;
        switch (this.mode) {
            case 0:
                InventoryWorkflow inventoryWorkflow = (InventoryWorkflow) this.workflow;
                // With nothing to submit, returns false without showing any dialog.
                if (inventoryWorkflow.inventoriesToSubmit.isEmpty()) {
                    return false;
                }
                // The message differs between inventory and delivery submissions.
                if (inventoryWorkflow.isInventory) {
                    quantityString = inventoryWorkflow.activity.getString(R.string.d_msg_inventory_submission);
                } else {
                    quantityString = inventoryWorkflow.activity.getString(R.string.d_msg_delivery_submission);
                }
                Intrinsics.checkNotNull(quantityString);
                ProgressDialogBuilder progressDialogBuilder = new ProgressDialogBuilder(inventoryWorkflow.activity);
                progressDialogBuilder.setMessage(quantityString);
                progressDialogBuilder.setTitle(inventoryWorkflow.activity.getString(R.string.d_title_sending));
                // Not cancelable, so the user cannot close it while the submission is sent.
                progressDialogBuilder.setNotCancelable();
                progressDialogBuilder.create().show();
                FragmentActivity fragmentActivity = inventoryWorkflow.activity;
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "activity");
                // The coroutine receives this step and the dialog builder, and is cancelled along
                // with the activity's lifecycle.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitInventoryCoroutine(this, progressDialogBuilder));
                return true;
            default:
                MultiItemBase multiItemBase = (MultiItemBase) this.workflow;
                ArrayList items = multiItemBase.items;
                boolean z10 = false;
                // Null or empty items make execute return false.
                if (items != null && items.size() != 0) {
                    int size = multiItemBase.items.size();
                    // State 4 picks the order-sending plural and any other state picks the other
                    // one. Both are chosen by item count, so for example 1 and 3 items can get
                    // different wording.
                    if (multiItemBase.state == 4) {
                        quantityString = multiItemBase.activity.getResources().getQuantityString(R.plurals.d_msg_order_sending, size);
                    } else {
                        quantityString = multiItemBase.activity.getResources().getQuantityString(R.plurals.d_msg_cpr_order_sending, size);
                    }
                    Intrinsics.checkNotNull(quantityString);
                    ProgressDialogBuilder progressDialogBuilder2 = new ProgressDialogBuilder(multiItemBase.activity);
                    progressDialogBuilder2.setMessage(quantityString);
                    progressDialogBuilder2.setTitle(multiItemBase.activity.getString(R.string.d_title_sending));
                    progressDialogBuilder2.setNotCancelable();
                    // Unlike mode 0, the created dialog itself is passed to the coroutine along
                    // with the builder.
                    androidx.appcompat.app.AlertDialog create = progressDialogBuilder2.create();
                    create.show();
                    FragmentActivity fragmentActivity2 = multiItemBase.activity;
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity2, "activity");
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentActivity2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OrderSubmitCoroutine(this, progressDialogBuilder2, create, null));
                    z10 = true;
                }
                return z10;
        }
    }

    /**
     * Unlike the inventory constructor, both error-dialog handlers here are ConfirmClickListener
     * instances of kinds 0 and 1, bound to this step.
     */
    public SubmitAction(MultiItemBase multiItemBase) {
        super(multiItemBase);
        this.mode = 1;
        Intrinsics.checkNotNullParameter(multiItemBase, "workflow");
        this.repository = (SyncManager) ObjectLocator.getInstance(SyncManager.class);
        this.userManager = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        FragmentActivity fragmentActivity3 = multiItemBase.activity;
        Intrinsics.checkNotNullExpressionValue(fragmentActivity3, "activity");
        ConfirmClickListener confirmClickListener = new ConfirmClickListener(this, 0);
        ConfirmClickListener confirmClickListener2 = new ConfirmClickListener(this, 1);
        this.dialogBuilder = new ClickErrorDialogs(fragmentActivity3, confirmClickListener, confirmClickListener2);
    }
}
