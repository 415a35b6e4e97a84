package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

class ViewTreeCollector(private val view: View) {
    // Yields the view itself, then every view below it when it is a group
    suspend fun SequenceScope<View>.collect() {
        yield(view)
        if (view is ViewGroup) {
            // Descendants come through ViewTreeIterator, starting from the direct children.
            yieldAll(view.descendants)
        }
    }
}
