package callbacks;

import steps.BaseAction;

/**
 * A workflow step's follow-up, run on the main thread by kind. Kind 4, the CGO details' "discard
 * changes" answer (dialogs.ConfirmClickListener), ends the workflow and closes the screen without
 * saving the draft.
 */
public final class ActionCallback implements Runnable {
    public final int kind;
    public final BaseAction step;

    public ActionCallback(int kind, BaseAction step) {
        this.kind = kind;
        this.step = step;
    }

    @Override
    public final void run() {
        if (this.kind == 4) {
            this.step.workflow.finish();
            this.step.workflow.activity.finish();
            return;
        }
        throw new IllegalStateException("ActionCallback kind " + this.kind + " is not written");
    }
}
