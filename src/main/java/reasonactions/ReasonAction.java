package reasonactions;

import app.workflow.Workflow;

import steps.BaseAction;

/**
 * A step of the delivery check-in's scan workflow (TaskRunnable kind 12, mode 3, after the count
 * is saved). What it does is not written: no file tells it, so running it throws.
 */
public final class ReasonAction extends BaseAction {
    public final int mode;

    public ReasonAction(Workflow workflow, int mode) {
        super(workflow);
        this.mode = mode;
    }

    @Override
    public boolean execute() {
        throw new IllegalStateException("ReasonAction mode " + this.mode + " is not written");
    }
}
