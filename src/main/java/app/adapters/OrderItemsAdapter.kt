package app.adapters

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import actions.ClickAction
import app.badge.ItemImageResolver
import app.coroutine.EntityHolder
import app.entity.PricebookItemEntity
import app.factory.ObjectLocator
import app.inventory.OrderActionHandler
import app.inventory2.OrderAction
import app.listeners.OrderItemsListener
import app.menu.CurrencyFormat
import app.menu.DateFormats
import app.menu.Refreshable
import app.money.NumberTexts
import app.order3.OrderEntity
import app.order3.OrderItem
import app.settings.AppPreferences
import app.ui.binding.OrderBinding
import app.ui.util.bindImageState
import app.units.qtyType
import app.units.packSize
import app.util.getStringByFlag
import app.util2.getPluralString
import app.ui.util.ViewUtils.setLongClickTooltip
import app.util.CommonUtils
import app.workflow.WorkflowManager
import selection.ItemSelection as g3_2
import com.priverel.coremark.R
import com.priverel.fragments.OrderDetailsFragment
import com.priverel.numberpicker.SwipeNumberPicker
import model.OrderType
import model.Pricing

class OrderItemsAdapter(@JvmField val listener: OrderItemsListener) :
    RecyclerView.Adapter<ProductCardViewHolder>(), Refreshable {

    val dataStore = ObjectLocator.getInstance(EntityHolder::class.java)

    @JvmField val selection: g3_2
    @JvmField var order: OrderEntity
    var items: List<OrderItem>

    init {
        val preferenceManager = ObjectLocator.getInstance(AppPreferences::class.java)
        selection = g3_2(this)
        // This placeholder order, built from the login and location, is what rows bind against
        // until another order is assigned.
        order = preferenceManager.run { OrderEntity(login, locationId) }
        items = emptyList()
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].id

    /** Binds the rows against order, the order the screen shows (the order screen's header refresh). */
    fun setOrderItemsAdapterFor(order: OrderEntity) {
        this.order = order
    }

    fun showItemActions(orderItem: OrderItem) {
        val order = buildOrderWithItem(orderItem)
        // The listener is assumed to be an OrderDetailsFragment. Any other listener fails here
        // with a ClassCastException. The same applies in refresh().
        val activity = (listener as OrderDetailsFragment).requireActivity()
        // A new workflow with steps 24 then 27 starts only when WorkflowManager allows it.
        // Otherwise the idle workflow is the one that proceeds.
        val workflow = if (WorkflowManager.canStart()) {
            ClickAction(activity, order).apply {
                addStep(OrderActionHandler(this, 24))
                addStep(OrderAction(this, 27))
            }.let { WorkflowManager.setCurrent(it) }
        } else {
            WorkflowManager.idle
        }
        workflow.proceed()
        if (selection.s.isNotEmpty()) selection.H()
    }

    override fun refresh() {
        val selectedCount = selection.s.size
        val fragment = listener as OrderDetailsFragment
        // A refresh that arrives before the fragment is resumed is dropped entirely. Totals and
        // the action mode are left untouched.
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            fragment.updateTotals()
            fragment.updateFab()
            if (selectedCount > 0) {
                val adapter = fragment.orderItemsAdapter
                // An existing action mode is reused and only its title is updated. A new mode is
                // started and stored only when none exists, so repeated refreshes never stack
                // modes.
                fragment.mItemAction?.let {
                    it.title = NumberTexts.quantityText(adapter.selection.b0(), R.plurals.fmt_items)
                } ?: run {
                    val activity = fragment.requireActivity() as AppCompatActivity
                    activity.delegate.startSupportActionMode(fragment).also {
                        fragment.mItemAction = it
                        fragment.mItemAction?.title = NumberTexts.quantityText(adapter.selection.b0(), R.plurals.fmt_items)
                    }
                }
            } else {
                // With nothing selected, any open action mode is closed.
                fragment.mItemAction?.finish()
            }
        }
    }

    /**
     * The chosen item goes into a copy of this adapter's order (its id, number and type, no lines),
     * so the workflow acts on a one-item order of that order rather than on the order itself.
     */
    fun buildOrderWithItem(orderItem: OrderItem): OrderEntity {
        return OrderEntity(order).apply {
            items.add(OrderItem(orderItem))
        }
    }

    /** Called when RecyclerView needs a new [ProductCardViewHolder] of the given type to represent an item.
     *
     * This new ProductCardViewHolder should be constructed with a new View
     * that can represent the items of the given type. You can either create a
     * new View programmatically or inflate from an XML layout file. When the
     * ProductCardViewHolder is created, the adapter sets the viewType of
     * this new ProductCardViewHolder.
     *
     * The new ProductCardViewHolder
     * will be used to display items of the adapter using
     * [onBindViewHolder(ProductCardViewHolder, int)][onBindViewHolder]. Since it will be re-used to
     * display different items in the data set, it is a good idea to cache
     * references to sub views of the View to avoid unnecessary
     * [findViewById()][View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after
     * it is bound to an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ProductCardViewHolder that holds a View of the given view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCardViewHolder {
        val view = parent.inflate(R.layout.list_item_order_item)
        val binding = OrderBinding.bind(view)
        val holder = ProductCardViewHolder(this, binding)
        return holder
    }

    override fun onBindViewHolder(holder: ProductCardViewHolder, position: Int) {
        val orderItem = items[position]
        holder.orderItem = orderItem
        val p = holder.parent
        // When the pricebook has no entry, also() stores null in holder.pricebookItem. The
        // placeholder built from the order item then only feeds the image, and every chip guarded
        // by holder.pricebookItem stays hidden.
        val pricebookItem = p.dataStore.pricebook.findById(orderItem.itemId).also {
            holder.pricebookItem = it
        } ?: PricebookItemEntity(holder.orderItem)
        val imageResult = ItemImageResolver.resolveItemImage(pricebookItem, p.order, true)
        val b = holder.binding
        b.ivItemImage.run {
            bindImageState(imageResult)
            setOnClickListener(ActionClickListener2(this, p, pricebookItem, imageResult, 0))
        }
        b.tvItemDescription.run {
            text = holder.orderItem.description
            // Descriptions are clickable and styled as buttons only while the order is
            // unsubmitted.
            if (!p.order.isSubmitted) {
                setOnClickListener(OrderItemClickListener(p, holder, 4))
                setTextColor(ContextCompat.getColor(context, R.color.txt_button_primary_color))
            }
        }
        b.tvUnitSz.run {
            text = NumberTexts.formatNumber(holder.orderItem.unitSize)
        }
        b.groupSku.run {
            if (holder.orderItem.sku.isNullOrEmpty()) {
                isVisible = false
            } else {
                b.tvSku.text = holder.orderItem.sku
                isVisible = true
            }
        }
        b.tvRetailPrice.text = CurrencyFormat.formatCents(holder.orderItem.srp)
        b.chipNonPricebookItem.apply {
            isVisible = !holder.orderItem.hasItemId()
        }

        b.tvOrderingType.text = holder.orderItem.qtyType.run {
            getPluralString(b.tvOrderingType.resources, quantityTypeText, holder.orderItem.packSize)
        }
        val cost = CurrencyFormat.toDecimal(holder.orderItem.cost)
        b.tvCost.run {
            text = holder.currencyFormat.format(cost)
            // Orange marks a cost with an allowance applied. It pairs with the struck-through old
            // price further down.
            setTextColor(ContextCompat.getColor(context,
                if (holder.orderItem.allowance > 0) R.color.orange else R.color.txt_gray_dark))
        }
        b.tvTotalCost.run {
            if (p.order.orderType == OrderType.SHELF_TAG) {
                // INVISIBLE rather than GONE keeps the column's space, so shelf-tag rows line up
                // with the others.
                visibility = View.INVISIBLE
            } else {
                visibility = View.VISIBLE
                // The total is unit cost times quantity. For example, a cost of 2.50 with quantity
                // 4 shows 10.00.
                val totalCost = cost * holder.orderItem.quantity.toBigDecimal()
                text = CurrencyFormat.formatter.format(totalCost)
            }
        }

        // Cost is editable only on unsubmitted credit orders when CostInCreditModeEditable is
        // enabled for the current location.
        if (p.order.orderType == OrderType.CREDIT && !p.order.isSubmitted
            && p.dataStore.preferenceRetriever.isEnabled("CostInCreditModeEditable", p.dataStore.locationHolder.value)) {
            b.tvCost.paintFlags = b.tvCost.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            b.tvCost.setOnClickListener(OrderItemClickListener(p, holder, 2))
        }

        if (holder.orderItem.allowance > 0) {  // strike through old price
            b.tvOldCost.run {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                text = holder.currencyFormat.format(
                    CurrencyFormat.toDecimal(holder.orderItem.totalCost))
            }
        } else {
            b.tvOldCost.run {
                paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                text = ""
            }
        }

        // This must run before setValue below so that a negative quantity lies inside the picker's
        // range.
        if (holder.orderItem.quantity < 0) {
            b.swipeNumberPicker.minValue = -9999
        } else {
            // A recycled row may still hold a negative line's bound, so ordinary lines get the
            // picker's own minimum back.
            b.swipeNumberPicker.minValue = SwipeNumberPicker.DEFAULT_VALUE
        }

        b.swipeNumberPicker.run {
            val formatString = b.root.context.getString(
                R.string.fmt_number_picker_dialog_message,
                holder.orderItem.sku, holder.orderItem.description
            )
            setDialogMessage(formatString)
            setValue(holder.orderItem.quantity, false)
            isEnabled = !p.order.isSubmitted
            setOnValueChangeListener(holder.helper)
            setOnClickListener(OrderItemClickListener(p, holder, 1))
        }

        // The checkbox's checked and activated states both follow membership in selection.s.
        val selected = p.selection.s.contains(holder.orderItem)
        b.cbSelect.run {
            isChecked = selected
            isActivated = p.selection.s.contains(holder.orderItem)
        }

        val priceFlag = p.dataStore.preferenceRetriever.getPreference("EnableRetailPrice")
        // The EnableRetailPrice flag picks between the retail and SRP labels. If resources are
        // null, the text becomes null.
        b.lblRetailPrice.text = holder.binding.lblRetailPrice.resources?.let {
            getStringByFlag(it, priceFlag, R.string.lbl_retail_, R.string.lbl_srp_)
        }

        // Chips, return reason and tote number apply only to orders that are not shelf-tag orders.
        if (p.order.orderType != OrderType.SHELF_TAG) {
            b.ivMarketingIcon.isVisible =
                holder.pricebookItem?.hasNewItemId() ?: false
            b.chipAoq.run {
                isVisible = false

                holder.pricebookItem?.let { pricebook ->
                    val isCase = holder.orderItem.isSingleUnit || holder.orderItem.isBc
                    val loq = pricebook.getAverageWeeklyOrder(isCase)
                    // A zero quantity means there is nothing to show, so the chip stays hidden.
                    if (loq != 0) {
                        isVisible = true
                        text = context.getString(R.string.fmt_aoq, NumberTexts.formatNumber(loq))
                        // Submitted orders get no click handler, so the chip cannot change the
                        // quantity.
                        setOnClickListener(
                            if (p.order.isSubmitted) {
                                null
                            } else {
                                PositionClickListener(holder, loq, 1)
                            }
                        )
                        setLongClickTooltip(this, R.string.t_msg_average_order_quantity)
                    }
                }
            }
            b.chipLoq.run {
                isVisible = false
                b.chipLod.isVisible = false

                holder.pricebookItem?.let { pricebook ->
                    val isCase = holder.orderItem.isSingleUnit || holder.orderItem.isBc
                    val loq = pricebook.getLastOrderQuantity(isCase)
                    if (loq != 0) {
                        isVisible = true
                        b.chipLod.isVisible = true
                        text = context.getString(R.string.fmt_loq, NumberTexts.formatNumber(loq))
                        // An each date is used for single-unit items, and for items where isBc is
                        // true. Any other item uses the case date. The stored date is parsed as
                        // ISO and shown with a short year.
                        b.chipLod.text = context.getString(R.string.fmt_lod,
                            DateFormats.shortYear.format(DateFormats.parseDate(
                                    if (holder.orderItem.isSingleUnit)
                                        pricebook.eachLastOrderDate
                                    else
                                        if (!holder.orderItem.isBc)
                                            pricebook.caseLastOrderDate
                                        else
                                            pricebook.eachLastOrderDate,
                                DateFormats.isoDate)))
                        setOnClickListener(
                            if (p.order.isSubmitted) {
                                null
                            } else {
                                PositionClickListener(holder, loq, 0)
                            }
                        )
                        setLongClickTooltip(this, R.string.lbl_last_order_quantity)
                        setLongClickTooltip(b.chipLod, R.string.lbl_last_order_date)
                    }
                }
            }

            if (p.order.orderType == OrderType.CREDIT) {
                val preferenceRetriever = p.dataStore.preferenceRetriever
                b.tvReturnReason.run {
                    // The listener, colour and underline are reset first because rows are
                    // recycled. Without this, a row that showed an editable reason could keep its
                    // click handler and styling for a different item.
                    setOnClickListener(null)
                    val entity = p.dataStore.returnReasons.run {
                        // A missing return reason code is looked up as an empty string instead of
                        // null.
                        findByCode(holder.orderItem.returnReasonCode ?: "")
                    }
                    if (entity != null) {
                        visibility = View.VISIBLE
                        text = entity.name
                        setTextColor(ContextCompat.getColor(context, R.color.txt_gray_dark)) // reset to gray color
                        paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                        // Editing the return reason needs both an unsubmitted order and
                        // EnableEditRRC.
                        if (!p.order.isSubmitted && preferenceRetriever.getPreference("EnableEditRRC")) {
                            setTextColor(ContextCompat.getColor(context, R.color.theme_primary))
                            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                            setOnClickListener(OrderItemClickListener(p, holder, 3))
                        }
                    } else {
                        text = ""
                        visibility = View.GONE
                    }
                }
            }

            if (p.order.orderType == OrderType.CREDIT &&
                p.dataStore.preferenceRetriever.getPreference("UseToteAndSealIDsForCreditOrders")) {

                b.chipToteNumber.run {
                    visibility = View.VISIBLE
                    val entity = holder.orderItem.toteNumber
                    if (entity != null) {
                        text = context.getString(R.string.fmt_tote_number, entity)
                        // A tote chip can be tapped only while the item has no seal id.
                        isClickable = !holder.orderItem.hasSealId()
                    } else {
                        text = context.getString(R.string.lbl_non_tote_item)
                    }
                }
            }
        }
    }

    // kotlin (pricing)
    /**
     * The chosen lines (getItems()), as OrderDetailsClickListener's Reorder reads them: the
     * selection, which the Reorder button shows for (OrderDetailsFragment.updateFab).
     */
    @JvmField val itemStore = SelectedLines(selection)

    companion object {
        /**
         * A smart order's line takes no picked quantity: the item goes through the smart order
         * chain on a one-item order (the par level decides the quantity, OrderAdjustmentCheck 0,
         * then the same checks and save as SmartOrderFragment's quantity updates).
         */
        @JvmStatic
        fun updateSmartOrder(adapter: OrderItemsAdapter, orderItem: OrderItem) {
            val oneItemOrder = adapter.buildOrderWithItem(orderItem)
            val activity = (adapter.listener as OrderDetailsFragment).requireActivity()
            val workflow = if (WorkflowManager.canStart()) {
                actions.SimpleAction(activity, oneItemOrder).apply {
                    addStep(app.order.OrderAdjustmentCheck(this, 0))
                    addStep(app.order.ExcessiveQuantityCheck(this))
                    addStep(app.order.PreBookedItemTask(this))
                    addStep(OrderActionHandler(this, 28))
                    addStep(OrderActionHandler(this, 25))
                    addStep(order.OrderWorkflowStep(this, 2))
                }.let { WorkflowManager.setCurrent(it) }
            } else {
                WorkflowManager.idle
            }
            workflow.proceed()
        }
    }
}

/**
 * The selected lines of an order's details as new OrderItem objects (the Reorder's order gets
 * copies, as the remove action's does), so the reorder's steps leave the shown order's lines as
 * they are.
 */
class SelectedLines(private val selection: g3_2) {
    fun getItems(): ArrayList<OrderItem> = ArrayList(selection.s.map { OrderItem(it as OrderItem) })
}

/** The order details screen's item list adapter, as [OrderItemsAdapter.refresh] names it. */
val OrderDetailsFragment.orderItemsAdapter: OrderItemsAdapter
    get() = adapter

/** The action mode that the screen keeps open while items are selected. */
var OrderDetailsFragment.mItemAction: androidx.appcompat.view.ActionMode?
    get() = actionMode
    set(value) {
        actionMode = value
    }

/** Inflates layout into this parent's context, not attached (the row views). */
private fun ViewGroup.inflate(layout: Int): View = CommonUtils.inflate(this, layout, this, false)

/** A line's unit cost before its allowance (see Pricing.totalCost). */
private val OrderItem.totalCost get() = Pricing.totalCost(this)

/** The app's preference switches (EnableRetailPrice, EnableEditRRC, ...). */
private val EntityHolder.preferenceRetriever get() = preferenceStore

/** The signed-in user's type (typeInfo), which the user-scoped preferences are read for. */
private val EntityHolder.locationHolder get() = typeInfo
