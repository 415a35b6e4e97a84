package com.priverel.workers

import android.content.Context
import androidx.lifecycle.p0_2
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.bumptech.glide.MergedStatics as c_2
import database.DatabaseProvider
import app.factory.ObjectLocator
import app.db.mapper.CursorEntityMapper
import app.message.MessageEntity
import app.coroutine.EntityHolder

class PushNotificationWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    @Suppress("UNCHECKED_CAST")
    override suspend fun doWork(): Result {
        val payloadJson = PushPayloads.current
        // An unparsable payload still returns success, so WorkManager will not retry it.
        val message = c_2.M(payloadJson) ?: return Result.success()
        // The row is written before the cache is checked, so it is stored even when the holder is
        // not ready.
        DatabaseProvider.instance().openWritable()
            .insert("messages", null, CursorEntityMapper.toContentValues(message))

        val objectLocator = ObjectLocator.getInstance(EntityHolder::class.java)
        if(objectLocator.started.get()) {
            // The new message goes to the front of the cached list, which is then published again.
            val messageStore = objectLocator.messageStore
            // The cast requires the cached list to be an ArrayList.
            val cachedMessages = messageStore.messages as ArrayList<MessageEntity>
            cachedMessages.add(0, message)
            (messageStore.messagesLiveData as p0_2<Any?>).k(cachedMessages)
        }
        return Result.success()
    }
}
