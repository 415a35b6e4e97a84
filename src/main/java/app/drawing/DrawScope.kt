package app.drawing

import app.core2.AnalyticsHolder

/**
 * Where drawing happens: its size (width and height packed as Geometry reads them), its density
 * and its draw context.
 */
interface DrawScope {
    fun size(): Long

    /** dp in pixels. */
    fun toPx(dp: Float): Float

    fun context(): AnalyticsHolder
}
