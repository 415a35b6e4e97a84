package app.drawing

import app.geometry.Geometry

/**
 * Draw calls with defaults.
 */
object Painter {

    /**
     * Draws a filled circle of color on the scope's canvas. Bit 4 of defaults set means center is
     * not given: the circle is centred in the scope.
     */
    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, defaults: Int) {
        val size = scope.size()
        val at = if (defaults and 4 != 0) {
            Geometry.pack(Geometry.width(size) / 2f, Geometry.height(size) / 2f)
        } else {
            center
        }
        scope.context().canvas().drawCircle(color, radius, at)
    }
}
