/*
 * Stamps the selected item's image record with the current time, keeps its three image flags, and
 * reattaches it to the selected item.
 */
package app.inventory4

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import app.entity.ItemImagesEntity

class RecordTimestampJob(
    private val host: SelectionViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers launch it in (the continuation is unused). */
    constructor(host: SelectionViewModel, continuation: Continuation<*>?) : this(host)

    override suspend fun invoke(scope: CoroutineScope) {
        val repo = host.repository.itemImages
        // Throws if selectedItem is null; with no stored image record the job returns early and
        // leaves hasChanged untouched.
        val item = repo.getImage(host.selectedItem!!.itemId)
            ?: return
        host.hasChanged = true
        repo.attachImage(
            ItemImagesEntity(
                item.itemId,
                System.currentTimeMillis(),
                item.hasImage1,
                item.hasImage2,
                item.hasImage3
            ),
            host.selectedItem!!
        )
    }
}
