/*
 * Suspends 100 ms, then, if the sheet's root is fully visible and the list uses the sectioned
 * LayoutManager, fixes the credited-items list height to its visible area. Only item counts from 6
 * to 9 are changed.
 */
package app.dialog

import android.graphics.Rect

import com.tonicartos.superslim.LayoutManager

import kotlinx.coroutines.delay

import app.sheet.BaseBottomSheetDialog
import app.sheet.isFullyVisible

class RecyclerHeightAdjuster(private val dialog: BaseBottomSheetDialog, private val sheet: CreditedItemsSheet) {
    suspend fun adjust() {
        delay(100)
        val csiBinding = sheet.binding
        val rv = csiBinding.rvAvailableCreditItems
        val rootView = csiBinding.root
        if (dialog.isFullyVisible(rootView)) {
            if (rv.layoutManager !is LayoutManager) return
            val itemCount = sheet.adapter.items.size
            // For example, 7 items get a fixed height; 5 or 10 keep their existing layout height.
            if (6 <= itemCount && itemCount <= 9) {   // set the recyclerview height dynamically
                // Get the visible rect of the RecyclerView
                val _visibleViewPortRect = Rect()
                rv.getLocalVisibleRect(_visibleViewPortRect)
                val _params = rv.layoutParams
                _params.height = _visibleViewPortRect.height()
                rv.setLayoutParams(_params)
            }
        }
    }
}
