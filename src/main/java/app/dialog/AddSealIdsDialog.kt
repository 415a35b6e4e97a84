/*
 * Shows a bottom sheet where two seal ids are typed for a tote or order, and checks them through a
 * ToteSearchViewModel scoped to this fragment. Each text change goes to the view model, and its
 * result LiveData carries an error for each field, which is shown on the matching input layout. On
 * Continue the view model is told sealing is complete, the two raw texts go to listener when the
 * fragment has a String tag, and the sheet closes. Every dismissal then runs onDismissed.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.device.AppUtils
import app.inventory4.SealId
import app.inventory4.ToteSearchViewModel
import app.ui.binding.DialogAddSealIdsBinding
import app.sheet.setPeekHeightStandard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.priverel.coremark.R

/**
 * listener receives the two seal texts. With no listener, the sheet dismisses itself as soon as
 * its view is made.
 */
class AddSealIdsDialog(
        private val toteNumber: String? = null,
        private val listener: ((seal1: String, seal2: String) -> Unit)? = null,
        private var onDismissed: (() -> Unit)? = null,
) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogAddSealIdsBinding

    val viewModel: ToteSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppUtils.landscape) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.TabletBottomSheetDialogStyle)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The base bottom sheet fragment returns a BottomSheetDialog, so the cast holds, and
        // DialogShowListener is attached before the dialog is shown.
        dialog.setOnShowListener(DialogShowListener(dialog as BottomSheetDialog))
        return dialog
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, hence the InflateParams suppression. binding is first set here
        // and must not be read before this point.
        val view = requireActivity().layoutInflater.inflate(R.layout.dialog_add_seal_ids, null, false)
        binding = DialogAddSealIdsBinding.bind(view)
        if (listener == null) {
            dismiss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (AppUtils.landscape) {
            BottomSheetBehavior.from(view.parent as View).setPeekHeightStandard()
        }
        viewModel.result.observe(viewLifecycleOwner, ::onSealIdsChanged)
        // Uses toteNumber when given. Otherwise it uses the orderNo from ordersController.d(), or
        // 0 when any link in the chain is null, so a missing repository shows "0".
        val saleTotalId = toteNumber
                ?: (viewModel.repository?.ordersController?.d()?.orderNo ?: 0).toString()
        val customer = viewModel.repository?.customer
        val location = customer?.getCurrentLocationOrEmpty()?.vendorName
        // A null vendor name is shown as an empty string in the hint.
        binding.tvOrderInfo.text = getString(R.string.lbl_seal_tote_hint, saleTotalId, location ?: "")
        binding.etSeal1.addTextChangedListener { viewModel.onSeal1Updated(it.toString()) }
        binding.etSeal2.addTextChangedListener { viewModel.onSeal2Updated(it.toString()) }

        binding.btnSealToteContinue.setOnClickListener {
            viewModel.onSealCompletedPressed()
            (tag as? String)?.let { listener?.invoke(binding.etSeal1.text.toString(), binding.etSeal2.text.toString()) }
            dismissAllowingStateLoss()
        }
        binding.btnSealToteCancel.setOnClickListener { dismiss() }
    }

    private fun onSealIdsChanged(state: ToteSearchViewModel.SealIdState) {
        with(binding) {
            if (state.seal1Error != null) {
                showSealIdError(state.seal1Error, tilSeal1)
            }
            if (state.seal2Error != null) {
                showSealIdError(state.seal2Error, tilSeal2)
            }
        }
    }

    private fun showSealIdError(error: SealId, field: TextInputLayout) {
        // The when has no else branch, so every SealId value needs a branch here.
        field.error = when (error) {
            SealId.EMPTY_SEAL_ID -> getString(R.string.lbl_error_empty_field)
            SealId.INVALID_SEAL_ID -> getString(R.string.lbl_error_incorrect_seal_id)
        }
    }
}
