package app.dialog

import android.view.View
import app.sheet.BaseBottomSheetDialog
import app.sheet.isFullyVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShadowVisibilityCheck(private val anchor: BaseBottomSheetDialog, private val owner: ItemReasonDialog) {

    suspend operator fun invoke() {
        delay(100)
        // When the root is not fully visible, the top shadow is forced on instead of recomputing
        // the dividers. The safe call makes that a no-op when binding is null.
        if (anchor.isFullyVisible(owner.binding?.root)) {
            owner.updateDividers()
        } else {
            owner.binding?.shadowTop?.visibility = View.VISIBLE
        }
    }

    // the check started from Java (DialogShowListener2 kind 4, the sheet's show listener)
    /** Runs the check once in the given scope (the dialog's lifecycle scope). */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { invoke() }
}
