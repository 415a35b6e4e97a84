/*
 * Downloads all flyer data in one request and applies it list by list, one sync task per list,
 * each run to completion before the next. The order is types, flyers, item sets, items, customers,
 * warehouses, then locations. Flyer images are then downloaded for the fetched flyers and the
 * flyer store is refreshed.
 */
package app.sync3

import app.backend.calls.SyncManager
import app.coroutine.EntityHolder
import app.factory.ObjectLocator
import app.settings.AppPreferences
import app.sync.FlyerCustomersSyncTask
import app.sync.FlyerItemSetsSyncTask
import app.sync.FlyerItemsSync
import app.sync.FlyerLocationsSync
import app.sync.FlyerSync
import app.sync.FlyerTypesSync
import app.sync.FlyerWarehouseSync
import app.sync.ImporterListener
import com.priverel.coremark.R
import kotlinx.coroutines.CoroutineScope

class FlyersSync(importerListener: ImporterListener) : ImportTask(importerListener) {
    private val apiProvider: SyncManager = ObjectLocator.getInstance(SyncManager::class.java)
    private val userSession: AppPreferences = ObjectLocator.getInstance(AppPreferences::class.java)
    private val database: EntityHolder = ObjectLocator.getInstance(EntityHolder::class.java)

    override suspend fun runImport(scope: CoroutineScope) {
        // Unlike the delivery overview import, this returns before any progress is shown when
        // started is already set.
        if (started.get()) return
        showProgress(R.string.d_msg_sync_progress_synchronizing)

        // A single response carries every list the sync tasks below consume.
        val flyersModel = apiProvider.acquireApi().getFlyers()

        // The sync calls run one after another in this fixed order, all sharing the same listener.
        FlyerTypesSync(flyersModel.flyerTypesList, importerListener).runSync()
        FlyerSync(flyersModel.flyersList, importerListener).runSync()
        FlyerItemSetsSyncTask(flyersModel.flyerItemSetsList, importerListener).runSync()
        FlyerItemsSync(flyersModel.flyerItemsList, importerListener).runSync()
        FlyerCustomersSyncTask(flyersModel.flyerCustomersList, importerListener).runSync()
        FlyerWarehouseSync(flyersModel.flyerWarehousesList, importerListener).runSync()
        FlyerLocationsSync(flyersModel.flyerLocationsList, importerListener).runSync()

        with(database) {
            // Images are downloaded for the flyers from this same response, not for flyers already
            // stored.
            flyers.downloadFlyerImages(flyersModel.flyersList, userSession, importerListener)
            // refresh runs after the image download has been called.
            flyers.refresh()
        }
    }
}
