/*
 * Routes Android callbacks (popup and toolbar menu clicks, swipe-to-refresh) through one class
 * whose `kind` picks the screen, with `first` and `second` cast to that screen's objects.
 * onRefresh ignores `kind` and starts a data sync. onMenuItemClick branches on `kind`, then on the
 * clicked item id, and hands the work to fragments, dialogs, workflows or navigation. The private
 * extensions and small classes at the end give the fragments' and view models' members the names
 * these branches read, and build the workflow the order menu's submit runs. A `kind` whose
 * expected types don't match `first` and `second` fails with ClassCastException on the first cast.
 */
package app.dispatch

import builders.DialogFactory

import kotlinx.coroutines.Dispatchers
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener as h2_2
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener as o3_2
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.badge.ClickDebounce as ToolbarUtils
import app.inventory2.DialogConfirmListener as DialogClickHandler
import com.priverel.activity.CgoDetailActivity
import com.priverel.coremark.R
import com.priverel.fragments.OrderDetailsFragment
import app.device.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.ui.sheet.FilterDialogFragment as CgoFilterDialog
import app.sync2.SyncController
import app.inventory5.InventoryEntity as Inventory
import app.factory.ObjectLocator
import app.ui.util.ViewUtils
import app.message.MessageEntity
import androidx.navigation.fragment.NavHostFragment as NavFinder
import app.workflow.WorkflowManager
import app.ui.InventoriesListFragment as InventoryCountFragment
import app.ui.DeliveryCheckInListFragment as InventoryFragment
import app.ui.NotificationsFragment
import app.sync2.SyncType as DataSource
import texts.Messages
import viewmodels.MarkAsReadTask
import viewmodels.SaveOpenSectionsTask
import app.adapters.CgoDetailAdapter
import app.inventory4.FilterListViewModel
import app.itemlist.CategoryItemList
import app.order3.OrderEntity as Order
import app.order3.OrderEntity
import app.coroutine.EntityHolder
import app.inventory4.PickUpViewModel
import app.settings.AppPreferences
import app.badge.NavItemRouter
import app.printing.BluetoothPrintManager
import app.ui.OrderListFragment
import com.priverel.fragments.PriceBookFragment
import popups.Dialogs
import actions.MultiItemAction
import androidx.fragment.app.FragmentActivity
import app.inventory2.SubmitAction
import app.order.WorkflowStep

/**
 * Shared callback object; [kind] selects which behaviour runs for the given [first] and [second] values.
 */
class DispatchHandler(
    @JvmField val first: Any?,
    val kind: Int,
    @JvmField val second: Any?
) : h2_2, o3_2, SwipeRefreshLayout.OnRefreshListener, app.badge.CursorChangeListener {

    /**
     * `first` must be a SwipeRefreshLayout and `second` a SyncType, whatever `kind` is. When the
     * network is up, the refreshing indicator is not changed here.
     */
    override fun onRefresh() {
        val swipeContainer = first as SwipeRefreshLayout
        // Offline, the spinner is switched off and no sync starts; without setRefreshing(false)
        // the indicator SwipeRefreshLayout shows after a pull would keep spinning.
        if (!AppUtils.isNetworkAvailable()) {
            swipeContainer.setRefreshing(false)
            return
        }
        val source = second as DataSource
        // The sync controller is fetched from ObjectLocator on every refresh rather than held by
        // this object.
        val job = ObjectLocator.get(SyncController::class.java)
        job.startSync(source)
    }

    /**
     * Kind 2, kind 5 and the CGO branch always return true, even for ids they don't handle. Kinds
     * 3 and 4 always return false, even after acting. Kind 6 returns true only for the ids it
     * lists.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = first
        val context = second
        // Only 2 to 6 have their own branch; every other value, including 0 and negatives, takes
        // the CGO details branch.
        when (kind) {
            2 -> {
                // Kind 2: `first` is the orders list fragment, `second` the order its row menu
                // belongs to.
                val ordersFragment = fragment as OrderListFragment
                val order = context as Order
                when (item.itemId) {
                    R.id.action_continue -> {
                        // The list's selection mode is ended before anything else, whichever
                        // branch follows.
                        ordersFragment.prepareContinue()
                        // The order is reselected and its location opened when its location
                        // differs from the signed-in one, or when it is not the very instance held
                        // as current. The `!==` identity check means an equal but separate copy
                        // also triggers it. Example: signed-in location 5, order location 5, same
                        // instance: this is skipped and only the price book navigation runs.
                        if (ordersFragment.viewModel().account.currentId() != order.customerId ||
                            order !== ordersFragment.viewModel().repository.orders.current()
                        ) {
                            ordersFragment.viewModel().repository.orders.select(order)
                            ordersFragment.openOrder(order, false)
                        }
                        ordersFragment.viewModel().navigator.navigate(
                            PriceBookFragment.NAV_ITEM
                        )
                    }

                    // The one order goes, as a one-item list, through OrderListSubmitter.emit's
                    // workflow.
                    R.id.action_submit -> ordersFragment.viewModel().submitter.requests.emit(Utils.toList(order))
                    R.id.action_remove -> {
                        val activity = ordersFragment.requireActivity()
                        // Only a confirmation dialog is shown here; the removal is left to the
                        // DialogClickHandler built with code 3 and the order.
                        DialogFactory.removeOrderDialog(
                            activity,
                            DialogClickHandler(ordersFragment, 3, order)
                        ).show()
                    }

                    R.id.action_attrs -> Dialogs.orderAttributes(ordersFragment.requireActivity(), order).show()
                    R.id.action_print_receipt -> {
                        val printer = ordersFragment.viewModel().receiptPrinter
                        // The cast throws if the hosting activity is not an AppCompatActivity.
                        val activity = ordersFragment.requireActivity() as AppCompatActivity
                        printer.print(activity, order.orderItems)
                    }
                }
                return true
            }

            3 -> {
                // Kind 3: `first` is the delivery check-in list fragment, `second` the inventory.
                // A ready inventory goes straight to the review workflow; otherwise a
                // pending-counts dialog with message type 1 and handler code 4 is shown.
                val inventoryFragment = fragment as InventoryFragment
                val inventory = context as Inventory
                when (item.itemId) {
                    R.id.action_submit -> {
                        if (inventory.isReady()) {
                            WorkflowManager.inventoryReview(
                                inventoryFragment.requireActivity(),
                                listOf(inventory)
                            ).proceed()
                        } else {
                            builders.DialogFactory.pendingCountsDialog(
                                inventoryFragment.requireActivity(),
                                Messages.forType(1),
                                DialogClickHandler(inventoryFragment, 4, inventory)
                            ).show()
                        }
                    }

                    R.id.action_remove -> {
                        WorkflowManager.removeItem(
                            inventoryFragment.requireActivity(), inventory
                        ).proceed()
                    }

                    // When the inventory is not ready, continue opens its check-in details instead
                    // of the continue flow.
                    R.id.action_continue -> {
                        if (inventory.isReady()) {
                            WorkflowManager.createContinueFlow(
                                inventoryFragment.requireActivity(), inventory
                            ).proceed()
                        } else {
                            inventoryFragment.openCheckInDetails(inventory)
                        }
                    }
                }
                // False is returned even after one of the actions above has run.
                return false
            }

            4 -> {
                // Kind 4 mirrors kind 3 for the inventory count list. It differs in message type
                // 2, handler code 6, and, when not ready, opening the details by location id and
                // inventory id.
                val countFragment = fragment as InventoryCountFragment
                val inventory = context as Inventory
                when (item.itemId) {
                    R.id.action_submit -> {
                        if (inventory.isReady()) {
                            WorkflowManager.inventoryReview(
                                countFragment.requireActivity(),
                                listOf(inventory)
                            ).proceed()
                        } else {
                            builders.DialogFactory.pendingCountsDialog(
                                countFragment.requireActivity(),
                                Messages.forType(2),
                                DialogClickHandler(countFragment, 6, inventory)
                            ).show()
                        }
                    }

                    R.id.action_remove -> {
                        WorkflowManager.removeItem(
                            countFragment.requireActivity(), inventory
                        ).proceed()
                    }

                    R.id.action_continue -> {
                        if (inventory.isReady()) {
                            WorkflowManager.createContinueFlow(
                                countFragment.requireActivity(), inventory
                            ).proceed()
                        } else {
                            countFragment.openInventoryDetails(inventory.locationId, inventory.inventoryId)
                        }
                    }
                }
                return false
            }

            // Kind 5: `first` is the notifications fragment, `second` the message. Mark-as-read
            // and remove are handled; any other id does nothing but still reports true.
            5 -> {
                val notificationsFragment = fragment as NotificationsFragment
                val message = context as MessageEntity
                val menuItemId = item.itemId
                if (menuItemId != R.id.action_mark_as_read) {
                    if (menuItemId == R.id.action_remove) {
                        // The dialog's negative button has a null listener, so it only dismisses.
                        // The positive button passes the message to DialogClickHandler with code
                        // 7.
                        val builder =
                            builders.DialogFactory.builder(notificationsFragment.requireContext())
                        builder.setTitle(R.string.d_title_remove_notification)
                        builder.setMessage(R.string.d_msg_remove_notification)
                        val titleResId = R.string.d_btn_remove
                        val clickListener =
                            DialogClickHandler(
                                notificationsFragment,
                                7,
                                message
                            )
                        builder.setPositiveButton(titleResId, clickListener)
                        builder.setNegativeButton(R.string.d_btn_cancel, null)
                        builder.create().show()
                    }
                } else {
                    val notificationsViewModel = notificationsFragment.viewModel
                    // The task runs on Dispatchers.IO inside viewModelScope, so clearing the view
                    // model cancels it; it gets the message id and a null last argument.
                    notificationsViewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        CoroutineStart.DEFAULT,
                        MarkAsReadTask(notificationsViewModel, message.id, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                return true
            }

            // Kind 6 swaps the roles: `first` is the Toolbar and `second` the order details
            // fragment. ClickDebounce.onMenuItemClicked runs on the toolbar before the id is
            // checked, so it runs for every item, unknown ones included.
            6 -> {
                val toolbar = fragment as Toolbar
                val orderDetailsFragment = context as OrderDetailsFragment
                ToolbarUtils.onMenuItemClicked(toolbar)
                when (item.itemId) {
                    R.id.action_print_receipt -> {
                        val receiptPrinter = orderDetailsFragment.viewModel().orderManager
                        val activity = orderDetailsFragment.requireActivity() as AppCompatActivity
                        val order = orderDetailsFragment.viewModel().order
                        receiptPrinter.showPrintReceiptDialog(activity, order.items)
                        return true
                    }

                    R.id.action_add_new_tote -> {
                        // With no current order the click is reported handled and no dialog opens.
                        // The second, non-null-asserted read relies on the current order not
                        // changing between the two calls.
                        val cart =
                            orderDetailsFragment.viewModel().repository.orders.getCurrentOrder()
                                ?: return true
                        val selectedOrder =
                            orderDetailsFragment.viewModel().repository.orders.getCurrentOrder()!!
                        // isClosed is true when the order has no tote item. Then toteDialog is
                        // shown with `false`; otherwise newToteDialog is shown.
                        if (cart.isClosed()) {
                            Dialogs.toteDialog(
                                orderDetailsFragment.requireActivity(),
                                selectedOrder,
                                false
                            ).show()
                            return true
                        }
                        Dialogs.newToteDialog(
                            orderDetailsFragment.requireActivity(),
                            selectedOrder
                        ).show()
                        return true
                    }

                    R.id.action_view_graphs -> {
                        val navController = NavFinder.findNavController(orderDetailsFragment)
                        val order = orderDetailsFragment.viewModel().order
                        val args = Bundle()
                        // The graphs screen gets only the order's id, under the key "order_id".
                        args.putLong("order_id", order.id)
                        navController.navigate(
                            R.id.action_fragment_order_details_to_graphsFragment,
                            args
                        )
                        return true
                    }

                    R.id.action_order_summary -> {
                        // NavController.navigate throws IllegalArgumentException for an action the
                        // current destination doesn't have. That happens, for example, on a second
                        // tap once the summary is already on screen, so the check below avoids a
                        // crash.
                        val navController = NavFinder.findNavController(orderDetailsFragment)
                        // Navigate only when the current destination offers the summary action.
                        if ((navController.currentDestination
                                ?.getAction(R.id.action_fragment_order_details_to_order_summary)) != null
                        ) {
                            navController.navigate(
                                R.id.action_fragment_order_details_to_order_summary,
                                Bundle()
                            )
                        }
                        return true
                    }

                    R.id.action_order_attributes -> {
                        Dialogs.orderAttributes(
                            orderDetailsFragment.requireActivity(),
                            orderDetailsFragment.viewModel().order
                        ).show()
                        return true
                    }

                    R.id.action_tutorial -> {
                        orderDetailsFragment.showTutorial()
                        return true
                    }
                }
                // Ids not listed above fall through to false.
                return false
            }

            else -> {
                // Default branch: `first` is the CGO details activity, `second` its Toolbar. Ids
                // other than collapse/expand, reset filter and show filter are ignored but still
                // return true.
                val cgoDetailActivity = first as CgoDetailActivity
                val toolbar = second as Toolbar
                val itemId = item.itemId
                if (itemId != R.id.action_collapse_expand) {
                    if (itemId != R.id.action_reset_filter) {
                        if (itemId == R.id.action_show_filter) {
                            // The filter sheet is added to the activity's fragment manager under
                            // the tag "CGODetailsFilter".
                            CgoFilterDialog().show(cgoDetailActivity.supportFragmentManager, "CGODetailsFilter")
                        }
                    } else {
                        cgoDetailActivity.viewModel().filters.reset()
                    }
                } else {
                    val cgoController = cgoDetailActivity.sectionAdapter
                    // All three isAllExpanded reads happen before the open-section set changes, so
                    // they agree. All open: title action_collapse, icon ic_collapsed_vector, set
                    // cleared. Otherwise: action_expand, ic_expanded_vector, every section id
                    // added.
                    val iconTitleRes =
                        if (cgoController.isAllExpanded()) R.string.action_collapse else R.string.action_expand
                    item.setIcon(
                        if (cgoController.isAllExpanded()) R.drawable.ic_collapsed_vector else R.drawable.ic_expanded_vector
                    )
                    item.setTitle(iconTitleRes)
                    if (cgoController.isAllExpanded()) {
                        cgoController.openSectionIds.clear()
                    } else {
                        cgoController.openSectionIds.addAll(cgoController.sectionIds)
                    }
                    // The view model is reached through the adapter's listener, which must be a
                    // CgoDetailActivity or the cast throws.
                    val cgoViewModel =
                        (cgoController.listener as CgoDetailActivity).viewModel()
                    // No dispatcher is given, so the save of the open-section ids runs on
                    // viewModelScope's default, the main dispatcher.
                    cgoViewModel.viewModelScope.launch(
                        block = SaveOpenSectionsTask(
                            cgoViewModel,
                            cgoController.openSectionIds,
                            null
                        ) as suspend CoroutineScope.() -> Unit
                    )
                    // The toolbar's collapse/expand item is looked up again and handed to
                    // ViewUtils with the title chosen above and the disabled theme color.
                    val findActionMenuItem = toolbar.menu.findItem(R.id.action_collapse_expand)
                    ViewUtils.handleMenuClick(
                        findActionMenuItem,
                        cgoDetailActivity,
                        iconTitleRes,
                        R.color.theme_primary_disabled
                    )
                }
                return true
            }
        }
    }

}

/** The CGO details list's adapter under the name the collapse/expand-all action reads. */
private val CgoDetailActivity.sectionAdapter: CgoDetailAdapter
    get() = adapter

/** The CGO details screen's filters (the shared category item list) that reset clears. */
private val FilterListViewModel.filters: CategoryItemList
    get() = cartFilter

/** The ids of the open sections: the adapter's collapsedHeaders set holds the open ones. */
private val CgoDetailAdapter.openSectionIds: HashSet<Int>
    get() = collapsedHeaders

/** The ids of all sections of the list. */
private val CgoDetailAdapter.sectionIds: HashSet<Int>
    get() = headers

/** True when every section is open. */
private fun CgoDetailAdapter.isAllExpanded(): Boolean = areAllHeadersCollapsed()

/**
 * The orders list's view model under the names the order menu (kind 2) reads it by: the
 * signed-in location's settings, the session's data, the screen router and the receipt printer.
 */
private class OrderMenuModel(model: PickUpViewModel, fragment: OrderListFragment) {
    // Every OrderMenuModel builds its own submitter from requireActivity(), which throws
    // IllegalStateException when the fragment is not attached.
    val submitter = OrderListSubmitter(fragment.requireActivity())
    // The remaining fields are PickUpViewModel's members under the order menu's names; the
    // printer, for instance, is its cartRepository.
    val account: AppPreferences = model.pickUpRepository
    val repository: EntityHolder = model.repository
    val navigator: NavItemRouter = model.orderRepository
    val receiptPrinter: BluetoothPrintManager = model.cartRepository
}

/**
 * A fresh OrderMenuModel is built on each call, and kind 2 calls this several times per click, so
 * nothing is kept between calls.
 */
private fun OrderListFragment.viewModel(): OrderMenuModel = OrderMenuModel(viewModel, this)

/**
 * The order menu's submit: [requests] takes the orders to send. They go the way the inventory
 * review sends its orders (a MultiItemAction: the sending dialog, the submit, the orders read
 * again, the submitted message), with the order wording (state 4).
 */
private class OrderListSubmitter(val activity: FragmentActivity) {
    // `requests` returns the submitter itself, so `requests.emit(...)` is simply `emit(...)`.
    val requests get() = this

    fun emit(orders: List<OrderEntity>) {
        // The workflow works on the given list, with state 4 set before any step is added.
        val workflow = MultiItemAction(activity, orders)
        workflow.state = 4
        // An order with no items is dropped; with none left, the empty order message ends it.
        workflow.addStep(WorkflowStep(workflow, 16))
        workflow.addStep(WorkflowStep(workflow, 14))
        // Steps run in the order they are added, so the submit comes after steps 16 and 14 and
        // before the re-read and step 17.
        workflow.addStep(SubmitAction(workflow))
        // As the inventory review's order submit (OrderActionHandler 3): the send time is kept and
        // the orders are read again, so a submitted order leaves the pending list.
        workflow.addStep(app.order.InventorySyncAction(workflow))
        workflow.addStep(WorkflowStep(workflow, 17))
        // run() is called only after every step is in place.
        workflow.run()
    }
}

/** The one-order list that the order menu submits. */
private object Utils {
    /**
     * listOf gives a read-only one-item list, so the submit never sends more than this order.
     */
    fun toList(order: OrderEntity): List<OrderEntity> = listOf(order)
}

/** A cart whose current tote has no open (unsealed) line: a new tote number is asked for. */
private fun OrderEntity.isClosed(): Boolean = !hasToteItem()

/** Ends the list's selection mode before the order menu leaves the list for the price book. */
private fun OrderListFragment.prepareContinue() = finishActionMode()

/** Switches to the order's location (selectLocation without a target order). */
private fun OrderListFragment.openOrder(order: OrderEntity, targetOrder: Boolean) =
    selectLocation(order, targetOrder)

/** The signed-in location's id. */
private fun AppPreferences.currentId(): Int = locationId

/** The order's location, which the order menu compares with the signed-in one. */
private val OrderEntity.customerId: Int
    get() = locationId

/** The receipt dialog for the order's lines. */
private fun BluetoothPrintManager.print(activity: AppCompatActivity, items: List<*>) =
    showPrintReceiptDialog(activity, items)
