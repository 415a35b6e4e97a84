package loginflow;

import com.priverel.activity.ProgressActivity;

import app.workflow.Workflow;
import credentials.ReaderListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The sign-in workflow that LoginActivity builds: its steps check the network, sign the password
 * with the server's key (InventorySyncAction), sync, and reinitialise the CGO data. A step that
 * ends well goes on with onSuccess; a failed one shows its error through the activity and ends
 * the workflow, so the user can sign in again.
 */
public final class LoginWorkflowBuilder extends Workflow {
    /** The password being signed in with. */
    public final ReaderListener loginData;
    /** The login screen, which shows the steps' errors. */
    public final ProgressActivity errorHandler;
    /** Run from an error dialog: ends the workflow. */
    public final Function0<Unit> callback;

    public LoginWorkflowBuilder(ProgressActivity activity, ReaderListener loginData) {
        this.activity = activity;
        this.errorHandler = activity;
        this.loginData = loginData;
        this.callback = () -> {
            finish();
            return Unit.INSTANCE;
        };
    }

    /** A step has ended well: the next one runs. */
    public final void onSuccess() {
        proceed();
    }

    /** A step has failed (the sign-in's terms check): the workflow ends, so the user can sign in again. */
    public final void onFailure() {
        finish();
    }
}
