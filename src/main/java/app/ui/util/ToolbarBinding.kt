package app.ui.util

import android.app.Activity
import androidx.appcompat.widget.Toolbar

/** ViewUtils.bindToolbar as the extension that Kotlin screens (PrintTagActivity) call. */
fun Toolbar.bindToolbar(activity: Activity) = ViewUtils.bindToolbar(this, activity)
