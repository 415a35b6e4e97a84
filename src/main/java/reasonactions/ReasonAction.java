package reasonactions;

import app.dialog.state.DialogState;
import app.workflow.Workflow;
import controllers.InventoryDeliveryController;

import org.greenrobot.eventbus.EventBus;

import steps.BaseAction;

/**
 * A step of the delivery check-in's scan workflow (TaskRunnable kind 12, mode 3, after the count
 * is saved). Mode 3 is the place where the physical inventory's scan workflow (kind 22) has
 * ItemAction 3: it posts the counted line with its unit mode, and the check-in screen
 * (DeliveryCheckInDetailsFragment.onEvent) opens that line's details. The workflow goes on.
 */
public final class ReasonAction extends BaseAction {
    public final int mode;

    public ReasonAction(Workflow workflow, int mode) {
        super(workflow);
        this.mode = mode;
    }

    @Override
    public boolean execute() {
        // Only mode 3 is built (TaskRunnable kind 12); any other mode is not written.
        if (this.mode != 3) {
            throw new IllegalStateException("ReasonAction mode " + this.mode + " is not written");
        }
        InventoryDeliveryController controller = (InventoryDeliveryController) workflow;
        EventBus.getDefault().post(new DialogState(controller.item, controller.eachMode));
        return false;
    }
}
