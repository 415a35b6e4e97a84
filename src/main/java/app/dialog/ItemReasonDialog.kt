/*
 * Bottom-sheet fragment that lists override reasons as radio buttons and reports the chosen one
 * through selectionCallback. Subclasses supply getItemType, which picks the view-model load in
 * onCreate and the title and subtitle texts in onCreateView. Reasons arrive through the view
 * model's items LiveData and become buttons in rgOverrideReturnReasons. Callbacks, items and
 * binding stay in fields until onDismiss clears them.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.priverel.coremark.R
import com.priverel.coremark.databinding.DialogNonInvoiceItemsBinding

import app.sheet.BaseBottomSheetDialog
import app.sheet.BaseBottomSheetDialogFragment
import app.device.AppUtils
import app.ui.DialogShowListener2
import app.ui.GroupCheckedChangeListener
import app.compose.support.ComposeLambdaDispatcher
import app.compose.support.ScrollListener
import app.inventory4.ToteListViewModel
import app.order3.OrderItem
import app.sheet.addSheetCallback
import app.sheet.applyTabletMode

/**
 * These values live only in fields, not in fragment arguments, so a fragment recreated by the
 * system starts with all three null.
 */
abstract class ItemReasonDialog(
    var items: List<OrderItem>? = null,
    var selectionCallback: ((InvoiceOverrideReason) -> Unit)? = null,
    var dismissCallback: (() -> Unit)? = null,
) : BaseBottomSheetDialogFragment() {

    val viewModel: ToteListViewModel by viewModels()

    @JvmField
    var binding: DialogNonInvoiceItemsBinding? = null

    abstract fun getItemType(): InvoiceOverrideOption

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppUtils.landscape) {
            setStyle(STYLE_NORMAL, R.style.TabletBottomSheetDialogStyle)
        }
        // Loading starts before any view exists; results reach onDataReceived through the observer
        // set up in onCreateView.
        when (getItemType()) {
            InvoiceOverrideOption.NON_RETURNABLE_ITEM -> viewModel.loadChartEntries()
            InvoiceOverrideOption.NON_INVOICE_ITEM -> viewModel.loadOrderEntries()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogShowListener2(this, 4, dialog as BaseBottomSheetDialog))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogNonInvoiceItemsBinding.inflate(requireActivity().layoutInflater)
        // Without a selection callback, as after recreation, the sheet closes itself, though the
        // view is still built and returned.
        if (selectionCallback == null) {
            dismiss()
        }
        viewModel.items.observe(viewLifecycleOwner, ::onDataReceived)
        binding!!.rgOverrideReturnReasons.setOnCheckedChangeListener(GroupCheckedChangeListener(2, this))
        binding!!.btnSelectReason.setOnClickListener(DialogButtonListener2(this, 0))
        binding!!.ivClose.setOnClickListener(DialogButtonListener2(this, 1))
        binding!!.nsvRadioGroupContainer.viewTreeObserver.addOnScrollChangedListener(ScrollListener(6, this))
        // Both titles are plurals keyed on the item count, with a null list counting as zero.
        binding!!.lblNoneInvoiceItemTitle.text = when (getItemType()) {
            InvoiceOverrideOption.NON_INVOICE_ITEM -> getResources().getQuantityString(
                R.plurals.lbl_non_invoice_item_title, items?.size ?: 0
            )

            InvoiceOverrideOption.NON_RETURNABLE_ITEM -> getResources().getQuantityString(
                R.plurals.lbl_non_returnable_item_title,
                items?.size ?: 0
            )
        }
        binding!!.lblNoneInvoiceItemSubtitle.text = when (getItemType()) {
            InvoiceOverrideOption.NON_INVOICE_ITEM -> getResources().getString(R.string.lbl_non_invoice_item_subtitle)
            // The same summary fills both format arguments: one item's description, or the item
            // count.
            InvoiceOverrideOption.NON_RETURNABLE_ITEM -> getResources().getQuantityString(
                R.plurals.lbl_non_returnable_item_subtitle_ext,
                items?.size ?: 0, summarize(items), summarize(items)
            )
        }
        return binding!!.root
    }

    /**
     * Each reason object is kept in its button's tag so a checked button maps back to it;
     * generated ids keep buttons distinct in the group.
     */
    private fun onDataReceived(list: List<InvoiceOverrideReason>) {
        val context = requireContext()
        for (reason in list) {
            val rb = RadioButton(context)
            rb.tag = reason
            rb.setText(reason.reason)
            rb.setId(View.generateViewId())
            rb.setButtonDrawable(null)
            rb.setBackgroundResource(R.drawable.bg_brand_reason_item)
            binding?.rgOverrideReturnReasons?.addView(rb)
        }
    }

    /**
     * The dismiss callback fires once and is dropped, so a later dismissal cannot fire it again.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
        dismissCallback = null
        selectionCallback = null
        items = null
        binding = null
    }

    /**
     * Any pause closes the sheet.
     */
    override fun onPause() {
        super.onPause()
        this.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The behavior sits on the parent container of this view, so this needs the view already
        // attached to the dialog.
        val sheet = BottomSheetBehavior.from(view.parent as View)
        if (AppUtils.landscape) {
            applyTabletMode(sheet)
        }
        addSheetCallback(sheet, ComposeLambdaDispatcher(21, this))
    }

    fun updateDividers() {
        val binding = binding ?: return
        // A value of 1 asks whether content remains below, showing the bottom divider; -1 asks
        // about content above.
        binding.svBottomListDivider.isVisible = binding.nsvRadioGroupContainer.canScrollVertically(1)
        binding.svTopListDivider.isVisible = binding.nsvRadioGroupContainer.canScrollVertically(-1)
    }

    companion object {

        @JvmStatic
        fun summarize(list: List<OrderItem>?): String = when {
            list == null -> ""
            list.size == 1 -> list.first().description
            else -> list.size.toString()
        }
    }
}
