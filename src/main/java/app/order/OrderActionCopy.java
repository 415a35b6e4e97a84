// OrderAction's password step, moved out unchanged: only WorkflowManager.passwordPrompt (itself in
// WorkflowManagerCopy; nothing calls it) builds it, with a PasswordContext that exists in no
// package. This file stays pending.
package app.order;

import password.PasswordContext;

final class OrderActionCopy {

    public OrderAction(PasswordContext passwordContext) {
        super(passwordContext);
        this.actionType = 25;
        this.session = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    }

    public final boolean execute() {
        switch (this.actionType) {
            case 25: {
                FragmentActivity activity = ((PasswordContext) workflow).activity;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetAndSaveUser(this, null));
                return true;
            }
        }
    }
}
