/*
 * Holds released instances in a fixed-size array used as a stack, 256 slots by default. acquire
 * returns the most recently released instance, or null when empty. release silently drops an
 * instance when the pool is full. tryRelease throws for an instance already pooled and returns
 * false when full.
 */
package app.pool

import pools.Pool

open class ObjectPool( maxSize: Int) : Pool {
	@JvmField
	val pool: Array<Any?>
	@JvmField
	var size = 0

	init {
		if (maxSize <= 0) {
			throw IllegalArgumentException("The max pool size must be > 0")
		}
		pool = arrayOfNulls(maxSize)
	}

	constructor() : this(256) {}

	open fun release(instance: Any) {
		if (size < pool.size) {
			pool[size] = instance
			size += 1
		}
	}

	override fun tryRelease(instance: Any): Boolean {
		var result = false

		for (index in 0 until size) {
			// The comparison is by identity, so an equal but distinct object is still accepted.
			if (pool[index] === instance) {
				result = true
				break
			}
		}

		if (result) {
			throw IllegalStateException("Already in the pool!")
		} else {
			if (size < pool.size) {
				pool[size] = instance
				size += 1
				result = true
			}

			return result
		}
	}

	override fun acquire(): Any? {
		val instance: Any?
		if (size > 0) {
			size -= 1
			instance = pool[size] as Any
			// Clearing the slot stops the pool from holding a reference to an instance it has
			// handed out.
			pool[size] = null
		} else {
			instance = null
		}

		return instance
	}
}
