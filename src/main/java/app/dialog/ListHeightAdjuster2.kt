/*
 * Once invoked, waits 100 ms so the sheet can settle, then, if the sheet is fully visible and the
 * list uses the sectioned LayoutManager, fixes the list height to its currently visible height
 * when the adapter holds 6 to 9 rows.
 */
package app.dialog

import android.graphics.Rect
import app.sheet.isFullyVisible
import app.sheet.BaseBottomSheetDialog
import com.tonicartos.superslim.LayoutManager
import kotlinx.coroutines.delay

class ListHeightAdjuster2(
    private val sheetDialog: BaseBottomSheetDialog,
    private val dialog: ItemsToPickDialog
) {
    suspend operator fun invoke() {
        delay(100L)

        // A sectioned list of 6 to 9 rows is shrunk to the height that is actually visible.
        if (sheetDialog.isFullyVisible(dialog.binding.root) && dialog.binding.fabAddOrder.layoutManager is LayoutManager){
            val adapter = dialog.pickAdapter
            val size = adapter.items.size
            // The count includes header rows, e.g. 2 tote headers with 5 items gives 7 and is
            // adjusted.
            if (size in 6.. 9) {
                val parent = Rect()
                // The local visible rect is the part of the list not clipped by its parents.
                dialog.binding.fabAddOrder.getLocalVisibleRect(parent)
                var p = dialog.binding.fabAddOrder.layoutParams
                p.height = parent.height()
                dialog.binding.fabAddOrder.layoutParams = p
            }
        }
    }
}
