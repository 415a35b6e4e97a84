package dialogs;

import android.content.DialogInterface;

import steps.BaseAction;

import callbacks.ActionCallback;

import cgoflow.CgoContext;

/**
 * Kind 0 saves: it sets form status 2 and resumes the workflow. Any other kind dispatches
 * ActionCallback 4. The presenter's workflow must be a CgoContext.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener{
    public final int kind;
    public final ItemAction presenter;

    public ConfirmClickListener(ItemAction presenter, int _kind){
        this.kind = _kind;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(kind){
            case 0:
                CgoContext context = (CgoContext)this.presenter.workflow;
                // Set before proceed() so the workflow resumes with the saved state.
                context.form.status = 2;
                context.proceed();
                break;
            default:
                BaseAction presenter = this.presenter;
                ((CgoContext) presenter.workflow).dispatch(new ActionCallback(4, presenter));
                break;
        }
    }
}
