package app.sheet

import android.content.Context
import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The bottom sheet dialog every app sheet is shown in. On tablets and in landscape the sheets
 * give it the standard peek height of app.sheet.SheetPeek.
 */
open class BaseBottomSheetDialog(context: Context, theme: Int = 0) : BottomSheetDialog(context, theme) {

    /**
     * Used as an on-show listener: from then on the sheet closes only through its own buttons,
     * not by a tap outside it, back or a drag down.
     */
    fun configureNotClosable(dialog: DialogInterface) {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        behavior.isDraggable = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
