package app.util

import android.content.res.Resources

/** The string of trueResId when flag is set, else the string of falseResId. */
fun getStringByFlag(resources: Resources, flag: Boolean, trueResId: Int, falseResId: Int): String =
    resources.getString(if (flag) trueResId else falseResId)
