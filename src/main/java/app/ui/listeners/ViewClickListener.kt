/*
 * Routes a view click to one of several handlers, chosen by the integer action code given at
 * construction, so one listener class serves fragments, activities, adapters and view holders.
 * Each branch casts target and owner to the types it expects. It then opens a dialog or preview
 * activity, changes selection state in an adapter, cancels a job, or navigates back. The action
 * code and argument types must match when the listener is built, because a mismatch only fails on
 * click, with a ClassCastException.
 */
package app.ui.listeners

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog as k
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import app.adapters.ButtonViewHolder
import app.adapters.CardViewHolder
import app.adapters.ConstraintItemViewHolder
import app.adapters.InvoiceSelectionAdapter
import app.adapters.PriceBookViewHolder
import app.adapters.SelectionListAdapter
import app.adapters.SelectionListener
import app.adapters.SimpleItemViewHolder
import app.badge.ClickDebounce
import app.db.helpers.AppUtils
import app.dialog.EditRetailPriceFragment
import app.dialog.InvoicesDialogFragment
import app.inventory4.ValueChangeListener
import app.invoice.Invoice
import app.menu.DateFormats
import app.order2.OrderAttributesFragment
import app.pricebook.PricebookItemPricingFragment
import app.pricebook.ToteNumberDialogClickListener
import dialogs.ProgressDialogBuilder as ViewModelLazy
import com.bumptech.glide.c_2
import com.priverel.activity.InventoryItemDetailsActivity
import com.priverel.activity.MarketingImagePreviewActivity
import com.priverel.activity.PhysicalInventoryDetailsActivity
import com.priverel.activity.PriceBookImagePreviewActivity
import com.priverel.activity.SettingsActivity
import com.priverel.coremark.R
import com.priverel.fragments.DeliveryCheckInDetailsFragment
import com.priverel.fragments.PriceBookFragment
import com.priverel.fragments.SmartSetDetailsFragment
import app.inventory4.InvoiceItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Shared click listener; [action] selects which handler runs for the given [target] and [owner]. */
class ViewClickListener(
    val target: Any,
    val action: Int,
    val owner: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any code without its own branch, such as 0, 3, 6 or 7, reaches else, which expects a
        // SelectionListAdapter and a SimpleItemViewHolder.
        when (action) {
            1 -> {
                val frag = owner as DeliveryCheckInDetailsFragment
                // The cast allows a null list, but !! then throws NullPointerException on click if
                // target was null.
                val invoices = (target as List<Invoice>?)!!
                val dialog = InvoicesDialogFragment().apply { this.invoices = invoices }
                // The dialog is attached to the activity's fragment manager, not the fragment's
                // child manager.
                dialog.show(frag.requireActivity().supportFragmentManager, "InvoicesListDialogFragm")
            }
            2 -> {
                val frag = target as SmartSetDetailsFragment
                val url = owner as String
                // The smart set title is read from the view model at click time and passed to the
                // preview along with the image url held in owner.
                val inventoryItemEntity = frag.getViewModel().getSmartSet().title
                MarketingImagePreviewActivity.start(
                    frag.requireContext(),
                    url,
                    inventoryItemEntity
                )
            }
            4 -> {
                val frag = target as PricebookItemPricingFragment
                val toteNumber = owner as String
                val order = frag.getViewModel().order
                val items = order?.items
                // Collects the order lines that share the clicked tote number, giving an empty
                // list when there is no order or no items. For example, three lines on tote "7"
                // give size 3, which shows the multi-item message with listener mode 0. A single
                // matching line, or none, shows the single-item message with mode 1.
                val sameToteLines = items?.filter { it.toteNumber == toteNumber } ?: emptyList()
                if (sameToteLines.size > 1) {
                    frag.showChangeToteDialog(
                        frag.getString(
                            R.string.d_msg_change_tote_number_for_item,
                            frag.getViewModel().currentItem.description
                        ),
                        ToteNumberDialogClickListener(frag, 0)
                    )
                } else {
                    frag.showChangeToteDialog(
                        frag.getString(
                            R.string.d_msg_change_tote_number_for_single_item,
                            frag.getViewModel().currentItem.description
                        ),
                        ToteNumberDialogClickListener(frag, 1)
                    )
                }
            }
            5 -> {
                val vm = target as Job
                val frag = owner as EditRetailPriceFragment
                // The job is cancelled before the hint is hidden. Branch 8 repeats this pattern
                // with a different fragment and hint method.
                vm.cancel(null)
                frag.setSicHintVisible(false)
            }
            8 -> {
                val vm = target as Job
                val frag = owner as OrderAttributesFragment
                vm.cancel(null)
                frag.setHintAreaVisible(false)
            }
            9 -> {
                // The builder's dialog is cast to k and passed, together with the clicked view, to
                // the listener's show.
                val updateListener = (target as ViewModelLazy).dialog as k
                (owner as ValueChangeListener).show(updateListener, v)
            }
            10 -> {
                // Runs before the lookup, so the view is affected even when no preview opens.
                ClickDebounce.disableViewBriefly(target as AppCompatImageView)
                val activity = owner as InventoryItemDetailsActivity
                val vm = activity.getViewModel()
                // selectedItem must be non-null, or !! throws. If no pricebook item matches the
                // line id, the result is null and no activity starts.
                val lineId = vm.repository.pricebookItems.findItem(vm.selectedItem!!.lineId)?.itemId
                if (lineId != null) {
                    PriceBookImagePreviewActivity.startActivity(activity, lineId)
                }
            }
            11 -> {
                val view = target as EditText
                val activity = owner as PhysicalInventoryDetailsActivity
                // Clears the text, restores the hint and puts the cursor at position 0 before the
                // filter source goes to c_2.N with 205 and the keyboard is hidden.
                view.text.clear()
                view.hint = activity.getString(R.string.search_for_items)
                view.setSelection(0)
                val adapter = activity.viewModel.filterSource
                c_2.N(adapter, 205)
                AppUtils.hideKeyboard(activity)
            }
            12 -> {
                val controller = target as NavController
                val activity = owner as SettingsActivity
                // With no earlier back stack entry, back closes the activity; otherwise a single
                // destination is popped.
                if (controller.previousBackStackEntry == null) {
                    activity.finish()
                } else {
                    controller.popBackStack()
                }
            }
            13 -> {
                val holder = target as CardViewHolder
                val listener = owner as SelectionListener
                ClickDebounce.disableViewBriefly(v)
                // If the holder has no selection handler, nothing reaches the listener.
                holder.selectionHandler?.let { listener.onSelect(it) }
            }
            14 -> {
                val adapter = target as InvoiceSelectionAdapter
                val holder = owner as ButtonViewHolder
                // The holder's issue date, formatted as an ISO date, is compared with each invoice
                // entity's description, and only InvoiceItem rows are checked.
                val dateText = DateFormats.isoDate.format(holder.item!!.dateIssued)
                val inventory = adapter.currentList
                val dayItems = inventory.filter {
                    it is InvoiceItem && it.invoiceEntity.description == dateText
                }.map { (it as InvoiceItem).invoiceEntity }
                // If set s already holds every invoice of that day, they are all removed and U
                // runs; otherwise the list goes to F. An empty day list counts as contained, so
                // nothing is removed but U still runs.
                if (adapter.selection.s.containsAll(dayItems)) {
                    adapter.selection.s.removeAll(dayItems)
                    adapter.selection.U()
                } else {
                    adapter.selection.F(dayItems)
                }
                // The whole list is refreshed because one click can change many rows.
                adapter.notifyDataSetChanged()
            }
            15 -> {
                val adapter = target as InvoiceSelectionAdapter
                val holder = owner as ConstraintItemViewHolder
                val invoice = holder.boundItem!!.invoiceEntity
                if (adapter.selection.I(invoice) && adapter.multiSelectEnabled) {
                    adapter.selection.Z(invoice)
                } else {
                    if (!adapter.multiSelectEnabled) {
                        adapter.selection.H()
                    }
                    adapter.selection.E(invoice)
                }
                adapter.notifyDataSetChanged()
            }
            16 -> {
                ClickDebounce.disableViewBriefly(target as AppCompatImageView)
                val holder = owner as PriceBookViewHolder
                val itemId = holder.pricebookItem.itemId
                val listener = holder.listener as PriceBookFragment
                // The preview opens only when the fragment is at least RESUMED, so clicks that
                // arrive while it is paused or stopped start nothing.
                if (listener.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    PriceBookImagePreviewActivity.startActivity(listener.requireContext(), itemId)
                }
            }
            else -> {
                val adapter = target as SelectionListAdapter
                val holder = owner as SimpleItemViewHolder
                // holder.item must be bound, or !! throws on click.
                adapter.selectItem(holder.item!!)
            }
        }
    }
}
