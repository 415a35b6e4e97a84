/*
 * Keeps a stack of Modifier.Node entries in two parallel arrays, pairing each node with a Long
 * packed by NodeAccess.pack. lastIndex marks the current depth and count marks the visible size.
 * push writes one slot, drops every entry beyond it and runs the callback. It then lowers
 * lastIndex again but leaves count alone, so entries written during the callback stay readable.
 * combinedFlags scans exactly those deeper entries for the smallest packed value.
 */
package app.nodes

import androidx.compose.ui.Modifier

import iterators.NodeListIterator

class NodeList : List<Modifier.Node> {
	var count = 0

	var elements = arrayOfNulls<Any>(16)
	var flags = LongArray(16)

	var lastIndex = -1

	// Places the node one level deeper while the callback runs, then restores the previous depth.
	fun push(node: Modifier.Node, z: Float, isCore: Boolean, callback: Function0<Any?>) {
		val tail = lastIndex
		lastIndex += 1

		// Both arrays grow together by 16 slots, so the seventeenth level turns 16 slots into 32.
		if (lastIndex >= elements.size) {
			val newSize = elements.size + 16
			elements = elements.copyOf(newSize)
			flags = flags.copyOf(newSize)
		}

		elements[lastIndex] = node
		flags[lastIndex] = NodeAccess.pack(z, isCore)

		// This runs before the callback, so anything the callback pushes starts from a list cut
		// off at this node.
		resetTail()
		callback.invoke()

		lastIndex = tail
	}

	fun resetTail() {
		// (this as List<*>).lastIndex is count - 1; for example, with count 5 and lastIndex 2,
		// slots 3 and 4 are nulled and count becomes 3.
		for (index in (lastIndex + 1)..(this as List<*>).lastIndex) {
			elements[index] = null
		}

		count = lastIndex + 1
	}

	fun combinedFlags(): Long {
		// The scan starts from positive infinity with a false flag, so any stored entry that
		// compares lower replaces it.
		var combined = NodeAccess.pack(java.lang.Float.POSITIVE_INFINITY, false)

		for (index in (lastIndex + 1)..(this as List<*>).lastIndex) {
			val currentFlag = flags[index]

			if (NodeAccess.compare(currentFlag, combined) < 0) {
				combined = currentFlag
			}

			// The high 32 bits hold the distance as float bits, the low 32 bits the flag.
			if (java.lang.Float.intBitsToFloat((combined shr 32).toInt()) < 0f && (combined and 0xffffffffL).toInt() != 0) {
				// The scan stops early once the current minimum has a negative distance and a
				// nonzero flag.
				break
			}
		}

		return combined
	}

	override val size: Int
		get() = count

	override fun isEmpty(): Boolean = count == 0

	override fun contains(element: Modifier.Node): Boolean {
		return indexOf(element) != -1
	}

	override fun iterator(): Iterator<Modifier.Node> {
		return NodeListIterator(this)
	}

	override fun containsAll(elements: Collection<Modifier.Node>): Boolean {
		for (element in elements) {
			if (!contains(element)) {
				return false
			}
		}

		return true
	}

	fun clear() {
		// With lastIndex at -1, resetTail nulls every slot up to (this as List<*>).lastIndex and sets
		// count to 0.
		lastIndex = -1

		resetTail()
	}

	override fun get(index: Int): Modifier.Node {
		return elements[index] as Modifier.Node
	}

	override fun indexOf(element: Modifier.Node): Int {
		// The search compares with equals and looks only at the first count slots.
		for (index in 0..(this as List<*>).lastIndex) {
			if (elements[index] == element) {
				return index
			}
		}

		return -1
	}

	override fun lastIndexOf(element: Modifier.Node): Int {
		for (index in (this as List<*>).lastIndex downTo 0) {
			if (elements[index] == element) {
				return index
			}
		}

		return -1
	}

	override fun listIterator(): ListIterator<Modifier.Node> {
		return NodeListIterator(this)
	}

	override fun listIterator(index: Int): ListIterator<Modifier.Node> {
		return NodeListIterator(this, index)
	}

	override fun subList(fromIndex: Int, toIndex: Int): List<Modifier.Node> {
		return NodeSubList(this, fromIndex, toIndex)
	}
}
