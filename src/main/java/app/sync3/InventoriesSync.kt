/*
 * Imports inventory items from the backend, but only when no item type is selected or the selected
 * type is special. It fetches incrementally from a stored timestamp, feeds the list to
 * InventoryItemSync, saves the newest timestamp, then reloads the inventory store.
 */
package app.sync3

import app.backend.calls.SyncManager
import app.coroutine.EntityHolder
import app.entity.ItemTypeInfo
import app.factory.ObjectLocator
import app.sync.ImporterListener
import app.sync.InventoryItemSync
import com.priverel.coremark.R
import com.priverel.proto.Inventories
import kotlinx.coroutines.CoroutineScope
import app.core.AppUtils

class InventoriesSync(importerListener: ImporterListener) : ImportTask(importerListener) {

    val store = ObjectLocator.getInstance(EntityHolder::class.java)
    val webApi = ObjectLocator.getInstance(SyncManager::class.java)

    override suspend fun runImport(scope: CoroutineScope) {
        if (started.get()) return

        // A selected type that is not special skips the whole import; a null selection lets it
        // run.
        val selectedLoc = store.typeInfo.value as ItemTypeInfo?
        if (selectedLoc != null && !selectedLoc.isSpecialType()) return

        showProgress(R.string.d_msg_sync_progress_updating_inventories)
        val window = launchImport(scope, webApi)
        val timestamp = (AppUtils.getSharedSyncTimestampStore().loadTimestamp(11, 0) as Number).toLong()
        val inventories = webApi.acquireApi().getInventories(timestamp)
        val inventoriesList = (inventories as Inventories.InventoriesModel).inventoriesList
        // A stored timestamp of 0 means a full sync, which is passed on as the task's flag.
        InventoryItemSync(inventoriesList, importerListener, timestamp == 0L).runSync()
        // update current timestamp if processed windows had any timestamp updates
        AppUtils.getSharedSyncTimestampStore().saveTimestamp(0, 11, window.await() as Long? ?: timestamp)

        store.inventoryStore.loadInventories()
    }
}
