package app.units

/**
 * Colour values held as ARGB in a Long.
 */
object Duration {

    /** color with its alpha replaced by alpha (0 to 1). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long {
        val alphaByte = (alpha.coerceIn(0f, 1f) * 255f + 0.5f).toLong()
        return (color and 0xFFFFFFL) or (alphaByte shl 24)
    }
}
