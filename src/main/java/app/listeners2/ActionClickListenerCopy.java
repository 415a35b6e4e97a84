package app.listeners2;

import com.priverel.activity.CgoDetailActivity;
import com.priverel.activity.NotificationDetailsActivity;
import com.priverel.activity.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The cases of ActionClickListener.onClick whose kind numbers no caller passes (0 a
 * CgoDetailActivity, 1 a NotificationDetailsActivity, 3 a SettingsActivity target; those screens
 * set up no ActionClickListener), moved out unchanged (with the method head they sit in, for
 * reading). Kept out of the build (pending-sources.txt).
 */
abstract class ActionClickListenerCopy {
    public int kind;
    public Object target;

    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0:
                int i = CgoDetailActivity.DEFAULT_FLAG;
                CgoDetailActivity cgoDetailActivity = (CgoDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(cgoDetailActivity, "this$0");
                com.bumptech.glide.c_2.N(cgoDetailActivity.getViewModel().events, 205);
                app.db.helpers.AppUtils.hideKeyboard(cgoDetailActivity);
                return;
            case 1:
                int i2 = NotificationDetailsActivity.DEFAULT_FLAGS;
                NotificationDetailsActivity notificationDetailsActivity = (NotificationDetailsActivity) this.target;
                Intrinsics.checkNotNullParameter(notificationDetailsActivity, "this$0");
                notificationDetailsActivity.getViewModel().onActionClick(notificationDetailsActivity);
                return;
            case 3:
                int i3 = SettingsActivity.DEFAULT_VALUE;
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.finish();
                return;
        }
    }
}
