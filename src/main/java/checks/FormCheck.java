package checks;

import cgoflow.CgoContext;

import dialogs.ItemAction;

/**
 * ItemAction kind 0 under the name the CGO form workflow (WorkflowManager.formActions) adds it by,
 * between the decline prompt and the second sync: the save-or-discard question on the form, the
 * one CGO kind of ItemAction that no other builder adds.
 */
public final class FormCheck extends ItemAction {
    public FormCheck(CgoContext cgoContext) {
        super(cgoContext, 0);
    }
}
