/*
 * Switches the stored store location and starts a coroutine on the IO dispatcher to load it,
 * reporting state through a single-event LiveData. Its preferences and the two holder dependencies
 * come from ObjectLocator at construction. selectLocation publishes InitialState first, then saves
 * the new id under "location_id", then launches SelectLocationBlock. Selecting the location that
 * is already stored does nothing.
 */
package app.session;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.badge.NavItem;
import app.coroutine.EntityHolder;
import app.coroutine.CoroutineHolder;
import app.factory.ObjectLocator;
import app.livedata.SingleLiveEvent;
import app.settings.AppPreferences;



import kotlin.jvm.internal.Intrinsics;

public final class StoreLocationManager {
    public final AppPreferences preferences;
    public final EntityHolder storeApi;
    public final CoroutineHolder locationApi;
    public final CoroutineScope scope;
    public final SingleLiveEvent updates;
    public final SingleLiveEvent updatesView;
    /** updates under the name the price book screen observes the location changes by. */
    public final SingleLiveEvent locationChanges;

    public StoreLocationManager() {
        this.preferences = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
        this.storeApi = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        this.locationApi = (CoroutineHolder) ObjectLocator.getInstance(CoroutineHolder.class);
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        this.updates = new SingleLiveEvent();
        // All three event fields point at the same SingleLiveEvent, so observers under any of
        // these names receive the same events.
        this.updatesView = this.updates;
        this.locationChanges = this.updates;
    }

    public static void selectLocation(StoreLocationManager manager, int locationId, NavItem navItem, int flags) {
        // Bit value 8 of flags sets toastNeeded: flags 8 or 12 give true, and flags 4 gives false.
        boolean toastNeeded = (flags & 8) != 0;
        Intrinsics.checkNotNullParameter(navItem, "navItem");
        AppPreferences preferences = manager.preferences;
        if (preferences.getLocationId() != locationId) {
            // Published before the id is saved and the load is launched, so observers see
            // InitialState before anything from the new location.
            manager.updates.setValue(InitialState.INSTANCE);
            // The block is also given locationId directly, so it doesn't need to read the saved
            // value back.
            preferences.prefs.edit().putInt("location_id", locationId).apply();
            BuildersKt.launch(manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectLocationBlock(manager, locationId, true, toastNeeded, navItem));
        }
    }
}
