/*
 * Click handler shared by an AddNewItemDialog's buttons, with kind picking the action. Kind 0 runs
 * the pending workflow step's action, kind 1 sends ADD_ACTION to the dialog's view model, and
 * every other kind sends NEXT_ACTION.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import steps.BaseAction;
import de.TaggedHandler;
import app.inventory4.PageAction;
import app.order.WorkflowStep;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final AddNewItemDialog owner;

    public ActionClickListener(AddNewItemDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        AddNewItemDialog owner;

        switch (kind) {
            case 0:
                owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // subscription is cleared before dismiss() and run(), so a second tap finds null
                // and does nothing. The step's action is run after dismiss() has been called.
                TaggedHandler itemT = owner.subscription;
                if (itemT != null) {
                    owner.subscription = null;
                    owner.dismiss();
                    ((actions.BaseAction) ((WorkflowStep) itemT.target).action).run();
                }
                break;
            case 1:
                owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getViewModel().onAction(PageAction.ADD_ACTION);
                break;
            default:
                owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getViewModel().onAction(PageAction.NEXT_ACTION);
                break;
        }
    }
}
