package app.inventory4

import app.db.mapper.CursorEntityMapper
import app.message.MessageEntity
import java.util.ArrayList

class MessageLoadJob(private val messageId: Long) {

    suspend fun run(): MessageEntity? {
        val table = DatabaseProvider.getMessagesTable()
        val cursor = table.database.query("messages", table.columns,
            "_id = ? ", arrayOf(messageId.toString()), null, null, null
        )
        val list = BasePageLoader.readAll(cursor, CursorEntityMapper<MessageEntity?>(), ArrayList<MessageEntity?>(1))
        // No matching row yields null; with several rows, only the first is returned.
        return if (list.isEmpty()) null else list[0]
    }

}
