package viewmodels;

import android.content.DialogInterface;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A dialog button's click that runs the caller's action; kind 12 is the cancel button of
 * ProgressActivity's progress dialog (the action stops the work in progress).
 */
public final class ReleaseTypeListener implements View.OnClickListener, DialogInterface.OnClickListener {

    public final int kind;
    public final Function0 action;

    public ReleaseTypeListener(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        action.invoke();
    }
}
