package app.drawing

/**
 * The canvas a draw scope draws on.
 */
interface DrawCanvas {
    fun save()
    fun restore()

    /** Clips to the rectangle; op 1 keeps what is inside it. */
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int)

    /** color is ARGB; center packs x and y as Geometry reads them. */
    fun drawCircle(color: Long, radius: Float, center: Long)
}
