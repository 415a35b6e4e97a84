package ui

import app.ui.RestockPackScrollJob
import catalog.Product
import com.priverel.fragments.RestockSmartSetFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The restock screen's move to a counted item, launched off the main thread once the list was told
 * to redraw: after a short wait (40 ms, as the other version's restock scroll waits) the list
 * scrolls to the item's row on the main thread (RestockPackScrollJob).
 */
class ProductRow(
    private val fragment: RestockSmartSetFragment,
    private val product: Product
) : suspend (CoroutineScope) -> Unit {
    /** The form the restock screen launches it in (the continuation is unused). */
    constructor(fragment: RestockSmartSetFragment, product: Product, continuation: Continuation<*>?) : this(fragment, product)

    override suspend fun invoke(scope: CoroutineScope) {
        delay(40)
        @Suppress("UNCHECKED_CAST")
        val scroll = RestockPackScrollJob(fragment, product, null) as suspend CoroutineScope.() -> Any?
        withContext(Dispatchers.Main, scroll)
    }
}
