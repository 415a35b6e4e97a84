/*
 * Shows a read-only bottom-sheet list of empty containers to return. The list is built once in
 * onCreate from the StatusViewModel's loaded containers, sorted by type name. The view observes
 * lineItemsLiveData and hands each list to the adapter. A top divider shows only while the list
 * can scroll up. It is refreshed when the dialog shows, on each scroll, and after each
 * bottom-sheet callback through DelayedVisibilityCheck, which waits 100 ms first. The sheet
 * dismisses itself on pause.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.adapters.MultiTypeDiffCallback
import app.adapters.MultiTypeListAdapter
import app.device.AppUtils
import app.inventory4.EmptyContainersToReturnLineItem
import app.inventory4.StatusViewModel
import app.sheet.BaseBottomSheetDialog
import app.sheet.BaseBottomSheetDialogFragment
import app.ui.binding.GenericBottomSheetWithRecyclerViewBinding as OrdersListBinding
import app.sheet.addBottomSheetCallback
import app.sheet.setPeekHeightStandard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.priverel.coremark.R
import kotlinx.coroutines.launch

class ReturnContainersSheet : BaseBottomSheetDialogFragment() {

    private val adapter = MultiTypeListAdapter(MultiTypeDiffCallback.PRODUCT_ITEMS, 1)
    private val viewModel by viewModels<StatusViewModel>()
    lateinit var binding: OrdersListBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppUtils.landscape) {
            setStyle(STYLE_NORMAL, R.style.TabletBottomSheetDialogStyle)
        }

        with(viewModel) {
            // If the containers are not loaded yet, lineItems is left as it is, so the list shows
            // whatever the model already holds.
            if (containersToReturn.loaded.get()) {
                // containerTypeId is the position after sorting, not an id from the data.
                // showDivider compares that position with the last index, so with three items only
                // the item at index 2 hides its divider.
                lineItems.value =
                    containersToReturn.result.items.sortedBy { it.containerTypeName }
                        .mapIndexed { index, containerEntity ->
                        EmptyContainersToReturnLineItem(
                            containerTypeName = containerEntity.containerTypeName,
                            containerTypeId = index,
                            quantityAvailable = containerEntity.quantityAllocated,
                            showDivider = containersToReturn.result.items.lastIndex != index
                        )
                    }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sets the divider for the starting scroll position as soon as the dialog appears.
        dialog.setOnShowListener { updateDividerVisibility() }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = OrdersListBinding.inflateBottomSheet(inflater, container)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            emptyOrdersHeader.orderText.text = resources.getString(R.string.lbl_containers_to_return)
            ordersList.adapter = adapter
            emptyOrdersHeader.primaryButton.setOnClickListener { dismiss() }
            // The tree observer reports scrolls anywhere in the view tree, not only in this list,
            // so the divider check also runs on those scrolls.
            ordersList.viewTreeObserver.addOnScrollChangedListener { updateDividerVisibility() }
        }
        viewModel.lineItemsLiveData.observe(
            viewLifecycleOwner,
            { adapter.setValues(it) }
        )
        BottomSheetBehavior.from(view.parent as View).let {
            if (AppUtils.landscape) it.setPeekHeightStandard()
            // Each callback launches its own delayed check in the fragment's lifecycle scope, but
            // only while resumed, so callbacks during pause or teardown launch nothing.
            it.addBottomSheetCallback { _, _ ->
                if (lifecycle.currentState == Lifecycle.State.RESUMED)
                    lifecycleScope.launch {
                        DelayedVisibilityCheck(
                            requireDialog() as BaseBottomSheetDialog,
                            this@ReturnContainersSheet
                        ).invoke()
                    }
            }
        }
    }

    /**
     * canScrollVertically(-1) is true once the list has moved down from its top, so the divider
     * appears only when rows are hidden above.
     */
    fun updateDividerVisibility() = with(binding) {
        svTopListDivider.visibility =
            if (ordersList.canScrollVertically(-1)) View.VISIBLE else View.GONE
    }
}
