package utils

import android.app.Activity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * The view helpers of app.ui.util.ViewUtils in the form Kotlin callers use them: the menu item
 * tooltip as an extension, the others with named arguments.
 */
object ViewUtils {

    /** Gives this menu item its tooltip and disabled colour; see app.ui.util.ViewUtils. */
    fun MenuItem?.handleFragmentMenuClick(fragment: Fragment?, messageId: Int, tintColorId: Int) =
        app.ui.util.ViewUtils.handleFragmentMenuClick(this, fragment, messageId, tintColorId)

    /** Shows the text [textId] as a tooltip when [view] is long-pressed. */
    fun setLongClickTooltip(view: View?, textId: Int) = app.ui.util.ViewUtils.setLongClickTooltip(view, textId)

    /** Runs the toolbar update of app.ui.util.ViewUtils.bindToolbar in [activity]'s scope. */
    fun bindToolbar(toolbar: Toolbar, activity: Activity) = app.ui.util.ViewUtils.bindToolbar(toolbar, activity)
}
