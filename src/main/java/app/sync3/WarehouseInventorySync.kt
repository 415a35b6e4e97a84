/*
 * Fetches warehouse inventory for each distinct orderStatus value in the customer source's
 * secondary list, imports each result in a launched coroutine, then runs the dispatch holder.
 */
package app.sync3

import app.backend.calls.SyncManager
import app.coroutine.EntityHolder
import app.device.AppUtils
import app.entity.ItemDetails
import app.factory.ObjectLocator
import app.sync.ImporterListener
import com.priverel.coremark.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WarehouseInventorySync(importerListener: ImporterListener) : ImportTask(importerListener) {
	private val entityHolder = ObjectLocator.getInstance(EntityHolder::class.java)
	private val syncManager = ObjectLocator.getInstance(SyncManager::class.java)
	
	override suspend fun runImport(scope: CoroutineScope) {
		showProgress(R.string.d_msg_sync_progress_synchronizing)
		val sortedIntQueue = entityHolder.customerSource.secondary
		val list = AppUtils.sparseToList(sortedIntQueue)
		// As a set, repeated values are fetched once; an element that is not ItemDetails makes the
		// cast throw.
		val keys = list.map { (it as ItemDetails).orderStatus }.toSet()
		
		// Inventories are fetched one by one; each import waits for the previous one to finish
		var job: Job? = null
		for ((index, customerExternalId) in keys.withIndex()) {
			val myApi = syncManager.acquireApi()
			val warehouseInventory = myApi.getWarehouseInventoryItems(customerExternalId)
			// For keys A and B, B is fetched while A's import may still run, then A is joined
			// before B's import starts.
			job?.join()
			job = scope.launch { WarehouseInventoryImport(warehouseInventory, this@WarehouseInventorySync, index, customerExternalId).run() }
		}
		// Waits for the last import; with no keys, job stays null and runSuspended still runs.
		job?.join()
		entityHolder.dispatchHolder.runSuspended()
	}
}
