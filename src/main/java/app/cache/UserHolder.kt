package app.cache

import app.data.credited.BasePageLoader
import app.database.DatabaseHolder
import app.entity.ItemTypeInfo
import app.factory.ObjectLocator
import data.cursor.DealOrUserRowReader

/**
 * Holds the signed-in user's row (SyncUserTask keeps one row in users) in memory, read as
 * ItemTypeInfo: typeCode is the role code, rank the days left on the password. value stays null
 * while the table is empty.
 */
class UserHolder(@JvmField val kind: Int) {
    @JvmField @Volatile var value: ItemTypeInfo? = null

    /** value, under the name the order type sheet reads (the signed-in user's type). */
    val current: ItemTypeInfo? get() = value

    suspend fun loadUserSuspend() {
        val db = ObjectLocator.getInstance(DatabaseHolder::class.java).writableDatabase
        val cursor = db.query("users", null, null, null, null, null, null)
        val rows = BasePageLoader.readAll(cursor, DealOrUserRowReader(1), ArrayList<ItemTypeInfo>())
        value = rows?.firstOrNull()
    }
}
