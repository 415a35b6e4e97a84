/*
 * Binds a sectioned list of category headers and new-item rows held in the adapter's own items
 * list, and turns taps on item rows into either a toast or an event-bus dialog request.
 * getItemViewType takes each row's end value as the view type. onCreateViewHolder builds a header
 * holder for 0 and a checked, hand-assembled item binding for 1, and onBindViewHolder fills each
 * row from the NewItem or Category at that position. Item roots carry their NewItem in the view
 * tag and use this adapter as click listener, which is how onClick finds the tapped item. The
 * click path needs listener to be a NewItemsListFragment.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priverel.TivaApp
import com.priverel.coremark.R
import com.tonicartos.superslim.LayoutManager
import app.dialog.state.DialogRequest
import app.images.loadThumbnail
import app.inventory4.Category
import app.inventory4.NewItem
import app.inventory4.SizedItem
import app.menu.CurrencyFormat
import app.menu.DateFormats
import model.ApiUrl
import model.Pricing
import app.money.NumberTexts
import app.money.ToastHolder
import app.ui.NewItemsListFragment
import app.ui.binding.FabHintBinding
import app.ui.binding.NewItemBinding
import app.adapters.ListItemMarker as NewItemsListener
import app.util.CommonUtils as ViewInflater
import app.view.finder.UiHelpers
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import androidx.lifecycle.ViewModelLazy
import app.factory.ObjectLocator
import app.sync2.SyncController

/**
 * The differ handed to ListAdapter is not what count, view types or binding read: all three go to
 * items, so what is shown follows that list and its positions.
 */
class NewItemsAdapter(val listener: NewItemsListener) :
    ListAdapter<Any, RecyclerView.ViewHolder>(
        MultiTypeDiffCallback.DETAIL_ITEMS
    ), View.OnClickListener {

    // The rows are kept in this list instead of the differ's list
    @JvmField val items = ArrayList<SizedItem>()

    /**
     * Counts items only; with an empty list no rows exist and onBindViewHolder is never called.
     */
    override fun getItemCount() = items.size

    /**
     * The row's end value is the view type. onCreateViewHolder accepts 0 for a section header and
     * 1 for a new item and throws on anything else, so every SizedItem in items needs end set to
     * one of those two.
     */
    override fun getItemViewType(position: Int) = items[position].end

    /**
     * The holder's class, not the row's, picks the branch, and the row is then cast to NewItem or
     * Category. A row whose end value disagrees with its class therefore fails with
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val itemView = holder.itemView
        // Section layout params are obtained from the view's current ones, item.start is passed
        // into them, and they are assigned back to itemView on every bind, so a recycled view
        // never keeps the previous row's values.
        val layoutParams = LayoutManager.LayoutParams.c(itemView.layoutParams)

        layoutParams.N = 1
        layoutParams.h(item.start)
        itemView.layoutParams = layoutParams

        when (holder) {
            is NewItemViewHolder -> {
                val newItem = item as NewItem
                holder.binding.apply {
                    (root as ConstraintLayout).tag = newItem
                    val pricebookItem = newItem.pricebookItemEntity
                    // Pricing shows only for a pricebook item with a positive cost. With no
                    // pricebook item, or with cost 0, the six SRP, cost and GP views are hidden
                    // even if srp has a value.
                    val isPricebookItemVisible =
                        pricebookItem != null && pricebookItem.cost > 0
                    val itemImage = ivItemImage as ImageView
                    val newItemEntity = newItem.newItemEntity
                    val imageUrl = ApiUrl.getAvailableImageUrl(
                        "NewItemImage",
                        "fileName" to newItemEntity.imagePath
                    )

                    itemImage.loadThumbnail(imageUrl)
                    tvNewItemDesc.text = newItemEntity.description
                    tvAvailableUntil.text = DateFormats.formatIsoAsUs(newItemEntity.endDate)
                    tvSku.text = newItemEntity.sku
                    (tvUnitSize as TextView).text = NumberTexts.formatUnitSize(newItemEntity.unitSize)
                    // The NPB label depends only on isUnsaved being true and is independent of the
                    // cost check; a null pricebook item or a false flag hides it.
                    lblNpb.visibility =
                        if (pricebookItem?.isUnsaved == true) View.VISIBLE else View.GONE

                    val visibility =
                        if (isPricebookItemVisible) View.VISIBLE else View.GONE

                    lblSrp.visibility = visibility
                    lblCost.visibility = visibility
                    lblGp.visibility = visibility
                    tvSrp.visibility = visibility
                    tvCost.visibility = visibility
                    tvGp.visibility = visibility

                    // The repeated null check lets Kotlin smart-cast pricebookItem. When pricing
                    // is hidden, the text views keep what a recycled holder last showed, but they
                    // are GONE.
                    if (isPricebookItemVisible && pricebookItem != null) {
                        tvSrp.text = CurrencyFormat.formatCents(pricebookItem.srp)
                        tvCost.text = CurrencyFormat.formatCents(pricebookItem.cost)
                        // Gross profit comes from Pricing.grossProfitPercent and is formatted with
                        // fmt_gp through the application instance, so no view context is needed
                        // here.
                        tvGp.text = TivaApp.instance.getString(
                            R.string.fmt_gp,
                            Pricing.grossProfitPercent(pricebookItem)
                        )
                    }
                }
            }
            is SectionHeaderViewHolder -> {
                // Header rows only set the category name; their binding comes from
                // FabHintBinding.inflateAndBind in onCreateViewHolder.
                val category = item as Category

                holder.binding.apply {
                    title.text = category.categoryName
                }
            }
            else -> throw IllegalStateException("Incorrect view type")
        }
    }

    /**
     * View type 0 inflates the header binding, and 1 inflates list_item_new_item and looks up its
     * child views one by one; any other type throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                return SectionHeaderViewHolder(FabHintBinding.inflateAndBind(inflater, parent))
            }
            1 -> {
                val itemView =
                    ViewInflater.inflate(parent, R.layout.list_item_new_item, parent, false)
                val layout = itemView as ConstraintLayout
                // missingId always names the view about to be looked up, so when a lookup returns
                // null the code falls out of the nested ifs with it still set, and the exception
                // names the first view not found. For example, if lbl_gp is absent, missingId is
                // R.id.lbl_gp and the message ends with that view's resource name.
                var missingId = R.id.guideline_first
                if ((UiHelpers.findChildViewById(itemView, R.id.guideline_first) as Guideline?) != null) {
                    UiHelpers.findChildViewById(itemView, R.id.guideline_second) as Guideline?
                    UiHelpers.findChildViewById(itemView, R.id.guideline_third) as Guideline?
                    missingId = R.id.iv_item_image
                    val ivItemImage = UiHelpers.findChildViewById(itemView, R.id.iv_item_image) as ImageView?
                    if (ivItemImage != null) {
                        missingId = R.id.lbl_cost
                        val lblCost = UiHelpers.findChildViewById(itemView, R.id.lbl_cost) as TextView?
                        if (lblCost != null) {
                            missingId = R.id.lbl_gp
                            val lblGp = UiHelpers.findChildViewById(itemView, R.id.lbl_gp) as TextView?
                            if (lblGp != null) {
                                missingId = R.id.lbl_npb
                                val lblNpb = UiHelpers.findChildViewById(itemView, R.id.lbl_npb) as TextView?
                                if (lblNpb != null) {
                                    missingId = R.id.lbl_sku
                                    // lbl_sku, lbl_unit_size and lbl_until are only checked for
                                    // presence. They are not passed to NewItemBinding, but a
                                    // missing one still throws.
                                    if ((UiHelpers.findChildViewById(itemView, R.id.lbl_sku) as TextView?) != null) {
                                        missingId = R.id.lbl_srp
                                        val lblSrp = UiHelpers.findChildViewById(itemView, R.id.lbl_srp) as TextView?
                                        if (lblSrp != null) {
                                            missingId = R.id.lbl_unit_size
                                            if ((UiHelpers.findChildViewById(itemView, R.id.lbl_unit_size) as TextView?) != null) {
                                                missingId = R.id.lbl_until
                                                if ((UiHelpers.findChildViewById(itemView, R.id.lbl_until) as TextView?) != null) {
                                                    missingId = R.id.tv_available_until
                                                    val tvAvailableUntil =
                                                        UiHelpers.findChildViewById(itemView, R.id.tv_available_until) as TextView?
                                                    if (tvAvailableUntil != null) {
                                                        missingId = R.id.tv_cost
                                                        val tvCost =
                                                            UiHelpers.findChildViewById(itemView, R.id.tv_cost) as TextView?
                                                        if (tvCost != null) {
                                                            missingId = R.id.tv_gp
                                                            val tvGp =
                                                                UiHelpers.findChildViewById(itemView, R.id.tv_gp) as TextView?
                                                            if (tvGp != null) {
                                                                missingId = R.id.tv_new_item_desc
                                                                val tvNewItemDesc =
                                                                    UiHelpers.findChildViewById(itemView, R.id.tv_new_item_desc) as TextView?
                                                                if (tvNewItemDesc != null) {
                                                                    missingId = R.id.tv_sku
                                                                    val tvSku =
                                                                        UiHelpers.findChildViewById(itemView, R.id.tv_sku) as TextView?
                                                                    if (tvSku != null) {
                                                                        missingId = R.id.tv_srp
                                                                        val tvSrp =
                                                                            UiHelpers.findChildViewById(itemView, R.id.tv_srp) as TextView?
                                                                        if (tvSrp != null) {
                                                                            missingId = R.id.tv_unit_size
                                                                            val tvUnitSize =
                                                                                UiHelpers.findChildViewById(itemView, R.id.tv_unit_size) as TextView?
                                                                            if (tvUnitSize != null) {
                                                                                // The argument order must match NewItemBinding's
                                                                                // constructor: all the label and value views are
                                                                                // TextViews, so a swapped pair would still compile
                                                                                // and show text in the wrong place.
                                                                                val binding = NewItemBinding(
                                                                                    layout, ivItemImage, lblCost,
                                                                                    lblGp, lblNpb, lblSrp,
                                                                                    tvAvailableUntil, tvCost, tvGp,
                                                                                    tvNewItemDesc, tvSku, tvSrp,
                                                                                    tvUnitSize
                                                                                )
                                                                                val holder = NewItemViewHolder(binding)
                                                                                // Clicks go to this adapter's onClick, which acts
                                                                                // only when the clicked root's id is cl_main.
                                                                                layout.setOnClickListener(this)
                                                                                return holder
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the missing id into its package:type/name string for the
                // exception message.
                val resourceName = itemView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else -> throw IllegalStateException("Incorrect view type")
        }
    }

    /**
     * Reads the NewItem from the tag set in onBindViewHolder, so it must only be registered on
     * item roots that have been bound.
     */
    override fun onClick(v: View) {
        val item = v.tag as NewItem

        if (v.id == R.id.cl_main) {
            val pricebookItem = item.pricebookItemEntity
            // A row without a pricebook item sends -1 as the id in the dialog request.
            val pricebookItemId = pricebookItem?.itemId ?: -1L
            // The listener is cast to the list fragment to reach its view model; any other
            // listener type throws ClassCastException here.
            val fragment = listener as NewItemsListFragment

            // The syncState extension ignores the view model and resolves the SyncController from
            // ObjectLocator, so this reads that controller's syncInProgress flag.
            if (fragment.viewModel.syncState.isSyncInProgress) {
                val message = fragment.getString(R.string.d_msg_sync_in_progress)
                // While a sync runs, the tap only reuses the shared toast with the sync message,
                // and no dialog request is posted.
                ToastHolder.sharedToast.apply {
                    setText(message)
                    show()
                }
            } else {
                // Otherwise a DialogRequest with the pricebook id and the item's isBcItemAvailable
                // flag goes to the default EventBus for its subscribers.
                EventBus.getDefault().post(
                    DialogRequest(
                        pricebookItemId, item.isBcItemAvailable
                    )
                )
            }
        }
    }

}

/** The section header's name view (tv_header_name), as the category rows set it. */
private val FabHintBinding.title: TextView
    get() = hintText

/**
 * The sync state the row click checks before opening an item: the app's SyncController, whose
 * events the list's view model relays.
 */
private val ViewModelLazy<*>.syncState: SyncController
    get() = ObjectLocator.get(SyncController::class.java)

/** Whether a sync is running (the controller's syncInProgress). */
private val SyncController.isSyncInProgress: Boolean
    get() = syncInProgress
