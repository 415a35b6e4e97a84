package app.sheet

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets: its dialog is a [BaseBottomSheetDialog]. A layout given to
 * the constructor is inflated as the sheet's content.
 */
open class BaseBottomSheetDialogFragment(@LayoutRes contentLayoutId: Int = 0) : BottomSheetDialogFragment(contentLayoutId) {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BaseBottomSheetDialog(requireContext(), theme)
}
