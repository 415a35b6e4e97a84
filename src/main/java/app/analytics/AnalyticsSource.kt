package app.analytics

import app.core.AppUtils
import app.cursor2.WholesalerCursorReader
import app.data.credited.BasePageLoader
import app.entity.SessionState
import java.util.ArrayList

/**
 * Holds the wholesaler row in memory. IdentitySync reloads it right after the wholesaler table is
 * written; value stays null while the table is empty.
 */
class AnalyticsSource {
    @JvmField var value: SessionState? = null

    suspend fun load() {
        loadAnalytics()
    }

    suspend fun loadAnalytics() {
        val dao = AppUtils.getWholesalerDao()
        val cursor = dao.database.query("wholesalers", dao.COLUMNS, null, null, null, null, null)
        val rows = BasePageLoader.readAll(cursor, WholesalerCursorReader(), ArrayList<SessionState>())
        value = rows?.firstOrNull()
    }
}
