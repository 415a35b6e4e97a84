/*
 * Shows a sectioned list of category headers and item cards, binding every row from the adapter's
 * own items list. On a card, the quantity can be changed by swiping the picker or by tapping the
 * AOQ or LOQ chip. Each of these routes ends in updateQuantity, which writes the new quantity into
 * the activity view model's selection, recomputes the draft totals shown by the activity and
 * rebinds the list. Tapping a header toggles its category id in collapsedHeaders and asks the view
 * model for items filtered by that set. Clicks and quantity changes cast listener to
 * CgoDetailActivity, so the adapter must be built with that activity as its listener.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import selection.ItemSelection as g3_2
import com.priverel.TivaApp
import com.priverel.activity.CgoDetailActivity
import com.priverel.autofittextview.AutofitTextView
import com.priverel.coremark.R
import com.priverel.numberpicker.SwipeNumberPicker
import com.priverel.numberpicker.SwipeValueChangeListener
import com.tonicartos.superslim.LayoutManager

import app.badge.ClickDebounce
import app.dialog.QohEditDialog
import app.form.CgoItemEntity
import app.inventory4.BaseIntPair
import app.inventory4.CategoryHeader
import app.inventory4.CgoItem
import app.listeners2.ActionClickListener
import app.menu.CurrencyFormat
import app.menu.DateFormats
import app.money.NumberTexts
import androidx.core.content.ContextCompat as ColorResolver
import app.ui.binding.CardBinding as CgoDetailItemBinding
import app.ui.binding.StickyItemsCountHeaderBinding
import app.ui.util.AppUtils
import app.util2.AppHelpers
import androidx.core.view.ViewCompat as ViewElevation
import app.util.CommonUtils as ViewInflater
import app.adapters.NumberPickerClickListener as CgoDetailCallbacks
import app.view.finder.UiHelpers

/**
 * Acts as its own click and picker listener, so every view wired in onCreateViewHolder reports
 * back to onClick or onValueChange here.
 */
class CgoDetailAdapter(
    @JvmField val listener: CgoDetailCallbacks
) : ListAdapter<BaseIntPair, RecyclerView.ViewHolder>(MultiTypeDiffCallback.FLYER_ITEMS as DiffUtil.ItemCallback<BaseIntPair>), View.OnClickListener, SwipeValueChangeListener {

    /**
     * Built with a null argument; updateQuantity hands it each entity whose quantity changed.
     */
    @JvmField val itemUpdater = g3_2(null)
    /**
     * Row count, view types and binding all read this list, not the list held by ListAdapter, so
     * rows appear only once callers fill it.
     */
    val items: ArrayList<BaseIntPair> = ArrayList()
    /**
     * Only its size is read here, to compare against collapsedHeaders.
     */
    @JvmField val headers: HashSet<Int> = HashSet<Int>()
    /**
     * Category ids of headers the user has collapsed; each header tap adds or removes one id, and
     * the whole set is sent to the view model as the filter.
     */
    @JvmField val collapsedHeaders: HashSet<Int> = HashSet<Int>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Compares sizes only: with headers {3, 5} and collapsedHeaders {5} it gives 2 == 1, false;
     * with both sets empty it gives true.
     */
    fun areAllHeadersCollapsed(): Boolean {
        return headers.size == collapsedHeaders.size
    }

    /**
     * The picker's tag is set to its CgoItem during binding, which is how a swipe finds the entity
     * to update; it returns false whatever the value.
     */
    override fun onValueChange(view: SwipeNumberPicker, oldValue: Int, newValue: Int): Boolean {
        val cgoItemEntity = (view.tag as CgoItem).cgoItemEntity
        updateQuantity(newValue, cgoItemEntity)
        return false
    }

    /**
     * The item's rowIndex doubles as the view type: 0 builds a header holder and 1 builds a card
     * holder, and any other value makes onCreateViewHolder throw.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].rowIndex
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        val itemView = holder.itemView
        // Rebuilds the row's params as LayoutManager.LayoutParams, passing the item's columnIndex,
        // before any type-specific binding.
        val params = LayoutManager.LayoutParams.from(itemView.layoutParams)
        params.N = 1
        params.h(item.columnIndex)
        itemView.layoutParams = params

        when (holder) {
            is CardViewHolder3 -> {
                val binding = holder.binding
                // Card holders are created only for view type 1, so the row is assumed to be a
                // CgoItem.
                val cgoItem = item as CgoItem
                val cgoItemEntity = cgoItem.cgoItemEntity

                binding.descriptionText.apply {
                    text = cgoItemEntity.description
                    // The CgoItem is stored as a tag so the description click can open the edit
                    // dialog for this entity.
                    tag = cgoItem
                }

                binding.skuText.text = cgoItemEntity.sku
                binding.costText.text = NumberTexts.formatNumber(cgoItemEntity.initialQuantityOrdered)
                binding.unitSizeText.text = NumberTexts.formatNumber(cgoItemEntity.unitSize)
                binding.priceText.text = CurrencyFormat.formatCents(cgoItemEntity.cost)

                // Setup number picker
                binding.picker.apply {
                    // Inactive items show their quantity but the picker cannot be changed.
                    isEnabled = cgoItem.isActive
                    // Sets the value with false as the second argument, so rebinding a recycled
                    // row shows the stored quantity.
                    setValue(cgoItemEntity.quantity, false)
                    setDialogMessage(TivaApp.instance.getString(R.string.fmt_number_picker_dialog_message,
                        cgoItemEntity.sku,
                        cgoItemEntity.description))
                    tag = cgoItem
                }

                binding.quantityText.apply {
                    // Case wording applies only to whole cases of more than one unit: unitSize 12
                    // and not broken gives the case label, while unitSize 1 or a broken case gives
                    // the each label.
                    val pluralResId = if (!cgoItemEntity.isBrokenCase && cgoItemEntity.unitSize != 1) {
                        R.plurals.lbl_case_colon
                    } else {
                        R.plurals.lbl_each_colon
                    }

                    text = AppHelpers.getPluralString(resources, pluralResId, cgoItemEntity.unitSize)
                }

                // Cost is in cents, as formatCents implies: cost 250 with quantity 4 shows the
                // formatted value of 1000 cents.
                binding.totalCostText.text = CurrencyFormat.formatCents(cgoItemEntity.cost * cgoItemEntity.quantity)

                val aoq = cgoItemEntity.aoq
                val loq = cgoItemEntity.loq
                // The badge row shows when either count is positive; with aoq 0 and loq 3 the
                // container is visible, the AOQ chip is gone and the LOQ and LOD chips show.
                val displayBadges = (aoq + loq) > 0
                if (displayBadges) {
                    binding.fblBadgeContainer.visibility = View.VISIBLE
                    // Inactive items get grey badges and disabled chips, matching the disabled
                    // picker.
                    val colorId = if (cgoItem.isActive) R.color.orange else R.color.grey_60
                    val badgeColor = ColorResolver.getColor(binding.chipAoq.context, colorId)

                    if (aoq > 0) {
                        with(binding.chipAoq) {
                            text = context.getString(R.string.fmt_aoq, NumberTexts.formatNumber(aoq))
                            isEnabled = cgoItem.isActive
                            // The chip tag lets onClick set the quantity to this item's aoq.
                            tag = cgoItem
                            setTextColor(badgeColor)
                            visibility = View.VISIBLE
                        }
                    } else {
                        binding.chipAoq.visibility = View.GONE
                    }

                    val loqBinding = binding.chipLoq
                    val lodBinding = binding.chipLod

                    if (loq > 0) {
                        loqBinding.apply {
                            text = context.getString(R.string.fmt_loq, NumberTexts.formatNumber(loq))
                            isEnabled = cgoItem.isActive
                            setTextColor(badgeColor)
                            tag = cgoItem
                            visibility = View.VISIBLE
                        }

                        lodBinding.apply {
                            text = context.getString(R.string.fmt_lod, DateFormats.formatIsoAsUs(cgoItemEntity.lod))
                            // LOD only shows a date; it has no click listener and is made
                            // non-clickable.
                            isClickable = false
                            visibility = View.VISIBLE
                        }
                    } else {
                        loqBinding.visibility = View.GONE
                        lodBinding.visibility = View.GONE
                    }
                } else {
                    binding.fblBadgeContainer.visibility = View.GONE
                }
            }
            is SectionHeaderViewHolder3 -> {
                val binding = holder.binding
                // Header holders are created only for view type 0, so the row is assumed to be a
                // CategoryHeader.
                val header = item as CategoryHeader

                // onClick reads the header from the clicked view's tag to find its category id and
                // first position.
                binding.root.tag = header

                // The elevation is read from resources and applied again on every bind.
                val elevation = TivaApp.instance.resources.getDimensionPixelSize(R.dimen.card_view_header_elevation).toFloat()
                ViewElevation.setElevation(binding.containerRoot, elevation)

                val headerBinding = binding.header
                (headerBinding.firstView as AutofitTextView).apply {
                    text = header.categoryName
                }

                (headerBinding.secondView as TextView).apply {
                    val text = NumberTexts.quantityText(header.itemsCount, R.plurals.fmt_items)
                    setText(text)
                }
            }
            else -> {
                // Reached only if a holder is neither type, which onCreateViewHolder does not
                // produce.
                throw IllegalStateException("Unknown view type")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Category header
            0 -> {
                val binding = StickyItemsCountHeaderBinding.inflateAndBind(LayoutInflater.from(parent.context), parent)
                binding.containerRoot.setOnClickListener(this)
                SectionHeaderViewHolder3(binding)
            }
            // Cgo item card
            1 -> {
                // Each required child is looked up in turn; before each lookup missingId records
                // that id, and a null result breaks out of the single-pass loop.
                val view = ViewInflater.inflate(parent, R.layout.list_item_cgo_details, parent, false)
                var missingId = R.id.chip_aoq
                do {
                    val chipAoq = UiHelpers.findChildViewById(view, R.id.chip_aoq) as TextView? ?: break
                    missingId = R.id.chip_lod
                    val chipLod = UiHelpers.findChildViewById(view, R.id.chip_lod) as TextView? ?: break
                    missingId = R.id.chip_loq
                    val chipLoq = UiHelpers.findChildViewById(view, R.id.chip_loq) as TextView? ?: break
                    missingId = R.id.fbl_badge_container
                    val badgeContainer = UiHelpers.findChildViewById(view, R.id.fbl_badge_container) as FlexboxLayout? ?: break
                    missingId = R.id.lbl_cgo_quantity
                    // Some lookups are not kept but still make their view required: a missing
                    // label fails creation here as well.
                    UiHelpers.findChildViewById(view, R.id.lbl_cgo_quantity) as TextView? ?: break
                    missingId = R.id.lbl_item_size
                    val quantityText = UiHelpers.findChildViewById(view, R.id.lbl_item_size) as TextView? ?: break
                    missingId = R.id.lbl_sku
                    UiHelpers.findChildViewById(view, R.id.lbl_sku) as TextView? ?: break
                    missingId = R.id.lbl_unit_size
                    UiHelpers.findChildViewById(view, R.id.lbl_unit_size) as TextView? ?: break
                    missingId = R.id.swipe_number_picker
                    val picker = UiHelpers.findChildViewById(view, R.id.swipe_number_picker) as SwipeNumberPicker? ?: break
                    missingId = R.id.tv_cgo_quantity
                    val costText = UiHelpers.findChildViewById(view, R.id.tv_cgo_quantity) as TextView? ?: break
                    missingId = R.id.tv_description
                    val descriptionText = UiHelpers.findChildViewById(view, R.id.tv_description) as TextView? ?: break
                    missingId = R.id.tv_item_cost
                    val priceText = UiHelpers.findChildViewById(view, R.id.tv_item_cost) as TextView? ?: break
                    missingId = R.id.tv_sku
                    val skuText = UiHelpers.findChildViewById(view, R.id.tv_sku) as TextView? ?: break
                    missingId = R.id.tv_total_cost
                    val totalCostText = UiHelpers.findChildViewById(view, R.id.tv_total_cost) as TextView? ?: break
                    missingId = R.id.tv_unit_size
                    val unitSizeText = UiHelpers.findChildViewById(view, R.id.tv_unit_size) as TextView? ?: break

                    val binding = CgoDetailItemBinding(view as CardView,
                        chipAoq, chipLod, chipLoq, badgeContainer, quantityText,
                        picker, costText, descriptionText, priceText, skuText,
                        totalCostText, unitSizeText)
                    descriptionText.setOnClickListener(this)
                    picker.setOnValueChangeListener(this)
                    // Picker clicks are wrapped in ActionClickListener with 8 and this adapter
                    // rather than going to onClick directly.
                    picker.setOnClickListener(ActionClickListener(8, this))
                    descriptionText.setOnClickListener(this)
                    chipAoq.setOnClickListener(this)
                    chipLoq.setOnClickListener(this)
                    return CardViewHolder3(binding)
                } while (false)
                // Reached only through a break: if chip_lod were absent, missingId would hold
                // R.id.chip_lod and the message would name that resource.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else -> {
                throw IllegalStateException("Unknown view type")
            }
        }
    }

    override fun onClick(view: View) {
        // Every click first briefly disables the clicked view through ClickDebounce.
        ClickDebounce.disableViewBriefly(view)
        when (view.id) {
            R.id.fl_header -> {
                val header = view.tag as CategoryHeader

                // Set.add returns false when the id is already present, so a second tap removes it
                // again and the header toggles.
                if (!collapsedHeaders.add(header.categoryId)) {
                    collapsedHeaders.remove(header.categoryId)
                }

                val activity = listener as CgoDetailActivity
                val rvCgoItems = activity.binding.rvCgoItems
                // The list scrolls to the header's section start before the filtered items are
                // requested, so the tapped header stays in view.
                AppUtils.scrollRecyclerTo(header.sectionFirstPosition, rvCgoItems)

                activity.viewModel.requestFilteredCgoItems(collapsedHeaders)
            }
            R.id.tv_description -> {
                val cgoItemEntity = (view.tag as CgoItem).cgoItemEntity
                // The entity id becomes the dialog's itemPosition and the draft id its
                // itemListIndex; these names are crossed over against the values.
                val itemPosition = cgoItemEntity.id
                val listIndex = cgoItemEntity.cgoDraftId

                val activity: FragmentActivity = listener as CgoDetailActivity
                QohEditDialog().apply {
                    this.itemListIndex = listIndex
                    this.itemPosition = itemPosition
                }.show(activity.supportFragmentManager, "CgoItemSettingsDialogFr")
            }
            R.id.chip_aoq -> {
                val cgoItemEntity = (view.tag as CgoItem).cgoItemEntity
                // Tapping a badge sets the quantity to the suggested amount, going through the
                // same path as a picker change.
                updateQuantity(cgoItemEntity.aoq, cgoItemEntity)
            }
            R.id.chip_loq -> {
                val cgoItemEntity = (view.tag as CgoItem).cgoItemEntity
                updateQuantity(cgoItemEntity.loq, cgoItemEntity)
            }
        }
    }

    fun updateQuantity(quantity: Int, cgoItemEntity: CgoItemEntity) {
        // The entity id is matched against selection entries; if no entry has it, the quantity is
        // left unchanged, but the totals are still recomputed.
        val itemPosition = cgoItemEntity.id

        // Change the original selection item
        (listener as CgoDetailActivity).viewModel.selection.entries.find { it -> it.id == itemPosition }?.quantity = quantity
        // The draft's header, shown and posted, carries the totals of its lines
        val activity = listener as CgoDetailActivity
        // Totals are summed over all entries, not adjusted by the difference: entries (cost 250,
        // quantity 2) and (cost 100, quantity 3) give cartonsCount 5 and totalCost 800.
        val draft = activity.viewModel.selection
        draft.cartonsCount = draft.entries.sumOf { it.quantity }
        draft.totalCost = draft.entries.sumOf { it.cost * it.quantity }
        activity.binding.cartonsText.text = NumberTexts.quantityText(draft.cartonsCount, R.plurals.fmt_order_cartons)
        activity.binding.totalText.text = CurrencyFormat.getFormattedDollars(draft.totalCost)

        // itemUpdater receives the entity after the selection and totals are updated.
        itemUpdater.E(cgoItemEntity)
        // Rebinds every row, so pickers, badges and line totals show the new quantity.
        notifyDataSetChanged()
    }
}

/** The CGO items list of the details screen (the binding keeps it as recyclerView). */
private val app.ui.binding.CgoDetailBinding.rvCgoItems get() = recyclerView
