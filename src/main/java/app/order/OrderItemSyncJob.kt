/*
 * A job, run as a suspend function taking a coroutine scope, that writes the workflow callback's
 * order items against an order already held in existingItems. Each item gets the callback's order
 * id and is matched with findItemByHash. Unmatched items are inserted and appended to
 * existingItems, and matched ones are folded into the stored item and updated. With index 1 writes
 * go straight through the order item store on the calling coroutine's dispatcher, and with any
 * other value OrderItemInserter or OrderItemUpdater runs on Dispatchers.IO.
 */
package app.order

import app.inventory.OrderActionHandler
import app.inventory3.OrderItemInserter
import app.inventory3.OrderItemUpdater
import app.order3.OrderEntity
import app.order3.OrderItem
import dialogs.ProgressDialogBuilder as ViewModelLazy
import actions.BaseAction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.fragment.app.FragmentActivity
import app.coroutine.EntityHolder
import app.inventory3.OrderItemDao
import com.google.android.material.search.SearchOrdersController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import orders.db.OrderItemMapper

class OrderItemSyncJob(
    private val action: OrderActionHandler,
    private val existingItems: OrderEntity,
    private val index: Int,
    private val progressDialog: ViewModelLazy?
) : suspend (CoroutineScope) -> Unit {
    /** The form OrderActionHandler launches it in (the continuation is unused). */
    constructor(
        action: OrderActionHandler,
        existingItems: OrderEntity,
        index: Int,
        progressDialog: ViewModelLazy?,
        continuation: Continuation<*>?
    ) : this(action, existingItems, index, progressDialog)

    /**
     * Set afresh from the callback's items on each invoke; the items are walked once, in that
     * list's order.
     */
    private var itemIterator: Iterator<OrderItem>? = null

    override suspend operator fun invoke(scope: CoroutineScope) {
        itemIterator = (action.workflow as BaseAction).callback.items.iterator()
        while (itemIterator!!.hasNext()) {
            val item = itemIterator!!.next()
            item.orderId = (action.workflow as BaseAction).callback.orderId
            val existing = existingItems.findItemByHash(item)
            if (existing == null) {
                val holder = action.services
                // On this path the id the insert returns is stored in item.id; the other path
                // gives the item to OrderItemInserter together with the store.
                if (index == 1) {
                    item.id = holder.orderController.orderStore.database2.insert(
                        "order_items",
                        null,
                        OrderItemMapper.toContentValues(item)
                    )
                } else {
                    val store = holder.orderController.orderStore
                    withContext(Dispatchers.IO) {
                        OrderItemInserter(store, item, null).invoke(this, null)
                    }
                }
                existingItems.items.add(item)
            } else {
                // A matched item's quantity is added, so 3 stored plus 2 new gives 5. Par level,
                // reorder point, both on-hand counts, tote, seals and return reason take the new
                // item's values.
                existing.quantity += item.quantity
                existing.parLevelQuantity = item.parLevelQuantity
                existing.reorderPoint = item.reorderPoint
                existing.qoh = item.qoh
                existing.bcQoh = item.bcQoh
                existing.toteNumber = item.toteNumber
                existing.sealId1 = item.sealId1
                existing.sealId2 = item.sealId2
                existing.returnReasonCode = item.returnReasonCode
                val holder = action.services
                if (index == 1) {
                    holder.orderController.orderStore.updateOrderItem(existing)
                } else {
                    val store = holder.orderController.orderStore
                    withContext(Dispatchers.IO) {
                        OrderItemUpdater(store, existing, null).invoke(this, null)
                    }
                }
            }
        }
        // The progress dialog closes only after every item is written. proceed() runs whether or
        // not a dialog was given.
        if (progressDialog != null) {
            progressDialog.attach((action.workflow as BaseAction).activity)
        }
        (action.workflow as BaseAction).proceed()
    }
}

// The handler's services under the names this job reads them by: the app's entities, their
// orders, and the order items table.
private val OrderActionHandler.services: EntityHolder get() = owner
private val EntityHolder.orderController: SearchOrdersController get() = orders
/**
 * The cast throws ClassCastException if orderDao is not an OrderItemDao.
 */
private val SearchOrdersController.orderStore: OrderItemDao get() = orderDao as OrderItemDao

/** Closes the progress dialog once the items are written. */
private fun ViewModelLazy.attach(activity: FragmentActivity) = dismiss()
