/*
 * Stores a push message delivered as worker input by inserting the decoded message as a row in the
 * messages table. When the EntityHolder has started, the message is also prepended to the
 * in-memory message list, which is then posted for observers. A payload that fails to decode ends
 * the work with success and writes nothing.
 */
package com.priverel.workers

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.database.DatabaseHolder
import app.message.PushMessages
import app.factory.ObjectLocator
import app.db.mapper.CursorEntityMapper
import app.message.MessageEntity
import app.coroutine.EntityHolder

class PushNotificationWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    @Suppress("UNCHECKED_CAST")
    override suspend fun doWork(): Result {
        val payloadJson = inputData
        val message = PushMessages.fromData(payloadJson) ?: return Result.success()
        DatabaseHolder.getInstance().writableDatabase
            .insert("messages", null, CursorEntityMapper.toContentValues(message))

        val objectLocator = ObjectLocator.getInstance(EntityHolder::class.java)
        // Before the holder has started, the message reaches only the database. postValue lets the
        // list be published from the worker's background thread.
        if(objectLocator.started.get()) {
            // The new message goes to the front of the cached list, which is then published again.
            val messageStore = objectLocator.messageStore
            val cachedMessages = messageStore.messages as ArrayList<MessageEntity>
            cachedMessages.add(0, message)
            (messageStore.groups as MutableLiveData<Any?>).postValue(cachedMessages)
        }
        return Result.success()
    }

    /** doWork under the name its resume frame (app.work.PushWorkerContinuation) re-enters. */
    suspend fun runWork(): Result = doWork()
}
