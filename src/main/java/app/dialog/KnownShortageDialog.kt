/*
 * Shows a bottom sheet listing known shortages. In onCreate, once the holder has loaded, shortages
 * are sorted by description and each becomes a KnownShortageLineItem carrying its sorted position,
 * shipped and ordered quantities, and cached product details. onViewCreated attaches
 * shortageAdapter, submits each liveFlag emission to it, and keeps the top divider in step with
 * the list's scroll position through scroll changes, sheet callbacks and a ShortageDividerJob run
 * once the dialog is shown.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.priverel.coremark.R
import app.ui.binding.GenericBottomSheetWithRecyclerViewBinding as OrdersListBinding
import app.adapters.MultiTypeListAdapter
import app.adapters.MultiTypeDiffCallback
import app.inventory4.ItemListViewModel2
import app.inventory4.KnownShortageLineItem
import app.badge.DividerDecoration
import app.device.AppUtils
import app.sheet.addBottomSheetCallback
import app.sheet.setPeekHeightStandard
import app.sheet.BaseBottomSheetDialog
import app.sheet.BaseBottomSheetDialogFragment
import kotlinx.coroutines.launch

class KnownShortageDialog : BaseBottomSheetDialogFragment() {
	
	private val viewModel: ItemListViewModel2 by viewModels()
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		if (AppUtils.landscape){
			setStyle(STYLE_NORMAL, R.style.TabletBottomSheetDialogStyle)
		}
		val holder = viewModel.holder
		if (holder.loaded.get()) {
			val list = holder.source.shortages
			viewModel.items.value = buildList {
				// The index is the row's position after sorting, e.g. shortages described "Salt",
				// "Flour" get indices 1 and 0.
				list.sortedWith(compareBy { it.description }).forEachIndexed { index, item ->

					add(
						KnownShortageLineItem(
							index,
							name = item.description,
							code = item.sku,
							unit = item.unitSize,
							shipped = item.quantityShipped,
							ordered = item.quantityOrdered,
							details = holder.let { f ->
								f.repository.findBySku(item.sku)?.let {
									f.cache.get(it.id)
								}
							},
						)
					)
				}
			}
		}
	}
	
	/**
	 * Adapter to display the known shortage list
	 */
	val shortageAdapter = MultiTypeListAdapter(MultiTypeDiffCallback.DEFAULT, 2)
	
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		dialog.setOnShowListener { shownDialog ->
			lifecycleScope.launch {
				ShortageDividerJob(shownDialog as BaseBottomSheetDialog, this@KnownShortageDialog).invoke()
			}
		}
		
		return dialog
	}
	
	lateinit var binding: OrdersListBinding
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = OrdersListBinding.inflateBottomSheet(inflater, container)
		return binding.root
	}
	
	/**
	 * Dismissing on pause means the sheet never outlives the host leaving the foreground.
	 */
	override fun onPause() {
		super.onPause()
		dismiss()
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		binding.noDataText.pager.text = resources.getString(R.string.lbl_known_shortage)
		binding.vTopDivider.visibility = View.VISIBLE
		
		
		with(binding.fabAddOrder) {
			addItemDecoration(
				DividerDecoration(
					this@KnownShortageDialog.requireContext()
				)
			)
			adapter = shortageAdapter
		}
		binding.noDataText.switchLeft.setOnClickListener {
			dismiss()
		}


		// The view tree observer reports scroll changes anywhere in the tree, so the divider is
		// rechecked after any scroll.
		binding.fabAddOrder.viewTreeObserver.addOnScrollChangedListener {
			updateDividerVisibility()
		}
		
		
		
		// Item list VM.
		viewModel.liveFlag.observe(viewLifecycleOwner) { items ->
			shortageAdapter.submitList(items)
		}
		
		
		
		
		with(view.parent as View) {
			val behavior = BottomSheetBehavior.from(this)
			if (AppUtils.landscape) {
				behavior.setPeekHeightStandard()
			}
			// Sheet movement can change how much of the list is hidden, so the divider is
			// rechecked on each callback.
			behavior.addBottomSheetCallback {
				updateDividerVisibility()
			}
		}
	}
	
	
	/**
	 * canScrollVertically(-1) is true only when rows are hidden above the top, so the divider
	 * shows just while the list is scrolled away from its start.
	 */
	fun updateDividerVisibility(){
		binding.svTopListDivider.visibility = if (binding.fabAddOrder.canScrollVertically(-1))
			View.VISIBLE
		else
			View.GONE
	}
	
}
