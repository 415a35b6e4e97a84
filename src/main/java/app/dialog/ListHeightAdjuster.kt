/*
 * Runs the list-height clamp for PickedUpItemsSheet, reading its public binding and adapter; each
 * early return leaves the list height untouched.
 */
package app.dialog

import android.graphics.Rect
import com.tonicartos.superslim.LayoutManager
import app.sheet.BaseBottomSheetDialog
import app.ui.util.AppUtils
import kotlinx.coroutines.delay

internal class ListHeightAdjuster(
    val dialog: BaseBottomSheetDialog,
    val sheet: PickedUpItemsSheet
) {

    // Limits the list height to its visible part when a sectioned list holds 6 to 9 entries
    suspend fun run() {
        delay(100)

        // Stops unless the sheet content counts as visible after the 100 ms wait.
        if (!AppUtils.isSheetContentVisible(dialog, sheet.binding.root)) {
            return
        }

        if (sheet.binding.rvItems.layoutManager !is LayoutManager) {
            return
        }

        // The entry count includes section headers.
        if (sheet.adapter.items.size !in 6..9) {
            return
        }

        val rect = Rect()
        sheet.binding.rvItems.getLocalVisibleRect(rect)

        sheet.binding.rvItems.layoutParams =
            sheet.binding.rvItems.layoutParams.apply {
                height = rect.height()
            }
    }
}
