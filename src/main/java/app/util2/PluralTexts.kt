package app.util2

import android.content.res.Resources

/** The plural of id for quantity, without format arguments; the same as [AppHelpers.getPluralString]. */
fun getPluralString(resources: Resources, id: Int, quantity: Int): String =
    AppHelpers.getPluralString(resources, id, quantity)
