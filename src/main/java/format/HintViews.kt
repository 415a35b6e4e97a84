package format

import android.widget.LinearLayout
import app.menu.ViewUtils

/**
 * Shows this fab hint once per tag for the app's run (ViewUtils.showOnce): a hint already shown
 * under tag stays hidden.
 */
fun LinearLayout.showOnce(tag: String) = ViewUtils.showOnce(this, tag)
