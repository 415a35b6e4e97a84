package app.inventory4;

import androidx.lifecycle.ViewModel;
import app.factory.ObjectLocator;
import app.settings.AppPreferences;
import app.livedata.SingleLiveEvent;
import states.AuthorizationFailed;
import states.AuthorizationSucceeded;

/**
 * ViewModel holding a {@link SingleLiveEvent} of items.
 */
public final class ItemsViewModel extends ViewModel {

    /**
     * Single-event live data for item list updates.
     */
    public final SingleLiveEvent items = new SingleLiveEvent();

    /**
     * The same live data as {@link #items}, exposed for observation.
     */
    public final SingleLiveEvent itemsView = items;

    /**
     * The authorization dialog's check of the entered password: it must be the signed-in user's,
     * compared the way the sign-in screen compares it (its hash against the stored password_hash).
     * The result (AuthorizationSucceeded or AuthorizationFailed) goes to items.
     */
    public final void authorize(String password) {
        AppPreferences preferences = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
        boolean matches = password.hashCode() == preferences.prefs.getInt("password_hash", 0);
        items.setValue(matches ? new AuthorizationSucceeded() : new AuthorizationFailed());
    }
}
