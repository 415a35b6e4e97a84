package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import builders.DialogFactory
import com.priverel.coremark.R

/**
 * The tote number sheet's non-tote choice: asks to go on without a tote. OK runs [onConfirm];
 * [onDismissed] runs when the dialog is closed any other way (as the tote sheet's confirm clears
 * its dismiss action before closing).
 */
class AddToteNumberCompletedDialog(
    private val onConfirm: (() -> Unit)? = null,
    private var onDismissed: (() -> Unit)? = null,
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        DialogFactory.confirmBuilder(requireContext(), { _, _ ->
            onDismissed = null
            onConfirm?.invoke()
        }, null)
            .setTitle(R.string.d_btn_non_tote)
            .setMessage(R.string.without_tote)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }
}
