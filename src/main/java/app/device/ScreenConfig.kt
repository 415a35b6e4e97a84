package app.device

import android.app.Activity
import android.content.Context

/** AppUtils.applyScreenConfig as an extension, for the Kotlin activities. */
fun Context.applyScreenConfig(): Context = AppUtils.applyScreenConfig(this)

/** AppUtils.setOrientationLock as an extension, for the Kotlin activities. */
fun Activity.setOrientationLock() = AppUtils.setOrientationLock(this)
