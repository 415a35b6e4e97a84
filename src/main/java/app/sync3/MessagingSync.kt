/*
 * Incremental message import: it reads the stored sync timestamp, fetches messages for it and
 * applies them. It then saves the server time as the next timestamp, falling back to the old one.
 * A separate job from launchImport supplies the server time alongside the message request. Finally
 * it reloads the message store and starts a cleanup of files no message uses, without waiting for
 * it.
 */
package app.sync3

import app.backend.calls.SyncManager
import app.coroutine.EntityHolder
import app.core.AppUtils
import app.factory.ObjectLocator
import app.sync.ImporterListener
import app.sync.MessagesSync
import com.priverel.coremark.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MessagingSync(importerListener: ImporterListener) : ImportTask(importerListener) {
    private val webApiProvider = ObjectLocator.getInstance(SyncManager::class.java)
    @JvmField val database: EntityHolder = ObjectLocator.getInstance(EntityHolder::class.java)
    override suspend fun runImport(scope: CoroutineScope) {
        if (started.get()) return
        showProgress(R.string.d_msg_sync_progress_synchronizing)

        // The job is started only after the timestamp is read and awaited only after the messages
        // are applied, so its work can overlap getMessages.
        val scopeJob = launchImport(scope, webApiProvider)

        val timestampPair = AppUtils.getSyncTimestamps()
        val toSyncTimestamp = timestampPair.loadTimestamp(10, 0)
        scopeJob.start()

        val messagesResponse = webApiProvider.acquireApi().getMessages(toSyncTimestamp)
        // For example, a stored timestamp of 0 makes firstSync true for MessagesSync, and any
        // other value makes it false.
        val firstSync = toSyncTimestamp == 0L

        MessagesSync(messagesResponse, importerListener, firstSync).runSync()
        // Falls back to the requested timestamp when the server time is unavailable
        val serverTimeStamp = scopeJob.await() ?: toSyncTimestamp
        // Saving happens only after MessagesSync has returned.
        AppUtils.getSyncTimestamps().saveTimestamp(0, 10, serverTimeStamp)

        database.messageStore.load()
        // runImport returns without waiting for this cleanup of the files no message uses.
        scope.launch {
            DeleteUnusedFilesTask(this@MessagingSync, null).invokeSuspend(Unit)
        }
    }
}
