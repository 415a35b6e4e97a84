package steps;

import androidx.appcompat.app.AlertDialog;

import com.priverel.coremark.R;

import app.sync.tasks.StepRunner;
import app.sync.tasks.TermsCheckHandler;
import app.sync.tasks.TermsCheckHandlerKt;
import dialogs.ProgressDialogBuilder;
import loginflow.LoginWorkflowBuilder;

/**
 * The sign-in's step between signing the password and the sync request: the terms of use are
 * fetched (TermsCheckHandler) under a progress dialog; accepted terms let the workflow go on,
 * otherwise the terms screen opens requiring acceptance and the sign-in ends.
 */
public final class SyncTask extends StepRunner {
    public SyncTask(LoginWorkflowBuilder workflow) {
        super(workflow);
    }

    @Override
    public final boolean execute() {
        LoginWorkflowBuilder builder = (LoginWorkflowBuilder) this.workflow;
        ProgressDialogBuilder progress = new ProgressDialogBuilder(builder.activity);
        progress.setNotCancelable();
        progress.setMessage(builder.activity.getString(R.string.d_msg_sync_progress_synchronizing));
        AlertDialog dialog = progress.create();
        dialog.show();
        TermsCheckHandlerKt.launchIn(new TermsCheckHandler(dialog, this), builder.activity);
        return true;
    }
}
