/*
 * Shows the current order's credited items as a bottom sheet list with one header per group.
 * onCreate flattens the repository's credited items into header and item rows and stores them in
 * the view model's mutableSections. onViewCreated observes viewModel.sections and hands each list
 * to the adapter. applyListLayout attaches the layout manager, decoration and adapter to rvItems.
 * After each bottom-sheet callback the list height may be clamped to its visible part, and any
 * pause dismisses the sheet.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Rect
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
import com.tonicartos.superslim.LayoutManager
import app.adapters.CreditedItemsAdapter
import app.badge.DividerDecoration
import app.sheet.BaseBottomSheetDialog
import app.sheet.BaseBottomSheetDialogFragment
import app.device.AppUtils
import app.inventory4.CreditedItem
import app.inventory4.CustomerItem as CreditedItemsSection
import app.inventory4.LoadingViewModel
import app.ui.binding.GenericBottomSheetWithRecyclerViewBinding as OrdersListBinding
import app.ui.util.AppUtils as UiUtils
import app.ui2.ShadowDividerHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.sheet.setPeekHeightStandard
import app.sheet.addBottomSheetCallback
import app.sheet.isFullyVisible

class CreditedItemsSheet : BaseBottomSheetDialogFragment() {

    companion object {

        /**
         * Reads sheet.binding, so it may only run after onCreateView; before that the lateinit
         * property throws. Each call adds one more DividerDecoration to rvItems.
         */
        @JvmStatic
        fun applyListLayout(sheet: CreditedItemsSheet,
                            layoutManager: RecyclerView.LayoutManager,
                            params: RelativeLayout.LayoutParams) {
            sheet.binding.rvItems.layoutParams = params
            sheet.binding.rvItems.layoutManager = layoutManager
            sheet.binding.rvItems.addItemDecoration(DividerDecoration(sheet.requireContext()))
            sheet.binding.rvItems.adapter = sheet.adapter
        }
    }

    lateinit var binding: OrdersListBinding

    val adapter = CreditedItemsAdapter().apply { items = ArrayList<Any>() }
    private val viewModel by viewModels<LoadingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppUtils.tablet) {
            setStyle(STYLE_NORMAL, R.style.TabletBottomSheetDialogStyle)
        }

        val repository = viewModel.repository
        // When the repository is not loaded, nothing is stored and the view model keeps whatever
        // sections it already had.
        if (repository.isLoaded.get()) {
            // toSortedMap orders the groups by groupName, while each group keeps its items'
            // original order until they are sorted below; for example, items in groups B, A, B
            // give group A first, then B.
            val groups = repository.currentOrder.creditedItems
                .groupBy { it.groupName }
                .toSortedMap()
            val list = ArrayList<Any>()
            for ((groupName, items) in groups) {
                // The header's index in the flat list, which its items also carry; group A with
                // two items gives header 0 and items 1 and 2, so group B's header gets 3.
                val section = list.size
                list.add(CreditedItemsSection(section, groupName))
                items.sortedWith(compareBy { it.description }).forEachIndexed { _, item ->
                    val image = repository.pricebookDao.findByCode(item.itemCode)?.let {
                        repository.itemImagesDao.getById(it.id)
                    }
                    // Unit type "u" shows the localized lbl_each_main label; every other unit type
                    // shows the item's own unitName.
                    val unit = if (item.unitType == "u") {
                        TivaApp.instance.getString(R.string.lbl_each_main)
                    } else {
                        item.unitName
                    }
                    list.add(CreditedItem(section, item.description, item.itemCode, item.quantity, unit, image))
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

        OrdersListBinding.inflateBottomSheet(inflater, container).also { binding = it }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.header.tvTitle.text = resources.getString(R.string.title_items_credited)
        binding.header.btnClose.setOnClickListener { dismiss() }

        // The observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed;
        // each emission replaces the adapter's whole list.
        viewModel.sections.observe(viewLifecycleOwner) { sectionsItems ->
            adapter.items = sectionsItems
        }

        binding.svTopListDivider.visibility = View.GONE

        val behavior = BottomSheetBehavior.from(view.parent as View)
        if (AppUtils.tablet) {
            behavior.setPeekHeightStandard()
        }

        behavior.addBottomSheetCallback { _, _ ->
            lifecycleScope.launch {
                // Waits 100 ms so the sheet can settle before its visible area is measured.
                delay(100)
                if ((requireDialog() as BaseBottomSheetDialog).isFullyVisible(binding.root)) {
                    // Applies only with the sectioned LayoutManager and 6 to 9 adapter entries,
                    // headers included; two headers and five items (7 entries) qualify, while ten
                    // entries do not.
                    if (binding.rvItems.layoutManager is LayoutManager &&
                        adapter.items.size in 6..9) {
                        // getLocalVisibleRect fills rect with the list's on-screen part;
                        // reassigning layoutParams with that height makes the list lay out again
                        // at that height.
                        val rect = Rect()
                        binding.rvItems.getLocalVisibleRect(rect)

                        binding.rvItems.layoutParams =
                            binding.rvItems.layoutParams.apply {
                                height = rect.height()
                            }
                    }
                }
            }
        }
    }
}
