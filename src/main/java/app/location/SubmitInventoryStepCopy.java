// SubmitInventoryStep's quantity-on-hand submission (its QohWorkflow constructor and kind 1),
// moved out unchanged: no file builds the step over a QohWorkflow, and neither QohWorkflow nor
// QohSubmitTask exists in any package. This file stays pending.
package app.location;

import qoh.QohWorkflow;

import submission.QohSubmitTask;

final class SubmitInventoryStepCopy {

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


    public final boolean execute() {
        switch (this.kind) {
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
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentActivity4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QohSubmitTask(this, null));
                break;
        }
    }
}
