package app.inventory4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job ItemListViewModel starts when it is made: the credit reconciliation items are read
 * from the database again and the snapshot list refreshed, so the list (and its grouping, which
 * onItemsChanged publishes) shows the stored items as they are now.
 */
class OwnerLambda(private val owner: ItemListViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form ItemListViewModel launches it in (the continuation is unused). */
    constructor(owner: ItemListViewModel, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        owner.entityHolder.cart.loadValue()
        owner.snapshotList.refresh()
    }
}
