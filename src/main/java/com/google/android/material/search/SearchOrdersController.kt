package com.google.android.material.search

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.u_2

import backhelper.ContainerBackHelper
import app.core.AppUtils
import graphics.DrawableUtils
import app.inventory3.OrderItemDao
import app.inventory3.OrderRepository
import listeners.ViewValueSetter
import model.OrderType
import model.SubmitStatus
import motion.MotionTokens
import app.order3.OrderEntity
import app.order3.OrderItem
import paging.fetchAllPages
import progress.ProgressDrawable
import app.settings.AppPreferences
import app.view.AnimationUpdateListener

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.internal.TouchObserverFrameLayout
import com.google.android.material.internal.e_2
import com.google.android.material.internal.f0_2
import com.google.android.material.internal.f_2
import com.google.android.material.internal.v_2
import com.google.android.material.internal.w_2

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
        orderRepository = AppUtils.orderRepository
        orderDao = AppUtils.orderItemDao
        _activeOrders = LinkedList<OrderEntity>()
        _activeOrdersLiveData = MutableLiveData<Any?>()
        activeOrdersLiveData = _activeOrdersLiveData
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

    // Animation state built from the views of the given search view.
    constructor(searchView: SearchView) {
        host = searchView
        orderRepository = searchView.q
        val rootView: ClippableRoundedCornerLayout = searchView.s
        _activeOrders = rootView
        _activeOrdersLiveData = searchView.G
        activeOrdersLiveData = searchView.H
        _pendingOrders = searchView.I
        _pendingOrdersLiveData = searchView.J
        pendingOrdersLiveData = searchView.K
        _completedOrders = searchView.L
        _completedOrdersLiveData = searchView.M
        orderDao = searchView.N
        completedOrdersLiveData = searchView.O
        _orderQueue = ContainerBackHelper(rootView)
    }

    companion object {
        @JvmStatic
        fun setContentViewsAlpha(controller: SearchOrdersController, alpha: Float) {
            (controller._completedOrdersLiveData as ImageButton).setAlpha(alpha)
            (controller.orderDao as View).setAlpha(alpha)
            (controller.completedOrdersLiveData as TouchObserverFrameLayout).setAlpha(alpha)
            if ((controller.host as SearchView).b0) {
                val view = f0_2.e(controller._pendingOrders as MaterialToolbar)
                if (view != null) {
                    view.setAlpha(alpha)
                }
            }
        }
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
    fun createOrder(): OrderEntity = OrderEntity((host as AppPreferences).getLogin(), (host as AppPreferences).LocationId)

    fun createOrderWithTag(currentOrderType: OrderType): OrderEntity = createOrder().also { it.orderType = currentOrderType }

    fun hasActiveOrders(): Boolean = (_activeOrders as LinkedList<OrderEntity>).isNotEmpty()

    fun findPendingOrder(orderId: Long): OrderEntity? = (_pendingOrders as LinkedList<OrderEntity>).find { it.orderId == orderId }

    fun deleteOrder(order: OrderEntity) {
        removeOrder(order)
        updateLiveData()
    }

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
        if ((host as AppPreferences).LocationId == order.locationId && hasActiveOrders()) setCurrentOrder(getCurrentOrder()!!)
    }

    fun saveOrder(order: OrderEntity) {
        AppUtils.orderRepository.updateOrder(order)
        (_activeOrdersLiveData as MutableLiveData<Any?>).postValue(_activeOrders as LinkedList<OrderEntity>)
        (_pendingOrdersLiveData as MutableLiveData<Any?>).postValue(_pendingOrders as LinkedList<OrderEntity>)
    }

    fun updateLiveData() {
        (_pendingOrdersLiveData as MutableLiveData<Any?>).setValue(_pendingOrders as LinkedList<OrderEntity>)
        (_activeOrdersLiveData as MutableLiveData<Any?>).setValue(_activeOrders as LinkedList<OrderEntity>)
    }

    suspend fun refresh() = refreshOrders()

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
            if (it.locationId == (host as AppPreferences).LocationId) (if (it.orderState == SubmitStatus.SUBMITTED) newCompletedOrders else newActiveOrders).addLast(it)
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

    //region Animation
    fun addIconAnimators(set: AnimatorSet) {
        // Does nothing when the toolbar has no such icon view.
        val icon = f0_2.i(_pendingOrders as MaterialToolbar) ?: return
        val drawable = DrawableUtils.unwrap(icon.getDrawable())
        // With a0 set, the drawables animate to 1. Otherwise they jump straight to 1. Both type
        // checks are independent.
        if ((host as SearchView).a0) {
            if (drawable is ProgressDrawable) {
                val progressAnimator = ValueAnimator.ofFloat(0f, 1f)
                progressAnimator.addUpdateListener(AnimationUpdateListener(2, drawable))
                set.playTogether(progressAnimator)
            }
            if (drawable is e_2) {
                val animator = ValueAnimator.ofFloat(0f, 1f)
                animator.addUpdateListener(AnimationUpdateListener(3, drawable))
                set.playTogether(animator)
            }
        } else {
            if (drawable is ProgressDrawable) drawable.setProgress(1f)
            if (drawable is e_2) drawable.a(1f)
        }
    }

    fun createIconAnimator(show: Boolean): AnimatorSet {
        val set = AnimatorSet()
        val toolbar = _pendingOrders as MaterialToolbar
        val imageView = f0_2.i(toolbar)
        if (imageView != null) {
            // Each icon starts at the bar's offset and eases to its place in the toolbar.
            val expandedIconAnimator = ValueAnimator.ofFloat(calculateStartOffset(imageView).toFloat(), 0f)
            expandedIconAnimator.addUpdateListener(androidx.swiperefreshlayout.widget.b(ViewValueSetter(13), imageView))
            val verticalAnimator = ValueAnimator.ofFloat(calculateVerticalOffset().toFloat(), 0f)
            verticalAnimator.addUpdateListener(androidx.swiperefreshlayout.widget.b.a(imageView))
            set.playTogether(expandedIconAnimator, verticalAnimator)
        }
        val backImageView = f0_2.e(toolbar)
        if (backImageView != null) {
            val backIconAnimator = ValueAnimator.ofFloat(calculateEndOffset(backImageView).toFloat(), 0f)
            backIconAnimator.addUpdateListener(androidx.swiperefreshlayout.widget.b(ViewValueSetter(13), backImageView))
            val verticalAnimator = ValueAnimator.ofFloat(calculateVerticalOffset().toFloat(), 0f)
            verticalAnimator.addUpdateListener(androidx.swiperefreshlayout.widget.b.a(backImageView))
            set.playTogether(backIconAnimator, verticalAnimator)
        }
        set.setDuration(if (show) 300L else 250L)
        set.setInterpolator(w_2.a(show, MotionTokens.EASING))
        return set
    }

    fun createShowAnimator(expand: Boolean): AnimatorSet {
        val set = AnimatorSet()
        if (_allOrdersLiveData == null) {
            val iconSet = AnimatorSet()
            addIconAnimators(iconSet)
            iconSet.setDuration(if (expand) 300L else 250L)
            iconSet.setInterpolator(w_2.a(expand, MotionTokens.EASING))
            set.playTogether(iconSet, createIconAnimator(expand))
        }
        val interpolator: Interpolator = if (expand) MotionTokens.LINEAR else MotionTokens.EASING
        val scrimAnimator = ValueAnimator.ofFloat(0f, 1f)
        scrimAnimator.setDuration(if (expand) 300L else 250L)
        scrimAnimator.setInterpolator(w_2.a(expand, interpolator))
        scrimAnimator.addUpdateListener(androidx.swiperefreshlayout.widget.b(ViewValueSetter(16), orderRepository as View))
        val backHelper = _orderQueue as ContainerBackHelper
        var searchViewBounds: Rect? = backHelper.expandedBounds
        var searchBarBounds: Rect? = backHelper.collapsedBounds
        val searchView = host as SearchView
        // Falls back to the search view's own frame when the back helper holds no expanded bounds.
        if (searchViewBounds == null) {
            searchViewBounds = Rect(searchView.getLeft(), searchView.getTop(), searchView.getRight(), searchView.getBottom())
        }
        val container = _activeOrders as ClippableRoundedCornerLayout
        if (searchBarBounds == null) {
            searchBarBounds = f0_2.b(container, allOrdersLiveData as SearchBar)
        }
        // A separate Rect, so the animator's start value is not shared with searchBarBounds.
        val initialRect = Rect(searchBarBounds)
        val cornerRadius = (allOrdersLiveData as SearchBar).getCornerSize()
        // Starts from the larger of the two corner sizes.
        val initialCornerRadius = Math.max(container.getCornerRadius(), backHelper.getCornerSize())
        val boundsAnimator = ValueAnimator.ofObject(v_2(initialRect), searchBarBounds, searchViewBounds)
        boundsAnimator.addUpdateListener(ContainerUpdateListener(this, cornerRadius, initialCornerRadius, initialRect))
        boundsAnimator.setDuration(if (expand) 300L else 250L)
        val easing = MotionTokens.EASING
        boundsAnimator.setInterpolator(w_2.a(expand, easing))
        val clearButtonAnimator = ValueAnimator.ofFloat(0f, 1f)
        clearButtonAnimator.setDuration(if (expand) 50L else 42L)
        clearButtonAnimator.setStartDelay(if (expand) 250L else 0L)
        val linear = MotionTokens.LINEAR
        clearButtonAnimator.setInterpolator(w_2.a(expand, linear))
        clearButtonAnimator.addUpdateListener(androidx.swiperefreshlayout.widget.b(ViewValueSetter(16), _completedOrdersLiveData as ImageButton))
        val contentSet = AnimatorSet()
        val contentAlphaAnimator = ValueAnimator.ofFloat(0f, 1f)
        contentAlphaAnimator.setDuration(if (expand) 150L else 83L)
        contentAlphaAnimator.setStartDelay(if (expand) 75L else 0L)
        contentAlphaAnimator.setInterpolator(w_2.a(expand, linear))
        val divider = orderDao as View
        val contentContainer: View = completedOrdersLiveData as TouchObserverFrameLayout
        contentAlphaAnimator.addUpdateListener(androidx.swiperefreshlayout.widget.b(ViewValueSetter(16), divider, contentContainer))
        // The start offset is read from the current height. A 1000 px container starts about 25 px
        // off, and a container not yet laid out starts at 0.
        val contentTranslationAnimator = ValueAnimator.ofFloat(contentContainer.getHeight() * 0.050000012f / 2.0f, 0f)
        contentTranslationAnimator.setDuration(if (expand) 300L else 250L)
        contentTranslationAnimator.setInterpolator(w_2.a(expand, easing))
        contentTranslationAnimator.addUpdateListener(androidx.swiperefreshlayout.widget.b.a(divider))
        val scaleXAnimator = ValueAnimator.ofFloat(0.95f, 1f)
        scaleXAnimator.setDuration(if (expand) 300L else 250L)
        scaleXAnimator.setInterpolator(w_2.a(expand, easing))
        scaleXAnimator.addUpdateListener(androidx.swiperefreshlayout.widget.b(ViewValueSetter(15), contentContainer))
        contentSet.playTogether(contentAlphaAnimator, contentTranslationAnimator, scaleXAnimator)
        val headerSet = expandWithLocation(expand, false, _activeOrdersLiveData as FrameLayout)
        val dummyToolbar = _pendingOrdersLiveData as Toolbar
        val dummyToolbarSet = expandWithLocation(expand, false, dummyToolbar)
        val menuAnimator = ValueAnimator.ofFloat(0f, 1f)
        menuAnimator.setDuration(if (expand) 300L else 250L)
        menuAnimator.setInterpolator(w_2.a(expand, easing))
        // The menu views are animated only when searchView.b0 is set.
        if (searchView.b0) {
            val dummyMenuView = f0_2.e(dummyToolbar)
            val menuView = f0_2.e(_pendingOrders as MaterialToolbar)
            menuAnimator.addUpdateListener(f_2(dummyMenuView, menuView))
        }
        // The outer set has no duration of its own, so each child keeps its own timing. On expand,
        // the clear button (250 ms delay + 50 ms) ends with the 300 ms animators. Content alpha
        // (75 + 150 ms) ends earlier.
        set.playTogether(
            scrimAnimator, boundsAnimator, clearButtonAnimator, contentSet, headerSet, dummyToolbarSet, menuAnimator,
            expandWithLocation(expand, true, _completedOrders as EditText),
            expandWithLocation(expand, true, pendingOrdersLiveData as TextView)
        )
        set.addListener(u_2(this, expand))
        return set
    }

    /**
     * When f0_2.k is true for the bar, measures from its left edge. Otherwise, with bar right
     * 1000, view width 1080 and marginEnd 16, the offset is 1000 - 1080 + 16 = -64.
     */
    fun calculateEndOffset(view: View): Int {
        val marginEnd = (view.getLayoutParams() as ViewGroup.MarginLayoutParams).getMarginEnd()
        return if (f0_2.k(allOrdersLiveData as SearchBar)) (allOrdersLiveData as SearchBar).getLeft() - marginEnd
        else (allOrdersLiveData as SearchBar).getRight() - (host as SearchView).getWidth() + marginEnd
    }

    /**
     * In the non-k branch, with bar left 24, marginStart 16 and paddingStart 8, the offset is 24 -
     * 16 + 8 = 16.
     */
    fun calculateStartOffset(view: View): Int {
        val marginStart = (view.getLayoutParams() as ViewGroup.MarginLayoutParams).getMarginStart()
        val searchBar: View = allOrdersLiveData as SearchBar
        val paddingStart = searchBar.getPaddingStart()
        return if (f0_2.k(allOrdersLiveData as SearchBar))
            (allOrdersLiveData as SearchBar).getWidth() - (allOrdersLiveData as SearchBar).getRight() + marginStart - paddingStart
        else (allOrdersLiveData as SearchBar).getLeft() - marginStart + paddingStart
    }

    /**
     * The difference between the vertical centres, using integer division. With a container of
     * 0..112 (centre 56) and a bar of 40..96 (centre 68), the offset is 12.
     */
    fun calculateVerticalOffset(): Int {
        val toolbarContainer: View = activeOrdersLiveData as FrameLayout
        val top = toolbarContainer.getTop()
        val toolbarCenter = (toolbarContainer.getBottom() + top) / 2
        val searchBarTop = (allOrdersLiveData as SearchBar).getTop()
        return ((allOrdersLiveData as SearchBar).getBottom() + searchBarTop) / 2 - toolbarCenter
    }

    /**
     * The container slides up from its full height, read at creation. AnimatorSet.setDuration also
     * overrides the icon animators added here, giving them 350 or 300 ms.
     */
    fun createExpansionAnimator(expand: Boolean): AnimatorSet {
        val set = AnimatorSet()
        val container: View = _activeOrders as ClippableRoundedCornerLayout
        val translationYAnimator = ValueAnimator.ofFloat(container.getHeight().toFloat(), 0f)
        translationYAnimator.addUpdateListener(androidx.swiperefreshlayout.widget.b.a(container))
        set.playTogether(translationYAnimator)
        addIconAnimators(set)
        set.setInterpolator(w_2.a(expand, MotionTokens.EASING))
        set.setDuration(if (expand) 350L else 300L)
        return set
    }

    /**
     * The flag chooses the start-edge offset (true) or the end-edge offset (false).
     */
    fun expandWithLocation(expand: Boolean, isAnimatableIconView: Boolean, view: View): AnimatorSet {
        val offset = if (isAnimatableIconView) calculateStartOffset(view).toFloat() else calculateEndOffset(view).toFloat()
        val translationXAnimator = ValueAnimator.ofFloat(offset, 0f)
        translationXAnimator.addUpdateListener(androidx.swiperefreshlayout.widget.b(ViewValueSetter(13), view))
        val translationYAnimator = ValueAnimator.ofFloat(calculateVerticalOffset().toFloat(), 0f)
        translationYAnimator.addUpdateListener(androidx.swiperefreshlayout.widget.b.a(view))
        val set = AnimatorSet()
        set.playTogether(translationXAnimator, translationYAnimator)
        set.setDuration(if (expand) 300L else 250L)
        set.setInterpolator(w_2.a(expand, MotionTokens.EASING))
        return set
    }

    /**
     * searchView.f() runs before the animator is built. Both branches return a set that has
     * already been started.
     */
    fun hide(): AnimatorSet {
        val searchBar = allOrdersLiveData as SearchBar?
        val searchView = host as SearchView
        // With a search bar, collapses back into it; without one, slides the container away.
        if (searchBar != null) {
            if (searchView.g()) {
                searchView.f()
            }
            val set = createShowAnimator(false)
            set.addListener(SearchViewAnimatorListener(this, 1))
            set.start()
            return set
        }
        if (searchView.g()) {
            searchView.f()
        }
        val set = createExpansionAnimator(false)
        set.addListener(SearchViewAnimatorListener(this, 3))
        set.start()
        return set
    }
    //endregion
}
