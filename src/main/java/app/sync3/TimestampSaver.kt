/*
 * Fetches the server timestamp and saves its value in the shared sync timestamp store under the
 * fixed arguments 0 and 9.
 */
package app.sync3

import app.core.AppUtils

class TimestampSaver(private val owner: RetailPriceImporter) {

    suspend operator fun invoke() {
        val syncTimestampStore = AppUtils.getSharedSyncTimestampStore()

        val timestampValue = owner.apiRepository.acquireApi().getTimestamp().value
        syncTimestampStore.saveTimestamp(0, 9, timestampValue)
    }
}
