package recovery;

import app.backend.calls.SyncManager;
import app.factory.ObjectLocator;
import app.settings.AppPreferences;

/**
 * The address of the password recovery page, which the login screen's "forgot password" link and
 * PasswordRecoveryActivity open. primary is the SyncManager the address is fetched through; the
 * preferences keep it as "password_recovery_url".
 */
public final class RecoveryUrlLoader {
    public final Object primary = ObjectLocator.getInstance(SyncManager.class);
    public final AppPreferences preferences = ObjectLocator.getInstance(AppPreferences.class);

    /** Whether an address is stored already (it is fetched again only while none is). */
    public final boolean hasRecentRecoveryUrl() {
        return preferences.isPasswordRecoveryAvailable();
    }

    public final void store(String url) {
        preferences.prefs.edit().putString("password_recovery_url", url).apply();
    }
}
