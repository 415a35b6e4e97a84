/*
 * Function1 that reacts to a changed preference key by refreshing a LiveData with the current
 * pull-to-refresh setting.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MutableLiveData;


import java.util.Objects;

public final class PullToRefreshObserver implements Function1 {
    public final AppPreferences preferences;
    public final MutableLiveData pullToRefreshLiveData;

    public PullToRefreshObserver(AppPreferences appPreferences, MutableLiveData liveData) {
        this.preferences = appPreferences;
        this.pullToRefreshLiveData = liveData;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        AppPreferences appPreferences = this.preferences;
        // Throws NullPointerException if preferences is null.
        appPreferences.getClass();
        // Objects.equals accepts a null key. Any other key leaves the LiveData unchanged, and the
        // LiveData itself is returned either way.
        boolean equals = Objects.equals(str, "is_pull_to_refresh_enabled");
        MutableLiveData liveData = this.pullToRefreshLiveData;
        if (equals) {
            liveData.setValue(appPreferences.isPullToRefreshEnabled());
        }
        return liveData;
    }
}
