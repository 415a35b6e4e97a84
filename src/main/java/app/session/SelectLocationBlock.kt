package app.session

import app.badge.NavItem
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the data of a newly selected store location, then posts [LoadedState] with the item to
 * open. A location selected again in the meantime supersedes this one: its result is not posted.
 */
class SelectLocationBlock(
    private val manager: StoreLocationManager,
    private val locationId: Int,
    private val reload: Boolean,
    private val toastNeeded: Boolean,
    private val navItem: NavItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (reload) {
            manager.storeApi.initializeAsync()
        }
        if (manager.preferences.getLocationId() == locationId) {
            manager.updates.postValue(LoadedState(toastNeeded, navItem))
        }
    }
}
