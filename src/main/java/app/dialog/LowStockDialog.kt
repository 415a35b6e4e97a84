/*
 * Builds a bottom sheet of an order's low-stock lines and reports the user's choice through two
 * callbacks. onCreate reads the order id and item ids from the arguments. For each item it looks
 * up the stock record, order line and image in the view model's repository, and it hands the
 * resulting list to the adapter. onViewCreated attaches that adapter to the list and wires the
 * buttons. Divider visibility is refreshed on show, on scroll and on expansion, and dismissal
 * clears the callbacks and binding so later calls do nothing with them.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.priverel.coremark.R
import app.device.AppUtils
import app.ui.binding.DialogLowStokBinding
import app.inventory4.ConfigViewModel
import app.inventory4.LowStockItems
import app.sheet.BaseBottomSheetDialog
import app.sheet.BaseBottomSheetDialogFragment
import app.entity.PricebookItemEntity
import app.sheet.setPeekHeightStandard
import app.sheet.addBottomSheetCallback

/**
 * Bottom sheet listing low-stock lines of one order. The callbacks are optional and are cleared on
 * dismiss. The no-arg constructor lets the framework recreate the fragment, in which case both
 * callbacks are null.
 * The first callback confirms (Submit: LowStockStep passes its proceed callback first, its abort
 * second), the second dismisses; DismissClickListener reads them as fields under these names.
 */
class LowStockDialog(@JvmField var confirmAction: (() -> Unit)?, @JvmField var dismissAction: (() -> Unit)?) : BaseBottomSheetDialogFragment() {
    /**
     * With both callbacks null, every button and onPause only dismiss the sheet.
     */
    constructor() : this(null, null)

    /** The dismiss callback under the name the sheet's own code uses. */
    var onCancel: (() -> Unit)?
        get() = dismissAction
        set(value) {
            dismissAction = value
        }

    /** The confirm callback under the name the sheet's own code uses. */
    var onSubmit: (() -> Unit)?
        get() = confirmAction
        set(value) {
            confirmAction = value
        }

    lateinit var lowStockAdapter: MultiTypeAdapter
    var binding: DialogLowStokBinding? = null

    private val viewModel: ConfigViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle takes effect only before the dialog is built, which is why the landscape tablet
        // style is chosen here rather than in onCreateDialog.
        if (AppUtils.landscape) {
            setStyle(STYLE_NORMAL, R.style.TabletBottomSheetDialogStyle)
        }

        val repo = viewModel.repository
        val odId = arguments?.getLongArray("extra_item_ids")
        // A missing id array fails here with IllegalArgumentException, while a missing order id
        // falls back to getLong's default of 0.
        requireNotNull(odId) { "Item ids arguments is required" }
        val orderId = requireNotNull(arguments) { "Item ids arguments is required" }.getLong("extra_item_id")
        val list = arrayListOf<LowStockItems>()

        // An item is listed only if it has a stock record and a matching line in the order; a null
        // order yields an empty list, and ids with no stock record are skipped.
        repo.orders.findById(orderId).also { order ->
            odId.forEach { itemId ->
                repo.stock.find(itemId)?.also { stockInfo ->
                    order?.items?.firstOrNull { it.itemId == itemId }?.also { item ->
                        val s = LowStockItems(
                            PricebookItemEntity(item),
                            stockInfo.levelType(),
                            repo.itemImages.imageFor(itemId),
                            stockInfo.replenishmentDate
                        )

                        // Ordinal 2 entries are inserted at the front and ordinal 1 entries
                        // appended, and any other level is dropped; for ids a, b, c with ordinals
                        // 2, 1, 2 the list becomes c, a, b, so front entries end up in reverse id
                        // order.
                        when (stockInfo.levelType().ordinal) {
                            2 -> list.add(0, s)
                            1 -> list.add(s)
                        }
                    }
                }
            }
        }

        // Built once per fragment instance, before any view exists, so onViewCreated can attach
        // it.
        lowStockAdapter = MultiTypeAdapter(list)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            val sheetDialog = this as BaseBottomSheetDialog
            setOnShowListener {
                // Expanding on show lets the whole list be laid out before the dividers are
                // decided from its scroll range.
                sheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                updateDividerVisibility()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogLowStokBinding.inflate(LayoutInflater.from(context))
        this.binding = binding
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the callbacks makes any later onPause or click a no-op for them, and the null
        // binding turns updateDividerVisibility into a no-op.
        onCancel = null
        onSubmit = null
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen counts as a cancel: the dismiss callback fires and the sheet closes.
        onCancel?.invoke()
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on onCreateView having set the binding; it is only nulled on dismiss.
        val binding = binding!!

        // fourthSwitch is the low-stock list itself, used as a RecyclerView here and by
        // updateDividerVisibility.
        with(binding.fourthSwitch as RecyclerView) {
            adapter = lowStockAdapter
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                ContextCompat.getDrawable(requireContext(), R.drawable.line_divider_gray)?.also {
                    setDrawable(it)
                }
            })
        }

        // thirdSwitch and firstSwitch both cancel, and only secondSwitch confirms; each reads its
        // callback before calling dismiss, whose onDismiss clears the callbacks.
        binding.thirdSwitch.setOnClickListener { onCancel?.invoke(); dismiss() }
        binding.firstSwitch.setOnClickListener { onCancel?.invoke(); dismiss() }
        binding.secondSwitch.setOnClickListener {
            onSubmit?.invoke()
            dismiss()
        }

        binding.fourthSwitch.viewTreeObserver.addOnScrollChangedListener { updateDividerVisibility() }

        // The sheet's behaviour belongs to the view's parent container, not to the inflated root.
        val behavior = BottomSheetBehavior.from(view.parent as View)
        if (AppUtils.landscape) {
            behavior.setPeekHeightStandard()
        }

        behavior.addBottomSheetCallback { _, newState ->
            if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                updateDividerVisibility()
            }
        }
    }

    fun updateDividerVisibility() {
        binding?.apply {
            // canScrollVertically(1) is true when content lies below, so the bottom divider shows
            // then, and -1 checks for content above for the top divider; a list that fits shows
            // neither.
            svBottomListDivider.isVisible = fourthSwitch.canScrollVertically(1)
            svTopListDivider.isVisible = fourthSwitch.canScrollVertically(-1)
        }
    }
}
