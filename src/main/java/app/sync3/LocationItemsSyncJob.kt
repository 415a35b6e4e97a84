/*
 * Imports each page of location items through the importer, pairing page i with the count and
 * location id at index i of countLocPairs.
 */
package app.sync3

import com.priverel.proto.LocationItems
import java.util.concurrent.Semaphore

suspend fun syncLocationItems(
    pages: List<LocationItems.LocationItemsModel>,
    sema: Semaphore,
    importer: LocationItemsImporter,
    countLocPairs: List<Pair<Int, Long>>,
    unloadedLocId: Long?
) {
    try {
        pages.forEachIndexed { index, locationItemsModel ->
            val count = countLocPairs[index].first
            val location = countLocPairs[index].second

            importer.importLocationItems(locationItemsModel, count, location, unloadedLocId)
        }
    } finally {
        // The permit is released on success, failure or cancellation, so the caller must have
        // acquired it beforehand.
        sema.release()
    }
}
