package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat

import com.priverel.coremark.R

import app.sheet.BaseBottomSheetDialogFragment

/**
 * Sheet telling which items of a credit are not allowed as they are: a title and a subtitle from
 * the subclass, and Continue, which runs [onContinue] and closes the sheet. The callback is
 * dropped when the sheet is dismissed, so a recreated sheet only closes.
 */
abstract class NonAllowedCreditItemsDialog(private var onContinue: (() -> Unit)? = null) : BaseBottomSheetDialogFragment() {

    abstract fun getTitle(): String

    abstract fun getSubtitle(): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (24 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                TextViewCompat.setTextAppearance(this, android.R.style.TextAppearance_Medium)
                text = getTitle()
            })
            addView(TextView(context).apply { text = getSubtitle() })
            addView(Button(context).apply {
                setText(R.string.d_btn_continue)
                setOnClickListener {
                    onContinue?.invoke()
                    dismiss()
                }
            })
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onContinue = null
    }
}
