package app.cache

import android.util.SparseArray
import links.IdLink

/**
 * Groups link rows by id: each id maps to the set of the ids linked to it, in row order. An id
 * without rows has no entry.
 */
fun List<IdLink>.toSparseArray(): SparseArray<Set<Int>> {
    val result = SparseArray<MutableSet<Int>>()
    for (link in this) {
        var linked = result.get(link.id)
        if (linked == null) {
            linked = LinkedHashSet()
            result.put(link.id, linked)
        }
        linked.add(link.linkedId)
    }
    @Suppress("UNCHECKED_CAST")
    return result as SparseArray<Set<Int>>
}
