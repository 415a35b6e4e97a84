/*
 * Lets the user edit a reorder point with a nullable number picker in a bottom sheet. onCreate
 * copies the constructor values into the view model, where a null title becomes empty and null
 * points become 0. onCreateView fills the texts and the picker from those view model fields and
 * wires up the buttons. Save passes the picker value to changeListener and then dismisses the
 * sheet. Every dismissal, including the one on pause, then runs dismissCallback.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.priverel.coremark.R
import app.sheet.BaseBottomSheetDialog
import app.sheet.BaseBottomSheetDialogFragment
import app.device.AppUtils
import app.ui.util.AppUtils as UiUtils
import app.util2.AppHelpers
import app.ui.binding.DialogChangeFieldValueBinding as ChangeFieldValueDialogBinding
import app.inventory4.TextInputViewModel
import app.ui2.ShadowDividerHelper
import app.sheet.setPeekHeightStandard

class ReorderPointSheet(private val initialPoint: Int? = null,
                        private val itemTitle: String? = null,
                        private val minPoint: Int? = null,
                        @JvmField val changeListener: ((Int?) -> Unit)? = null,
                        @JvmField var dismissCallback: (() -> Unit)? = null) : BaseBottomSheetDialogFragment() {

    lateinit var binding: ChangeFieldValueDialogBinding
    val viewModel by viewModels<TextInputViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppUtils.tablet) {
            setStyle(STYLE_NORMAL, R.style.TabletBottomSheetDialogStyle)
        }

        viewModel.itemTitle = itemTitle ?: ""
        viewModel.initialPoint = initialPoint ?: 0
        viewModel.minPoint = minPoint ?: 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BaseBottomSheetDialog
        dialog.setOnShowListener { ShadowDividerHelper.setupCurvedDialogWindow(dialog) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        // Inflated with the activity's layoutInflater; the inflater and container arguments are
        // not used.
        ChangeFieldValueDialogBinding.inflateChangeFieldDialog(requireActivity().layoutInflater)
            .also { binding = it }

        binding.tvTitle.text = getString(R.string.action_edit_reorder_point)
        binding.tvItemTitle.text = viewModel.itemTitle
        binding.btnSave.text = getString(R.string.d_btn_save)
        // The plural hint is chosen by minPoint, which is 0 when none was given.
        binding.tvHint.text = AppHelpers.getQuantityString(resources, R.plurals.lbl_hint_reorder_point, viewModel.minPoint)
        binding.tvReorderPointLabel.text = getString(R.string.lbl_reorder_point)

        // The picker minimum is 1, and the picker may also hold no value; its starting value comes
        // from the view model's initialPoint.
        with(binding.picker) {
            setMinValue(1)
            setNullable(true)
            setCurrentValue(viewModel.initialPoint, false)
        }

        binding.picker.setOnValueChangeListener { _, _, newVal ->
            viewModel.onValueChanged(newVal)
        }

        binding.btnSave.setOnClickListener {
            // The listener receives the picker's value before dismiss runs.
            changeListener?.invoke(binding.picker.value)
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling, whether the sheet closed through Save, the close
        // icon, a pause or any other dismissal.
        dismissCallback?.invoke()
    }

    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A sheet built without a changeListener closes as soon as its view is created, since Save
        // would have no receiver.
        if (changeListener == null) {
            dismiss()
        }

        if (AppUtils.tablet) {
            val behavior = BottomSheetBehavior.from(view.parent as View)
            behavior.setPeekHeightStandard()
        }

        // Save stays enabled only while reorderPoint holds a non-null value; the picker's change
        // listener forwards each new value to viewModel.onValueChanged.
        viewModel.reorderPoint.observe(viewLifecycleOwner, ::onReorderPointChanged)
    }

    private fun onReorderPointChanged(value: Int?) {
        binding.btnSave.isEnabled = value != null
    }

}
