package app.cache

import app.database.DatabaseHolder
import app.entity.ItemParLevelEntity
import app.factory.ObjectLocator
import app.settings.AppPreferences

/**
 * What ParLevelSubmitter writes a submitted par through (EntityHolder.localStore): the database
 * and the par level rows by item id. A row is read from the loaded par levels (ParLevelStore) the
 * first time it is asked for, so a par the location already has is updated and a new one is
 * inserted; the rows changed since stay here, so each ask gives the same row back.
 */
class ParLevelLocalStore(private val parLevels: ParLevelStore) {
    /** Looked up when the submitter writes, not when EntityHolder is built. */
    val dbHelper: DatabaseHolder get() = ObjectLocator.getInstance(DatabaseHolder::class.java)
    @JvmField val parLevelCache: ParLevelCache = ParLevelCache()

    inner class ParLevelCache {
        private val rows = HashMap<Long, ItemParLevelEntity>()

        /** The item's row, or null when the location has no par for it. */
        fun get(itemId: Long): ItemParLevelEntity? = rows[itemId] ?: parLevels.countFor(itemId).takeIf { it != 0 }?.let { par ->
            ItemParLevelEntity().also {
                it.loc = ObjectLocator.getInstance(AppPreferences::class.java).getLocationId()
                it.itemId = itemId.toInt()
                it.parLevel = par
                rows[itemId] = it
            }
        }

        fun put(itemId: Long, row: ItemParLevelEntity) {
            rows[itemId] = row
        }
    }
}
