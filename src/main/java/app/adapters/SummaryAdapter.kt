/*
 * Fills a RecyclerView with one of three row lists, chosen once when the adapter is built: count
 * slices, a legend that mixes category and credit slices, or invoice summary rows made of headers,
 * fees and separators. Callers fill the public items list with rows of the class that the mode
 * expects. getItemViewType turns each row into a layout type. onCreateViewHolder inflates that
 * layout and checks that its required child views exist. onBindViewHolder casts the row and writes
 * its text and colour into the holder. Each mode casts rows without checking, so a row of the
 * wrong class throws ClassCastException during type lookup or bind.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat as ColorResolver
import app.util.CommonUtils as ViewInflater
import app.menu.CurrencyFormat
import app.money.NumberTexts
import app.ui.binding.FlyerViewBindings
import app.ui.binding.OrdersListBinding
import app.ui.binding.PagerTabsBinding
import app.ui.binding.ToteNumberItemBinding
import app.ui.binding.TwoLabelBinding
import app.view.finder.UiHelpers
import com.priverel.autofittextview.AutofitTextView
import com.priverel.coremark.R
import app.inventory5.InventoryFeeEntity
// The rows and holders under the names this adapter gives them.
import app.adapters.ListItem as LegendItem
import app.adapters.LineItem2 as SummaryRow
import app.adapters.CardViewHolder4 as CountSliceViewHolder
import app.adapters.CardViewHolder2 as CategoryViewHolder
import app.adapters.SimpleViewHolder3 as SeparatorViewHolder
import app.adapters.RowViewHolder3 as HeaderViewHolder

// viewType picks the list this adapter shows: 0 count slices, 1 graph legend, anything else invoice summary rows
class SummaryAdapter(val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter never adds or removes entries itself, so whoever changes this list must also
     * call a notify method before the list redraws. Elements must be CountLegendItem in mode 0,
     * LegendItem subclasses in mode 1, and SummaryRow in mode 2 and any other mode.
     */
    @JvmField
    val items: ArrayList<Any> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The value returned here comes back as the viewType parameter of onCreateViewHolder. Mode 0,
     * and any mode other than 1 or 2, falls back to the default of 0 for every row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            1 -> {
                // A row that is not a LegendItem fails the cast before the when runs. A LegendItem
                // subclass other than CategoryItem or CreditItem reaches the else branch.
                when (items[position] as LegendItem) {
                    is CategoryItem -> 0
                    is CreditItem -> 1
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // The row's own viewType is passed through unchanged. For example, a SummaryRow with
            // viewType 1 gets the fee layout.
            2 -> {
                val item = items[position] as SummaryRow
                item.viewType
            }

            else -> super.getItemViewType(position)
        }
    }

    /**
     * Branches on the adapter mode first. In modes 1 and above it then branches on the holder's
     * class, which onCreateViewHolder fixed from the row type. Holders are reused, so any view a
     * path does not set keeps the text of the row it showed last.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        when (viewType) {
            0 -> {
                // The percent text comes from the fmt_gp string with percentValue as its argument.
                // The total count is formatted through NumberTexts.
                val item = items[position] as CountLegendItem
                val binding = (holder as CountSliceViewHolder).binding
                binding.tvSliceTitle.text = item.itemName
                // ContextCompat.getColor resolves the colour resource id to an ARGB int, and only
                // the percent text takes that colour.
                val colorInt = ColorResolver.getColor(binding.root.context, item.colorRes)
                binding.tvPercentValue.setTextColor(colorInt)
                binding.tvSliceTotalCount.text = NumberTexts.formatNumber(item.totalAmount)
                binding.tvPercentValue.text =
                    binding.root.context.getString(R.string.fmt_gp, item.percentValue)
            }

            1 -> {
                when (holder) {
                    is CategoryViewHolder -> {
                        // The cast relies on getItemViewType having given this position type 0. A
                        // list changed without a notify call can break that pairing.
                        val item = items[position] as CategoryItem


                        holder.binding.tvSliceTitle.text = item.itemName
                        val colorIntValue = ColorResolver.getColor(holder.binding.root.context, item.colorId)
                        holder.binding.tvPercentValue.setTextColor(colorIntValue)

                        holder.binding.tvSliceOfItemsValue.text = NumberTexts.formatNumber(item.totalCount)
                        // totalPrice is treated as cents, through formatCents, while totalCount
                        // goes through the plain number formatter.
                        holder.binding.tvSliceTotalCostValue.text = CurrencyFormat.formatCents(item.totalPrice)
                        holder.binding.tvPercentValue.text = holder.binding.root.context.getString(R.string.fmt_gp, item.percentValue)
                    }

                    is GenericViewHolder -> {
                        // In a credit legend row, the count goes to titleLabel and the formatted
                        // credit total goes to subtitleLabel, wrapped in parentheses.
                        val item = items[position] as CreditItem

                        holder.binding.titleLabel.text = NumberTexts.formatNumber(item.creditCount)
                        holder.binding.subtitleLabel.text =
                            "(${CurrencyFormat.formatCents(item.creditTotal)})"
                    }

                    else -> throw IllegalStateException("ViewHolder is not supported")
                }
            }

            else -> {

                // All three holder types in this mode read the same SummaryRow. Each one uses only
                // the field that matches its layout.
                val item = items[position] as SummaryRow

                when (holder) {
                    is HeaderViewHolder -> {
                        // When invoiceNumber is null nothing is written, so the title keeps
                        // whatever text it held before.
                        item.invoiceNumber?.let {
                            holder.binding.title.text = it
                        }
                    }
                    is FrameViewHolder -> {
                        // The fee cost goes through CurrencyFormat.toDecimal and then the shared
                        // formatter, not through formatCents as the legend rows do. When
                        // inventoryFee is null, both views keep their earlier text.
                        item.inventoryFee?.let {
                            val binding = holder.binding
                            binding.tvFeeName.text = it.name
                            binding.tvFeeCost.text =
                                CurrencyFormat.formatter.format(CurrencyFormat.toDecimal(it.amount))
                        }
                    }
                    is SeparatorViewHolder -> {
                        //separator holder
                    }
                    else -> {
                        // Reached only for a holder class that this mode's creation branch never
                        // builds.
                        throw IllegalStateException("Unknown view type")
                    }
                }
            }
        }

    }

    /**
     * The parameter viewType is the per-row type from getItemViewType, while this.viewType is the
     * adapter mode. The outer when uses the mode and the inner ones use the row type. Layouts are
     * inflated without attaching to the parent, then child views are looked up. Any missing
     * required id throws NullPointerException, so a layout edit that drops an id fails as soon as
     * the first such row is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                // The lbl_slice_total_count label is only checked for presence and is not kept in
                // the binding.
                val itemView = ViewInflater.inflate(parent, R.layout.list_item_count_slice_item, parent, false)
                if ((UiHelpers.findChildViewById(itemView, R.id.lbl_slice_total_count) as TextView?) == null) {
                    throw missingViewError(itemView, R.id.lbl_slice_total_count)
                }
                val tvPercentValue = UiHelpers.findChildViewById(itemView, R.id.tv_percent_value) as TextView?
                    ?: throw missingViewError(itemView, R.id.tv_percent_value)
                val tvSliceTitle = UiHelpers.findChildViewById(itemView, R.id.tv_slice_title) as TextView?
                    ?: throw missingViewError(itemView, R.id.tv_slice_title)
                val tvSliceTotalCount = UiHelpers.findChildViewById(itemView, R.id.tv_slice_total_count) as TextView?
                    ?: throw missingViewError(itemView, R.id.tv_slice_total_count)
                // The root must be a CardView, or this cast throws ClassCastException. The
                // extension getters at the end of the file read these views back as percent, title
                // and total count.
                val binding = FlyerViewBindings(itemView as CardView, tvPercentValue, tvSliceTitle, tvSliceTotalCount)
                CountSliceViewHolder(binding)
            }

            1 -> {
                // Row type 0 is a category slice and row type 1 is a credit slice, following the
                // mapping in getItemViewType.
                when (viewType) {
                    0 -> {
                        val itemView = ViewInflater.inflate(parent, R.layout.list_item_slice_item, parent, false)
                        // guideline2 and the two labels must exist but are not kept, because bind
                        // never touches them.
                        if ((UiHelpers.findChildViewById(itemView, R.id.guideline2) as Guideline?) == null) {
                            throw missingViewError(itemView, R.id.guideline2)
                        }
                        if ((UiHelpers.findChildViewById(itemView, R.id.lbl_of_items) as TextView?) == null) {
                            throw missingViewError(itemView, R.id.lbl_of_items)
                        }
                        if ((UiHelpers.findChildViewById(itemView, R.id.lbl_slice_total_cost) as TextView?) == null) {
                            throw missingViewError(itemView, R.id.lbl_slice_total_cost)
                        }
                        val tvPercentValue = UiHelpers.findChildViewById(itemView, R.id.tv_percent_value) as TextView?
                            ?: throw missingViewError(itemView, R.id.tv_percent_value)
                        val tvSliceOfItemsValue = UiHelpers.findChildViewById(itemView, R.id.tv_slice_of_items_value) as TextView?
                            ?: throw missingViewError(itemView, R.id.tv_slice_of_items_value)
                        val tvSliceTitle = UiHelpers.findChildViewById(itemView, R.id.tv_slice_title) as TextView?
                            ?: throw missingViewError(itemView, R.id.tv_slice_title)
                        val tvSliceTotalCostValue = UiHelpers.findChildViewById(itemView, R.id.tv_slice_total_cost_value) as TextView?
                            ?: throw missingViewError(itemView, R.id.tv_slice_total_cost_value)
                        CategoryViewHolder(
                            OrdersListBinding(
                                itemView as CardView,
                                tvPercentValue,
                                tvSliceOfItemsValue,
                                tvSliceTitle,
                                tvSliceTotalCostValue
                            )
                        )
                    }
                    1 -> {
                        // In the credit layout, tv_slice_title must exist but is not bound. Only
                        // the count and total views reach the holder, and the root must be a
                        // LinearLayout.
                        val itemView = ViewInflater.inflate(parent, R.layout.list_item_credit_slice_item, parent, false)
                        if ((UiHelpers.findChildViewById(itemView, R.id.guideline2) as Guideline?) == null) {
                            throw missingViewError(itemView, R.id.guideline2)
                        }
                        if ((UiHelpers.findChildViewById(itemView, R.id.lbl_of_credited_items) as TextView?) == null) {
                            throw missingViewError(itemView, R.id.lbl_of_credited_items)
                        }
                        if ((UiHelpers.findChildViewById(itemView, R.id.lbl_slice_total_credited) as TextView?) == null) {
                            throw missingViewError(itemView, R.id.lbl_slice_total_credited)
                        }
                        val tvSliceItemsCount = UiHelpers.findChildViewById(itemView, R.id.tv_slice_items_count) as TextView?
                            ?: throw missingViewError(itemView, R.id.tv_slice_items_count)
                        if ((UiHelpers.findChildViewById(itemView, R.id.tv_slice_title) as TextView?) == null) {
                            throw missingViewError(itemView, R.id.tv_slice_title)
                        }
                        val tvSliceTotalCostValue = UiHelpers.findChildViewById(itemView, R.id.tv_slice_total_cost_value) as TextView?
                            ?: throw missingViewError(itemView, R.id.tv_slice_total_cost_value)
                        GenericViewHolder(TwoLabelBinding(itemView as LinearLayout, tvSliceItemsCount, tvSliceTotalCostValue))
                    }
                    else -> throw IllegalStateException("View type is not supported")
                }
            }

            else -> {
                // The row type comes from SummaryRow.viewType: 0 is a header, 1 a fee and 2 a
                // separator. Any other value throws.
                when (viewType) {
                    0 -> {
                        val itemView = ViewInflater.inflate(
                            parent,
                            R.layout.list_item_invoice_extended_summary_header,
                            parent,
                            false
                        )
                        val title = UiHelpers.findChildViewById(itemView, R.id.tv_invoice_number_extended_summary) as TextView?
                            ?: throw missingViewError(itemView, R.id.tv_invoice_number_extended_summary)
                        // The header layout's root must be a LinearLayout for this cast to
                        // succeed.
                        HeaderViewHolder(ToteNumberItemBinding(itemView as LinearLayout, title))
                    }

                    1 -> {
                        val itemView = ViewInflater.inflate(parent, R.layout.list_item_invoice_extended_summary, parent, false)
                        val tvFeeCost = UiHelpers.findChildViewById(itemView, R.id.tv_fee_cost) as TextView?
                            ?: throw missingViewError(itemView, R.id.tv_fee_cost)
                        // The fee name is looked up as an AutofitTextView, so a plain TextView
                        // under this id throws ClassCastException.
                        val tvFeeName = UiHelpers.findChildViewById(itemView, R.id.tv_fee_name) as AutofitTextView?
                            ?: throw missingViewError(itemView, R.id.tv_fee_name)
                        FrameViewHolder(PagerTabsBinding(itemView as FrameLayout, tvFeeCost, tvFeeName))
                    }

                    2 -> {
                        // The separator needs no child lookups, because onBindViewHolder writes
                        // nothing to it.
                        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_separator, parent, false)
                        SeparatorViewHolder(itemView)
                    }

                    else -> throw IllegalStateException("Unknown view type")
                }
            }
        }
    }

    /**
     * Returns the exception instead of throwing it, so callers can throw it after an elvis or a
     * null check. getResourceName turns the id into its full resource name for the message.
     */
    private fun missingViewError(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}

// The row bindings' views under the names onBindViewHolder reads: a count slice row is
// (card, percent, title, total count), a category slice row (card, percent, items count, title,
// total cost), a fee row (frame, cost, name).
private val FlyerViewBindings.root get() = switchLeft
/**
 * Each getter casts on every read, so a binding built with a non-TextView in that slot fails at
 * bind time, not at creation.
 */
private val FlyerViewBindings.tvPercentValue get() = switchRight as TextView
private val FlyerViewBindings.tvSliceTitle get() = pager as TextView
private val FlyerViewBindings.tvSliceTotalCount get() = tabLayout as TextView
/**
 * The category holder's bind code reads these four getters, so remapping one changes which view
 * receives the percent, count, title or cost.
 */
private val OrdersListBinding.tvPercentValue get() = noDataText as TextView
private val OrdersListBinding.tvSliceOfItemsValue get() = fabAddOrder as TextView
private val OrdersListBinding.tvSliceTitle get() = emptyOrdersView as TextView
private val OrdersListBinding.tvSliceTotalCostValue get() = ordersRecyclerView as TextView
/**
 * The fee row's bind writes the formatted cost and the fee name through these two getters.
 */
private val PagerTabsBinding.tvFeeCost get() = refreshLayout as TextView
private val PagerTabsBinding.tvFeeName get() = tabLayout as TextView

// A fee's name and amount (in cents).
private val InventoryFeeEntity.name get() = description
/**
 * Converted with toLong on every read. The fee row's bind passes the result to
 * CurrencyFormat.toDecimal before formatting.
 */
private val InventoryFeeEntity.amount get() = fee.toLong()
