package app.inventory4;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.AndroidViewModel;
import app.livedata.SingleLiveEvent;
import states.AuthorizationFailed;
import states.AuthorizationSucceeded;

/**
 * ViewModel holding a {@link SingleLiveEvent} of items.
 */
public final class ItemsViewModel extends AndroidViewModel {

    /**
     * Single-event live data for item list updates.
     */
    public final SingleLiveEvent items = new SingleLiveEvent();

    /**
     * The same live data as {@link #items}, exposed for observation.
     */
    public final SingleLiveEvent itemsView = items;

    /** An AndroidViewModel: authorize reads the app's preferences (AppPreferences' "tiva_prefs"). */
    public ItemsViewModel(Application application) {
        super(application);
    }

    /**
     * The authorization dialog's check of the entered password: it must be the signed-in user's,
     * compared the way the sign-in screen compares it (its hash against the stored password_hash).
     * The result (AuthorizationSucceeded or AuthorizationFailed) goes to items.
     */
    public final void authorize(String password) {
        boolean matches = password.hashCode()
                == getApplication().getSharedPreferences("tiva_prefs", 0).getInt("password_hash", 0);
        items.setValue(matches ? new AuthorizationSucceeded() : new AuthorizationFailed());
    }
}
