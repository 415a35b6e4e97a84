package app.compose.support;

import app.send.SyncTaskController;

/**
 * One Runnable class serves several owners, with kind choosing the owner type and what it does.
 * Kind 22 ends the price book item's par sync step (SyncTaskController) after the sync succeeded
 * and the item is still in the price book: the step stops listening for sync states and its
 * workflow goes on from it.
 */
public final class SupportLambda implements Runnable {
    public final int kind;
    public final Object owner;

    public SupportLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 22: {
                SyncTaskController step = (SyncTaskController) this.owner;
                step.listenerRegistry.listeners.remove(step);
                step.workflow.proceed();
                return;
            }
            default:
                throw new IllegalStateException("SupportLambda kind " + this.kind + " is not written");
        }
    }
}
