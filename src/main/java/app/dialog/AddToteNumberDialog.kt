/*
 * Shows a bottom sheet where a tote number is typed or scanned, and checks it with a
 * BarcodeScanViewModel scoped to this fragment. While the sheet is resumed, TivaApp's scan target
 * is switched to the view model. On dismissal it is switched back to the activity when that
 * activity is a ValueCallback. The view model's result LiveData drives the error on the tote
 * field, and a non-null value on barcodeLive goes to scanListener and closes the sheet. Continue
 * passes the sanitized typed text instead, while the non-tote button replaces this sheet with
 * AddToteNumberCompletedDialog.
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
import app.callback.ValueCallback
import app.device.AppUtils
import app.inventory4.BarcodeScanViewModel
import app.inventory4.ToteErrorType
import app.menu.TextInputFilter
import app.ui.binding.DialogAddToteNumberBinding
import app.sheet.setPeekHeightStandard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priverel.TivaApp
import com.priverel.coremark.R

class AddToteNumberDialog(
        private val isNewTote: Boolean? = false,
        private val scanListener: ((sku: String) -> Unit)? = null,
        private val onConfirm: (() -> Unit)? = null,
        private var onDismissed: (() -> Unit)? = null,
) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogAddToteNumberBinding

    private val viewModel: BarcodeScanViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppUtils.landscape) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.TabletBottomSheetDialogStyle)
        }
        // Set in onCreate, before any view observes the view model. A null isNewTote is passed
        // through as null.
        viewModel.isLastValid = isNewTote
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogShowListener(dialog as BottomSheetDialog))
        return dialog
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = requireActivity().layoutInflater.inflate(R.layout.dialog_add_tote_number, null, false)
        binding = DialogAddToteNumberBinding.bind(view)
        // Without scanListener, the sheet dismisses itself as soon as its view is made.
        if (scanListener == null) {
            dismiss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs before scanning is handed back, on every dismissal, whether from Continue, Cancel
        // or a scan.
        onDismissed?.invoke()

        // Hand barcode scanning back to the hosting activity
        val scanningActivity = requireActivity() as? ValueCallback
        // When the activity is not a ValueCallback, the cast yields null and neither detach nor
        // attach runs here.
        scanningActivity?.apply {
            TivaApp.instance.detach()
            TivaApp.instance.attach(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Route barcode scans to this dialog's view model
        val scanValidator = viewModel
        // Runs on every resume, so scans return to the view model each time the sheet comes back
        // to the foreground.
        TivaApp.instance.detach()
        TivaApp.instance.attach(scanValidator)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (AppUtils.landscape) {
            BottomSheetBehavior.from(view.parent as View).setPeekHeightStandard()
        }
        viewModel.result.observe(viewLifecycleOwner, ::onToteNumberChanged)
        viewModel.barcodeLive.observe(viewLifecycleOwner, ::onToteNumberScanned)
        binding.etToteNumber.filters = arrayOf(TextInputFilter())
        // Only isNewTote == true picks the new-tote title. Both false and null use the plain one.
        binding.tvEnterToteNumber.text = getString(if (isNewTote == true) R.string.d_title_add_new_tote_number else R.string.d_title_add_tote_number)

        binding.btnEnterNonTote.setOnClickListener { showNonToteDialog() }
        binding.btnEnterToteCancel.setOnClickListener { dismiss() }
        binding.btnEnterToteContinue.setOnClickListener {
            viewModel.onSearchPressed()
            (tag as? String)?.let { scanListener?.invoke(viewModel.sanitizeBarcode(binding.etToteNumber.text.toString())) }
            dismissAllowingStateLoss()
        }
        binding.etToteNumber.addTextChangedListener { viewModel.onBarcodeChanged() }
        binding.cvScan.setOnClickListener {
            (tag as? String)?.let {
                viewModel.onScanPressed()
            }
        }
    }

    private fun showNonToteDialog() {
        val dialog = AddToteNumberCompletedDialog(onConfirm = { onConfirm?.invoke() }, onDismissed = onDismissed)
        // Dismissing runs onDismiss, so onDismissed fires now, and the same callback is also
        // handed to the new dialog.
        dismiss()
        dialog.show(parentFragmentManager, null)
    }

    private fun onToteNumberChanged(state: BarcodeScanViewModel.ToteNumberState) {
        showToteNumberError(state.error)
    }

    private fun onToteNumberScanned(sku: String?) {
        // A null value from barcodeLive is ignored and the sheet stays open.
        if (sku != null && scanListener != null) {
            scanListener.invoke(sku)
            dismissAllowingStateLoss()
        }
    }

    private fun showToteNumberError(error: ToteErrorType?) {
        when (error) {
            // A null error clears the message on the field.
            null -> binding.tilToteNumber.error = null
            ToteErrorType.EMPTY_TOTE_NUMBER -> showErrorMessage(R.string.lbl_error_empty_field)
            ToteErrorType.INVALID_TOTE_NUMBER -> showErrorMessage(R.string.lbl_error_incorrect_barcode)
            ToteErrorType.ALREADY_IN_USE -> showErrorMessage(R.string.lbl_error_tote_number_already_used)
        }
    }

    private fun showErrorMessage(message: Int) {
        binding.tilToteNumber.error = getString(message)
    }
}
