/*
 * Builds print-tag state for the host's selected ids from session, media and resource inputs, and
 * posts it to the host's mutable state.
 */
package app.inventory4

import kotlinx.coroutines.CoroutineScope

import android.content.res.Resources
import app.home.menu.PrintTagStateBuilder

class MediaTypeQueryJob(
    private val host: MediaFilterViewModel,
    private val resources: Resources
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The media type is the MediaType entry at the stored "media_type" preference index, which
        // defaults to 1; an index outside the enum throws ArrayIndexOutOfBoundsException.
        val result = PrintTagStateBuilder(
            host.sessionRepo.inventoryRepository,
            host.sessionRepo.orders,
            host.sessionRepo.preferences,
            host.mediaSource,
            host.sessionRepo.retailPrices,
            host.resolveCategory(1),
            MediaType.values()[host.mediaSource.prefs.getInt("media_type", 1)],
            resources,
            host.lastMediaId
        ).execute(host.selectedIds)
        host.mutableState.value = result
    }
}
