/*
 * Shows a bottom sheet that summarizes the current order held by the activity-scoped
 * OrderViewModel. onCreateView inflates the layout, checks that every expected child exists, and
 * packs the row groups and value TextViews into a PrintTagBinding stored in `binding`.
 * onViewCreated then works in two passes: it first sets each row group's visibility from
 * view-model state, then fills the matching texts under the same conditions. onDestroyView clears
 * the binding. In landscape the sheet uses a tablet style and peeks at the full screen height.
 */
package com.priverel.fragments.dialogs

import codes.ComeFromCodes

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.priverel.coremark.R

import app.ui.binding.PrintTagBinding

import app.inventory4.OrderViewModel

import app.device.AppUtils

import app.sheet.BaseBottomSheetDialogFragment

import app.menu.CurrencyFormat
import app.menu.DateFormats

import app.money.NumberTexts

import java.util.stream.Collectors

class OrderSummaryBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * activityViewModels scopes this to the hosting activity, so the sheet reads the same order
     * state as the screen that opened it.
     */
    val viewModel: OrderViewModel by activityViewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated dereferences it with !!.
     */
    var binding: PrintTagBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, because a DialogFragment ignores it once its dialog has
        // been built.
        if (AppUtils.landscape)
            setStyle(STYLE_NORMAL, R.style.TabletBottomSheetDialogStyle)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_order_summary, container, false)

        // Every child of the layout is required; the first missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Views that are looked up but not kept (barrier, guideline, labels, separator, title) are
        // still checked, so a layout missing any of them fails here rather than later.
        requireChild<Barrier>(R.id.barrier_first)
        val groupCreatedOn = requireChild<Group>(R.id.group_created_on)
        val groupCustomerCode = requireChild<Group>(R.id.group_customer_code)
        val groupCustomerName = requireChild<Group>(R.id.group_customer_name)
        val groupLocationCode = requireChild<Group>(R.id.group_location_code)
        val groupLocationName = requireChild<Group>(R.id.group_location_name)
        val groupNumberOfCartons = requireChild<Group>(R.id.group_number_of_cartons)
        val groupNumberOfPacks = requireChild<Group>(R.id.group_number_of_packs)
        val groupOrderedBy = requireChild<Group>(R.id.group_ordered_by)
        val groupReleaseDate = requireChild<Group>(R.id.group_release_date)
        val groupSavings = requireChild<Group>(R.id.group_savings)
        val groupSource = requireChild<Group>(R.id.group_source)
        val groupSubmittedOn = requireChild<Group>(R.id.group_submitted_on)
        requireChild<Guideline>(R.id.guideline_hints)
        requireChild<TextView>(R.id.lbl_created_on)
        requireChild<TextView>(R.id.lbl_customer_code)
        requireChild<TextView>(R.id.lbl_customer_name)
        requireChild<TextView>(R.id.lbl_location_code)
        requireChild<TextView>(R.id.lbl_location_name)
        requireChild<TextView>(R.id.lbl_number_of_cartons)
        requireChild<TextView>(R.id.lbl_number_of_items)
        requireChild<TextView>(R.id.lbl_number_of_packs)
        requireChild<TextView>(R.id.lbl_ordered_by)
        requireChild<TextView>(R.id.lbl_release_date)
        requireChild<TextView>(R.id.lbl_saving)
        requireChild<TextView>(R.id.lbl_source)
        requireChild<TextView>(R.id.lbl_submitted_on)
        requireChild<TextView>(R.id.lbl_total)
        requireChild<View>(R.id.sep_summary)
        val tvCreatedOn = requireChild<TextView>(R.id.tv_created_on)
        val tvCustomerCode = requireChild<TextView>(R.id.tv_customer_code)
        val tvCustomerName = requireChild<TextView>(R.id.tv_customer_name)
        val tvLocationCode = requireChild<TextView>(R.id.tv_location_code)
        val tvLocationName = requireChild<TextView>(R.id.tv_location_name)
        val tvNumberOfCartons = requireChild<TextView>(R.id.tv_number_of_cartons)
        val tvNumberOfItems = requireChild<TextView>(R.id.tv_number_of_items)
        val tvNumberOfPacks = requireChild<TextView>(R.id.tv_number_of_packs)
        requireChild<TextView>(R.id.tv_order_summary)
        val tvOrderedBy = requireChild<TextView>(R.id.tv_ordered_by)
        val tvReleaseDate = requireChild<TextView>(R.id.tv_release_date)
        val tvSavings = requireChild<TextView>(R.id.tv_savings)
        val tvSource = requireChild<TextView>(R.id.tv_source)
        val tvSubmittedOn = requireChild<TextView>(R.id.tv_submitted_on)
        val tvTotal = requireChild<TextView>(R.id.tv_total)

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        val layout = view as ConstraintLayout
        // Arguments are positional: the root, then twelve groups, then fourteen TextViews.
        // Neighbouring parameters share a type, so swapping two still compiles but binds the wrong
        // views.
        binding = PrintTagBinding(
            layout,
            groupCreatedOn, groupCustomerCode, groupCustomerName, groupLocationCode, groupLocationName,
            groupNumberOfCartons, groupNumberOfPacks, groupOrderedBy, groupReleaseDate, groupSavings,
            groupSource, groupSubmittedOn,
            tvCreatedOn, tvCustomerCode, tvCustomerName, tvLocationCode, tvLocationName,
            tvNumberOfCartons, tvNumberOfItems, tvNumberOfPacks, tvOrderedBy, tvReleaseDate,
            tvSavings, tvSource, tvSubmittedOn, tvTotal
        )

        return layout
    }
    override fun onDestroyView() {
        // Cleared before super so the fragment holds no views after its view is destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // view.parent is taken to be the bottom-sheet container. BottomSheetBehavior.from throws
        // if that parent does not carry a BottomSheetBehavior. Peeking at the full display height
        // opens the sheet fully rather than half-way.
        if (AppUtils.landscape) {
            (BottomSheetBehavior.from(view.parent as View)).setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
        }
        // Safe only because onCreateView, which sets binding, always runs before onViewCreated.
        val sheetBinding = binding!!

        // Customer rows appear only for territory-restricted users; their text is filled in the
        // matching branch below.
        sheetBinding.groupCustomerName.isVisible = viewModel.isTerritoryRestricted
        sheetBinding.groupCustomerCode.isVisible = viewModel.isTerritoryRestricted

        // Location rows appear only when no store is selected.
        sheetBinding.groupLocationName.isVisible = !viewModel.hasStoreSelected()
        sheetBinding.groupLocationCode.isVisible = !viewModel.hasStoreSelected()

        // The created-on row and the source, ordered-by and submitted-on rows are split by
        // isSaved, so exactly one of the two sets is visible.
        sheetBinding.groupCreatedOn.isVisible = !viewModel.isSaved()
        sheetBinding.groupSource.isVisible = viewModel.isSaved()
        sheetBinding.groupOrderedBy.isVisible = viewModel.isSaved()
        sheetBinding.groupSubmittedOn.isVisible = viewModel.isSaved()

        // A saved order shows its release date when it has one and either the order itself
        // or the delivery date setting allows it
        sheetBinding.groupReleaseDate.isVisible = viewModel.isSaved() &&
            (viewModel.order.hasFixedReleaseDate() ||
                (viewModel.repository.settings.isEnabled("EnableDlvrDate", viewModel.repository.session.profile) &&
                    viewModel.order.allowsDeliveryDate())) &&
            viewModel.order.releaseDate != null
        sheetBinding.groupNumberOfCartons.isVisible = viewModel.canEditItems()

        // The packs row is hidden for cancelled orders and for orders with a pack count of zero.
        sheetBinding.groupNumberOfPacks.isVisible = !viewModel.isCancelled() && viewModel.order.packCount != 0

        // Savings show only when nonzero and the order is not a return, credit or transfer. For
        // example, a regular order with totalSaving 0 hides the row.
        sheetBinding.groupSavings.isVisible = viewModel.order.let {
            it.totalSaving != 0 && !it.isReturn() && !it.isCredit() && !it.isTransfer()
        }

        sheetBinding.run {

            if (viewModel.isTerritoryRestricted) {
                // The customer is found by the location address's customerId; if no record
                // matches, a NullPointerException ends the view setup. The name below comes from a
                // second lookup with the same id.
                val customer = this@OrderSummaryBottomSheetFragment.viewModel.repository.customers
                    .findById(viewModel.getLocationAddress().customerId)
                    ?: throw NullPointerException("Customer entity not found")
                 tvCustomerCode.text = customer.customerCode.trim()
                 val customerName = viewModel.repository.customers
                     .findById(viewModel.getLocationAddress().customerId)?.customerName
                     ?: throw NullPointerException("Customer entity not found")
                 tvCustomerName.text = customerName
            }

            // Uses the same condition as the location rows' visibility, so text is only set on
            // rows that can be visible.
            if (!viewModel.hasStoreSelected()) {
                val details = viewModel.getLocationAddress()
                 tvLocationName.text = details.vendorName
                 tvLocationCode.text = details.vendorCode

            }

            val order = viewModel.order

            // The release date text is set for every saved order, but its row is visible only
            // under the release-date condition above.
            if (viewModel.isSaved()) {

                 tvSource.text = ComeFromCodes.getDisplayName(order.cameFrom)
                 tvOrderedBy.text = order.userLogin
                 tvSubmittedOn.text = DateFormats.formatIsoAsUs(order.dateSubmission)
                 tvReleaseDate.text = DateFormats.formatIsoAsUs(order.releaseDate)
            } else {
                 tvCreatedOn.text = DateFormats.formatIsoAsUs(order.dateIssued)
            }
            // The savings row shows for saved orders too, so its amount is filled either way.
            tvSavings.text = CurrencyFormat.formatCents(order.totalSaving)

            // Matches the cartons row's visibility condition.
            if (viewModel.canEditItems()) {
                 tvNumberOfCartons.text = NumberTexts.formatNumber(order.cartonsCount)
            }

            // Mirrors the packs row's visibility condition, so a zero pack count is never written.
            if (!viewModel.isCancelled() && order.packCount != 0) {
                 tvNumberOfPacks.text = NumberTexts.formatNumber(order.packCount)
            }

             // The item count has no group toggled here, so it is filled on every order.
             tvNumberOfItems.text = NumberTexts.formatNumber(order.itemsCount)

            // For cancelled orders the total row shows a quantity; otherwise it shows the price
            // through formatCents. For example, a cancelled order with totalQuantity 0 and items
            // of quantity 2 and 3 shows 5.
            if (viewModel.isCancelled()) {
                // Without a stored total quantity, add up the quantities of the items
                val totalQuantity = order.totalQuantity
                tvTotal.text = NumberTexts.formatNumber(
                    if (totalQuantity == 0)
                        order.items.stream().collect(Collectors.summarizingInt { it.quantity }).sum.toInt()
                    else totalQuantity
                )
            } else
                tvTotal.text = CurrencyFormat.formatCents(order.totalPrice)
        }
    }
}
