package cgoflow;

import androidx.fragment.app.FragmentActivity;

import app.form.ItemFormState;
import app.workflow.Workflow;

/**
 * The workflow that saves, syncs and sends a CGO draft; its steps read and update the draft's
 * form (WorkflowManager.formActions, CgoDetailActivity).
 */
public final class CgoContext extends Workflow {
    public final ItemFormState form;
    /** form under the name WorkflowStep's approve/decline step (29) reads. */
    public final ItemFormState formState;

    public CgoContext(FragmentActivity activity, ItemFormState form) {
        this.activity = activity;
        this.form = form;
        this.formState = form;
    }

    /** Runs a step's follow-up on the main thread (post), as the save-changes dialog's discard does. */
    public final void dispatch(Runnable runnable) {
        post(runnable);
    }
}
