/*
 * Adapts a sectioned list with two row kinds, category headers (view type 0) and inventory item
 * rows (view type 1), all read from the `items` property. onCreateViewHolder inflates each row's
 * layout and looks up its child views by hand, building the binding or throwing a
 * NullPointerException that names the first required view it could not find. onBindViewHolder
 * first gives every row SuperSLIM layout params built from its section's first position, then
 * fills in the header's name, count and background, or the item's text, costs and case and each
 * pickers. Picker changes come back through onValueChange. That method relies on the listener
 * being a PhysicalInventoryDetailsActivity: it either shows a removal confirmation or runs an
 * adjust workflow. The private extensions at the end expose model and binding fields under the
 * names the binder reads.
 */
package app.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.home.menu.CategoryHeaderItem
import app.home.menu.SectionItem
import app.listeners2.InventoryAdjustListener
import app.money.NumberTexts
import app.menu.CurrencyFormat
import app.ui.binding.FlyerViewBindings as InventoryListItemCategoryHeaderBinding
import app.ui.binding.ProductDetailBinding as InventoryListItemPricebookBinding
import app.ui.binding.OrdersListBinding
import app.util2.AppHelpers
import app.view.finder.UiHelpers
import app.util.CommonUtils as ViewInflater
import app.workflow.WorkflowManager
import app.inventory5.InventoryItemEntity
import builders.DialogFactory
import com.priverel.TivaApp
import com.priverel.activity.PhysicalInventoryDetailsActivity
import com.priverel.autofittextview.AutofitTextView
import com.priverel.coremark.R
import com.priverel.numberpicker.SwipeNumberPicker
import com.priverel.numberpicker.SwipeValueChangeListener
import app.home.menu.InventoryListItem as InventoryItem
import com.tonicartos.superslim.LayoutManager

/**
 * The listener is cast to PhysicalInventoryDetailsActivity in onValueChange, so any other
 * implementation makes picker changes throw ClassCastException. The adapter registers itself with
 * item view holders as both their picker change listener and click listener.
 */
class PricebookAdapter(val listener: OnNumberPickerClickListener) :
    ListAdapter<SectionItem, RecyclerView.ViewHolder>(MultiTypeDiffCallback.FALLBACK_ITEMS as DiffUtil.ItemCallback<SectionItem>),
    SwipeValueChangeListener,
    View.OnClickListener {

    /**
     * This list, not the ListAdapter's submitted list, drives getItemCount, getItemViewType and
     * onBindViewHolder. It is a plain property without a setter, so assigning it does not redraw
     * any rows; callers must notify, for example through refreshItem.
     */
    var items: List<SectionItem> = emptyList()

    override fun getItemCount(): Int = items.size

    /**
     * The picker's tag is the row model set in onBindViewHolder, and the sc_each id tells the each
     * picker apart from the case picker, so one handler serves both.
     */
    override fun onValueChange(swipeNumberPicker: SwipeNumberPicker, oldValue: Int, newValue: Int): Boolean {
        val listItem = swipeNumberPicker.tag as InventoryItem
        val isEach = swipeNumberPicker.id == R.id.sc_each
        val inventoryItem = listItem.getInventoryItem()
        // The change is a delta against the stored count: 5 eaches stored and the picker moved to
        // 3 gives -2.
        val count = newValue - inventoryItem.getCountFor(isEach)
        items.indexOf(listItem)
        val inventoryDetailsActivity = listener as PhysicalInventoryDetailsActivity
        // Stored count plus delta reduces to newValue, so the confirmation appears only when the
        // picker reports a value below zero. The builder is given an InventoryAdjustListener for
        // this activity, item and unit.
        if (inventoryItem.getCountFor(isEach) + count < 0) {
            DialogFactory.okBuilder(inventoryDetailsActivity, InventoryAdjustListener(inventoryDetailsActivity, inventoryItem, isEach))
                .setTitle(R.string.d_title_remove_item)
                .setMessage(R.string.d_msg_remove_item_from_inventory)
                .setNegativeButton(R.string.d_btn_cancel, null)
                .setCancelable(false)
                .create()
                .show()
        } else {
            // The delta, not the new absolute value, is handed to the adjust workflow together
            // with the current inventory and the unit flag.
            WorkflowManager.createAdjustWorkflow(
                inventoryDetailsActivity, inventoryDetailsActivity.viewModel.requireInventory(), inventoryItem, count, isEach, false
            ).proceed()
            // Reassigning the activity's inventory to the LiveData makes its observers run again
            // after the adjustment.
            inventoryDetailsActivity.viewModel.statusLiveData.value = inventoryDetailsActivity.viewModel.inventory
        }
        // Returns false on both paths.
        return false
    }

    /**
     * These type numbers must match the checks in onCreateViewHolder, and any other SectionItem
     * subtype throws here.
     */
    override fun getItemViewType(position: Int): Int {
        val sectionItem = items[position]
        return when (sectionItem) {
            is CategoryHeaderItem -> 0
            is InventoryItem -> 1
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sectionItem = items[position]
        // Every row, header or item, has its layout params rebuilt from the existing ones and is
        // given the section's first position before the type-specific binding runs.
        holder.itemView.let { itemView ->
            LayoutManager.LayoutParams.c(itemView.getLayoutParams()).let {
                it.N = 1
                it.h(sectionItem.getSectionFirstPosition())
                itemView.setLayoutParams(it)
            }
        }
        when (holder) {
            is QuantityPickerViewHolder -> {
                val listItem = sectionItem as InventoryItem
                val inventoryItem = listItem.getInventoryItem()
                // The holder keeps the entity it currently shows, and rebinding a recycled holder
                // replaces it.
                holder.inventoryItem = inventoryItem
                val itemView = holder.itemView
                // One message, formatted from the UPC and brand, is shared by the case and each
                // pickers of the row.
                val pickerDialogMessage = itemView.context.getString(R.string.fmt_number_picker_dialog_message, inventoryItem.getUpc(), inventoryItem.getBrand())
                holder.getBinding().let {
                    ((it.getActionView() as OrdersListBinding).fabAddOrder as SwipeNumberPicker).let { pickerCases ->
                        pickerCases.setNullable(true)
                        // Pickers accept input only while the row model reports it is in progress.
                        pickerCases.setEnabled(listItem.isInProgress())
                        pickerCases.setDialogMessage(pickerDialogMessage)
                        // onValueChange reads this tag back to find the row's item.
                        pickerCases.setTag(listItem)
                    }
                    (it.getImageView().switchRight as SwipeNumberPicker).let { pickerEaches ->
                        pickerEaches.setNullable(true)
                        pickerEaches.setEnabled(listItem.isInProgress())
                        pickerEaches.setDialogMessage(pickerDialogMessage)
                        pickerEaches.setTag(listItem)
                    }
                    it.getShadowTop().let { brand ->
                        brand.setText(inventoryItem.getBrand())
                        // The brand view carries the same row model as its tag.
                        brand.setTag(listItem)
                    }
                    it.getShadowBottom().setText(inventoryItem.getUpc())
                    it.getScrollContent().setText(NumberTexts.formatNumber(inventoryItem.getUnitSize()))
                    it.getBottomContainer().setText(CurrencyFormat.formatCents(inventoryItem.getSrp()))
                    // These views are optional in the binding, so safe calls skip them when they
                    // were not found.
                    it.getOptionGroup()?.setText(inventoryItem.getItemCode())
                    it.getBottomBar()?.setText(inventoryItem.getSkuCode())
                    it.getPrimaryLabel()?.let {
                        // INVISIBLE rather than GONE keeps the label's space, so rows without an
                        // item code stay aligned with rows that have one.
                        it.setVisibility(if (inventoryItem.getItemCode().isNullOrEmpty()) View.INVISIBLE else View.VISIBLE)
                    }
                    it.getSecondaryLabel()?.let {
                        it.setVisibility(if (inventoryItem.getSkuCode().isNullOrEmpty()) View.INVISIBLE else View.VISIBLE)
                    }
                    // Single-unit items hide the whole case section with GONE, so only the each
                    // section takes space.
                    if (inventoryItem.isSingleUnit()) {
                        (it.getActionView() as OrdersListBinding).root.setVisibility(View.GONE)
                    } else {
                        (it.getActionView() as OrdersListBinding).let { bundle ->
                            bundle.root.setVisibility(View.VISIBLE)
                            (bundle.fabAddOrder as SwipeNumberPicker).setValue(inventoryItem.getCasesInventoried(), false)
                            (bundle.emptyOrdersView as TextView).setText(CurrencyFormat.formatCents(inventoryItem.getCost()))
                            (bundle.noDataText as TextView).setText(
                                AppHelpers.getPluralString(
                                    itemView.resources,
                                    R.plurals.lbl_inventory_case_list_item_,
                                    inventoryItem.getNacsCategoryId()
                                )
                            )
                            (bundle.ordersRecyclerView as TextView).setText(
                                CurrencyFormat.formatCents(
                                    if (inventoryItem.hasCounts()) {
                                        // The case total is computed for the cases counted with
                                        // the each flag false. Items without counts show a zero
                                        // amount.
                                        inventoryItem.calcCost(inventoryItem.getCasesInventoried(), false)
                                    } else {
                                        0
                                    }
                                )
                            )
                        }
                    }
                    // The each section is filled for every item, whether or not the case section
                    // is shown.
                    it.getImageView().let { bundle ->
                        (bundle.pager as TextView).setText(CurrencyFormat.formatCents(inventoryItem.getBcCost()))
                        (bundle.switchLeft as TextView).setText(
                            AppHelpers.getPluralString(
                                itemView.resources,
                                R.plurals.lbl_inventory_each_list_item_,
                                inventoryItem.getNacsCategoryId()
                            )
                        )
                        (bundle.tabLayout as TextView).setText(
                            CurrencyFormat.formatCents(
                                if (inventoryItem.hasCounts()) {
                                    // Eaches are costed with the each flag true, mirroring the
                                    // case call above.
                                    inventoryItem.calcCost(inventoryItem.getEachesInventoried(), true)
                                } else {
                                    0
                                }
                            )
                        )
                        (bundle.switchRight as SwipeNumberPicker).setValue(inventoryItem.getEachesInventoried(), false)
                    }
                }
            }

            is NumberPickerRowViewHolder -> {
                // The holder keeps the header model, and the container view carries it as its tag.
                val onceHeader = sectionItem as CategoryHeaderItem
                holder.schedule = onceHeader
                holder.getBinding().let { bundle ->
                    (bundle.switchLeft as LinearLayout).tag = onceHeader
                    (bundle.pager as AutofitTextView).setText(onceHeader.getCategoryName())
                    (bundle.tabLayout as TextView).setText(NumberTexts.quantityText(onceHeader.getItemsCount(), R.plurals.fmt_items))
                    // The drawable is loaded from the application instance rather than the row's
                    // context. Open categories get the checked radio background and closed ones
                    // the selector.
                    val drawable = AppCompatResources.getDrawable(
                        TivaApp.instance,
                        if (onceHeader.isCategoryOpened()) {
                            R.drawable.bg_radiobutton_checked
                        } else {
                            R.drawable.selector_radio_button
                        }
                    )
                    (bundle.switchLeft as LinearLayout).background = drawable
                }
            }

            else -> throw IllegalStateException("Unknown view type")
        }
    }

    /**
     * Both branches fail with a NullPointerException naming the missing view's resource when a
     * required child is absent, and any view type other than 0 or 1 throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != 0) {
            if (viewType != 1) {
                throw IllegalStateException("Unknown view type")
            }
            // This is inflated without attaching to the parent, which RecyclerView requires.
            val itemView = ViewInflater.inflate(parent, R.layout.list_item_inventory_pricebook_item, parent, false)
            // Views are bound by hand; a missing required view fails with its resource name.
            var missingId = R.id.lbl_sku
            // Before each required lookup, the code records that view's id in missingId. A null
            // result returns from the labelled block to the throw below. The UPC labels are
            // optional and record no id.
            run lookup@{
                if (UiHelpers.findChildViewById(itemView, R.id.lbl_sku) as TextView? == null) return@lookup
                missingId = R.id.lbl_srp
                if (UiHelpers.findChildViewById(itemView, R.id.lbl_srp) as TextView? == null) return@lookup
                missingId = R.id.lbl_unit_size
                if (UiHelpers.findChildViewById(itemView, R.id.lbl_unit_size) as TextView? == null) return@lookup
                val lblUpc = UiHelpers.findChildViewById(itemView, R.id.lbl_upc) as TextView?
                val lblUpc2 = UiHelpers.findChildViewById(itemView, R.id.lbl_upc2) as TextView?
                missingId = R.id.rl_case_container
                // The case container is required, because the case section's views are looked up
                // inside it.
                val caseContainer = UiHelpers.findChildViewById(itemView, R.id.rl_case_container) ?: return@lookup

                // These two lookups' results are not kept; neither affects whether the row can be
                // built.
                UiHelpers.findChildViewById(caseContainer, R.id.lbl_case_qoh) as TextView?
                UiHelpers.findChildViewById(caseContainer, R.id.lbl_each_qoh) as TextView?
                var missingCaseId = R.id.lbl_item_cost
                // The case section has its own missing-id tracking and throws immediately with
                // that nested id instead of going through missingId.
                val caseBinding = run case@{
                    val lblItemCost = UiHelpers.findChildViewById(caseContainer, R.id.lbl_item_cost) as TextView?
                        ?: return@case null
                    missingCaseId = R.id.sc_case
                    val scCase = UiHelpers.findChildViewById(caseContainer, R.id.sc_case) as SwipeNumberPicker?
                        ?: return@case null
                    missingCaseId = R.id.tv_case_cost
                    val tvCaseCost = UiHelpers.findChildViewById(caseContainer, R.id.tv_case_cost) as TextView?
                        ?: return@case null
                    missingCaseId = R.id.tv_case_total_cost
                    val tvCaseTotalCost = UiHelpers.findChildViewById(caseContainer, R.id.tv_case_total_cost) as TextView?
                        ?: return@case null
                    // The container must be a RelativeLayout here, or the cast throws
                    // ClassCastException.
                    OrdersListBinding(caseContainer as RelativeLayout, lblItemCost, scCase, tvCaseCost, tvCaseTotalCost)
                } ?: throw NullPointerException(
                    "Missing required view with ID: " + caseContainer.resources.getResourceName(missingCaseId)
                )

                missingId = R.id.rl_each_container
                val eachContainer = UiHelpers.findChildViewById(itemView, R.id.rl_each_container) ?: return@lookup
                var missingEachId = R.id.lbl_each_cost
                val eachBinding = run each@{
                    val lblEachCost = UiHelpers.findChildViewById(eachContainer, R.id.lbl_each_cost) as TextView?
                        ?: return@each null
                    missingEachId = R.id.lbl_each_qoh
                    // The each quantity-on-hand label must exist for the row to be built, though
                    // the binding does not keep it.
                    if (UiHelpers.findChildViewById(eachContainer, R.id.lbl_each_qoh) as TextView? == null) return@each null
                    missingEachId = R.id.sc_each
                    val scEach = UiHelpers.findChildViewById(eachContainer, R.id.sc_each) as SwipeNumberPicker?
                        ?: return@each null
                    missingEachId = R.id.tv_each_cost
                    val tvEachCost = UiHelpers.findChildViewById(eachContainer, R.id.tv_each_cost) as TextView?
                        ?: return@each null
                    missingEachId = R.id.tv_each_total_cost
                    val tvEachTotalCost = UiHelpers.findChildViewById(eachContainer, R.id.tv_each_total_cost) as TextView?
                        ?: return@each null
                    // The cast enforces a RelativeLayout container even though the cast value is
                    // not used.
                    eachContainer as RelativeLayout
                    // The each section's binding is built with the FlyerViewBindings alias
                    // constructor, which the getImageView extension casts back to.
                    InventoryListItemCategoryHeaderBinding(lblEachCost, scEach, tvEachCost, tvEachTotalCost)
                } ?: throw NullPointerException(
                    "Missing required view with ID: " + eachContainer.resources.getResourceName(missingEachId)
                )

                missingId = R.id.tv_item_description
                val tvItemDescription = UiHelpers.findChildViewById(itemView, R.id.tv_item_description) as TextView?
                    ?: return@lookup
                missingId = R.id.tv_item_sku
                val tvItemSku = UiHelpers.findChildViewById(itemView, R.id.tv_item_sku) as TextView?
                    ?: return@lookup
                missingId = R.id.tv_item_srp
                val tvItemSrp = UiHelpers.findChildViewById(itemView, R.id.tv_item_srp) as TextView?
                    ?: return@lookup
                missingId = R.id.tv_item_unit_size
                val tvItemUnitSize = UiHelpers.findChildViewById(itemView, R.id.tv_item_unit_size) as TextView?
                    ?: return@lookup
                // Like the UPC labels above, these two may be null without failing the row.
                val tvItemUpc = UiHelpers.findChildViewById(itemView, R.id.tv_item_upc) as TextView?
                val tvItemUpc2 = UiHelpers.findChildViewById(itemView, R.id.tv_item_upc2) as TextView?
                val binding = InventoryListItemPricebookBinding(
                    itemView as RelativeLayout, lblUpc, lblUpc2,
                    caseBinding, eachBinding, tvItemDescription, tvItemSku, tvItemSrp, tvItemUnitSize,
                    tvItemUpc, tvItemUpc2
                )
                // The listener and the adapter itself, passed twice, go to the holder; this is the
                // only successful exit of the labelled block.
                return QuantityPickerViewHolder(binding, listener, this, this)
            }
            // This line is reached only through a return@lookup, so missingId names the first
            // required view that was not found.
            throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
        }

        // View type 0 builds a header row, checking its container, name and count views in that
        // order.
        val headerView = ViewInflater.inflate(parent, R.layout.list_item_inventory_pricebook_category_header, parent, false)
        var missingId = R.id.ll_header_container
        val headerContainer = UiHelpers.findChildViewById(headerView, R.id.ll_header_container) as LinearLayout?
        if (headerContainer != null) {
            missingId = R.id.tv_category_name
            val categoryName = UiHelpers.findChildViewById(headerView, R.id.tv_category_name) as AutofitTextView?
            if (categoryName != null) {
                missingId = R.id.tv_items_count
                val itemsCount = UiHelpers.findChildViewById(headerView, R.id.tv_items_count) as TextView?
                if (itemsCount != null) {
                    // The FlyerViewBindings alias is built here with a header's four views, a
                    // different constructor from the one the each section uses.
                    return NumberPickerRowViewHolder(
                        InventoryListItemCategoryHeaderBinding(
                            headerView as FrameLayout,
                            headerContainer,
                            categoryName,
                            itemsCount
                        ),
                        listener
                    )
                }
            }
        }
        // missingId holds the last id checked, which is the first one that was null.
        throw NullPointerException("Missing required view with ID: " + headerView.resources.getResourceName(missingId))
    }

    /**
     * Clicks from any view that registered the adapter are forwarded unchanged to the listener.
     */
    override fun onClick(v: View) = listener.onNumberPickerClicked(v)

    /** Rebinds the row at [position] (an inventory line whose details screen returned). */
    fun refreshItem(position: Int) = notifyItemChanged(position)
}

// The rows' models and bindings under the names this adapter reads them by (they hold these as
// fields).
private fun SectionItem.getSectionFirstPosition() = sectionFirstPosition
/**
 * The row model's inventory entity, which carries counts, codes and costs.
 */
private fun InventoryItem.getInventoryItem() = inventoryItem
/**
 * This gates both pickers' enabled state.
 */
private fun InventoryItem.isInProgress() = isInProgress
private fun CategoryHeaderItem.getCategoryName() = categoryName
private fun CategoryHeaderItem.getItemsCount() = itemsCount
/**
 * Chooses the header's checked or unchecked background.
 */
private fun CategoryHeaderItem.isCategoryOpened() = isCategoryOpened
private fun InventoryItemEntity.getUpc() = upc
private fun InventoryItemEntity.getBrand() = brand
private fun InventoryItemEntity.getItemCode() = itemCode
private fun InventoryItemEntity.getSkuCode() = skuCode
/**
 * Seeds the case picker and the case total cost.
 */
private fun InventoryItemEntity.getCasesInventoried() = casesInventoried
/**
 * Seeds the each picker and the each total cost.
 */
private fun InventoryItemEntity.getEachesInventoried() = eachesInventoried
/**
 * Both holder kinds expose their binding under the same getter name, resolved by the receiver
 * type.
 */
private fun QuantityPickerViewHolder.getBinding() = binding
private fun NumberPickerRowViewHolder.getBinding() = binding

// The item row binding (ProductDetailBinding's pricebook-item constructor): the case and each
// sections and the row's text views, under the names onBindViewHolder reads.
private fun InventoryListItemPricebookBinding.getActionView() = action
/**
 * The each section was built as a FlyerViewBindings, so this cast holds for bindings made in
 * onCreateViewHolder.
 */
private fun InventoryListItemPricebookBinding.getImageView() = imageView as InventoryListItemCategoryHeaderBinding
private fun InventoryListItemPricebookBinding.getShadowTop() = shadowTop as TextView
private fun InventoryListItemPricebookBinding.getShadowBottom() = shadowBottom as TextView
private fun InventoryListItemPricebookBinding.getScrollContent() = scrollContent as TextView
private fun InventoryListItemPricebookBinding.getBottomContainer() = bottomContainer as TextView
/**
 * Nullable casts here and below let onBindViewHolder skip these views when the layout lacks them.
 */
private fun InventoryListItemPricebookBinding.getOptionGroup() = optionGroup as TextView?
private fun InventoryListItemPricebookBinding.getBottomBar() = cancelButton as TextView?
private fun InventoryListItemPricebookBinding.getPrimaryLabel(): TextView? = primaryLabel
/**
 * Same as the primary label: optional, and made invisible in onBindViewHolder when the SKU code is
 * empty.
 */
private fun InventoryListItemPricebookBinding.getSecondaryLabel(): TextView? = secondaryLabel
