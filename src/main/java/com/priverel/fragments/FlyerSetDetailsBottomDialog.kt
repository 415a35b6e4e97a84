/*
 * Shows one flyer set, chosen by the navigation argument selectedSetId, in a bottom sheet.
 * onCreateView inflates the layout, wraps its child views in binding objects and sizes the item
 * list; onViewCreated attaches the order adapter, fills the header through bindSet and wires the
 * toolbar. The fragment is also the adapter's Resettable, and reset recomputes the set's checked
 * flag and rebinds the header. The FlyerViewModel is scoped to the activity, and dismissing posts
 * SetsLoaded with the current selection to its flyerLiveData.
 */
package com.priverel.fragments

import androidx.viewbinding.ViewBindings
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.priverel.coremark.R
import com.priverel.utils.ui.ShadowView
import app.menu.CurrencyFormat
import app.menu.formatIsoAsUs
import app.device.AppUtils
import app.ui.DialogShowListener
import app.ui.FlyerSetDetailsDialogArgs
import app.ui.binding.FlyerListItemBinding
import app.ui.binding.FlyerViewBindings
import app.ui.binding.StickyHeaderBinding
import app.inventory4.FlyerSet
import app.inventory4.FlyerViewModel
import app.inventory4.SetsLoaded
import java.text.Format
import app.sheet.BaseBottomSheetDialogFragment
import app.adapters.FlyerOrderAdapter
import app.adapters.Resettable

class FlyerSetDetailsBottomDialog: BaseBottomSheetDialogFragment(), Resettable {

	lateinit var binding: FlyerViewBindings

	val viewModel: FlyerViewModel by activityViewModels()
	val args: FlyerSetDetailsDialogArgs by navArgs()
	/**
	 * Built with this fragment as its Resettable.
	 */
	val adapter= FlyerOrderAdapter(this)

	/**
	 * Fills the header card from the set; reset runs it again, so each visibility toggle sets both
	 * the shown and the hidden case.
	 */
	private fun bindSet(set: FlyerSet)
	{
		// This local shadows the field and views the header part of the binding as a
		// FlyerListItemBinding.
		val binding= binding.setInfo as FlyerListItemBinding

		(binding.card as CheckBox).isVisible= false
		binding.dateText.text= set.description
		// Shows the total item count beside the count of ordered items.
		binding.categoryLabel.text= set.items.size.toString()
		binding.categoryText.text= set.getOrderedItems().size.toString()

		val shipAfterMsg: TextView= binding.videoIcon as TextView
		val shipDate= set.shipDate

		// The ship-after group appears only for a pre-book flyer with a non-blank ship date, which
		// formatIsoAsUs turns into display text.
		if (shipDate.isNullOrBlank() || !set.isPreBookFlyer)
			(binding.itemImage as Group).isVisible= false
		else {
			shipAfterMsg.text= shipDate.formatIsoAsUs()
			(binding.itemImage as Group).isVisible= true
		}

		binding.run {
			val fmt: Format= CurrencyFormat.formatter

			// The total quantity goes through CurrencyFormat.toDecimal before the shared formatter
			// renders it.
			descriptionText.text= fmt.format(CurrencyFormat.toDecimal(set.getTotalQuantity()))

			val savings= set.getTotalChangedQuantity()

			// A total of zero or less hides the savings group instead of showing an amount.
			if (savings > 0) {
				(signatureIcon as TextView).text= fmt.format(CurrencyFormat.toDecimal(savings.toLong()))
				(newLabelChip as Group).isVisible = true
			} else {
				(newLabelChip as Group).isVisible = false
			}
		}
	}

	override fun reset()
	{
		val selectedSet= viewModel.findEntryById(args.selectedSetId)
		// reset selection

		selectedSet.run {
			// A checked set stays checked only while it still has ordered items; an unchecked set
			// becomes checked only when it has both changed quantities and ordered items, e.g. a
			// checked set with no ordered items becomes unchecked.
			isChecked = if (isChecked) {
				!getOrderedItems().isEmpty()
			} else {
				hasChangedQuantities() && hasOrderedItems()
			}

			bindSet(this)
		}
	}

	// region Lifecycle

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Landscape uses the tablet sheet style, other orientations the phone theme; setStyle has
		// to run before the dialog is created.
		if (AppUtils.landscape)
			setStyle(STYLE_NORMAL, R.style.TabletBottomSheetDialogStyle_FlyerSets)
		else
			setStyle(STYLE_NORMAL, R.style.PhoneBottomSheetDialogTheme)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
		setOnShowListener(DialogShowListener(this@FlyerSetDetailsBottomDialog, 0))
	}

	override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View
	{
		val view: View= inflater.inflate(R.layout.fragment_set_details, parent, false)
		// Each required child is looked up, and if one is absent missingView throws with its
		// resource name, so a layout mismatch fails here at inflation.
		val switchRight: View = ViewBindings.findChildViewById(view, R.id.rv_set_items) ?: missingView(view, R.id.rv_set_items)
		val setColorsLeft= StickyHeaderBinding.bindFlyerItems(switchRight)
		val switchLeft: View = ViewBindings.findChildViewById(view, R.id.set_info) ?: missingView(view, R.id.set_info)
		val setInfoRight = FlyerListItemBinding.bindSetSelection(switchLeft)
		val tabLayout: ShadowView = ViewBindings.findChildViewById(view, R.id.shadow_recycler) ?: missingView(view, R.id.shadow_recycler)
		val shadowTop: ShadowView = ViewBindings.findChildViewById(view, R.id.shadow_top) ?: missingView(view, R.id.shadow_top)
		val pager: Toolbar = ViewBindings.findChildViewById(view, R.id.toolbar_set_details) ?: missingView(view, R.id.toolbar_set_details)

		binding = FlyerViewBindings(view as MaterialCardView, setColorsLeft, setInfoRight, pager)

		val selectedSet= viewModel.findEntryById(args.selectedSetId)
		val lp= (setColorsLeft.secondView as RecyclerView).layoutParams
		// More than four items lets the list fill the sheet, four or fewer wrap, e.g. 5 items give
		// MATCH_PARENT and 3 give WRAP_CONTENT.
		lp.height= if (selectedSet.items.size > 4)
			ViewGroup.LayoutParams.MATCH_PARENT
		else
			ViewGroup.LayoutParams.WRAP_CONTENT

		// The card exposed as switchLeft is returned as the fragment's root view.
		return binding.switchLeft as MaterialCardView
	}

	private fun missingView(view: View, id: Int): Nothing=
		throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

	override fun onDismiss(dialog: DialogInterface) {
		// Posted before super.onDismiss, using the view model's selectedList, so observers of
		// flyerLiveData receive the current selection.
		viewModel.flyerLiveData.value= SetsLoaded(viewModel.selectedList)

		super.onDismiss(dialog)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?)
	{
		super.onViewCreated(view, savedInstanceState)

		((binding.switchRight as StickyHeaderBinding).secondView as RecyclerView).adapter= adapter
		val selectedSet= viewModel.findEntryById(args.selectedSetId)

		bindSet(selectedSet)
		(binding.tabLayout as Toolbar).setNavigationOnClickListener {dismiss()}
		if (AppUtils.landscape) {
			// In landscape the sheet container is this view's parent; BottomSheetBehavior.from
			// throws if that parent carries no bottom sheet behavior.
			val bottomSheetBase = view.parent as View
			val bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheetBase)
			val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
			// A peek height equal to the full system display height makes the collapsed sheet open
			// at full height.
			bottomSheetBehavior.setPeekHeight(metrics.heightPixels)
		}
	}

	// endregion
}
