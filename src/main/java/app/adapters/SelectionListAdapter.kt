/*
 * Drives four different lists from one adapter. Each public constructor fixes mode, the object
 * kept in payload and the diff callback, and every override branches on mode. Rows come from the
 * differ's current list. In modes 0 and 2, getItemViewType maps row classes to view types.
 * onCreateViewHolder inflates the matching layout, checks each required child view and wraps the
 * views in a binding and holder, and onBindViewHolder casts the row and payload back to the types
 * that mode expects. selectItem rewrites the mode 3 selection and redraws every row. Any mode
 * value other than 0, 1 or 2 takes the mode 3 branches.
 */
package app.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import selection.ItemSelection as SelectionHandler
import com.google.android.material.card.MaterialCardView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.priverel.coremark.R
import java.util.ArrayList
import kotlin.Function1 as BindingInflater
import app.item.ItemIdentity
import app.home.menu.DefaultSelection
import app.home.menu.HeaderItem
import app.home.menu.LocationItem
import app.home.menu.ClearAllState as LocationListEntry
import app.home.menu.SortingOption
import app.inventory4.DeliveryInvoiceInfo
import app.listeners2.ActionClickListener
import app.menu.Refreshable as SelectionListenerBinding
import app.ui.binding.PagerTabsBinding as ActiveFilterBinding
import app.ui.binding.RootViewBinding as HeaderBinding
import app.ui.binding.FlyerViewBindings as ItemViewsBinding
import app.util.CommonUtils as ViewInflater
import app.view.finder.UiHelpers
// The two item holders under the names this adapter gives them: the location row (mode 2) is
// SmartSetItemViewHolder and the selectable item row (mode 3) SimpleItemViewHolder.
import app.adapters.SmartSetItemViewHolder as SimpleItemViewHolder
import app.adapters.SimpleItemViewHolder as SmartSetItemViewHolder
import app.adapters.CardViewHolder as ActiveFilterHolder
import filter.ItemFilter

/** The invoice totals list's click callback (mode 1): gets the invoice id of a tapped row. */
private typealias InvoiceTotalsCallback = BindingInflater<*, *>

/**
 * A [ListAdapter] that serves several lists; [mode] selects which one: active filters (0),
 * invoice totals (1), locations with headers (2) or selectable items (3).
 */
class SelectionListAdapter private constructor(
    val mode: Int,
    /**
     * The listener or selection state used by the current [mode]. It is cast to the matching
     * type where the logic of that mode needs it.
     */
    @JvmField val payload: Any,
    diffCallback: MultiTypeDiffCallback
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    // Invoice totals: the callback is kept as payload and later handed to each
    // SelectableViewHolder that onCreateViewHolder builds.
    constructor(callback: InvoiceTotalsCallback) : this(
        1,
        callback,
        MultiTypeDiffCallback.INVOICE_TOTAL_ITEMS
    )

    // Selectable items: the listener is wrapped in a new ItemSelection, which then holds the
    // selected items that binding and selectItem read.
    constructor(selectionListener: SelectionListenerBinding) : this(
        3,
        SelectionHandler(selectionListener),
        MultiTypeDiffCallback(11)
    )

    // Active filters: the listener is kept as payload and given both to the reset-filters click
    // listener and to every active filter holder.
    constructor(listener: SelectionListener) : this(
        0,
        listener,
        MultiTypeDiffCallback.LOCATION_ITEMS
    )

    // Locations: payload is an ItemPresenceChecker built from null, and binding asks it whether it
    // contains each location to decide that row's radio button.
    constructor() : this(
        2,
        ItemPresenceChecker(null),
        MultiTypeDiffCallback.HEADER_ITEMS
    )

    // Every mode counts the differ's current list; mode 1 reaches the same number through
    // ListAdapter's own getItemCount.
    override fun getItemCount(): Int {
        return when (mode) {
            0 -> currentList.size
            2 -> currentList.size
            3 -> currentList.size
            else -> super.getItemCount()
        }
    }

    // Modes 1 and 3 have a single view type, the default 0 from RecyclerView.Adapter, so
    // onCreateViewHolder ignores viewType there. In modes 0 and 2 a row of any other class throws
    // ClassCastException at the cast, before the when runs. Mode 0's header is
    // app.adapters.HeaderItem, not the imported app.home.menu.HeaderItem that mode 2 uses.
    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            // 0 = reset filters button, 1 = active filter
            0 -> when (currentList[position] as FilterListItem) {
                is ActiveFilterItem -> 1
                is app.adapters.HeaderItem -> 0
                else -> throw NoWhenBranchMatchedException()
            }
            // 0 = header, 1 = location, 2 = divider
            2 -> when (currentList[position] as LocationListEntry) {
                is HeaderItem -> 0
                is LocationItem -> 1
                is DefaultSelection -> 2
                else -> throw NoWhenBranchMatchedException()
            }
            else -> super.getItemViewType(position)
        }
    }

    // Each branch casts the holder and the row to the classes its onCreateViewHolder branch
    // produced; a mismatch throws ClassCastException.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            // The safe cast lets the reset-filters row, whose holder is a PlaceholderViewHolder,
            // pass through without binding anything.
            0 -> {
                (holder as? ActiveFilterHolder)?.apply {
                    // The filter is stored on the holder on every bind, so a recycled holder
                    // carries the filter of the row it now shows.
                    val activeFilter = (currentList[position] as ActiveFilterItem).filter
                    filter = activeFilter
                    (binding.filterName as TextView).text = activeFilter.name
                }
            }
            1 -> {
                (holder as SelectableViewHolder).apply {
                    val currentItem = getItem(position) as DeliveryInvoiceInfo
                    // The divider (thirdView, the v_divider view) shows below every row except the
                    // last. With 3 invoices, positions 0 and 1 show it and position 2 hides it.
                    val numberOfItems = itemCount
                    selectedItem = currentItem
                    binding.run {
                        thirdView.visibility =
                            if (position < numberOfItems - 1) View.VISIBLE else View.GONE

                        val root = rootView as ConstraintLayout
                        val headerText = root.context
                            .getString(R.string.fmt_total_for_invoice, currentItem.invoiceName)
                        val invoiceName = firstView as TextView
                        invoiceName.text = headerText
                        (secondView as TextView).text = currentItem.invoiceTotal
                        // Invoice names are coloured theme_primary when isInvoiceAvailable is true
                        // and grey_60 otherwise; the total keeps its layout colour.
                        invoiceName.setTextColor(
                            ContextCompat.getColor(
                                root.context, if (currentItem.isInvoiceAvailable) {
                                    R.color.theme_primary
                                } else {
                                    R.color.grey_60
                                }
                            )
                        )
                    }
                }
            }
            2 -> {
                // DefaultSelection rows match neither branch and bind nothing, since their holder
                // only wraps the divider view.
                val item = currentList[position] as LocationListEntry
                if (item is HeaderItem) {
                    ((holder as LabelViewHolder).binding.root as TextView).text = item.sortingName
                } else if (item is LocationItem) {
                    // Location Item
                    (holder as SimpleItemViewHolder).apply {
                        val presenceChecker = payload as ItemPresenceChecker
                        this.item = item
                        binding.run {
                            val resources = (rootView as ConstraintLayout).context.resources
                            // Leading and trailing characters up to and including space, control
                            // characters among them, are trimmed before fmt_number formats the
                            // code, so " 12 " becomes "12".
                            val number = item.locationCode.trim { it <= ' ' }
                            val formattedNumber =
                                resources.getString(R.string.fmt_number, number)

                            // The sort option swaps the two texts. NAME puts locationName in the
                            // tv_location_name view and the formatted code in tv_location_code;
                            // CODE puts the formatted code in tv_location_name and the name in
                            // tv_location_code.
                            val primaryField = when (item.sortingOption) {
                                SortingOption.NAME -> item.locationName
                                SortingOption.CODE -> formattedNumber
                            }
                            (thirdView as TextView).text = primaryField

                            val secondaryField = when (item.sortingOption) {
                                SortingOption.NAME -> formattedNumber
                                SortingOption.CODE -> item.locationName
                            }
                            (secondView as TextView).text = secondaryField

                            (firstView as RadioButton).isChecked =
                                presenceChecker.containsItem(item)
                        }
                    }
                }
            }
            else -> {
                // Selectable Item
                (holder as SmartSetItemViewHolder).apply {
                    // The binding here was built as (layout, layout, radio button, name), so
                    // thirdView is tv_item_name and secondView the radio button. The button is
                    // checked when selectedItems, which must be an ArrayList for the cast,
                    // contains an equal item.
                    val currentItem = currentList[position] as ItemIdentity
                    val selectionHandler = payload as SelectionHandler
                    item = currentItem

                    (binding.thirdView as TextView).text = currentItem.name
                    (binding.secondView as MaterialRadioButton).isChecked =
                        (selectionHandler.selectedItems as ArrayList<*>).contains(currentItem)
                }
            }
        }
    }

    // Every layout with required children follows the same pattern: missingId is set to the next
    // id before each lookup, and the NullPointerException names the first one not found.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (mode) {
            0 -> {
                // Mode 0 needs payload to be the SelectionListener from its constructor; the cast
                // fails otherwise.
                val listener = payload as SelectionListener

                if (viewType == 0) {
                    val itemView =
                        ViewInflater.inflate(parent, R.layout.list_item_reset_filters, parent, false)
                    val resetFilters =
                        UiHelpers.findChildViewById(itemView, R.id.tv_reset_filters) as TextView?
                    if (resetFilters == null) {
                        throw NullPointerException(
                            "Missing required view with ID: " +
                                itemView.resources.getResourceName(R.id.tv_reset_filters)
                        )
                    }
                    val card = itemView as MaterialCardView
                    val holder = PlaceholderViewHolder(card)
                    // Only the tv_reset_filters text gets the click listener, not the whole card.
                    resetFilters.setOnClickListener(ActionClickListener(6, listener))
                    return holder
                } else if (viewType == 1) {
                    val itemView =
                        ViewInflater.inflate(parent, R.layout.list_item_active_filter, parent, false)
                    var missingId = R.id.tv_filter_name
                    val filterName =
                        UiHelpers.findChildViewById(itemView, R.id.tv_filter_name) as TextView?
                    if (filterName != null) {
                        missingId = R.id.v_reset_filters
                        val resetFilter =
                            UiHelpers.findChildViewById(itemView, R.id.v_reset_filters) as View?
                        if (resetFilter != null) {
                            val card = itemView as MaterialCardView
                            val binding = ActiveFilterBinding(card, filterName, resetFilter)
                            // The holder receives the listener directly; its filter is set later,
                            // in onBindViewHolder.
                            return ActiveFilterHolder(binding, listener)
                        }
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " +
                            itemView.resources.getResourceName(missingId)
                    )
                } else {
                    throw IllegalStateException("Unknown view type")
                }
            }
            1 -> {
                val itemView =
                    ViewInflater.inflate(parent, R.layout.list_item_invoice_total, parent, false)
                var missingId = R.id.tv_invoice_name
                val invoiceName =
                    UiHelpers.findChildViewById(itemView, R.id.tv_invoice_name) as TextView?
                if (invoiceName != null) {
                    missingId = R.id.tv_invoice_total_cost
                    val totalCost =
                        UiHelpers.findChildViewById(itemView, R.id.tv_invoice_total_cost) as TextView?
                    if (totalCost != null) {
                        missingId = R.id.v_divider
                        val divider = UiHelpers.findChildViewById(itemView, R.id.v_divider) as View?
                        if (divider != null) {
                            val layout = itemView as ConstraintLayout
                            val binding = ItemViewsBinding(layout, invoiceName, totalCost, divider)
                            // payload is the invoice totals callback, cast to a one-argument
                            // function type for SelectableViewHolder.
                            val inflater = payload as BindingInflater<Any?, Any?>
                            return SelectableViewHolder(inflater, binding)
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " +
                        itemView.resources.getResourceName(missingId)
                )
            }
            2 -> {
                return when (viewType) {
                    0 -> {
                        val itemView =
                            ViewInflater.inflate(parent, R.layout.list_item_bold_header, parent, false)
                        // The header layout's root must itself be the TextView that the header
                        // binding wraps, hence the null check before the cast.
                        if (itemView == null) {
                            throw NullPointerException("rootView")
                        }
                        LabelViewHolder(HeaderBinding(itemView as TextView))
                    }
                    1 -> {
                        val itemView =
                            ViewInflater.inflate(parent, R.layout.list_item_location_item, parent, false)
                        var missingId = R.id.rb_select_item
                        val selectButton =
                            UiHelpers.findChildViewById(itemView, R.id.rb_select_item) as RadioButton?
                        if (selectButton != null) {
                            missingId = R.id.tv_location_code
                            val locationCode =
                                UiHelpers.findChildViewById(itemView, R.id.tv_location_code) as TextView?
                            if (locationCode != null) {
                                missingId = R.id.tv_location_name
                                val locationName =
                                    UiHelpers.findChildViewById(itemView, R.id.tv_location_name) as TextView?
                                if (locationName != null) {
                                    val layout = itemView as ConstraintLayout
                                    val binding =
                                        ItemViewsBinding(layout, selectButton, locationCode, locationName)
                                    // Location and selectable holders receive this adapter rather
                                    // than the payload.
                                    return SimpleItemViewHolder(binding, this)
                                }
                            }
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " +
                                itemView.resources.getResourceName(missingId)
                        )
                    }
                    2 -> {
                        val itemView =
                            ViewInflater.inflate(parent, R.layout.list_item_divider, parent, false)
                        if (itemView == null) {
                            throw NullPointerException("rootView")
                        }
                        // Divider rows only hold the inflated view; onBindViewHolder binds nothing
                        // for them.
                        PlaceholderViewHolder(itemView)
                    }
                    else -> throw IllegalStateException("Incorrect view type")
                }
            }
            else -> {
                // Any mode other than 0, 1 and 2 lands here and inflates the selectable item row.
                val itemView =
                    ViewInflater.inflate(parent, R.layout.list_item_selectable_item, parent, false)
                val layout = itemView as ConstraintLayout
                var missingId = R.id.rb_select_item
                val selectButton =
                    UiHelpers.findChildViewById(itemView, R.id.rb_select_item) as MaterialRadioButton?
                if (selectButton != null) {
                    missingId = R.id.tv_item_name
                    val itemName =
                        UiHelpers.findChildViewById(itemView, R.id.tv_item_name) as TextView?
                    if (itemName != null) {
                        // The layout is passed twice, so both the binding's root and its first
                        // view are the row layout.
                        val binding = ItemViewsBinding(layout, layout, selectButton, itemName)
                        return SmartSetItemViewHolder(binding, this)
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " +
                        itemView.resources.getResourceName(missingId)
                )
            }
        }
    }

//region Adapter operations
    fun selectItem(item: ItemIdentity) {
        // This only works in mode 3: any other payload type makes the cast throw
        // ClassCastException.
        val selectionManager = payload as SelectionHandler

        // Clearing before adding keeps at most one selected item, so selecting B after A leaves
        // only B checked.
        selectionManager.clear()
        // Then add the selected item
        selectionManager.add(item)
        // The previously checked row is not tracked, so every row is rebound to uncheck its radio
        // button.
        notifyDataSetChanged()
    }

//endregion

    // payload under the name the return reasons list reads its selection by (mode 3's
    // ItemSelection).
    @JvmField val selection: Any = payload
}

// The row bindings' views under the names the binding code reads: an ItemViewsBinding is built
// as (root, first, second, third), an ActiveFilterBinding as (card, filter name, reset button).
private val ItemViewsBinding.rootView get() = switchLeft
/**
 * firstView is tv_invoice_name in mode 1, the radio button for location rows and the root layout
 * itself for selectable rows.
 */
private val ItemViewsBinding.firstView get() = switchRight
/**
 * secondView is tv_invoice_total_cost, tv_location_code or the selectable row's radio button,
 * depending on mode.
 */
private val ItemViewsBinding.secondView get() = pager
/**
 * thirdView is the invoice divider, tv_location_name or tv_item_name.
 */
private val ItemViewsBinding.thirdView get() = tabLayout
/**
 * filterName is the tv_filter_name view, passed second to ActiveFilterBinding.
 */
private val ActiveFilterBinding.filterName get() = refreshLayout

/** The filter an active filter row shows (the holder keeps it as selectionHandler). */
private var ActiveFilterHolder.filter: ItemFilter?
    get() = selectionHandler
    set(value) {
        // The setter writes straight into the holder's selectionHandler and does nothing else;
        // assigning null clears it.
        selectionHandler = value
    }
