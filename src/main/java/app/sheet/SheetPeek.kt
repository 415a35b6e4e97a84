@file:JvmName("SheetPeek")

package app.sheet

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.priverel.TivaApp
import com.priverel.coremark.R

/** The peek height the app's sheets use on tablets and in landscape. */
fun BottomSheetBehavior<*>.setPeekHeightStandard() {
    peekHeight = TivaApp.instance.resources.getDimensionPixelSize(R.dimen.margin_standard_x25) * 2
}

/** Gives [behavior] the standard peek height; the sheets call it on tablets and in landscape. */
fun applyTabletMode(behavior: BottomSheetBehavior<*>) = behavior.setPeekHeightStandard()
