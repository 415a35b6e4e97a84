package app.listeners2;

import com.priverel.activity.NotificationDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The case of ActionClickListener.onClick whose kind number no caller passes (kind 1, a
 * NotificationDetailsActivity target; that screen sets up no such listener), moved out unchanged
 * (with the method head it sits in, for reading). Kept out of the build (pending-sources.txt).
 */
abstract class ActionClickListenerCopy {
    public int kind;
    public Object target;

    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 1:
                int i2 = NotificationDetailsActivity.DEFAULT_FLAGS;
                NotificationDetailsActivity notificationDetailsActivity = (NotificationDetailsActivity) this.target;
                Intrinsics.checkNotNullParameter(notificationDetailsActivity, "this$0");
                notificationDetailsActivity.getViewModel().onActionClick(notificationDetailsActivity);
                return;
        }
    }
}
