package contexts;

import android.content.DialogInterface;

import steps.BaseAction;

/**
 * The confirm button of WorkflowStep 21's remove dialogs: kind 0 for an inventory, kind 1 for a
 * delivery. Either way the removal workflow goes on to the steps that remove it.
 */
public final class RemoveConfirmListener implements DialogInterface.OnClickListener {
    public final BaseAction step;
    public final int kind;

    public RemoveConfirmListener(BaseAction step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.step.workflow.proceed();
    }
}
