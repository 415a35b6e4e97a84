package app.order;

import app.workflow.Workflow;
import flow.ItemStep;

/**
 * WorkflowStep under the name the price book's new-item workflow adds it by. It is an ItemStep
 * because the add-new-item dialog that its step type 4 opens reads the step back as one.
 */
public final class NewItemCheck extends ItemStep {
    public NewItemCheck(Workflow workflow, int stepType) {
        super(workflow, stepType);
    }
}
