package app.shadow

import app.drawing.DrawScope
import app.geometry.Geometry
import kotlin.math.hypot

/**
 * Sizes of drawn shadows and ripples.
 */
object ShadowHelper {

    /**
     * The radius that covers the whole size from its centre; a bounded one reaches 10dp further.
     */
    @JvmStatic
    fun radius(scope: DrawScope, bounded: Boolean, size: Long): Float {
        val covering = hypot(Geometry.width(size), Geometry.height(size)) / 2f
        return if (bounded) covering + scope.toPx(10f) else covering
    }
}
