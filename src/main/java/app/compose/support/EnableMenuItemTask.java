package app.compose.support;

import android.view.View;

/**
 * One posted task class serves several owners, with kind choosing the owner type and what the task
 * does. Kind 9 shows a view that its screen hid for the opening transition (the scan buttons of
 * the item details screens, posted 800 ms after they are made INVISIBLE). Kinds 19
 * (AddNewItemDialog), 20 (OrderAttributesFragment), 26 (LoginActivity) and 27 (Workflow.finish)
 * are not written: their callers don't tell what they do.
 */
public final class EnableMenuItemTask implements Runnable {
    public final int kind;
    public final Object owner;

    public EnableMenuItemTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9:
                ((View) this.owner).setVisibility(View.VISIBLE);
                return;
            default:
                throw new IllegalStateException("EnableMenuItemTask kind " + this.kind + " is not written");
        }
    }
}
