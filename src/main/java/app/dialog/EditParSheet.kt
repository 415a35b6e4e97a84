/*
 * Shows a bottom sheet that cannot be closed by the user and edits a par quantity with a number
 * picker. onCreate copies the constructor values into a QuantityViewModel. The view reads that
 * model to fill its labels and the picker, and writes each picked value back to the model's
 * quantity. Tapping the save title or the count group passes a non-null quantity to placeOrder and
 * dismisses. Later liveTextView updates push values back into the picker. Every dismissal runs
 * onChange when it is set.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.device.AppUtils
import app.inventory4.QuantityViewModel
import app.sheet.BaseBottomSheetDialog
import app.sheet.BaseBottomSheetDialogFragment
import app.ui.binding.DialogChangeFieldValueBinding as ChangeFieldValueDialogBinding
import app.sheet.setPeekHeightStandard
import app.util2.AppHelpers.getPluralString
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.priverel.coremark.R

/**
 * allowed selects the each or case plural in the title, and initialText becomes maxQuantity, which
 * is the count given to that plural.
 */
class EditParSheet(
    private val allowed: Boolean,
    private val initialId: Int? = null,
    private val initialLimit: String?,
    private val initialName: Int? = null,
    private val initialText: Int,
    @JvmField val placeOrder: ((Int) -> Unit)?,
    @JvmField var onChange: (() -> Unit)?
) : BaseBottomSheetDialogFragment() {

    lateinit var binding: ChangeFieldValueDialogBinding
    val viewModel by viewModels<QuantityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppUtils.landscape) {
            setStyle(STYLE_NORMAL, R.style.TabletBottomSheetDialogStyle)
        }

        viewModel.apply {
            // Only non-null constructor values overwrite text and quantity, so a null leaves the
            // model's current value in place.
            initialLimit?.let { text = it }
            initialId?.let { quantity = it }
            itemId = initialName
            enabled = allowed
            maxQuantity = initialText
            // With initialName 1 and no initialId, both the quantity and liveText start at 1. Any
            // other name leaves the quantity as set above.
            if (initialName != null && initialName == 1 && initialId == null) {
                quantity = initialName
                liveText.value = initialName
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The show listener is bound to the dialog's own configureNotClosable, so this cast
        // requires the base class to create a BaseBottomSheetDialog.
        dialog.setOnShowListener((dialog as BaseBottomSheetDialog)::configureNotClosable)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with the activity's layout inflater instead of the one passed in, and stores
        // the binding before any listener that reads it.
        with(ChangeFieldValueDialogBinding.inflateChangeFieldDialog(requireActivity().layoutInflater)) {
            binding = this

            shipsAfterGroup.text = getString(R.string.action_edit_par)
            availableItemsLabel.text = viewModel.text
            flyerDateTitle.text = getString(R.string.d_btn_save)
            flyerDate.text = getString(R.string.lbl_hint_change_par)
            shipAfterText.text = getString(
                R.string.fmt_title_par,
                getPluralString(
                    resources, if (viewModel.enabled) R.plurals.lbl_each_main else R.plurals.lbl_case_main,
                    viewModel.maxQuantity
                )
            )
            with(itemsCountText) {
                minValue = 1
                // The picker allows an empty value only when no item id was given. Otherwise an
                // empty entry is not accepted and the lowest value is 1.
                isNullable = viewModel.itemId == null
                setValue(viewModel.quantity, false)
            }
            binding.itemsCountText.setOnValueChangeListener { _, value ->
                viewModel.quantity = value
            }
            flyerDateTitle.setOnClickListener {
                // A null quantity skips placeOrder, but the sheet still dismisses.
                viewModel.quantity?.let { placeOrder?.invoke(it) }
                dismiss()
            }
            itemCountGroup.setOnClickListener {
                // Same action as the save title, so either tap commits the current quantity.
                viewModel.quantity?.let { placeOrder?.invoke(it) }
                dismiss()
            }
            return binding.root
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onChange?.invoke()
    }

    /**
     * Dismissing on pause means the sheet never outlives leaving the foreground, and onChange
     * fires then as well.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a placeOrder callback the sheet closes at once, because saving would have
        // nowhere to send the value.
        if (placeOrder == null) dismiss()
        if (AppUtils.landscape) {
            BottomSheetBehavior.from((view.parent as View)).apply {
                setPeekHeightStandard()
            }
        }

        // Observed with the view's lifecycle, so updates stop when the view is destroyed.
        viewModel.liveTextView.observe(viewLifecycleOwner, ::onParChanged)
    }

    private fun onParChanged(par: Int?) {
        // Each model update replaces whatever the user has picked, with true passed where the
        // initial fill passed false.
        binding.itemsCountText.setValue(par, true)
    }
}
