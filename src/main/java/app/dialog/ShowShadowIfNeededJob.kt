/*
 * After a 100 ms suspension, updates the divider visibility when isFullyVisible reports the root
 * as fully shown, and otherwise makes fifthSwitch visible.
 */
package app.dialog

import androidx.core.view.isVisible
import app.sheet.isFullyVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.delay

suspend fun LowStockDialog.showShadowIfNeeded(dialog: BottomSheetDialog) {
    delay(100)
    if (dialog.isFullyVisible(binding?.root)) {
        updateDividerVisibility()
    } else {
        binding?.fifthSwitch?.isVisible = true
    }
}
