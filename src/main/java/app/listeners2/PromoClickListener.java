/*
 * Handles two kinds of click on a MelreMex details screen. Kind 0 copies the screen's MelreMex and
 * gives the copy the currently selected items. It then starts a coupon workflow built from a fixed
 * list of steps, or proceeds the idle workflow when no new one can start. Any other kind opens the
 * image preview with the MelreMex image path and file name.
 */
package app.listeners2;

import android.view.View;

import com.priverel.activity.MarketingImagePreviewActivity;
import com.priverel.activity.MelreMexDetailsActivity;

import actions.CouponAction;
import app.flow.FlowStep;
import app.inventory.OrderActionHandler;
import app.order.OrderAction;
import app.order.WorkflowStep;
import app.workflow.Workflow;
import app.workflow.WorkflowManager;
import melremex.MelreMex;

public final class PromoClickListener implements View.OnClickListener {
    /**
     * 0 starts the coupon flow; any other value opens the image preview.
     */
    public final int kind;
    public final MelreMexDetailsActivity activity;

    public PromoClickListener(MelreMexDetailsActivity melreMexDetailsActivity, int i) {
        this.kind = i;
        this.activity = melreMexDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MelreMexDetailsActivity melreMexDetailsActivity = this.activity;
                // Only the new object's items are set to the current selection; the activity's
                // melreMex field is not reassigned.
                MelreMex melreMex = new MelreMex(melreMexDetailsActivity.melreMex);
                melreMex.items = melreMexDetailsActivity.selectionManager.getSelectedItems();
                Workflow workflow;
                // When canStart is false, no CouponAction is built and proceed goes to
                // WorkflowManager.idle instead.
                if (WorkflowManager.canStart()) {
                    CouponAction couponAction = new CouponAction(melreMexDetailsActivity, null);
                    couponAction.couponInfo = melreMex;
                    // Steps are appended in the order written here, each built around the same
                    // CouponAction.
                    couponAction.addStep(new OrderAction(couponAction, 8));
                    couponAction.addStep(new WorkflowStep(couponAction, 9));
                    couponAction.addStep(new FlowStep(couponAction, 8));
                    couponAction.addStep(new FlowStep(couponAction, 19));
                    couponAction.addStep(new OrderAction(couponAction, 12));
                    couponAction.addStep(new OrderActionHandler(couponAction, 24));
                    couponAction.addStep(new OrderActionHandler(couponAction, 25));
                    couponAction.addStep(new OrderAction(couponAction, 2));
                    couponAction.addStep(new FlowStep(couponAction, 24));
                    couponAction.addStep(new WorkflowStep(couponAction, 6));
                    couponAction.addStep(new WorkflowStep(0));
                    // The workflow returned by setCurrent is the one that receives proceed below.
                    workflow = WorkflowManager.setCurrent(couponAction);
                } else {
                    workflow = WorkflowManager.idle;
                }
                // Runs on both paths, so a click always calls proceed on some workflow.
                workflow.proceed();
                return;
            default:
                MelreMexDetailsActivity melreMexDetailsActivity2 = this.activity;
                // melreMex is read from the activity at click time, so the preview shows whichever
                // MelreMex the activity holds then.
                MarketingImagePreviewActivity.start(melreMexDetailsActivity2, melreMexDetailsActivity2.melreMex.getImagePath(), melreMexDetailsActivity2.melreMex.imageFileName);
                return;
        }
    }
}
