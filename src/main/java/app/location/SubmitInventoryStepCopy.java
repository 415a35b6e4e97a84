// SubmitInventoryStep's quantity-on-hand submission (its QohWorkflow constructor and kind 1),
// moved out unchanged: no file builds the step over a QohWorkflow, and neither QohWorkflow nor
// QohSubmitTask exists in any package. With it the location info submission (the
// MarketingNavController constructor and kind 0): no file builds a MarketingNavController, and
// its job LocationSyncAction exists in no package. This file stays pending.
package app.location;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import dialogs.ProgressDialogBuilder;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.priverel.coremark.R;

import app.backend.calls.ClickErrorDialogs;
import app.backend.calls.SyncManager;

import kotlin.jvm.internal.Intrinsics;

import app.coroutine.EntityHolder;

import app.workflow.Workflow;
import app.workflow.WorkflowDismissListener;

import steps.BaseAction;

import app.factory.ObjectLocator;

import qoh.QohWorkflow;
import app.ui.nav.MarketingNavController;

import submission.QohSubmitTask;

/**
 * Holds the step class that submits a workflow's data behind a progress dialog.
 */
final class SubmitInventoryStepCopy {
/**
 * kind records which constructor built the step (0 or 1), and execute() branches on it. Both
 * constructors fill the same four fields from the same sources.
 */
static final class SubmitInventoryStep extends BaseAction {
    public final int kind;
    public final EntityHolder inventoryDatabase;
    /**
     * Typed as Object and cast back to ProgressDialogBuilder at each use in execute().
     */
    public final Object progressDialog;
    public final Object inventorySender;
    public final Object repository;

    /**
     * Constructs a step that submits location information.
     *
     * @param workflow the workflow this step belongs to
     */
    public SubmitInventoryStep(MarketingNavController workflow) {
        // The workflow goes to BaseAction before the null check below, so the superclass
        // constructor sees the argument first.
        super(workflow);
        kind = 0;
        Intrinsics.checkParameterIsNotNull(workflow, "workflow");
        // The sync manager and entity holder are taken from ObjectLocator, not passed in.
        this.repository = (SyncManager) ObjectLocator.getInstance(SyncManager.class);
        this.inventoryDatabase = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        this.progressDialog = new ProgressDialogBuilder(workflow.activity);
        FragmentActivity activity = workflow.activity;
        Intrinsics.checkNotNullExpressionValue(activity, "activity");
        WorkflowDismissListener workflowDismissListener = workflow.dismissListener;
        // The workflow's dismiss listener is passed to ClickErrorDialogs in both listener
        // positions.
        this.inventorySender = new ClickErrorDialogs(activity, workflowDismissListener, workflowDismissListener);
    }
    /**
     * Same setup as the constructor above, with kind 1; only the order of the field assignments
     * differs.
     */
    public SubmitInventoryStep(QohWorkflow workflow) {
        super(workflow);
        kind = 1;
        Intrinsics.checkParameterIsNotNull(workflow, "workflow");
        this.progressDialog = new ProgressDialogBuilder(workflow.activity);
        this.repository = (SyncManager) ObjectLocator.getInstance(SyncManager.class);
        this.inventoryDatabase = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        FragmentActivity activity = workflow.activity;
        Intrinsics.checkNotNullExpressionValue(activity, "activity");
        WorkflowDismissListener workflowDismissListener = workflow.dismissListener;
        this.inventorySender = new ClickErrorDialogs(activity, workflowDismissListener, workflowDismissListener);
    }


    /**
     * Always returns true, whatever the kind. A kind other than 0 or 1 shows nothing and launches
     * nothing.
     */
    public final boolean execute() {
        switch (this.kind) {
            case 0:
                // The stored workflow is cast back to the type this kind's constructor took, and
                // the dialog text comes from that workflow's activity.
                Workflow workflow = (MarketingNavController) this.workflow;
                ((ProgressDialogBuilder) this.progressDialog).setMessage(workflow.activity.getString(R.string.d_msg_location_info_submission));
                Object obj2 = this.progressDialog;
                FragmentActivity fragmentActivity = workflow.activity;
                ((ProgressDialogBuilder) obj2).setTitle(fragmentActivity.getString(R.string.d_title_sending));
                ((ProgressDialogBuilder) this.progressDialog).setNotCancelable();
                ((ProgressDialogBuilder) this.progressDialog).create().show();
                FragmentActivity fragmentActivity2 = workflow.activity;
                Intrinsics.checkNotNullExpressionValue(fragmentActivity2, "activity");
                // The job is launched in the activity's lifecycleScope, so it is cancelled when
                // that lifecycle is destroyed. It starts at once (CoroutineStart.DEFAULT) and
                // receives this step.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentActivity2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationSyncAction(this, null));
                break;
            case 1:
                Workflow workflow2 = (QohWorkflow) this.workflow;
                ((ProgressDialogBuilder) this.progressDialog).setMessage(workflow2.activity.getString(R.string.d_msg_qoh_submission));
                Object obj3 = this.progressDialog;
                FragmentActivity fragmentActivity3 = workflow2.activity;
                ((ProgressDialogBuilder) obj3).setTitle(fragmentActivity3.getString(R.string.d_title_sending));
                ((ProgressDialogBuilder) this.progressDialog).setNotCancelable();
                ((ProgressDialogBuilder) this.progressDialog).create().show();
                FragmentActivity fragmentActivity4 = workflow2.activity;
                Intrinsics.checkNotNullExpressionValue(fragmentActivity4, "activity");
                // Same sequence as kind 0, with the quantity-on-hand message and QohSubmitTask as
                // the job.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentActivity4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QohSubmitTask(this, null));
                break;
        }
        return true;
    }
}
}
