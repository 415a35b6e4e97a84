/*
 * Waits 100 ms, then refreshes the owner sheet's top divider, but only if the dialog reports the
 * sheet's root view as fully visible.
 */
package app.dialog

import app.sheet.BaseBottomSheetDialog
import app.sheet.isFullyVisible
import kotlinx.coroutines.delay

class DelayedVisibilityCheck(private val anchor: BaseBottomSheetDialog, private val owner: ReturnContainersSheet) {
    suspend operator fun invoke() {
        delay(100)
        owner.binding.let {
            if (anchor.isFullyVisible(it.root)) {
                owner.updateDividerVisibility()
            }
        }
    }
}
