package workflows;

import java.util.ArrayList;

import app.inventory5.InventoryEntity;
import app.workflow.Workflow;
import app.workflow.WorkflowDismissListener;

/**
 * The review that submits the inventories the user picked (physical inventories or delivery
 * check-ins). WorkflowManager.inventoryReview fills the list, sets the come-from code of the
 * first inventory's type and chains the steps; a step that waits resumes the review through
 * complete, submitInventories or onSuccess, and ends it through onFailure or finishWorkflow.
 */
public final class InventoryWorkflow extends Workflow {
    public ArrayList<InventoryEntity> inventoriesToSubmit = new ArrayList<>();
    public int comeFromCode;
    /** An inventory submission rather than a delivery one; picks the wording of the progress. */
    public boolean isInventory;
    /** Physical inventories are checked for duplicates against the stored physical ones. */
    public boolean isPhysicalInventory;
    /** The skip button of the error dialogs ends the review, like any dismissal. */
    public final WorkflowDismissListener errorCallback = dismissListener;

    /** Nothing (left) to submit: the review goes on, and the submitting step finds the list empty. */
    public void complete() {
        proceed();
    }

    /** Goes on with the steps after the waiting one, the first of which submits the list. */
    public void submitInventories() {
        proceed();
    }

    /** The inventories sync ended well: the review goes on. */
    public void onSuccess() {
        proceed();
    }

    /** The inventories sync failed: the review ends. */
    public void onFailure() {
        finish();
    }

    public void finishWorkflow() {
        finish();
    }
}
