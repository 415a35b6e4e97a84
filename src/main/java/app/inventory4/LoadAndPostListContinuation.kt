/*
 * Coroutine body that maps the given list through a LocationListMapper over the owner's location
 * source. It then posts the mapped list, the owner's showCompleted flag and the raw list together
 * as one InventoriesStatus.
 */
package app.inventory4

import kotlin.coroutines.Continuation

import app.home.menu.LocationListMapper
import kotlinx.coroutines.CoroutineScope

class LoadAndPostListContinuation(
    private val owner: InventoryViewModel2,
    private val list: List<*>
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers launch it in (the continuation is unused). */
    constructor(owner: InventoryViewModel2, list: List<*>, continuation: Continuation<*>?) : this(owner, list)

    override suspend fun invoke(scope: CoroutineScope) {
        owner.mutableItems.value = InventoriesStatus(
            LocationListMapper(owner.repository.locationSource, 0).map(list) as List<*>,
            owner.showCompleted, list
        )
    }
}
