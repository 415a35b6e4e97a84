/*
 * After a 100 ms delay, refreshes the shortage dialog's top divider, but only when its sheet is
 * fully visible.
 */
package app.dialog

import app.sheet.isFullyVisible
import app.sheet.BaseBottomSheetDialog
import kotlinx.coroutines.delay

class ShortageDividerJob(
    private val sheetDialog: BaseBottomSheetDialog,
    private val dialog: KnownShortageDialog
) {
    suspend operator fun invoke() {
        delay(100L)


        if (sheetDialog.isFullyVisible(dialog.binding.root)){
            dialog.updateDividerVisibility()
        }
    }
}
