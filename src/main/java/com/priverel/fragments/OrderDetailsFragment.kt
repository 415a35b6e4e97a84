/*
 * Shows one order's lines in a list under a header toolbar, with totals and a floating action
 * button, and lets the user pick lines in an action mode to tag, print, remove or check them all.
 * All data is read from the activity-scoped OrderViewModel. The view model's items LiveData
 * refills the adapter, the order manager's ordersLiveData rebuilds the header and totals through
 * updateToolbar and updateTotals, and EventBus events refresh the list or close the activity.
 * EventBus registration and the result launcher are set up in onCreate, while setupViews,
 * startSync and observeData override BaseListFragment hooks that build, wire and observe the view.
 * Most visibility choices read the view model's isSaved, isCompleted, canSubmit and order-type
 * flags.
 */
package com.priverel.fragments

import app.adapters.OrderItemsAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import app.ui.ScreenTextWatcher as o2_2
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Lifecycle
import badges.attachBadge
import app.dispatch2.SwitchingCallback
import cgo.CgoSyncResultEvent as CgoEvent
import builders.DialogFactory
import com.priverel.coremark.R
import app.util.CommonUtils
import app.ui.binding.FabHintBinding
import app.ui.binding.FragmentOrderDetailsBinding
import app.dispatch.DispatchHandler
import app.menu.CurrencyFormat
import app.menu.DateFormats
import format.showOnce
import app.tutorial.InventoryRepository
import app.clock.InventoryEvent
import java.util.LinkedList
import java.util.Locale
import java.util.stream.Collectors
import app.listeners2.EmptyMarker
import model.OrderOrigin
import model.OrderTypeTitles
import app.money.NumberTexts
import app.order3.OrderEntity
import app.order3.OrderItem
import app.order3.QuantityExtractor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.dialog.state.ItemIdHolder
import app.ui.ActionClickListener
import app.ui.BaseListFragment
import app.ui.EditorActionListener as EditorActionHandler
import app.ui.OrderDetailsClickListener
import app.ui.OrderDetailsClickListener2
import app.ui.ResultHandler
import utils.ViewUtils
import utils.ViewUtils.handleFragmentMenuClick
import app.inventory4.OrderViewModel
import app.badge.ClickDebounce
import app.badge.MotionScrollListener
import app.badge.SpacingItemDecoration
import app.badge.VisibilityListener
import workflow.doStartAction
import workflow.doStartActionW

/**
 * Acts as its own ActionMode.Callback, so the selection menu's creation, clicks and teardown all
 * run here, and as a VisibilityListener whose onShown and onHidden shrink and extend the fab.
 */
class OrderDetailsFragment : BaseListFragment(R.layout.fragment_order_details),
    EmptyMarker, ActionMode.Callback, VisibilityListener {

    /**
     * activityViewModels shares one instance with the host activity, so the order state outlives
     * this fragment's view and is seen by the activity's other fragments.
     */
    val viewModel: OrderViewModel by activityViewModels()
    /** The view model as DispatchHandler (kind 6) reads it. */
    fun viewModel(): OrderViewModel = viewModel
    /**
     * The binding comes from FragmentBindingDelegate, which wraps
     * FragmentOrderDetailsBinding::bind for this fragment.
     */
    val binding by app.ui.viewbinding.FragmentBindingDelegate(this, FragmentOrderDetailsBinding::bind)
    /**
     * Created once with the fragment, so the same adapter, and the selection it holds, is put back
     * on the RecyclerView each time setupViews runs.
     */
    val adapter = OrderItemsAdapter(this)
    /**
     * Attached to the RecyclerView in startSync and detached in onDestroyView, so it is tied to
     * one view at a time.
     */
    val motionScrollListener = MotionScrollListener(this)

    /**
     * Filled in onCreate and read with !! by the print action, which would throw a
     * NullPointerException if reached before onCreate.
     */
    var resultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Assigned at the end of setupViews; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resetFilterItem: MenuItem

    /**
     * Set back to null in onDestroyActionMode; every other use goes through ?. so it does nothing
     * when no mode is open.
     */
    var actionMode: ActionMode? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and released in onDestroy, so events keep arriving while the view
        // is torn down and rebuilt, which is why each handler checks the lifecycle state. A sticky
        // CgoEvent is handed over during this call, but the state is not yet STARTED, so that
        // handler ignores it.
        EventBus.getDefault().register(this)
        // Activity-result contracts must be registered while the fragment is being created, before
        // it is started, so this cannot move into a view hook.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler(1, this) as ActivityResultCallback<ActivityResult>)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // Detached before super so the listener lets go of the old RecyclerView before the view is
        // destroyed.
        motionScrollListener.detach()
        super.onDestroyView()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onDestroyActionMode(mode: ActionMode) {
        // Cleared first so later actionMode?.finish() calls do not finish a mode that has already
        // ended.
        actionMode = null
        // The selection is changed and the list redrawn only while resumed; if the mode ends
        // because the fragment is pausing, the selection is left as it is.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            adapter.selection.H()
            adapter.selection.H()
            adapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        // Disables the tapped item for a short time so a quick second tap does not run the action
        // twice.
        ClickDebounce.disableMenuItemBriefly(item)
        when (item.itemId) {
            R.id.action_tag -> {
                // OrderDetailsClickListener2 kind 0 receives the dialog's result; the third
                // argument is null.
                DialogFactory.createShelfTagOrderDialog(requireContext(), OrderDetailsClickListener2(this, 0), null).show()
            }
            R.id.action_print -> {
                // The launcher lets the print flow get a result back, and that result goes to
                // ResultHandler kind 1 set up in onCreate.
                viewModel.processPrintTags(
                    launcher = resultLauncher!!,
                    activity = requireActivity() as AppCompatActivity,
                    selectedItems = adapter.selection
                )
            }
            R.id.action_remove -> {
                // Throws a NullPointerException if the order manager has no current order.
                val copy = viewModel.repository.orderManager.getCurrentOrder()
                // The list from N() must really be an ArrayList, or the cast throws
                // ClassCastException. Each line is copy-constructed, so the order gets new
                // OrderItem objects and not the adapter's own.
                copy!!.setItems((adapter.selection.N() as ArrayList<OrderItem>).copyItems())

                val order = viewModel.order
                // An editable status of 2 starts the flow through doStartActionW; any other value
                // goes through doStartAction.
                if (order.orderEditableStatus == 2) {
                    requireActivity().doStartActionW(copy).proceed()
                } else {
                    requireActivity().doStartAction(copy).proceed()
                }
            }
            R.id.action_check_all -> {
                val filteredItems = viewModel.filteredItems
                // If the size of selection.s differs from the filtered count, for example 3
                // against 5, a0 is given the whole filtered list. If they match, for example 5
                // against 5, the tap ends the action mode instead.
                val checked = adapter.selection.s.size

                if (checked != filteredItems.size) {
                    adapter.selection.a0(filteredItems)
                    adapter.notifyDataSetChanged()
                } else {
                    actionMode?.finish()
                    adapter.selection.H()
                    adapter.notifyDataSetChanged()
                }
            }
            else -> Unit
        }
        // Returns true for every id, unknown ones included, so the click always counts as handled.
        return true
    }

    /**
     * A member extension, so it can only be used inside this fragment. It builds a new list of
     * copy-constructed items.
     */
    fun ArrayList<OrderItem>.copyItems(): ArrayList<OrderItem> {
        return ArrayList(map { OrderItem(it) })
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        // The tag item can be hidden by two separate rules, a completed order or a shelf-tag order
        // not being allowed. Print is hidden only for completed orders and remove only for saved
        // ones.
        mode.menuInflater.inflate(R.menu.order_details_action, menu)
        if (viewModel.isCompleted) {
            menu.findItem(R.id.action_tag).isVisible = false
            menu.findItem(R.id.action_print).isVisible = false
        }
        if (viewModel.isSaved) {
            menu.findItem(R.id.action_remove).isVisible = false
        }
        if (!viewModel.isAllowedShelfTagOrder) {
            menu.findItem(R.id.action_tag).isVisible = false
        }

        // Each item is given its label and the disabled tint through handleFragmentMenuClick,
        // including items just hidden above.
        var textId = R.string.action_select_deselect
        menu.findItem(R.id.action_check_all)
            .handleFragmentMenuClick(this, textId, R.color.theme_primary_disabled)

        textId = R.string.action_create_shelf_tag_order
        menu.findItem(R.id.action_tag)
            .handleFragmentMenuClick(this, textId, R.color.theme_primary_disabled)

        textId = R.string.action_print
        menu.findItem(R.id.action_print)
            .handleFragmentMenuClick(this, textId, R.color.theme_primary_disabled)

        textId = R.string.action_remove
        menu.findItem(R.id.action_remove)
            .handleFragmentMenuClick(this, textId, R.color.theme_primary_disabled)

        return true
    }

    /**
     * Returning false tells the action mode nothing changed, so the visibility set in
     * onCreateActionMode stays as it is for the life of the mode.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

    override fun setupViews() {
        binding.recyclerView.apply {
            // Two spacing decorations are added. The second gap is twice the standard margin plus
            // the button height, so a 16 px margin with a 48 px button gives 80 px.
            val marginDim = resources.getDimensionPixelOffset(R.dimen.margin_standard_half)
            addItemDecoration(SpacingItemDecoration(marginDim, 2))

            val buttonHeight = resources.getDimensionPixelOffset(R.dimen.color_button_height)
            val margin = resources.getDimensionPixelOffset(R.dimen.margin_standard) * 2
            addItemDecoration(SpacingItemDecoration(margin + buttonHeight, 1))

            // With no item animator, the many notifyDataSetChanged calls redraw the list without
            // change animations.
            itemAnimator = null
            // Inside apply, a bare adapter would mean RecyclerView.adapter, so the fragment's
            // property is named in full.
            adapter = this@OrderDetailsFragment.adapter
        }

        // The cast throws ClassCastException if tabLayout is not a Toolbar.
        val filterToolbar = binding.filterBar.tabLayout as Toolbar
        filterToolbar.inflateMenu(R.menu.filter_bar_default)
        val menu = filterToolbar.menu

        with(menu.findItem(R.id.action_reset_filter)) {
            handleFragmentMenuClick(
                fragment = this@OrderDetailsFragment,
                messageId = R.string.action_reset_filter,
                tintColorId = R.color.theme_primary_disabled
            )
        }

        with(menu.findItem(R.id.action_show_filter)) {
            handleFragmentMenuClick(
                fragment = this@OrderDetailsFragment,
                messageId = R.string.action_show_filter,
                tintColorId = R.color.theme_primary_disabled
            )
        }
        // Kept in a field so the reset-filter item can be reached after setup.
        resetFilterItem = menu.findItem(R.id.action_reset_filter)

        // For unsaved orders the header and totals are drawn later, when ordersLiveData emits and
        // onOrdersChanged runs.
        if (viewModel.isSaved) {
            updateToolbar()
            updateTotals()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: CgoEvent?) {
        if (event == null) return
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            adapter.items = viewModel.filteredItems
            adapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: InventoryEvent?) {
        if (event == null) return
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            adapter.items = viewModel.filteredItems
            adapter.notifyDataSetChanged()
            updateTotals()
            updateFab()
            actionMode?.finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ItemIdHolder?) {
        // Closes the host activity; the isFinishing check skips a second finish while one is
        // already under way.
        if (event == null) return
        if(!requireActivity().isFinishing) requireActivity().finish()
    }

    /**
     * Shows a quantity total for cancelled orders and a price total otherwise, then sets the
     * savings, carton, pack and item counts.
     */
    fun updateTotals() {
        if (viewModel.isCancelled) {
            // A nonzero totalQuantity is shown as it is. A zero one falls back to summing
            // QuantityExtractor over the lines, so lines of 2 and 3 show 5. The summed long is cut
            // to an Int by toInt.
            binding.tvTotal.text = getString(
                R.string.order_top_total,
                viewModel.order.totalQuantity.takeIf { it != 0 }
                    ?: viewModel.order.orderItems
                        .stream().collect(Collectors.summarizingInt(QuantityExtractor()))
                        .sum.toInt()
            )
        } else {
            // totalPrice is in cents and is formatted by CurrencyFormat.formatCents.
            binding.tvTotal.text = CurrencyFormat.formatCents(viewModel.order.totalPrice)
            // Prices of items outside the price book may still change
            if (viewModel.order.orderItems.any { !it.isPriceBookItem }) {
                binding.ivNonPbItem.isVisible = true
                ViewUtils.setLongClickTooltip(binding.ivNonPbItem, R.string.lbl_total_cost_may_vary)
            } else {
                binding.ivNonPbItem.isVisible = false
            }
        }

        binding.apply {
            val savings = viewModel.order.totalSaving

            // Savings show only on an unsaved regular-or-prebook order with a nonzero total, so a
            // negative saving is also shown.
            if (!viewModel.isSaved && viewModel.order.isRegularOrPreBook && savings != 0) {
                lblSaving.isVisible = true
                tvSaving.isVisible = true
                tvSaving.text = CurrencyFormat.formatCents(savings)
            } else {
                lblSaving.isVisible = false
                tvSaving.isVisible = false
            }
        }

        binding.apply {
            // Carton and pack rows are switched separately, so both, one or neither can show, each
            // with its own divider.
            val showCartons = viewModel.isCartonOrder
            val showPacks = viewModel.isPackOrder

            tvCartonsCount.isVisible = showCartons
            viewDivider.isVisible = showCartons

            tvPackCount.isVisible = showPacks
            viewDividerPacks.isVisible = showPacks

            if (showCartons) {
                tvCartonsCount.text = NumberTexts.quantityText(viewModel.order.cartonsCount,
                    R.plurals.fmt_order_cartons_lower_case)
            }
            if (showPacks) {
                tvPackCount.text = NumberTexts.quantityText(viewModel.order.packCount,
                    R.plurals.fmt_order_packs_lower_case)
            }

            // The item count is written for every order type.
            tvItemsCount.text = NumberTexts.quantityText(viewModel.order.itemsCount,
                R.plurals.fmt_items_lower_case)
        }
    }

    /**
     * Rebuilds the header on every call, which happens on each ordersLiveData change as well as at
     * setup.
     */
    fun updateToolbar() {
        binding.toolbarOrderDetails.apply {
            // inflateMenu adds items to the existing menu, so the menu is cleared first to keep
            // repeat calls from doubling it.
            menu.clear()

            ViewUtils.bindToolbar(toolbar = this, activity = requireActivity())
            inflateMenu(R.menu.order_details)

            if (!viewModel.canSubmit) {
                menu.findItem(R.id.action_view_graphs).setVisible(false)
            }

            if (viewModel.isSaved) {
                menu.findItem(R.id.action_order_attributes).setVisible(false)
            }

            if (!viewModel.isCompleted) {
                menu.findItem(R.id.action_print_receipt).setVisible(false)
            }

            // The same three conditions decide the add-new-tote hint in showHints.
            if (!viewModel.isSaved && viewModel.isCompleted &&
                viewModel.isBLPCredit) {
                menu.findItem(R.id.action_add_new_tote).setVisible(true)
            }
        }

        adapter.setOrderItemsAdapterFor(viewModel.order)

        binding.fab
            .run {
                // An unsaved order with lines offers submit and an empty one offers to continue
                // ordering. A saved order offers reorder, and only that branch calls updateFab
                // here.
                if (!viewModel.isSaved) {
                    if (viewModel.order.orderItems.isNotEmpty()) {
                        text = getString(R.string.d_btn_submit)
                        icon = CommonUtils.getDrawable(R.drawable.ic_action_submit_vector)
                    } else {
                        text = getString(R.string.lbl_continue_ordering)
                        icon = CommonUtils.getDrawable(R.drawable.ic_add_circle)
                    }
                } else {
                    icon = CommonUtils.getDrawable(R.drawable.ic_shopping_cart_reorder)
                    setText(R.string.lbl_reorder)
                    updateFab()
                }
            }

        // The location line is hidden once a store is selected, but its text is still set.
        val details = viewModel.getLocation()
        binding.tvLocationNameAndCode.isVisible = !viewModel.hasStoreSelected
        binding.tvLocationNameAndCode.text = getString(
            R.string.fmt_location_no_name,
            details.vendorName,
            details.vendorCode
        )

        // The type title is upper-cased in the default locale and placed before the order number.
        binding.tvOrderNo.text = getString(
            R.string.fmt_order_no,
            OrderTypeTitles.getOrderTypeTitleShort(viewModel.order.orderOrigin, viewModel.order.orderType).uppercase(
                Locale.getDefault()
            ),
            viewModel.order.orderNo
        )

        // The marketing title is looked up by the order's marketingId in the store that matches
        // its origin. Any other origin, or an id that is not found, yields an empty name, which
        // hides the view below.
        val marketingName = when (viewModel.order.orderOrigin) {
            OrderOrigin.MARKETING_FLYER -> {
                viewModel.repository.flyerRepository
                    .findById(viewModel.order.marketingId)?.title ?: ""
            }
            OrderOrigin.MARKETING_PROMO -> {
                viewModel.repository.melreMexRepository
                    .promoPowersById[viewModel.order.marketingId]?.title ?: ""
            }
            OrderOrigin.MARKETING_SMARTSET -> {
                viewModel.repository.smartSets
                    .getSmartSet(viewModel.order.marketingId)?.title ?: ""
            }
            else -> ""
        }
        binding.tvMarketingFeature.apply {
            val emptyName = marketingName.isEmpty()
            // Saved orders never show the marketing line, even when a name was found.
            if (emptyName || viewModel.isSaved) {
                isVisible = false
            } else {
                isVisible = true
                text = marketingName
            }
        }

        binding.tvOrderDate.text = DateFormats.formatIsoAsUs(viewModel.order.displayDate)
        binding.ivOrderType.setImageDrawable(
            OrderTypeTitles.getOrderTypeIcon(viewModel.order.orderOrigin, viewModel.order.orderType)
        )
        // The fab, the filter icon and the navigation button share OrderDetailsClickListener, with
        // kinds 0, 1 and 2.
        binding.fab.setOnClickListener(OrderDetailsClickListener(this, 0))

        // The returns manager is pointed at this order's id, the view model is added as its
        // listener, and it is reloaded. All of this repeats on each updateToolbar call.
        viewModel.returnsManager.apply {
            this.itemId = viewModel.order.orderId
            addListener(viewModel)
            reload()
        }
    }

    /**
     * Wires the listeners. Each shared listener class is given a kind number together with this
     * fragment.
     */
    override fun startSync() {
        binding.apply {
            ivNonPbItem.setOnClickListener(ActionClickListener(1))

            (filterBar.tabLayout as Toolbar).setOnMenuItemClickListener(
                SwitchingCallback(16, this@OrderDetailsFragment)
            )

            (filterBar.switchRight as EditText).apply {
                setOnEditorActionListener(EditorActionHandler(4, this@OrderDetailsFragment))
                addTextChangedListener(o2_2(4, this@OrderDetailsFragment))
            }

            (filterBar.switchLeft as ImageView).setOnClickListener(
                OrderDetailsClickListener(this@OrderDetailsFragment, 1)
            )

            toolbarOrderDetails.apply {
                setNavigationOnClickListener(OrderDetailsClickListener(this@OrderDetailsFragment, 2))
                setOnMenuItemClickListener(DispatchHandler(this, 6, this@OrderDetailsFragment))
            }

            // Attached here and detached in onDestroyView.
            motionScrollListener.attach(recyclerView, motion)
        }
    }

    override fun observeData() {
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again with the next view.
        viewModel.items.observe(viewLifecycleOwner, ::onFilterChanged)

        viewModel.repository.orderManager.ordersLiveData
            .observe(viewLifecycleOwner, ::onOrdersChanged)

        // Ties the adapter to the tvSelectedCount view through attachBadge.
        adapter.attachBadge(binding.tvSelectedCount)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onFilterChanged(items: List<OrderItem>) {
        // Replaces the whole list and redraws every row.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    // Refreshes the header and the totals whenever the stored orders change
    private fun onOrdersChanged(orders: LinkedList<OrderEntity>) {
        updateToolbar()
        updateTotals()
    }

    /**
     * Shrinks the fab only if it is extended, so repeat calls do nothing.
     */
    override fun onShown() {
        binding.fab.run {
            if (isExtended) {
                shrink()
            }
        }
    }

    /**
     * Extends the fab only if it is shrunk.
     */
    override fun onHidden() {
        binding.fab.run {
            if (isExtended.not()) {
                extend()
            }
        }
    }

    /**
     * Shows hints in a fixed order, using the same conditions that decide the toolbar items in
     * updateToolbar. The order-summary hint and the tutorial are shown every time.
     */
    fun showHints() {
        // A new InventoryRepository is built for the activity on each call.
        val hints = InventoryRepository(requireActivity())
        if (viewModel.canSubmit) {
            hints.showHintView(
                view = binding.toolbarOrderDetails.findViewById<View>(R.id.action_view_graphs),
                titleId = R.string.t_title_graph_view,
                msgId = R.string.hint_graph_view
            )
        }
        if (viewModel.isCompleted) {
            hints.showHintToolbar(
                toolbar = binding.toolbarOrderDetails,
                titleId = R.string.menu_entry_print_receipt,
                msgId = R.string.hint_print_receipt
            )
        }
        if (!viewModel.isSaved && viewModel.isCompleted &&
            viewModel.isBLPCredit) {
            hints.showHintToolbar(
                toolbar = binding.toolbarOrderDetails,
                titleId = R.string.menu_add_new_tote,
                msgId = R.string.hint_add_new_tote
            )
        }
        if (!viewModel.isSaved) {
            hints.showHintToolbar(
                toolbar = binding.toolbarOrderDetails,
                titleId = R.string.menu_entry_order_info,
                msgId = R.string.hint_order_attributes
            )
        }
        hints.showHintToolbar(
            toolbar = binding.toolbarOrderDetails,
            titleId = R.string.lbl_order_summary,
            msgId = R.string.hint_order_summary
        )
        hints.showTutorial(R.string.lbl_tutorial)
    }

    /** showHints under the name the toolbar menu and the update handler call. */
    fun showTutorial() = showHints()

    fun updateFab() {
        // Worked cases: a saved order with 2 selected shows the fab with the reorder hint, an
        // unsaved order with 0 selected shows it with the submit hint, and an unsaved order with 1
        // selected hides it.
        binding.fab
            .apply {
                val size = adapter.selection.s.size
                // Saved orders show the fab when something is selected, and unsaved orders show it
                // when nothing is selected. Any other case hides it and returns without touching
                // the hint.
                if (if (viewModel.isSaved) {
                        size > 0
                    } else {
                        size == 0
                    }
                ) {
                    show()
                } else {
                    return@apply hide()
                }

                binding.fabHint.apply {
                    tvHint.text = if (viewModel.isSaved) {
                        this@OrderDetailsFragment.resources.getString(R.string.hint_fab_reorder)
                    } else {
                        this@OrderDetailsFragment.resources.getString(R.string.hint_fab_submit)
                    }
                    // Both hint texts use the same showOnce key, the simple name of
                    // FabHintBinding.
                    hintRoot.showOnce(FabHintBinding::class.java.simpleName)
                }
            }
    }

    // kotlin (pricing): the names the Java listeners read
    /** The lines' adapter, as OrderDetailsClickListener reads it. */
    @JvmField val itemsAdapter: app.adapters.OrderItemsAdapter = adapter

    /**
     * Holds arrays of property references for the Java listeners.
     */
    companion object {
        /** The delegated properties (viewModel), as the compiled class lists them for the Java listeners. */
        @JvmField val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(OrderDetailsFragment::viewModel)

        /**
         * The same array object as delegatedProperties, not a copy.
         */
        @JvmField val propertyDelegates: Array<kotlin.reflect.KProperty<*>> = delegatedProperties
    }
}
