package actions;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;
import app.backend.calls.ClickErrorDialogs;
import app.entity.PricebookItemEntity;
import app.order.WorkflowStep;
import app.send.SendItemsWorkflow;
import app.workflow.Workflow;

public final class InitAction extends Workflow {

    public final ClickErrorDialogs orderService;
    public final PricebookItemEntity modelHolder;

    /**
     * Only activity goes through Intrinsics.checkNotNullParameter; modelHolder is stored as given.
     */
    public InitAction(FragmentActivity activity, PricebookItemEntity modelHolder) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.modelHolder = modelHolder;
        // This reads dismissListener and finishAction as Workflow's constructor left them. It receives
        // the activity argument, because this.activity is not yet assigned.
        this.orderService = new ClickErrorDialogs(activity, this.dismissListener, this.finishAction);
        this.activity = activity;
        // The three steps are added in this fixed order.
        this.addStep(new WorkflowStep(this, 15));
        this.addStep(new app.order.OrderAction(this));
        this.addStep(new SendItemsWorkflow(this));
    }

    /**
     * Starts at 0 because nothing here assigns it.
     */
    public int retryCount;

    /** The par that the par sheet set (OrderAction 23), in units of the item's unit size, for SendItemsWorkflow's send. */
    public int parQuantity;
}
