/*
 * Fetches the location items model for one range, acquiring the API at call time and widening the
 * Int first value to Long.
 */
package app.sync3

import app.backend.calls.SyncManager
import com.priverel.proto.LocationItems
import kotlin.Pair

class LocationItemsLoader(
    private val webApiProvider: SyncManager,
    private val locationRange: Pair<Int, Long>
) {

    /**
     * The pair's first and second are passed in that order as the two range arguments.
     */
    suspend operator fun invoke(): LocationItems.LocationItemsModel {
        return webApiProvider.acquireApi().getLocationItems(
            locationRange.first.toLong(),
            locationRange.second.toLong()
        )
    }
}
