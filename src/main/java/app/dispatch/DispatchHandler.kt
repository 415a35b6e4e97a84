package app.dispatch

import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Trace
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.h2_2
import androidx.appcompat.widget.o3_2
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import appbar.MenuItemCallback
import appbar.ToolbarUtils
import clicks.DialogClickHandler
import collection.KeyedMap
import com.priverel.activity.CgoDetailActivity
import com.priverel.coremark.R
import com.priverel.fragments.OrderDetailsFragment
import com.priverel.fragments.PriceBookFragment
import components.Component
import components.ComponentFactory
import connectivity.Connectivity
import container.ComponentContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import extractors.ValueExtractor
import filters.CgoFilterDialog
import helpers.Utils
import inventory.Inventory
import jobs.RefreshJob
import listeners.Listener
import listeners.ListenerHost
import menus.MenuUtils
import app.message.MessageEntity
import metrics.DropReason
import navhost.NavFinder
import orders.Order
import persistence.DatabaseFunction
import persistence.EventMetadata
import persistence.EventStore
import persistence.StoredEvent
import popups.Dialogs
import priorities.Priority
import requests.IntentHandler
import requests.RequestQueue
import screens.InventoryCountFragment
import screens.InventoryFragment
import screens.NotificationsFragment
import app.ui.OrderListFragment
import sources.DataSource
import sync.CriticalSection
import tasks.Continuation
import tasks.OnCompleteListener
import tasks.Task
import texts.Messages
import transport.EventContext
import upload.Uploader
import viewmodels.MarkAsReadTask
import viewmodels.SaveOpenSectionsTask

/**
 * Shared callback object; [kind] selects which behaviour runs for the given [first] and [second] values.
 */
class DispatchHandler(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : ComponentFactory, h2_2, o3_2, MenuItemCallback, SwipeRefreshLayout.OnRefreshListener, CriticalSection,
    DatabaseFunction, ListenerHost, OnCompleteListener, Continuation {

    /**
     * Stores key as first and the queue as second with kind 16, matching the casts in then(),
     * which reads first as the String key and second as the RequestQueue.
     */
    constructor(cache: RequestQueue, key: String) : this(key, 16, cache)

    /**
     * Builds one page of at most config.maxPageSize events. With a page size of 100 and 70 events
     * of the query's own priority, the next priority is asked for at most 30.
     */
    override fun apply(input: Any?): Any? {
        val database = input as SQLiteDatabase
        val db = first as EventStore
        val config = db.config
        val query = second as EventContext
        val eventsList = db.loadEvents(database, query, config.maxPageSize)
        // Fill the remaining page with events of the other priorities.
        for (type in Priority.values()) {
            if (type != query.priority) {
                val remaining = config.maxPageSize - eventsList.size
                // Stops as soon as the page is full, so lower entries in Priority.values() are
                // only read when earlier ones leave room.
                if (remaining <= 0) break
                eventsList.addAll(db.loadEvents(database, query.withPriority(type), remaining))
            }
        }
        val metadataMap = HashMap<Long, MutableSet<EventMetadata>>()
        val sb = StringBuilder()
        // Builds a clause such as event_id IN (4,7,9). Ids are appended in page order and joined
        // by commas, with no comma after the last id.
        sb.append("event_id").append(" IN (")
        for (index in eventsList.indices) {
            sb.append(eventsList[index].id)
            if (index < eventsList.size - 1) {
                sb.append(',')
            }
        }
        sb.append(')')
        val cursor = database.query(
            "event_metadata", arrayOf("event_id", "name", "value"), sb.toString(),
            null, null, null, null
        )
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // Groups metadata rows by event id. A set per event means duplicate name/value
                // pairs are added only once.
                val metadataSet = metadataMap.getOrPut(eventId) { HashSet() }
                metadataSet.add(EventMetadata(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }
        // Rewrites the page in place, keeping its order. Events with metadata are replaced by a
        // rebuilt copy carrying every name/value pair, and events without metadata are left as
        // loaded.
        val iterator = eventsList.listIterator()
        while (iterator.hasNext()) {
            val originalEvent = iterator.next()
            if (!metadataMap.containsKey(originalEvent.id)) continue
            val metadataBuilder = originalEvent.event.toBuilder()
            // The entry is present because containsKey was checked above.
            for (metadata in metadataMap[originalEvent.id]!!) {
                metadataBuilder.addMetadata(metadata.name, metadata.value)
            }
            val newMessage = metadataBuilder.build()
            iterator.set(StoredEvent(originalEvent.id, originalEvent.context, newMessage))
        }
        return eventsList
    }

    override fun provide(container: ComponentContainer): Any? {
        // Kind 0 produces a NamedValue from the extractor and the app Context. Every other kind
        // delegates to the component's own factory.
        when (kind) {
            0 -> {
                val context = container.get(Context::class.java) as Context
                val value = (second as ValueExtractor).extract(context)
                return NamedValue(first as String, value)
            }

            else -> {
                val trace = first as String
                val component = second as Component
                // Runs the factory inside a trace section named by first. The finally block ends
                // the section even if provide throws, keeping begin and end paired.
                try {
                    Trace.beginSection(trace)
                    return component.factory.provide(container)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * Removes the key from the queue's pending map once the task finishes and returns the task
     * unchanged, so the chain continues with the same result. The removal is synchronized on the
     * queue itself, so it doesn't interleave with other code that locks the same queue.
     */
    override fun then(task: Task): Any? {
        val cache = second as RequestQueue
        val key = first as String
        synchronized(cache) {
            (cache.pending as KeyedMap).remove(key)
            return task
        }
    }

    override fun execute(): Any? {
        when (kind) {
            11 -> {
                val database = (first as Uploader).eventStore as EventStore
                val eventIds = second as Iterable<*>
                // An empty id collection runs no statement, so no IN clause is built without ids.
                if (eventIds.iterator().hasNext()) {
                    val query =
                        "DELETE FROM " + "events" + " WHERE " + "_id" + " in " + EventStore.toInClause(eventIds)
                    database.getDatabase().compileStatement(query).execute()
                    return null
                }
                return null
            }

            else -> {
                val database = first as Uploader
                for (entry in (second as Map<*, *>).entries) {
                    val value = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val eventId = entry.key as String
                    (database.metricsStore as EventStore).recordDropped(value, reason, eventId)
                }
                return null
            }
        }
    }

    override fun onRefresh() {
        val swipeContainer = first as SwipeRefreshLayout
        // Offline, the spinner is stopped here because no refresh job is queued that could stop it
        // later.
        if (!Connectivity.isOnline()) {
            swipeContainer.setRefreshing(false)
            return
        }
        val source = second as DataSource
        val job = RefreshJob(source)
        Utils.enqueue(job)
    }

    /**
     * Registers the same listener with both hosts, first and then second.
     */
    override fun addListener(listener: Listener) {
        (first as ListenerHost).addListener(listener)
        (second as ListenerHost).addListener(listener)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = first
        val context = second
        when (kind) {
            // Kind 2 returns true for every item id, including ids it doesn't match.
            2 -> {
                val ordersFragment = fragment as OrderListFragment
                val order = context as Order
                when (item.itemId) {
                    R.id.action_continue -> {
                        ordersFragment.prepareContinue()
                        // Reselects and reopens the order only when it belongs to a different
                        // customer or isn't the very instance held as current (identity, not
                        // equality). Navigation to the price book happens in either case.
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

                    R.id.action_submit -> ordersFragment.viewModel().submitter.requests.emit(Utils.toList(order))
                    R.id.action_remove -> {
                        val activity = ordersFragment.requireActivity()
                        com.google.android.play.core.appupdate.b.P(
                            activity,
                            DialogClickHandler(ordersFragment, 3, order)
                        ).show()
                    }

                    R.id.action_attrs -> Dialogs.orderAttributes(ordersFragment.requireActivity(), order).show()
                    R.id.action_print_receipt -> {
                        val printer = ordersFragment.viewModel().receiptPrinter
                        val activity = ordersFragment.requireActivity() as AppCompatActivity
                        printer.print(activity, order.orderItems)
                    }
                }
                return true
            }

            // Kinds 3 and 4 always return false, even for items they handle.
            3 -> {
                val inventoryFragment = fragment as InventoryFragment
                val inventory = context as Inventory
                when (item.itemId) {
                    R.id.action_submit -> {
                        // A ready inventory goes straight to the submit dialog. Otherwise a
                        // confirmation dialog is shown first, with handler action 4.
                        if (inventory.isReady()) {
                            Dialogs.submitInventories(
                                inventoryFragment.requireActivity(),
                                Utils.toList(inventory)
                            ).show()
                        } else {
                            com.google.android.play.core.appupdate.b.D(
                                inventoryFragment.requireActivity(),
                                Messages.forType(1),
                                DialogClickHandler(inventoryFragment, 4, inventory)
                            ).show()
                        }
                    }

                    R.id.action_remove -> {
                        Dialogs.removeInventory(
                            inventoryFragment.requireActivity(), inventory
                        ).show()
                    }

                    R.id.action_continue -> {
                        if (inventory.isReady()) {
                            Dialogs.continueInventory(
                                inventoryFragment.requireActivity(), inventory
                            ).show()
                        } else {
                            inventoryFragment.openInventory(inventory)
                        }
                    }
                }
                return false
            }

            4 -> {
                val countFragment = fragment as InventoryCountFragment
                val inventory = context as Inventory
                when (item.itemId) {
                    R.id.action_submit -> {
                        if (inventory.isReady()) {
                            Dialogs.submitInventories(
                                countFragment.requireActivity(),
                                Utils.toList(inventory)
                            ).show()
                        } else {
                            // Same flow as kind 3, but with message type 2 and handler action 6
                            // for the count screen.
                            com.google.android.play.core.appupdate.b.D(
                                countFragment.requireActivity(),
                                Messages.forType(2),
                                DialogClickHandler(countFragment, 6, inventory)
                            ).show()
                        }
                    }

                    R.id.action_remove -> {
                        Dialogs.removeInventory(
                            countFragment.requireActivity(), inventory
                        ).show()
                    }

                    R.id.action_continue -> {
                        if (inventory.isReady()) {
                            Dialogs.continueInventory(
                                countFragment.requireActivity(), inventory
                            ).show()
                        } else {
                            countFragment.openInventory(inventory.number, inventory.id)
                        }
                    }
                }
                return false
            }

            5 -> {
                val notificationsFragment = fragment as NotificationsFragment
                val message = context as MessageEntity
                val menuItemId = item.itemId
                // Mark-as-read runs in the background on the view model's scope. Remove asks for
                // confirmation first. Any other id does nothing but still returns true.
                if (menuItemId != R.id.action_mark_as_read) {
                    if (menuItemId == R.id.action_remove) {
                        val builder =
                            com.bumptech.glide.d_2.J(notificationsFragment.requireContext())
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
                    val notificationsViewModel = notificationsFragment.viewModel()
                    notificationsViewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        CoroutineStart.DEFAULT,
                        MarkAsReadTask(notificationsViewModel, message.id, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                return true
            }

            6 -> {
                val toolbar = fragment as Toolbar
                val orderDetailsFragment = context as OrderDetailsFragment
                // Runs for every item before dispatching, including ids this branch doesn't
                // handle.
                ToolbarUtils.onMenuItemClicked(toolbar)
                when (item.itemId) {
                    R.id.action_print_receipt -> {
                        val receiptPrinter = orderDetailsFragment.viewModel().receiptPrinter
                        val activity = orderDetailsFragment.requireActivity() as AppCompatActivity
                        val order = orderDetailsFragment.viewModel().order
                        receiptPrinter.print(activity, order.orderItems)
                        return true
                    }

                    R.id.action_add_new_tote -> {
                        // With no current order the click is consumed without showing any dialog.
                        val cart =
                            orderDetailsFragment.viewModel().repository.orders.current()
                                ?: return true
                        val selectedOrder =
                            orderDetailsFragment.viewModel().repository.orders.requireCurrent()
                        // A closed cart gets the tote dialog with false. An open one gets the
                        // new-tote dialog.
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
                        args.putLong("order_id", order.id)
                        navController.navigate(
                            R.id.action_fragment_order_details_to_graphsFragment,
                            args
                        )
                        return true
                    }

                    R.id.action_order_summary -> {
                        val navController = NavFinder.findNavController(orderDetailsFragment)
                        // Navigate only when the current destination offers the summary action.
                        if ((navController.currentDestination()
                                ?.findAction(R.id.action_fragment_order_details_to_order_summary)) != null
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
                // Unmatched ids return false so the click can be handled elsewhere.
                return false
            }

            else -> {
                val cgoDetailActivity = first as CgoDetailActivity
                val toolbar = second as Toolbar
                val itemId = item.itemId
                if (itemId != R.id.action_collapse_expand) {
                    if (itemId != R.id.action_reset_filter) {
                        if (itemId == R.id.action_show_filter) {
                            CgoFilterDialog().show(cgoDetailActivity.supportFragmentManager, "CGODetailsFilter")
                        }
                    } else {
                        cgoDetailActivity.viewModel().filters.reset()
                    }
                } else {
                    val cgoController = cgoDetailActivity.sectionAdapter
                    // Title and icon are chosen from the expansion state before the toggle below
                    // changes it.
                    val iconTitleRes =
                        if (cgoController.isAllExpanded()) R.string.action_collapse else R.string.action_expand
                    item.setIcon(
                        if (cgoController.isAllExpanded()) R.drawable.ic_collapsed_vector else R.drawable.ic_expanded_vector
                    )
                    item.setTitle(iconTitleRes)
                    // Toggles all sections at once. If all are expanded the open set is cleared;
                    // otherwise every section id is added.
                    if (cgoController.isAllExpanded()) {
                        cgoController.openSectionIds.clear()
                    } else {
                        cgoController.openSectionIds.addAll(cgoController.sectionIds)
                    }
                    val cgoViewModel =
                        (cgoController.listener as CgoDetailActivity).viewModel()
                    // Persists the open section ids after the toggle, so the saved set matches
                    // what is shown.
                    cgoViewModel.viewModelScope.launch(
                        block = SaveOpenSectionsTask(
                            cgoViewModel,
                            cgoController.openSectionIds,
                            null
                        ) as suspend CoroutineScope.() -> Unit
                    )
                    // Refreshes the toolbar copy of the item with the same title and a disabled
                    // tint colour.
                    val findActionMenuItem = toolbar.menu.findItem(R.id.action_collapse_expand)
                    MenuUtils.updateItem(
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

    /**
     * Hands the intent to the handler whenever the task completes; the task's outcome is not
     * checked.
     */
    override fun onComplete(task: Task) {
        val context = first as IntentHandler
        val intent = second as Intent
        context.handleIntent(intent)
    }
}
