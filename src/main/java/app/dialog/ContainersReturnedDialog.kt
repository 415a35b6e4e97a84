package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.adapters.MultiTypeDiffCallback
import app.adapters.MultiTypeListAdapter
import app.device.AppUtils
import app.inventory4.EmptyContainersReturnedLineItem
import app.inventory4.StatusViewModel
import app.sheet.BaseBottomSheetDialogFragment
import app.sheet.addBottomSheetCallback
import app.sheet.setPeekHeightStandard
import app.ui.binding.GenericBottomSheetWithRecyclerViewBinding as OrdersListBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.priverel.coremark.R

/**
 * The delivered delivery's empty containers (DeliveryDialogClickListener kind 0 once the delivery
 * is delivered): each container type with how many were to go back and how many did, sorted by
 * type name, in the rows the containers-to-return sheet (ReturnContainersSheet) uses with the
 * returned quantity shown.
 */
class ContainersReturnedDialog : BaseBottomSheetDialogFragment() {

    private val adapter = MultiTypeListAdapter(MultiTypeDiffCallback.INVOICE_ITEMS, 0)
    private val viewModel by viewModels<StatusViewModel>()
    lateinit var binding: OrdersListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppUtils.landscape) {
            setStyle(STYLE_NORMAL, R.style.TabletBottomSheetDialogStyle)
        }
        with(viewModel) {
            // As in ReturnContainersSheet: rows are built only once the container data is loaded.
            if (containersToReturn.loaded.get()) {
                val items = containersToReturn.result.items
                lineItems.value = items.sortedBy { it.containerTypeName }
                    .mapIndexed { index, container ->
                        EmptyContainersReturnedLineItem(index, container.quantityAllocated, container.quantityReturned,
                            container.containerTypeName, items.lastIndex != index)
                    }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { updateDividerVisibility() }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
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
            emptyOrdersHeader.orderText.text = resources.getString(R.string.lbl_containers_returned)
            ordersList.adapter = adapter
            emptyOrdersHeader.primaryButton.setOnClickListener { dismiss() }
            ordersList.viewTreeObserver.addOnScrollChangedListener { updateDividerVisibility() }
        }
        viewModel.lineItemsLiveData.observe(viewLifecycleOwner, { adapter.setValues(it) })
        BottomSheetBehavior.from(view.parent as View).let {
            if (AppUtils.landscape) it.setPeekHeightStandard()
            it.addBottomSheetCallback { _, _ -> updateDividerVisibility() }
        }
    }

    /** The top divider shows once the list is scrolled away from its top. */
    fun updateDividerVisibility() = with(binding) {
        svTopListDivider.visibility =
            if (ordersList.canScrollVertically(-1)) View.VISIBLE else View.GONE
    }
}
