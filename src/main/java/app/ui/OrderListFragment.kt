package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LongValueCallback
import app.adapters.OrderAdapter
import app.anim.OrbitAnimation
import app.badge.DividerDecoration
import app.badge.FabScrollTouchListener
import app.clock.InventoryEvent
import app.inventory4.PickUpViewModel
import app.livedata.FunctionObserver
import app.order3.OrderEntity
import app.send.DispatchLambda
import app.ui.binding.OrdersListBinding
import app.ui.binding.StickyHeaderBinding
import cgo.CgoSyncResultEvent
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.priverel.activity.OrderDetailsActivity
import com.priverel.fragments.PriceBookFragment
import com.tonicartos.superslim.LayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.LiveData
import app.badge.NavItemRouter
import app.badge.NavItem
import app.coroutine.EntityHolder
import app.inventory4.OrderData
import app.inventory4.SectionedEntry
import app.printing.BluetoothPrintManager
import app.session.StoreLocationManager
import app.settings.AppPreferences
import selection.ItemSelection

open class OrderListFragment : Fragment(), LongValueCallback {

    /**
     * Non-null only between onCreateView and onDestroyView; event handlers check it because they
     * can arrive while no view exists.
     */
    @JvmField var binding: OrdersListBinding? = null
    val viewModel: PickUpViewModel by viewModels(ownerProducer = LoopAnimationLambda(1, this) as () -> ViewModelStoreOwner)
    val adapter = OrderAdapter(this)
    /**
     * Built on first use, which happens only when onResume finds no picked items.
     */
    val emptyAnimation: Lazy<OrbitAnimation> = lazy(LoopAnimationLambda(0, this)) as Lazy<OrbitAnimation>
    @JvmField var actionMode: androidx.appcompat.view.ActionMode? = null

    /**
     * Every entity is passed on in list order; y() runs once after the whole batch, even for an
     * empty list.
     */
    fun onDataLoaded(entities: List<OrderEntity>) {
        val picked = viewModel.repository.app
        for (entity in entities) {
            picked.w(entity)
        }
        picked.y()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, longer than the view, so subscribers must
        // tolerate a null binding.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OrdersListBinding.inflateOrdersList(layoutInflater, container)
        return binding!!.root as RelativeLayout
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: InventoryEvent?) {
        if (event == null) return
        // The fragment stays registered after onDestroyView, so events can land while the view is
        // gone.
        if (binding == null) return
        finishActionMode()
        scrollToTopIfNotEmpty()
    }

    /**
     * No thread mode is given, so EventBus delivers this on whichever thread posts the event.
     */
    @Subscribe
    fun onEvent(event: CgoSyncResultEvent?) {
        if (event == null) return
        if (binding == null) return
        finishActionMode()
        scrollToTopIfNotEmpty()
    }

    override fun onPause() {
        // Paired with onResume: the cart repository is stopped and the icon animation cleared on
        // every pause.
        viewModel.cartRepository.stop()
        ((binding!!.emptyOrdersView as StickyHeaderBinding).itemsCount as ImageView).clearAnimation()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The empty-state icon animates only while there are no picked items.
        val isEmpty = viewModel.pickedItems.size == 0
        val calloutView = (binding!!.emptyOrdersView as StickyHeaderBinding).itemsCount as ImageView
        if (isEmpty) {
            calloutView.startAnimation(emptyAnimation.value)
        } else {
            calloutView.clearAnimation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val labelView = binding!!
        (labelView.fabAddOrder as ExtendedFloatingActionButton).extend()
        // Item callbacks come back to this fragment through onSelected.
        adapter.orderActions = this
        adapter.onSelectionChanged = DispatchLambda(8, adapter)
        val orderList = labelView.ordersRecyclerView as RecyclerView
        orderList.setAdapter(adapter)
        orderList.setLayoutManager(LayoutManager(requireContext()))
        // With no item animator, list updates are applied without animation.
        orderList.setItemAnimator(null)
        orderList.addItemDecoration(DividerDecoration(requireContext()))
        val clickListener = ScreenClickListener(6, this)
        val fab = labelView.fabAddOrder as ExtendedFloatingActionButton
        fab.setOnClickListener(clickListener)
        val touchListener = FabScrollTouchListener(fab)
        val list = labelView.ordersRecyclerView as RecyclerView
        list.setOnTouchListener(touchListener)
        // Observing with viewLifecycleOwner stops updates at onDestroyView, the same point where
        // binding becomes null.
        viewModel.filteredSections.observe(viewLifecycleOwner, FunctionObserver(9, ::onDataLoaded))
    }

    fun scrollToTopIfNotEmpty() {
        // An empty list is not scrolled.
        if (!viewModel.pickedItems.isEmpty()) {
            (binding!!.ordersRecyclerView as RecyclerView).scrollToPosition(0)
        }
    }

    override fun onSelected(id: Long) {
        val app = viewModel.repository.app
        // An unknown id does nothing.
        val order = app.k(id) ?: return
        val location = order.locationId
        val pickUpRepository = viewModel.pickUpRepository
        // If the order is at the current location, its details open directly; otherwise the
        // location is switched first with this order as the target.
        if (pickUpRepository.currentLocationId() == location) {
            val target = OrderDetailsActivity.orderFilter
            // The id is stored before orderFilter is posted, so it is already in place when the
            // post happens.
            OrderDetailsActivity.orderId = id
            val state = viewModel.orderRepository
            state.post(target)
        } else {
            selectLocation(order, true)
        }
    }

    fun showActionMode(order: OrderEntity) {
        val listener = OrderListActionCallback(this)
        // The listener is built on every call but used only when no action mode exists yet; later
        // calls end the mode once the selection is empty.
        if (actionMode == null) {
            val parent = requireActivity()
            actionMode = (parent as AppCompatActivity).startSupportActionMode(listener)
        } else {
            val selected = adapter.selectedItems
            if ((selected.items as ArrayList<*>).isEmpty()) {
                finishActionMode()
            }
        }
    }

    fun finishActionMode() {
        // Does nothing when no action mode has been started.
        val mode = actionMode ?: return
        mode.finish()
    }

    // Switches to the order's location; with a target order, its details open afterwards.
    fun selectLocation(order: OrderEntity, targetOrder: Boolean) {
        val repo = viewModel
        val location = order.locationId
        var targetId: Long? = null
        if (targetOrder) {
            targetId = order.orderId
        }
        val manager = repo.locationsManager
        // Without a target the destination is the price book; with one, the order id is stored
        // before orderFilter is handed over.
        val destination = if (targetId == null) {
            PriceBookFragment.viewBindingFactory
        } else {
            val lookup = OrderDetailsActivity.orderFilter
            OrderDetailsActivity.orderId = targetId
            lookup
        }
        manager.selectLocation(location, destination)
    }

    // kotlin (pricing)
    /** A row's selection changes (OrderViewHolder): starts the selection mode or ends an empty one. */
    fun onOrderSelectionToggled(order: OrderEntity) = showActionMode(order)

    /**
     * The orders the user confirmed to remove (the row menu's Remove, DialogConfirmListener 3):
     * each is deleted from the stored orders (a removed current order hands that role to the next
     * one of its location), the list follows the orders' live data, and a selection mode ends.
     */
    fun addItemsToSearch(orders: List<OrderEntity>) {
        for (order in orders) {
            viewModel.repository.orders.remove(order)
        }
        finishActionMode()
    }

    /** The list's rows, as onDataLoaded fills them and onSelected looks an order up in them. */
    private val EntityHolder.app: OrderRows
        get() = OrderRows(adapter, this)
}

/**
 * The orders list's rows: w adds a row for an order, y puts the rows added so far into the
 * adapter (one batch per loaded list), k finds a listed order by its id.
 */
class OrderRows(private val adapter: OrderAdapter, private val holder: EntityHolder) {
    private val rows = ArrayList<SectionedEntry>()

    fun w(order: OrderEntity) {
        rows.add(OrderData(0, order, order === holder.orders.getCurrentOrder(), null))
    }

    fun y() {
        adapter.items.clear()
        adapter.items.addAll(rows)
        adapter.notifyDataSetChanged()
    }

    fun k(id: Long): OrderEntity? =
        adapter.items.filterIsInstance<OrderData>().map { it.orderEntity }.firstOrNull { it.orderId == id }
}

/**
 * The orders the list shows: the orders tabs' in-progress orders (OrdersTabsFragment feeds them
 * from the current location's or every location's orders not yet submitted; a tap on another
 * location's order switches the location first).
 */
private val PickUpViewModel.filteredSections: LiveData<List<OrderEntity>>
    get() = orders

/** The list's print session, reset on every pause as the other lists reset theirs. */
private fun BluetoothPrintManager.stop() = reset()

/** The signed-in location's id. */
private fun AppPreferences.currentLocationId(): Int = locationId

/** Opens a screen (NavItemRouter.navigate). */
private fun NavItemRouter.post(item: NavItem) = navigate(item)

/** The selected rows. */
private val ItemSelection.items get() = s

/** The location switch of the list screens (StoreLocationManager.selectLocation, flags 12). */
private val PickUpViewModel.locationsManager: StoreLocationManager
    get() = sealRepository

private fun StoreLocationManager.selectLocation(locationId: Int, navItem: NavItem) =
    StoreLocationManager.selectLocation(this, locationId, navItem, 12)
