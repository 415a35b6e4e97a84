package com.priverel.activity

import app.listeners2.DetailLauncher
import app.compose.support.TaskRunnable
import androidx.core.view.ViewCompat as NestedScrollHelper
import codes.ComeFromCodes
import entity.Location
import androidx.viewbinding.ViewBindings as UiHelpers
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.ui.ScreenTextWatcher as o2_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.priverel.contracts.InventoryItemDetailsContract
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.ui.ScreenTouchListener as h_2
import com.priverel.TivaApp
import com.priverel.autofittextview.AutofitTextView
import com.priverel.coremark.R
import com.priverel.utils.ui.DotProgressBar
import com.tonicartos.superslim.LayoutManager
import app.callback.ValueCallback
import app.menu.DateFormats
import app.badge.BadgeUtils as EmptyViewBinder
import app.ui.listeners.ViewClickListener
import app.device.AppUtils
import app.ui.ActionClickListener
import app.ui.EditorActionListener as EditorActionHandler
import app.ui.MenuCallback
import app.ui.ResultHandler
import app.badge.ClickDebounce
import app.badge.DividerDecoration
import app.badge.FabScrollTouchListener
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import app.model.InventoryResultModel
import app.ui.binding.FlyerViewBindings
import app.ui.binding.ProductDetailBinding
import app.ui.binding.ToolbarTitleBinding
import app.inventory4.EmptyListState
import app.inventory4.InventoryViewModel
import app.inventory4.ObserveEntityJob
import app.inventory4.ValueChangeListener
import java.util.Locale
import app.dialog.CallbackObserver
import app.dialog.UiStateHandler
import kotlinx.coroutines.launch
import app.send.DispatchLambda
import app.model.InventoryItemDetailsModel
import app.listeners2.ActionClickListener as DetailActionListener
import app.workflow.WorkflowManager as NumberPickerPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.update.ErrorReporter as ScanFeedback
import app.ui.util.ViewUtils
import app.adapters.OnNumberPickerClickListener
import app.adapters.PricebookAdapter
import app.dialog.state.DialogState

/**
 * Shows one physical inventory's counted items in a sectioned list, with its totals, location,
 * search bar and scan button. Scanned barcodes arrive through onValue, number pickers through
 * onNumberPickerClicked, and item picks as EventBus DialogState events that open the item screen
 * through scanLauncher.
 */
class PhysicalInventoryDetailsActivity : AppCompatActivity(), ValueCallback,
    OnNumberPickerClickListener {

    /**
     * Created with this activity during construction. onCreate attaches it to the item list and to
     * the empty view, and onInventoryStatusChanged replaces its whole item list each time the list
     * state changes.
     */
    val adapter: PricebookAdapter = PricebookAdapter(this)

    // Lazy-initialized ViewModel delegate
    val viewModel: InventoryViewModel by viewModels()
    /**
     * Assigned only on the path of onCreate where the inventory was found. Every member that reads
     * it assumes that path ran; on the fallback path the activity finishes without a binding.
     */
    lateinit var binding: ProductDetailBinding
    /**
     * Main-looper handler shared by onValue, onEvent and onPause. Each of them first removes all
     * its pending callbacks, so at most one posted barcode task waits at a time. Opening an item
     * or pausing drops that task before it runs.
     */
    val uiHandler = Handler(Looper.getMainLooper())
    /**
     * Built around the scan button in onCreate, after the click listener is set.
     */
    lateinit var fabHelper: FabScrollTouchListener
    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as registerForActivityResult requires. onEvent launches it with an
     * InventoryItemDetailsModel, and ResultHandler receives the result.
     */
    val scanLauncher = registerForActivityResult(
        InventoryItemDetailsContract(),
        ResultHandler(3, this) as ActivityResultCallback<InventoryResultModel?>
    ) as ActivityResultLauncher<InventoryItemDetailsModel>

    /**
     * For a scanned barcode, this gives feedback at once, then replaces any pending task with a
     * new one for this barcode. Example: if two scans arrive before the first task runs, only the
     * second barcode's task is left queued.
     */
    override fun onValue(barcode: String) {
        ScanFeedback.signal(this)
        uiHandler.removeCallbacksAndMessages(null)
        uiHandler.post(TaskRunnable(this, 22, barcode))
    }

    companion object {
        @JvmField var currentInventoryId: Long = -1

        /** The launcher of this screen for currentInventoryId (NavigateToDetailsStep, DuplicateNavigationRunnable). */
        @JvmField val navItem: app.listeners2.DetailLauncher = app.listeners2.DetailLauncher(3)
        // this screen's launcher (DetailLauncher's physical inventory kind), under the
        // name the menu callback and the editor action listener read it by.
        @JvmField val defaultFormatter: DetailLauncher = navItem
    }

    /**
     * Sets the collapse/expand item from counts alone. Example: with 3 headers, 3 expanded shows
     * "collapse" with the collapsed icon, while 2 expanded shows "expand". With no headers, 0
     * equals 0, so the item reads "collapse".
     */
    fun updateCollapseExpandMenuItem() {
        val item = ((binding.searchToolbar as FlyerViewBindings).toolbar as Toolbar).menu
            .findItem(R.id.action_collapse_expand)
        val vm = viewModel
        val allExpanded = vm.expandedHeaders.size == vm.headers.size
        val title = if (allExpanded) R.string.action_collapse else R.string.action_expand
        item.setIcon(if (allExpanded) R.drawable.ic_collapsed_vector else R.drawable.ic_expanded_vector)
        item.setTitle(title)
        ViewUtils.tintMenuItem(item, this, title, R.color.theme_primary_disabled)
        // Re-enabled on every call, whichever label was chosen.
        item.isEnabled = true
    }

    /**
     * AppUtils.prepare runs before super.onCreate. The screen is built only if the repository is
     * initialized and holds the inventory named by the extra. Otherwise the activity sends the
     * user to MainActivity and finishes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.prepare(this)
        super.onCreate(savedInstanceState)
        val vm = viewModel
        // Read as an Int with a default of -1, so a missing extra looks up id -1. The lookup then
        // finds nothing, unless an inventory has that id.
        val previous = intent.getIntExtra("com.priverel.activity.EXTRA_INVENTORY_ID", -1)
        val repository = vm.repository
        var restored = false
        if (repository.initialized.get()) {
            // The empty state is set before the inventory is loaded. The list observer registered
            // below therefore starts from an empty adapter.
            vm.statusData.value = EmptyListState.INSTANCE
            val loaded = repository.inventories.findById(previous)
            if (loaded != null) {
                vm.inventory = loaded
                // Launched in viewModelScope, so the job is tied to the view model's lifetime
                // rather than to this activity instance.
                vm.viewModelScope.launch(block = ObserveEntityJob(vm, null))
                restored = true
            }
        }
        if (restored) {
            // Registered only on the restored path, before any view exists; onDestroy unregisters
            // it.
            EventBus.getDefault().register(this)
            val view = layoutInflater.inflate(R.layout.activity_physical_inventory_details, null, false)
            // Bind the layout's views, stopping at the first required one that is missing
            var missingId = R.id.app_bar_layout
            val inflatedBinding = run {
                if (UiHelpers.findChildViewById<AppBarLayout>(view, R.id.app_bar_layout) == null) return@run null
                missingId = R.id.btn_scan
                val btnScan = UiHelpers.findChildViewById<FloatingActionButton>(view, R.id.btn_scan)
                    ?: return@run null
                missingId = R.id.coordinator_layout
                if (UiHelpers.findChildViewById<CoordinatorLayout>(view, R.id.coordinator_layout) == null) return@run null
                missingId = R.id.lbl_cases
                if (UiHelpers.findChildViewById<TextView>(view, R.id.lbl_cases) == null) return@run null
                missingId = R.id.lbl_eaches
                if (UiHelpers.findChildViewById<TextView>(view, R.id.lbl_eaches) == null) return@run null
                missingId = R.id.lbl_total_cost
                if (UiHelpers.findChildViewById<TextView>(view, R.id.lbl_total_cost) == null) return@run null
                missingId = R.id.lbl_total_retail
                if (UiHelpers.findChildViewById<TextView>(view, R.id.lbl_total_retail) == null) return@run null
                missingId = R.id.progress_bar
                val progressBar = UiHelpers.findChildViewById<DotProgressBar>(view, R.id.progress_bar)
                    ?: return@run null
                // rl_summary is looked up, but its absence does not stop the binding, and the
                // result is not kept.
                UiHelpers.findChildViewById<RelativeLayout>(view, R.id.rl_summary)
                missingId = R.id.rv_inventory_items
                val rvItems = UiHelpers.findChildViewById<RecyclerView>(view, R.id.rv_inventory_items)
                    ?: return@run null
                missingId = R.id.toolbar_inventory_title
                val titleView = UiHelpers.findChildViewById<View>(view, R.id.toolbar_inventory_title)
                    ?: return@run null
                val toolbarTitle = ToolbarTitleBinding.bind(titleView)
                missingId = R.id.toolbar_search_physical_inventory
                val searchView = UiHelpers.findChildViewById<View>(view, R.id.toolbar_search_physical_inventory)
                    ?: return@run null
                val searchToolbar = FlyerViewBindings.bind(searchView)
                missingId = R.id.tv_cases
                val tvCases = UiHelpers.findChildViewById<TextView>(view, R.id.tv_cases)
                    ?: return@run null
                missingId = R.id.tv_eaches
                val tvEaches = UiHelpers.findChildViewById<TextView>(view, R.id.tv_eaches)
                    ?: return@run null
                missingId = R.id.tv_location_info
                val tvLocationInfo = UiHelpers.findChildViewById<AutofitTextView>(view, R.id.tv_location_info)
                    ?: return@run null
                missingId = R.id.tv_no_items_found
                val tvNoItemsFound = UiHelpers.findChildViewById<TextView>(view, R.id.tv_no_items_found)
                    ?: return@run null
                missingId = R.id.tv_total_cost
                val tvTotalCost = UiHelpers.findChildViewById<TextView>(view, R.id.tv_total_cost)
                    ?: return@run null
                missingId = R.id.tv_total_retail
                val tvTotalRetail = UiHelpers.findChildViewById<TextView>(view, R.id.tv_total_retail)
                    ?: return@run null
                // The inflated root is cast to RelativeLayout, so the layout's root must be one,
                // or the cast throws.
                ProductDetailBinding(
                    view as RelativeLayout, btnScan, progressBar, rvItems, toolbarTitle, searchToolbar,
                    tvCases, tvEaches, tvLocationInfo, tvNoItemsFound, tvTotalCost, tvTotalRetail
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
            binding = inflatedBinding
            // The content is set only after every required view was found.
            setContentView(view)

            val toolbarTitle = binding.toolbarTitle as ToolbarTitleBinding
            val toolbar = toolbarTitle.toolbar
            setSupportActionBar(toolbar)
            ViewUtils.styleToolbar(toolbar, this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            val tvPosName = toolbarTitle.title as TextView
            val date = getString(R.string.fmt_inventory_no_date)
            // creator is the upper-cased name of the inventory's type, using the default locale. A
            // null inventory, a null or zero type, or a type without a name each throws instead of
            // showing a partial title.
            val creator = if (viewModel.inventory != null) {
                val count = viewModel.inventory?.type
                if (count != 0 && count != null) {
                    ComeFromCodes.nameOf(count)?.uppercase(Locale.getDefault())
                        ?: throw NullPointerException("Inventory data is not initialized")
                } else {
                    throw NullPointerException("Inventory data is not initialized")
                }
            } else {
                throw NullPointerException("Inventory data is not initialized")
            }

            val inventoryId = (viewModel.inventory
                ?: throw NullPointerException("Inventory data is not initialized")).number
            // A closed inventory shows its close date, and an open one shows its start date. A
            // null date throws below.
            val inventoryDate = viewModel.inventory?.let {
                if (it.isClosed()) it.closeDate else it.startDate
            }
            if (inventoryDate != null) {
                val dateString = DateFormats.format(inventoryDate)
                // The format string receives, in order, the creator name, the inventory number and
                // the formatted date.
                tvPosName.text = String.format(date, creator, inventoryId, dateString)
            } else {
                throw NullPointerException("Inventory data is not initialized")
            }


            val bindingFlyer = binding.searchToolbar as FlyerViewBindings
            with((bindingFlyer.toolbar as Toolbar)) {
                // The filter menu is inflated into the search toolbar's own Toolbar, not into the
                // support action bar. Each item is tinted with the disabled theme colour.
                inflateMenu(
                    R.menu.filter_bar
                )

                val menuItemReset = menu.findItem(R.id.action_reset_filter)


                ViewUtils.tintMenuItem(
                    menuItemReset,
                    this@PhysicalInventoryDetailsActivity,
                    R.string.action_reset_filter,
                    R.color.theme_primary_disabled
                )


                val menuItemShowFilter = menu.findItem(R.id.action_show_filter)


                ViewUtils.tintMenuItem(
                    menuItemShowFilter,
                    this@PhysicalInventoryDetailsActivity,
                    R.string.action_show_filter,
                    R.color.theme_primary_disabled
                )


                val menuItemCollapseExpand = menu.findItem(R.id.action_collapse_expand)


                ViewUtils.tintMenuItem(
                    menuItemCollapseExpand,
                    this@PhysicalInventoryDetailsActivity,
                    R.string.action_collapse,
                    R.color.theme_primary_disabled
                )


                // The item is tinted using the "collapse" label, then starts out showing "expand".
                // updateCollapseExpandMenuItem later sets both from the header counts.
                menuItemCollapseExpand.setIcon(R.drawable.ic_expanded_vector)
                menuItemCollapseExpand.setTitle(R.string.action_expand)
            }

            val locationVm = viewModel
            val locationSource = locationVm.repository.locations
            val currentInventory = locationVm.inventory
                ?: throw NullPointerException("Inventory data is not initialized")
            // The location is looked up by the inventory's locationId and wrapped in Location. A
            // missing location throws, so the screen never shows without its number and name.
            val location = locationSource.getLocation(currentInventory.locationId)?.let { Location(it) }
                ?: throw NullPointerException("Location not found")
            (binding.tvLocationInfo as AutofitTextView).text = getString(
                R.string.fmt_location_no_name,
                location.number,
                location.name
            )

            with(binding.rvItems as RecyclerView) {
                NestedScrollHelper.setNestedScrollingEnabled(this, true)
                // The superslim LayoutManager lays out the sectioned list of headers and items
                // that the adapter holds.
                layoutManager = LayoutManager(this@PhysicalInventoryDetailsActivity)
                val dividerItemDecoration = DividerDecoration(this@PhysicalInventoryDetailsActivity)
                addItemDecoration(dividerItemDecoration)

                val animator = itemAnimator
                // A change duration of zero makes RecyclerView's change animations finish at once.
                // Rows then redraw in place when counts update, without a cross-fade.
                animator?.changeDuration = 0 // Zero out the animator's duration
                adapter = this@PhysicalInventoryDetailsActivity.adapter
            }
            // The menu provider is bound to this activity's lifecycle, so it is removed when the
            // activity is destroyed.
            addMenuProvider(MenuCallback(4, this), this)
            with(binding.searchToolbar as FlyerViewBindings) {
                (toolbar as Toolbar).setOnMenuItemClickListener(
                    ValueChangeListener(
                        10,
                        this@PhysicalInventoryDetailsActivity
                    )
                )
                val onEditorActionListener =
                    EditorActionHandler(8, this@PhysicalInventoryDetailsActivity)

                // The search input is cast to EditText. It gets both the editor-action listener
                // and the text watcher, each built with this activity.
                val input: TextView = searchInput as EditText
                input.setOnEditorActionListener(onEditorActionListener)
                input.addTextChangedListener(o2_2(9, this@PhysicalInventoryDetailsActivity))

                (clearButton as ImageView).setOnClickListener(
                    ViewClickListener(
                        input,
                        11,
                        this@PhysicalInventoryDetailsActivity
                    )
                )

            }

            // Unlike the other listeners here, this one is built without a reference to the
            // activity.
            val onFABClick =
                ActionClickListener(7)
            with(binding.btnScan as FloatingActionButton) {
                setOnClickListener(onFABClick)
                fabHelper = FabScrollTouchListener(this)
            }

            with(binding.rvItems as RecyclerView) {
                // The touch listener is set on the list itself, so it sees touches on the list
                // before the list handles scrolling.
                setOnTouchListener(h_2(7, this@PhysicalInventoryDetailsActivity))
            }


            with(binding.toolbarTitle as ToolbarTitleBinding) {
                // The toolbar's navigation button is routed to DetailActionListener.
                toolbar.setNavigationOnClickListener(
                    DetailActionListener(
                        2,
                        this@PhysicalInventoryDetailsActivity
                    )
                )
            }

            // The back callback is bound to this activity's lifecycle through the dispatcher.
            onBackPressedDispatcher.addCallback(
                this,
                onBackPressed = DispatchLambda(
                    3,
                    this@PhysicalInventoryDetailsActivity
                ) as OnBackPressedCallback.() -> Unit
            )
            // Observes the list state for this activity's lifecycle. The handler is given this
            // activity and the name onInventoryStatusChanged.
            viewModel.inventoryStatus.observe(
                this,
                CallbackObserver(
                    22,
                    UiStateHandler(
                        1,
                        this,
                        PhysicalInventoryDetailsActivity::class.java,
                        "onInventoryStatusChanged",
                        "onInventoryStatusChanged(Lcom/priverel/viewmodels/PhysicalInventoryDetailsViewModel\$PhysicalInventoryStatus;)V",
                        0,
                        16
                    )
                )
            )
            // Observes the inventory entity in the same way, giving the handler the name
            // onInventoryChanged.
            viewModel.inventoryEntity.observe(
                this,
                CallbackObserver(
                    22,
                    UiStateHandler(
                        1,
                        this,
                        PhysicalInventoryDetailsActivity::class.java,
                        "onInventoryChanged",
                        "onInventoryChanged(Lcom/priverel/entities/inventoring/InventoryEntity;)V",
                        0,
                        17
                    )
                )
            )
            // Binds the empty view to the adapter, so it follows the adapter's item count.
            EmptyViewBinder.attach(adapter, binding.emptyView as TextView)
        }else {
            // NEW_TASK together with CLEAR_TASK clears the current task, so MainActivity starts as
            // its only activity. finish() then ends this instance.
            val upIntent = Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            startActivity(upIntent)
            finish()
        }
    }

    override fun onDestroy() {
        // Unregisters this activity from EventBus before the superclass tears the activity down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun attachBaseContext(base: Context) {
        // The base context is wrapped before it is attached, so resources and configuration come
        // from the wrapped context.
        super.attachBaseContext(AppUtils.wrapContext(base))
    }

    /**
     * EventBus delivers DialogState events here. A null event is ignored. Otherwise any pending
     * barcode task is dropped, and the item screen opens with the inventory id, the item id, the
     * editable flag and false.
     */
    @Subscribe
    fun onEvent(event: DialogState?) {
        if (event == null) {
            return
        }

        uiHandler.removeCallbacksAndMessages(null)

        // A missing inventory throws instead of opening the item screen with no inventory id.
        val inventory = viewModel.inventory
            ?: throw NullPointerException("Inventory data is not initialized")

        val model = InventoryItemDetailsModel(
            inventory.id,
            event.item.id,
            event.editable,
            false
        )

        scanLauncher.launch(model)
    }

    /**
     * The view is debounced before the popup is created for it.
     */
    override fun onNumberPickerClicked(view: View) {
        ClickDebounce.debounce(view)
        NumberPickerPopup.create(this, view).show()
    }

    override fun onPause() {
        super.onPause()
        // On pause, the shared dialog manager is paused and pending barcode tasks are dropped, so
        // none of them runs while the screen is in the background.
        TivaApp.dialogManager().pause()
        uiHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        val inventory = viewModel.inventory
        // This activity is set as the dialog manager's callback only while the inventory is open.
        // A closed or missing inventory sets the callback to null.
        TivaApp.dialogManager().setCallback(if (inventory?.isOpen() == true) this else null)
    }

    /**
     * The inventory's totals in the header, each time the view model republishes the inventory
     * (after a count changes): the counted cases and eaches, and the total cost and retail,
     * formatted as the extended summary formats them (DispatchLambda 21). A null inventory leaves
     * them as they are.
     */
    fun onInventoryChanged(inventory: app.inventory5.InventoryEntity?) {
        if (inventory == null) return
        binding.primaryLabel.text = app.money.NumberTexts.formatNumber(inventory.casesInventoriedCount)
        binding.secondaryLabel.text = app.money.NumberTexts.formatNumber(inventory.eachesInventoriedCount)
        // Total cost and total retail are converted to decimals and then formatted with the shared
        // currency formatter.
        val formatter = app.menu.CurrencyFormat.formatter
        (binding.shadowBottom as TextView).text = formatter.format(app.menu.CurrencyFormat.toDecimal(inventory.totalCost))
        (binding.bottomContainer as TextView).text = formatter.format(app.menu.CurrencyFormat.toDecimal(inventory.totalRetail))
    }

    /**
     * The list's state (observed from the view model's inventoryStatus): the inventory's line rows
     * (category headers and items, EntityListJob) go into the adapter, whose empty view follows
     * them; the empty state, set while the screen opens, clears them.
     */
    fun onInventoryStatusChanged(state: app.inventory4.ListState?) {
        // Any state that is not a LineItemsState, including null and the empty state, becomes an
        // empty list and clears the adapter.
        val rows = (state as? app.inventory4.LineItemsState)?.lineItems ?: emptyList<Any>()
        // The unchecked cast does not check the elements. A wrong element type would fail only
        // when the adapter reads it.
        @Suppress("UNCHECKED_CAST")
        adapter.items = rows as List<app.home.menu.SectionItem>
        // The whole list is redrawn, because the new rows replace the old ones without any per-row
        // diff.
        adapter.notifyDataSetChanged()
    }
}
