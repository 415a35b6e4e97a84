package app.compose.support;

import actions.FlyerSetAction;
import app.clock.TimestampHolder;
import app.inventory.OrderActionHandler;
import org.greenrobot.eventbus.EventBus;

/**
 * A follow-up that a workflow step hands to Workflow.runAfter. Kind 16 (the only one passed, by
 * OrderActionHandler 16 after it reset and saved the current order) publishes the orders again, so
 * the order screens show the reset totals. A flyer set's order is then in: the flyer's order
 * previews hear it (a TimestampHolder with the set's id) and close.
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
            if (this.handler.workflow instanceof FlyerSetAction) {
                TimestampHolder setId = new TimestampHolder();
                setId.timestamp = ((FlyerSetAction) this.handler.workflow).flyerSet.id;
                EventBus.getDefault().post(setId);
            }
        }
    }
}
