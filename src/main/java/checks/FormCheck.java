package checks;

import cgoflow.CgoContext;

import steps.ScanStep;

/**
 * The CGO form workflow's post step (WorkflowManager.formActions: approve or decline), at the place
 * where the back-press workflow of CgoDetailActivity has its ScanStep, between the decline prompt
 * and the second sync: the form, with the status the menu set (3 approved, 5 declined) and its
 * changed lines, is posted to the server, as ScanStep posts a saved draft.
 */
public final class FormCheck extends ScanStep {
    public FormCheck(CgoContext cgoContext) {
        super(cgoContext);
    }
}
