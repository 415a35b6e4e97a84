/*
 * Loads entries for the current location's number through LocationEntityTask with count, then sets
 * resultLive to them.
 */
package app.inventory4

import app.cache.LocationEntityTask

class LocationEntityLiveDataTask(val viewModel: SearchViewModel, val count: Int) {
    suspend fun run() {
        val target = viewModel.resultLive
        val repository = viewModel.repository
        // Without a current location this throws, leaving resultLive unchanged.
        val location = repository.locationStore.current()
            ?: throw NullPointerException("Current location entity not found")
        val result = LocationEntityTask(location.number, repository.locationDao, repository.itemStore).execute(count)
        target.value = result
    }
}
