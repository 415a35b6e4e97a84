/*
 * Shows a bottom sheet that lists the items to pick up, grouped under tote headers. In onCreate,
 * once the view model's holder reports it has loaded, the source items are grouped by tote number,
 * and each group becomes one header row followed by its item rows, all in one flat list set on
 * viewModel.items. onViewCreated observes liveFlag, copies each emission into pickAdapter and
 * wires the RecyclerView to a sectioned LayoutManager. When the sheet is shown, and on each bottom
 * sheet callback, ListHeightAdjuster2 runs in lifecycleScope to adjust the list height. The sheet
 * dismisses itself when the fragment pauses.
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
import com.tonicartos.superslim.LayoutManager
import app.ui.binding.GenericBottomSheetWithRecyclerViewBinding as OrdersListBinding
import app.adapters.PickUpListAdapter
import app.inventory4.ItemsToPickViewModel
import app.inventory4.ToPickUpItem
import app.inventory4.ToteItem2
import app.device.AppUtils
import app.badge.DividerDecoration
import app.sheet.addBottomSheetCallback
import app.sheet.setPeekHeightStandard
import app.sheet.BaseBottomSheetDialog
import app.sheet.BaseBottomSheetDialogFragment
import kotlinx.coroutines.launch

class ItemsToPickDialog : BaseBottomSheetDialogFragment() {
	
	private val viewModel: ItemsToPickViewModel by viewModels()
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Landscape layouts use the tablet sheet style, set before the dialog is created.
		if (AppUtils.landscape){
			setStyle(STYLE_NORMAL, R.style.TabletBottomSheetDialogStyle)
		}
		val holder = viewModel.holder
		// Rows are built only when the holder has loaded; otherwise viewModel.items is left
		// untouched.
		if (holder.loaded.get()) {
			val source = holder.source
			viewModel.items.value = buildList {
				source.items.groupBy {
					it.toteNumber
				}.toSortedMap {
						a, b ->
					val x = a.ifEmpty { "ZZZZZZZZZZZZZZZZ" }
					val y = b.ifEmpty { "ZZZZZZZZZZZZZZZZ" }
					x.compareTo(y)
				}.forEach { (toteNumber, items1) ->
					val index = size
					// The no-tote group gets its own label instead of a tote number.
					val header = if (toteNumber.isEmpty()){
						TivaApp.instance.getString(R.string.lbl_none_tote_items)
					} else {
						TivaApp.instance.getString(R.string.lbl_tote, toteNumber)
					}
					add(
						ToteItem2(
							index,
							header
						)
					)
					
					// Within a tote, items are ordered by description.
					items1.sortedWith(compareBy { it.description }).forEach { item ->
						val details = holder.let { f ->
							f.repository.findBySku(item.sku)?.let {
								f.cache.get(it.id)
							}
						}
						add(
							ToPickUpItem(
								index = index,
								name = item.description,
								code = item.sku,
								count = item.quantityToPickup,
								unit = item.unitSize,
								details = details
							)
						)
					}
				}
			}
		}
	}
	
	/**
	 * Adapter to display Item To Pick UP List
	 */
	val pickAdapter = PickUpListAdapter().apply { items = mutableListOf<Any>() }
	
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		// The height adjustment waits until the dialog is actually shown, when the sheet has been
		// laid out.
		dialog.setOnShowListener { shownDialog ->
			lifecycleScope.launch {
				ListHeightAdjuster2(shownDialog as BaseBottomSheetDialog, this@ItemsToPickDialog).invoke()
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
	
	override fun onPause() {
		super.onPause()
		// Dismissing on pause closes the sheet whenever the host stops being in the foreground, so
		// it never survives a pause.
		dismiss()
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		binding.noDataText.pager.text = resources.getString(R.string.lbl_items_to_pick_up)
		
		with(binding.noDataText.switchLeft) {
			this.setOnClickListener { dismiss() }
		}
		
		// Item list VM.
		viewModel.liveFlag.observe(viewLifecycleOwner) { items ->
			pickAdapter.items = items.toMutableList()
			// Each emission re-applies the list setup, including a new LayoutManager and
			// full-width, wrap-content layout params.
			setupList(
				this,
				LayoutManager(requireContext()),
				RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT
				)
			)
		}
		
		binding.svTopListDivider.apply {
			this.visibility = View.GONE
		}
		
		// The sheet's parent view is the container that carries the BottomSheetBehavior.
		with(view.parent as View) {
			val behavior = BottomSheetBehavior.from(this)
			if (AppUtils.landscape) {
				behavior.setPeekHeightStandard()
			}
			// Every bottom sheet callback re-runs the height adjustment, since the visible area
			// changes as the sheet moves.
			behavior.addBottomSheetCallback {
				lifecycleScope.launch {
					ListHeightAdjuster2(requireDialog() as BaseBottomSheetDialog, this@ItemsToPickDialog).invoke()
				}
			}
		}
	}
	
	/**
	 * Configures fabAddOrder, which is used as the RecyclerView here, with the given params and
	 * layout manager, a divider decoration and pickAdapter.
	 */
	private fun setupList(
		dialog: ItemsToPickDialog,
		layoutManager: RecyclerView.LayoutManager,
		listParams: RelativeLayout.LayoutParams
	) {
		dialog.binding.fabAddOrder.layoutParams = listParams
		dialog.binding.fabAddOrder.layoutManager = layoutManager
		dialog.binding.fabAddOrder.addItemDecoration(
			DividerDecoration(dialog.requireContext())
		)
		dialog.binding.fabAddOrder.adapter = dialog.pickAdapter
	}
	
}
