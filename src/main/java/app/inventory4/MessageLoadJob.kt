/*
 * Looks up one message by id in the messages table and returns the first mapped row, or null when
 * no row matches.
 */
package app.inventory4

import app.core.AppUtils
import app.data.credited.BasePageLoader
import app.db.mapper.CursorEntityMapper
import app.message.MessageEntity
import java.util.ArrayList

class MessageLoadJob(private val messageId: Long) {

    suspend fun run(): MessageEntity? {
        val table = AppUtils.getMessageQuery()
        // The id goes in as a bound selection argument, not spliced into the query text.
        val cursor = table.database.query("messages", table.columns,
            "_id = ? ", arrayOf(messageId.toString()), null, null, null
        )
        val list = BasePageLoader.readAll(cursor, CursorEntityMapper(), ArrayList<MessageEntity?>(1))
        return if (list.isNullOrEmpty()) null else list[0]
    }

}
