package app.ui

import android.view.View
import app.sheet.BaseBottomSheetDialog
import app.util.AppUtils
import kotlinx.coroutines.delay

suspend fun BaseSingleSelectionDialogFragment.updateDividersAfterDelay(dialog: BaseBottomSheetDialog) {
    // Waits 100 ms after showing so the sheet has laid out before it is measured.
    delay(100)
    
    // only update dividers if view already visible, see [AppUtils.isFullyVisible]
    if (AppUtils.isFullyVisible(dialog, binding.root)) {
        updateDividers()
    } else binding.svBottomListDivider.visibility = View.VISIBLE
}
