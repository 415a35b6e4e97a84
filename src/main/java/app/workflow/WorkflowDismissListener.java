/*
 * Ends its workflow when a dialog is cancelled or any of its buttons is clicked, whatever the
 * button: both callbacks call finish(), which posts the workflow's end at most once, whichever
 * fires first.
 */
package app.workflow;

import android.content.DialogInterface;

public final class WorkflowDismissListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    public final Workflow workflow;

    public WorkflowDismissListener(Workflow workflow) {
        this.workflow = workflow;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialog) {
        this.workflow.finish();
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        this.workflow.finish();
    }
}
