package app.sheet

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * True when [view] is shown in full: its on-screen part is as tall as the view. A null view is
 * never fully visible.
 */
fun BaseBottomSheetDialog.isFullyVisible(view: ViewGroup?): Boolean {
    if (view == null) return false
    val rect = Rect()
    view.getGlobalVisibleRect(rect)
    return rect.height() >= view.height
}

/**
 * True when [view] is shown in full inside any bottom sheet dialog (the low stock sheet's shadow
 * check takes it as a BottomSheetDialog); a null view is never fully visible.
 */
fun BottomSheetDialog.isFullyVisible(view: ViewGroup?): Boolean {
    if (view == null) return false
    val rect = Rect()
    view.getGlobalVisibleRect(rect)
    return rect.height() >= view.height
}

/** Runs [onStateChanged] with the sheet and its new state on each state change. */
fun BottomSheetBehavior<*>.addBottomSheetCallback(onStateChanged: (View, Int) -> Unit) {
    addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) = onStateChanged(bottomSheet, newState)
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    })
}

/** Runs [onChange] on each state change of the sheet. */
fun BottomSheetBehavior<*>.addBottomSheetCallback(onChange: () -> Unit) {
    addBottomSheetCallback { _, _ -> onChange() }
}

/**
 * Runs [onSlide] with the sheet's slide offset and the offset of the slide before it (0, the
 * expanded state, at first) each time the sheet slides.
 */
fun addSheetCallback(behavior: BottomSheetBehavior<*>, onSlide: (Float, Float) -> Any?) {
    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        private var previousOffset = 0f
        override fun onStateChanged(bottomSheet: View, newState: Int) {}
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            onSlide(slideOffset, previousOffset)
            previousOffset = slideOffset
        }
    })
}
