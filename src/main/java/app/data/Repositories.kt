package app.data

import app.core.AppUtils
import app.inventory3.LocationColumnsQuery

/**
 * The shared table queries under the names the sync asks for them by.
 */
object Repositories {
    /** The location table's query, the one AppUtils keeps. */
    fun locationQuery(): LocationColumnsQuery = AppUtils.getLocationColumnsQuery()
}

/** The ids of the locations stored in the location table. */
fun LocationColumnsQuery.getLocationIds(): Set<Int> {
    val ids = LinkedHashSet<Int>()
    database2.rawQuery("SELECT location_id FROM location", null).use { cursor ->
        while (cursor.moveToNext()) {
            ids.add(cursor.getInt(0))
        }
    }
    return ids
}
