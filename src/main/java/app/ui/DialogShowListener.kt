/*
 * Shared show listener for four dialog fragments: kind picks which type the owner is cast to and
 * what is wired once the dialog appears. Kind 0 fills the flyer set's adapter and hides its
 * progress bar, kinds 1 and 2 attach a ScreenClickListener to the positive button, and any other
 * kind attaches SignatureClickListener to both buttons. The owner must match its kind, or the cast
 * throws ClassCastException.
 */
package app.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.dialog.AuthorizationDialog
import app.dialog.InvoicesDialogFragment2
import app.dialog.SignatureClickListener
import app.dialog.SignatureDialog
import app.ui.binding.StickyHeaderBinding
import com.priverel.fragments.FlyerSetDetailsBottomDialog
import com.priverel.utils.ui.DotProgressBar

class DialogShowListener(
    val owner: DialogFragment,
    val kind: Int,
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        when (kind) {
            0 -> {
                val fragment = owner as FlyerSetDetailsBottomDialog
                val viewModel = fragment.viewModel
                val setId = fragment.args.selectedSetId
                val entry = viewModel.findEntryById(setId)
                val flyers = entry.flyers
                val flyerAdapter = fragment.adapter
                // The items are replaced before notifyDataSetChanged() is called.
                flyerAdapter.items = flyers
                flyerAdapter.notifyDataSetChanged()
                val progress = (fragment.binding.body as StickyHeaderBinding).loadingView as DotProgressBar
                // 8 is View.GONE, so the loading indicator leaves the layout once the flyers are
                // in the adapter.
                progress.setVisibility(8)
            }
            1 -> {
                val fragment = owner as AuthorizationDialog
                // requireDialog throws IllegalStateException if the fragment has no dialog.
                val dialog = fragment.requireDialog()
                val alertDialog = dialog as AlertDialog
                val clickListener = ScreenClickListener(20, fragment)
                // -1 is DialogInterface.BUTTON_POSITIVE; AlertDialog buttons exist only after the
                // dialog is shown, which is why this wiring happens in onShow.
                alertDialog.getButton(-1).setOnClickListener(clickListener)
            }
            2 -> {
                val fragment = owner as InvoicesDialogFragment2
                val alertDialog = di as? AlertDialog
                // If the dialog isn't an AlertDialog or has no positive button, beginButton is set
                // to null and nothing is wired.
                if (alertDialog == null) {
                    fragment.beginButton = null
                    return
                }
                val positive = alertDialog.getButton(-1)
                if (positive == null) {
                    fragment.beginButton = null
                    return
                }
                val clickListener = ScreenClickListener(21, fragment)
                positive.setOnClickListener(clickListener)
                // The button starts disabled while the adapter has no selected items.
                positive.setEnabled(!fragment.adapter.selectedItems.isEmpty())
                fragment.beginButton = positive
            }
            else -> {
                val fragment = owner as SignatureDialog
                // -2 is BUTTON_NEGATIVE; the second SignatureClickListener argument is 0 for the
                // negative button and 1 for the positive one, and the ?. chain skips wiring when
                // there is no dialog.
                val dialog = fragment.dialog as AlertDialog?
                dialog?.getButton(-2)?.setOnClickListener(SignatureClickListener(fragment, 0))
                dialog?.getButton(-1)?.setOnClickListener(SignatureClickListener(fragment, 1))
            }
        }
    }

}
