package app.core2

import androidx.lifecycle.MutableLiveData
import app.core.AppUtils
import app.data.credited.BasePageLoader
import app.db.mapper.CursorEntityMapper
import app.inventory3.MessageUpdater
import app.inventory4.MessageLoadJob
import app.message.MessageEntity
import java.util.ArrayList

/**
 * Keeps the rows of the messages table in memory (EntityHolder builds it with kind 22), newest
 * first, as the push worker adds them. items and messages are the same list; each load replaces it
 * and posts it to groups.
 */
class PickerBinding(@JvmField val kind: Int) {
    @JvmField var items: List<MessageEntity> = ArrayList()
    @JvmField var messages: List<MessageEntity> = items
    @JvmField val groups = MutableLiveData<List<MessageEntity>>()

    suspend fun load() {
        loadAll()
    }

    suspend fun loadAll(): List<MessageEntity> {
        val table = AppUtils.getMessageQuery()
        val cursor = table.database.query("messages", table.columns, null, null, null, null, "message_date_time DESC")
        val loaded = BasePageLoader.readAll(cursor, CursorEntityMapper(3), ArrayList<MessageEntity>()) ?: ArrayList()
        items = loaded
        messages = loaded
        groups.postValue(loaded)
        return loaded
    }

    /** Reads one message from the table, whether or not it is in the loaded list. */
    suspend fun loadById(messageId: Long): MessageEntity? = MessageLoadJob(messageId).run()

    /** Deletes the message's row. */
    suspend fun remove(messageId: Long) {
        AppUtils.getMessageQuery().database.delete("messages", "_id = ?", arrayOf(messageId.toString()))
    }

    /** Writes the message's row back (the seen flag included). */
    suspend fun persist(item: MessageEntity) {
        MessageUpdater(AppUtils.getMessageQuery(), item, null).invokeSuspend(Unit)
    }

    // the names the resume frames in app.cache (ContinuationChiTwo, ContinuationKappaTwo,
    // ContinuationRhoTwo, ContinuationUpsilonTwo, ContinuationOmicronTwo) re-enter.
    /** persist, under the name its resume frame ContinuationChiTwo re-enters. */
    suspend fun updatePicker(item: MessageEntity) = persist(item)

    /** loadAll, under the name its resume frame ContinuationKappaTwo re-enters. */
    suspend fun fetchList(): List<MessageEntity> = loadAll()

    /** load, under the name its resume frame ContinuationRhoTwo re-enters. */
    suspend fun loadPickerItems() = load()

    /** loadById, under the name its resume frame ContinuationUpsilonTwo re-enters. */
    suspend fun fetchSnapshot(messageId: Long): MessageEntity? = loadById(messageId)

    /** Suspends for the given milliseconds (ContinuationOmicronTwo's frame). */
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
