package app.compose.support;

import app.inventory.OrderActionHandler;

/**
 * A follow-up that a workflow step hands to Workflow.runAfter. Kind 16 (the only one passed, by
 * OrderActionHandler 16 after it reset and saved the current order) publishes the orders again, so
 * the order screens show the reset totals.
 */
public final class WorkflowLambda implements Runnable {
    public final int kind;
    public final OrderActionHandler handler;

    public WorkflowLambda(int kind, OrderActionHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void run() {
        if (this.kind == 16) {
            this.handler.owner.orders.updateLiveData();
        }
    }
}
