package steps;

import app.workflow.Workflow;

/**
 * One step of a Workflow. The workflow runs its steps in order and marks each done before it
 * runs it; a step that returns true from execute() makes the workflow wait until the step calls
 * proceed() on it.
 */
public abstract class BaseAction {
    public Workflow workflow;
    public boolean done;
    /** A step's own wait flag; the order checks clear it when they ask and when the answer comes. */
    public boolean pending;
    /** CartItemCheck's wait flag: set while an each line waits on a scan order (state 3), cleared when it asks. */
    public boolean waiting;
    /** The same workflow, under the name the dialogs' listeners read it by. */
    public Workflow action;
    /** The same workflow again, under the names the dialog buttons and progress tasks read it by. */
    public Workflow owner;
    public Workflow host;
    /** The same workflow under the name CartItemCheck reads it by. */
    public Workflow context;

    public BaseAction() {
    }

    public BaseAction(Workflow workflow) {
        this.workflow = workflow;
        this.action = workflow;
        this.owner = workflow;
        this.host = workflow;
        this.context = workflow;
    }

    /** Runs the step; true when the workflow has to wait for it. */
    public abstract boolean execute();
}
