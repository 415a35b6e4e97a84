/*
 * Walks one of several container kinds through a single shared index, with kind deciding how the
 * size and each element are read. next reads at index and then advances it. remove works only for
 * view groups, where it deletes the element last returned.
 */
package app.view

import android.view.ViewGroup
import androidx.compose.runtime.collection.IdentityArraySet
import app.collection.IntList
import app.lists.BaseList

// kind picks the source: 0 view group children, 1 array, 2 identity set, 3 int list, else a list
open class MultiIterator(val kind:Int, val source: Any?): MutableIterator<Any?> {
    constructor(array: Array<Any?>): this(1, array)

    /**
     * Position of the next element to return.
     */
    var index = 0

    override fun hasNext() = when (kind) {
        0 -> index < (source as ViewGroup).childCount
        1 -> index < (source as Array<*>).size
        2 -> index < (source as IdentityArraySet<*>).size
        3 -> index < (source as IntList).size()
        else -> index < (source as BaseList<*>).itemCount()
    }

    override fun next() = when (kind) {
        0 -> (source as ViewGroup).getChildAt(index++) ?: throw IndexOutOfBoundsException()
        1 -> try {
            (source as Array<*>)[index++]
        } catch(ex: ArrayIndexOutOfBoundsException) {
            // Steps back so a failed call leaves the cursor where it was.
            --index
            throw NoSuchElementException(ex.message)
        }
        2 -> (source as IdentityArraySet<*>).values[index++] as Any
        3 -> (source as IntList).get(index++)
        else -> {
            // Checked first so that reading past the end raises NoSuchElementException, as the
            // Iterator contract expects.
            if (!hasNext()) throw NoSuchElementException()
            (source as BaseList<*>).get(index++)
        }
    }

    override fun remove() = when (kind) {
        // Decrementing targets the child just returned and leaves index on its successor. After
        // next() returns child 0, index is 1; remove deletes child 0, and index 0 then holds the
        // former child 1.
        0 -> (source as ViewGroup).removeViewAt(--index)
        else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
