package pools

/**
 * A pool of reusable instances: acquire hands one out (or null when empty), tryRelease takes one
 * back and tells whether it was kept.
 */
interface Pool {
    fun acquire(): Any?

    fun tryRelease(instance: Any): Boolean
}
