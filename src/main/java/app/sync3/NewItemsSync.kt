/*
 * Fetches the new items payload from the backend and stores its items, warehouses and customers
 * through three sync tasks in turn, then downloads their images and reloads the repository.
 */
package app.sync3

import app.backend.calls.SyncManager
import app.coroutine.EntityHolder
import app.factory.ObjectLocator
import app.sync.ImporterListener
import app.sync.NewItemCustomerSync
import app.sync.NewItemSync
import app.sync.NewItemWarehouseSync
import com.priverel.coremark.R
import kotlinx.coroutines.CoroutineScope

class NewItemsSync(importerListener: ImporterListener) : ImportTask(importerListener) {
	private val syncManager = ObjectLocator.getInstance(SyncManager::class.java)
	private val entityHolder = ObjectLocator.getInstance(EntityHolder::class.java)
	
	override suspend fun runImport(scope: CoroutineScope) {
		// Returns without fetching anything when the started flag already reads true.
		if (started.get()) return
		
		showProgress(R.string.d_msg_sync_progress_synchronizing)
		val myApi = syncManager.acquireApi()
		val items = myApi.getNewItems()
		NewItemSync(items.newItemsList, importerListener).runSync()
		NewItemWarehouseSync(items.newItemWarehousesList, importerListener).runSync()
		NewItemCustomerSync(items.newItemCustomersList, importerListener).runSync()
		// Images come from the same payload and are downloaded only after the three tables are
		// written.
		entityHolder.newItemsRepository.downloadNewItemImages(items)
		entityHolder.newItemsRepository.loadItems()
	} 
}
