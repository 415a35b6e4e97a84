package listeners;

import android.content.DialogInterface;

import app.workflow.Workflow;

/**
 * A dialog button of a workflow, chosen by kind: kind 7 is the workflow's own finishAction and
 * goes on with its next step; kind 6 is a step's decline button and ends the step's workflow.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 6:
                ((steps.BaseAction) this.owner).workflow.finish();
                return;
            default:
                ((Workflow) this.owner).proceed();
        }
    }
}
