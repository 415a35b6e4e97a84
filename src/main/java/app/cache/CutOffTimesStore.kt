package app.cache

import app.database.DatabaseHolder
import app.entity.CutOffTimeEntity
import app.factory.ObjectLocator
import app.settings.AppPreferences

/**
 * The ordering cut-off times of the current location, as CutOffTimeSync stores them in
 * cut_off_times, ordered by day of week and hour. The location screen lists them and the cut-off
 * notifications are scheduled from them.
 */
class CutOffTimesStore {
    private val prefs: AppPreferences = ObjectLocator.getInstance(AppPreferences::class.java)

    /** Replaced whole by loadCutOffTimes; empty until the first load. */
    @JvmField @Volatile var data: List<CutOffTimeEntity> = emptyList()

    suspend fun loadCutOffTimes() {
        val db = ObjectLocator.getInstance(DatabaseHolder::class.java).writableDatabase
        val loaded = ArrayList<CutOffTimeEntity>()
        db.rawQuery(
            "SELECT location_id, day_of_week, hour, look_back_hours FROM cut_off_times WHERE location_id = ? ORDER BY day_of_week, hour",
            arrayOf(prefs.getLocationId().toString())
        ).use { cursor ->
            while (cursor.moveToNext()) {
                loaded.add(CutOffTimeEntity(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3)))
            }
        }
        data = loaded
    }
}
