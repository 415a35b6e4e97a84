/*
 * Reacts to a sticky CgoSyncRequestEvent on the main thread by erasing the stored previous login,
 * marking the app as not synced, and asking the login view model for a full sync.
 */
package app.listeners2;

import com.priverel.activity.LoginActivity;

import app.inventory4.BaseEventViewModel;
import app.settings.AppPreferences;
import app.sync2.SyncType;
import cgo.CgoSyncRequestEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class LoginEventSubscriber {
    public final LoginActivity activity;

    public LoginEventSubscriber(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    /**
     * Because the event is sticky, one posted before this subscriber registers is delivered as
     * soon as it does.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEvent(CgoSyncRequestEvent cgoSyncRequestEvent) {
        // A null event does nothing.
        if (cgoSyncRequestEvent != null) {
            // Removing the sticky event before acting on it means it is handled once and not
            // delivered again to later registrations.
            EventBus.getDefault().removeStickyEvent(cgoSyncRequestEvent);
            int i = LoginActivity.ZERO_VALUE;
            LoginActivity loginActivity = this.activity;
            AppPreferences appPreferences = loginActivity.getViewModel().appPreferences;
            // The previous login and the synced flag are cleared before FULL is posted to the view
            // model.
            appPreferences.sharedPreferences.edit().putString("prev_login", null).apply();
            appPreferences.setSynced(false);
            BaseEventViewModel viewModel = loginActivity.getViewModel();
            viewModel.post(SyncType.FULL);
        }
    }
}
