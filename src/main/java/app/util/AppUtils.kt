package app.util

import android.view.ViewGroup
import app.sheet.BaseBottomSheetDialog
import app.sheet.addBottomSheetCallback
import app.sheet.isFullyVisible
import app.sheet.setPeekHeightStandard
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The bottom sheet helpers of app.sheet under the names the single-choice sheet base
 * (BaseSingleSelectionDialogFragment) calls them by.
 */
object AppUtils {

    /** The standard peek height (landscape and tablets). */
    @JvmStatic
    fun setPeekHeightStandard(behavior: BottomSheetBehavior<*>) = behavior.setPeekHeightStandard()

    /** Runs [onHidden] once the sheet has been swiped away (hidden). */
    @JvmStatic
    fun addBottomSheetCallback(behavior: BottomSheetBehavior<*>, onHidden: () -> Unit) =
        behavior.addBottomSheetCallback { _, newState ->
            if (newState == BottomSheetBehavior.STATE_HIDDEN) onHidden()
        }

    /** True when [view] shows in full inside [dialog]; false for a null view. */
    @JvmStatic
    fun isFullyVisible(dialog: BaseBottomSheetDialog, view: ViewGroup?): Boolean = dialog.isFullyVisible(view)
}
