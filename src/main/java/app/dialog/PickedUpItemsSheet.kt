/*
 * Shows the current order's picked-up items as a bottom sheet list with one header per tote.
 * onCreate flattens the repository's items into tote header and item rows and stores them in the
 * view model's mutableSections. onViewCreated observes viewModel.sections and feeds each list to
 * the adapter. After each bottom-sheet callback, a ListHeightAdjuster reads this sheet's binding
 * and adapter and may clamp the list height; any pause dismisses the sheet.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.priverel.TivaApp
import com.priverel.coremark.R
import app.adapters.PickedUpAdapter
import app.badge.DividerDecoration
import app.sheet.BaseBottomSheetDialog
import app.sheet.BaseBottomSheetDialogFragment
import app.device.AppUtils
import app.inventory4.PickedUpItem
import app.inventory4.PickedUpItemsViewModel
import app.inventory4.ToteItem
import app.ui.binding.GenericBottomSheetWithRecyclerViewBinding as OrdersListBinding
import app.ui.util.AppUtils as UiUtils
import app.ui2.ShadowDividerHelper
import kotlinx.coroutines.launch
import app.sheet.setPeekHeightStandard
import app.sheet.addBottomSheetCallback

class PickedUpItemsSheet : BaseBottomSheetDialogFragment() {

    companion object {

        /**
         * Reads binding, so it may only run after onCreateView; each call adds one more
         * DividerDecoration.
         */
        @JvmStatic
        fun applyListLayout(sheet: PickedUpItemsSheet,
                            layoutManager: RecyclerView.LayoutManager,
                            params: RelativeLayout.LayoutParams) {
            sheet.binding.rvItems.layoutParams = params
            sheet.binding.rvItems.layoutManager = layoutManager
            sheet.binding.rvItems.addItemDecoration(DividerDecoration(sheet.requireContext()))
            sheet.binding.rvItems.adapter = sheet.adapter
        }
    }

    lateinit var binding: OrdersListBinding

    val adapter = PickedUpAdapter().apply { items = ArrayList<Any>() }
    private val viewModel by viewModels<PickedUpItemsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppUtils.tablet) {
            setStyle(STYLE_NORMAL, R.style.TabletBottomSheetDialogStyle)
        }

        val repository = viewModel.repository
        // If the repository is not loaded, no sections are stored.
        if (repository.isLoaded.get()) {
            // Totes sort in natural string order, so an empty tote comes first; for example, totes
            // "", "2" and "10" sort as "", "10", "2".
            val totes = repository.currentOrder.pickedUpItems
                .groupBy { it.tote }
                .toSortedMap(compareBy { it })
            val list = ArrayList<Any>()
            for ((tote, items) in totes) {
                // The header's index in the flat list, shared by that tote's items; a tote with
                // three items after header 0 puts the next header at index 4.
                val section = list.size
                // Items with an empty tote get the lbl_none_tote_items header, while the other
                // branch formats lbl_tote with the tote; both branches add their items sorted by
                // description.
                if (tote.isEmpty()) {
                    list.add(ToteItem(section, TivaApp.instance.getString(R.string.lbl_none_tote_items)))
                    items.sortedWith(compareBy { it.description }).forEachIndexed { _, item ->
                        val image = repository.pricebookDao.findByCode(item.itemCode)?.let {
                            repository.itemImagesDao.getById(it.id)
                        }
                        list.add(PickedUpItem(section, item.description, item.itemCode, item.quantity,
                            item.caseQuantity, item.unitQuantity, image))
                    }
                } else {
                    list.add(ToteItem(section, TivaApp.instance.getString(R.string.lbl_tote, tote)))
                    items.sortedWith(compareBy { it.description }).forEachIndexed { _, item ->
                        val image = repository.pricebookDao.findByCode(item.itemCode)?.let {
                            repository.itemImagesDao.getById(it.id)
                        }
                        list.add(PickedUpItem(section, item.description, item.itemCode, item.quantity,
                            item.caseQuantity, item.unitQuantity, image))
                    }
                }
            }
            viewModel.mutableSections.value = list
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { ShadowDividerHelper.setupListSheet(this) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        // Sets the lateinit binding that applyListLayout and ListHeightAdjuster read.
        OrdersListBinding.inflateBottomSheet(inflater, container).also { binding = it }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.header.tvTitle.text = resources.getString(R.string.lbl_items_picked_up)
        binding.header.btnClose.setOnClickListener { dismiss() }

        // Tied to viewLifecycleOwner; each emission replaces the adapter's whole list.
        viewModel.sections.observe(viewLifecycleOwner) { sectionsItems ->
            adapter.items = sectionsItems
        }

        binding.svTopListDivider.visibility = View.GONE

        // Throws unless the parent view carries a BottomSheetBehavior in its layout params.
        val behavior = BottomSheetBehavior.from(view.parent as View)
        if (AppUtils.tablet) {
            behavior.setPeekHeightStandard()
        }

        // Each callback event launches a new ListHeightAdjuster run in lifecycleScope;
        // requireDialog throws if the fragment has no dialog.
        behavior.addBottomSheetCallback { _, _ ->
            lifecycleScope.launch {
                ListHeightAdjuster(requireDialog() as BaseBottomSheetDialog, this@PickedUpItemsSheet).run()
            }
        }
    }
}
