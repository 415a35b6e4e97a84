package posting;

import steps.BaseAction;

/**
 * A step's resume, posted by a dialog button to the main thread (Workflow.post). Kind 8 (the OK
 * of ItemAction 9's "delivery check-in complete" dialog, through ActionClickListener) runs the
 * steps after the waiting one; with none left the workflow finishes.
 */
public final class StepCallback implements Runnable {
    public final int kind;
    public final BaseAction step;

    public StepCallback(int kind, BaseAction step) {
        this.kind = kind;
        this.step = step;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 8:
                this.step.workflow.proceed();
                return;
            default:
                throw new IllegalStateException("StepCallback kind " + this.kind + " is not written");
        }
    }
}
