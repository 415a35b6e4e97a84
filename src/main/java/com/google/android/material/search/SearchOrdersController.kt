package com.google.android.material.search


import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.core.AppUtils
import app.inventory3.OrderItemDao
import app.inventory3.OrderRepository
import model.OrderType
import model.SubmitStatus
import app.order3.OrderEntity
import app.order3.OrderItem
import paging.fetchAllPages
import app.settings.AppPreferences


import java.util.LinkedList

/**
 * Every field is typed Any and holds different objects depending on the constructor. The order
 * methods cast them to lists, live data and preferences. The animation region casts them to views
 * of a SearchView. Calling a method from the other group fails with ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class SearchOrdersController {
    @JvmField val host: Any
    @JvmField val orderRepository: Any
    @JvmField val orderDao: Any
    @JvmField var _activeOrders: Any
    @JvmField val _activeOrdersLiveData: Any
    @JvmField val activeOrdersLiveData: Any
    /** The location's active orders, under the name the orders dropdown observes. */
    @JvmField val orders: Any
    @JvmField var _pendingOrders: Any
    @JvmField val _pendingOrdersLiveData: Any

    @JvmField val pendingOrdersLiveData: Any
    @JvmField var _completedOrders: Any
    @JvmField val _completedOrdersLiveData: Any

    @JvmField val completedOrdersLiveData: Any

    /**
     * This is set only by the preferences constructor. It is a var, so with the SearchView
     * constructor it stays null until assigned.
     */
    @JvmField var _allOrdersLiveData: Any? = null

    /**
     * The animation region reads this as the SearchBar. A null value makes hide() fall back to the
     * slide animation, and createShowAnimator needs it to be non-null.
     */
    @JvmField var allOrdersLiveData: Any? = null
    @JvmField var _orderQueue: Any

    // Order lists and their live data, backed by the given preferences.
    constructor(preferences: AppPreferences) {
        host = preferences
        orderRepository = AppUtils.getOrderRepository()
        orderDao = AppUtils.getOrderItemDao()
        _activeOrders = LinkedList<OrderEntity>()
        _activeOrdersLiveData = MutableLiveData<Any?>()
        activeOrdersLiveData = _activeOrdersLiveData
        orders = _activeOrdersLiveData
        f = _activeOrdersLiveData
        _pendingOrders = LinkedList<OrderEntity>()
        _pendingOrdersLiveData = MutableLiveData<Any?>()
        pendingOrdersLiveData = _pendingOrdersLiveData
        _completedOrders = LinkedList<OrderEntity>()
        _completedOrdersLiveData = MutableLiveData<Any?>()
        completedOrdersLiveData = _completedOrdersLiveData
        _orderQueue = LinkedList<OrderEntity>()
        _allOrdersLiveData = MutableLiveData<Any?>()
        allOrdersLiveData = _allOrdersLiveData
    }

    fun getCurrentOrder(): OrderEntity? =
        if ((_activeOrders as LinkedList<OrderEntity>).isEmpty()) null else (_activeOrders as LinkedList<OrderEntity>).first

    /**
     * Searches pending orders first, then the submitted queue. Together they cover every fetched
     * location.
     */
    fun findOrder(orderId: Long): OrderEntity? =
        findPendingOrder(orderId) ?: (_orderQueue as LinkedList<OrderEntity>).find { it.orderId == orderId }

    /**
     * Returns null when there is no active order. The same itemId with a different isBc counts as
     * a different item.
     */
    fun findItem(itemId: Long, isBc: Boolean): OrderItem? =
        getCurrentOrder()?.items?.find { it.itemId == itemId && it.isBc == isBc }

    /**
     * This always returns a new OrderEntity. It is built from the current order when there is one,
     * otherwise from a fresh order. It is never added to a list.
     */
    fun getCurrentOrderOrNew(): OrderEntity = if (hasActiveOrders()) OrderEntity(getCurrentOrder()) else createOrder()

    fun findShelfOrder(): OrderEntity? = (_activeOrders as LinkedList<OrderEntity>).find { it.orderType == OrderType.SHELF_TAG }

    /**
     * Uses the login and LocationId read at call time.
     */
    fun createOrder(): OrderEntity = OrderEntity((host as AppPreferences).getLogin(), (host as AppPreferences).locationId)

    fun createOrderWithTag(currentOrderType: OrderType): OrderEntity = createOrder().also { it.orderType = currentOrderType }

    fun n(): OrderEntity? = findShelfOrder()

    fun findById(orderId: Long): OrderEntity? = findOrder(orderId)

    /**
     * The orders not yet submitted, of every location, as the order screen observes them to
     * refresh its header and totals when a stored order changes.
     */
    @Suppress("UNCHECKED_CAST")
    val ordersLiveData: LiveData<LinkedList<OrderEntity>>
        get() = _pendingOrdersLiveData as LiveData<LinkedList<OrderEntity>>

    /** The current order, under the name its Kotlin callers use. */
    fun d(): OrderEntity? = getCurrentOrder()

    /** getCurrentOrder under the name the invoice membership filter calls. */
    fun getCurrent(): OrderEntity? = getCurrentOrder()

    /** findItem under the name the price book rows call. */
    fun m(itemId: Long, isBc: Boolean): OrderItem? = findItem(itemId, isBc)

    fun hasActiveOrders(): Boolean = (_activeOrders as LinkedList<OrderEntity>).isNotEmpty()

    fun findPendingOrder(orderId: Long): OrderEntity? = (_pendingOrders as LinkedList<OrderEntity>).find { it.orderId == orderId }

    fun deleteOrder(order: OrderEntity) {
        removeOrder(order)
        updateLiveData()
    }

    /** deleteOrder under the name the order removal dialogs call. */
    fun remove(order: OrderEntity) = deleteOrder(order)

    /**
     * Removing before addFirst keeps each order in a list once. The head of the active list is
     * what getCurrentOrder returns.
     */
    fun setCurrentOrder(order: OrderEntity) {
        // The timestamp is set before persisting so the stored row carries it.
        order.lastModifiedTime = System.currentTimeMillis()
        (orderRepository as OrderRepository).updateOrder(order)
        val activeOrders = _activeOrders as LinkedList<OrderEntity>
        activeOrders.remove(order)
        activeOrders.addFirst(order)
        val pendingOrders = _pendingOrders as LinkedList<OrderEntity>
        pendingOrders.remove(order)
        pendingOrders.addFirst(order)
        updateLiveData()
    }

    fun removeOrder(order: OrderEntity) {
        (orderRepository as OrderRepository).deleteByIds(listOf(order.orderId))
        (_pendingOrders as LinkedList<OrderEntity>).remove(order)
        (_activeOrders as LinkedList<OrderEntity>).remove(order)
        // If the removed order was at the current location and others remain, the next head is
        // promoted. This also re-stamps and persists it. The order is not removed from the queue
        // or the completed list.
        if ((host as AppPreferences).locationId == order.locationId && hasActiveOrders()) setCurrentOrder(getCurrentOrder()!!)
    }

    fun saveOrder(order: OrderEntity) {
        AppUtils.getOrderRepository().updateOrder(order)
        (_activeOrdersLiveData as MutableLiveData<Any?>).postValue(_activeOrders as LinkedList<OrderEntity>)
        (_pendingOrdersLiveData as MutableLiveData<Any?>).postValue(_pendingOrders as LinkedList<OrderEntity>)
    }

    fun updateLiveData() {
        (_pendingOrdersLiveData as MutableLiveData<Any?>).setValue(_pendingOrders as LinkedList<OrderEntity>)
        (_activeOrdersLiveData as MutableLiveData<Any?>).setValue(_activeOrders as LinkedList<OrderEntity>)
    }

    suspend fun refresh() = refreshOrders()

    /** refreshOrders() under the name its resume frame (app.cache.SearchContinuation) re-enters it by. */
    suspend fun s() = refreshOrders()

    /**
     * Builds fresh lists and swaps them in, so observers never see a half-filled list. Given
     * orders A (location 1, pending), B (location 1, submitted) and C (location 2, pending) at
     * location 1, the result is active [A], completed [B], pending [A, C] and queue [B], in fetch
     * order.
     */
    suspend fun refreshOrders() {
        val orders = (orderRepository as OrderRepository).fetchAllPages()
        val newActiveOrders = LinkedList<OrderEntity>()
        val newCompletedOrders = LinkedList<OrderEntity>()
        val newPendingOrders = LinkedList<OrderEntity>()
        val newOrderQueue = LinkedList<OrderEntity>()
        orders.forEach {
            // Active and completed hold only orders for the current location.
            if (it.locationId == (host as AppPreferences).locationId) (if (it.orderState == SubmitStatus.SUBMITTED) newCompletedOrders else newActiveOrders).addLast(it)
            // Pending and queue partition orders from every location.
            if (it.orderState == SubmitStatus.SUBMITTED) newOrderQueue.addLast(it) else newPendingOrders.addLast(it)
        }
        // Items are loaded only for pending orders, before publishing, so observers of pending
        // orders get them with items attached.
        newPendingOrders.forEach { it.setItems((orderDao as OrderItemDao).getItemsForOrder(it.orderId)) }
        _pendingOrders = newPendingOrders
        (_pendingOrdersLiveData as MutableLiveData<Any?>).postValue(newPendingOrders)
        _orderQueue = newOrderQueue
        (_allOrdersLiveData as MutableLiveData<Any?>).postValue(newOrderQueue)
        _activeOrders = newActiveOrders
        (_activeOrdersLiveData as MutableLiveData<Any?>).postValue(newActiveOrders)
        _completedOrders = newCompletedOrders
        (_completedOrdersLiveData as MutableLiveData<Any?>).postValue(newCompletedOrders)
    }

    /** findOrder under the name the order item list (ItemTagList) reads. */
    fun getOrder(orderId: Long): OrderEntity? = findOrder(orderId)
    /** Whether the current order has a line of the item, each or case (the item details' in-order badge). */
    fun containsItemId(itemId: Long): Boolean = getCurrentOrder()?.items?.any { it.itemId == itemId } ?: false
    // the price book menu's names
    /** The current order where the caller has made sure there is one (the add-new-item menu). */
    fun requireCurrentOrder(): OrderEntity = getCurrentOrder()!!
    /** A new order for the signed-in user and location, which the create-order workflow fills in. */
    fun getOrderContext(): OrderEntity = createOrder()
    // the item details screen's name.
    /** The active orders' live data (activeOrdersLiveData) under the name the item details screen observes. */
    @JvmField val f: Any
    /** getCurrentOrder under the name the orders list's order menu reads it by. */
    fun current(): OrderEntity? = getCurrentOrder()
    /** setCurrentOrder under the name the orders list's order menu makes an order current by. */
    fun select(order: OrderEntity) = setCurrentOrder(order)
    /** getCurrentOrder under the name the order screen's close reads it by (OrderDetailsClickListener). */
    fun getOrder(): OrderEntity? = getCurrentOrder()
    /**
     * The order that a submitted order's Reorder fills with the chosen lines (OrderDetailsClickListener):
     * as the other add-to-order paths, a copy of the current order, or a new one when none is
     * current (getCurrentOrderOrNew); the screen shows a submitted order, which is never current.
     */
    fun requireOrder(): OrderEntity = getCurrentOrderOrNew()
    // the order sources of the orders tabs' location filter (OrdersTabsFragment).
    /** The current location's orders not yet submitted (the active orders). */
    val currentLocationOrders: LiveData<List<OrderEntity>>
        get() = _activeOrdersLiveData as LiveData<List<OrderEntity>>
    /** Every location's orders not yet submitted (the pending orders). */
    val allOrders: LiveData<List<OrderEntity>>
        get() = _pendingOrdersLiveData as LiveData<List<OrderEntity>>
    /** The current location's submitted orders (the completed orders). */
    val currentLocationQueuedOrders: LiveData<List<OrderEntity>>
        get() = _completedOrdersLiveData as LiveData<List<OrderEntity>>
    /** Every location's submitted orders (the order queue). */
    val allQueuedOrders: LiveData<List<OrderEntity>>
        get() = _allOrdersLiveData as LiveData<List<OrderEntity>>

    /** findOrder under the name the graphs pager (GraphsFragment) looks its order up by. */
    fun k(orderId: Long): OrderEntity? = findOrder(orderId)
    /**
     * Drops the order from the in-memory active and pending lists and posts them (ClearCacheLambda,
     * the submission's eviction); unlike removeOrder it leaves the stored order alone, and the next
     * refreshOrders reads it back from the database.
     */
    fun evict(order: OrderEntity) {
        (_activeOrders as LinkedList<OrderEntity>).remove(order)
        (_pendingOrders as LinkedList<OrderEntity>).remove(order)
        (_activeOrdersLiveData as MutableLiveData<Any?>).postValue(_activeOrders as LinkedList<OrderEntity>)
        (_pendingOrdersLiveData as MutableLiveData<Any?>).postValue(_pendingOrders as LinkedList<OrderEntity>)
    }
}
