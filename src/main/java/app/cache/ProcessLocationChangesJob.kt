/*
 * Brings the retail price changes for the current location up to date. If the store holds no
 * changes yet, it first seeds one invisible entry per inventory item at its adjusted price, writes
 * them to retail_price_changes in one transaction and reloads the store. It then reads the
 * location's item, item-price and category-price change rows and gathers the affected item ids.
 * Cached entries whose stored price differs from the current adjusted price are made visible.
 * Finally it posts the visible entries, writes the new ones and deletes the location's change
 * rows.
 */
package app.cache

import android.text.TextUtils
import androidx.collection.set
import app.core.AppUtils
import app.cursor.EntityReader
import app.data.credited.BasePageLoader
import app.entity.LocationItemChangeEntity
import app.entity.RetailPriceChangeItemEntity
import app.entity.Visibility
import app.inventory.InventoryRepository
import app.retail.entity.ChangedCategoryRetailEntity
import app.retail.entity.ChangedItemRetailEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.zetetic.database.sqlcipher.SQLiteStatement

class ProcessLocationChangesJob(
    val priceChangeStore: PriceChangeStore,
    val inventoryRepository: InventoryRepository,
    val retailPriceRepository: RetailPriceRepository,
) {

    suspend fun run() {
        // Read once, so every query and delete in this run targets the same location even if the
        // current location changes meanwhile.
        val locationId: Int = priceChangeStore.locationProvider.currentLocationId()

        withContext(Dispatchers.IO) {

            // Seeding runs only when the list is empty; once seeded, later runs go straight to the
            // change tables.
            if (priceChangeStore.changes.isEmpty()) {

                for (m in inventoryRepository.getItems()) {

                    val itemId: Long = m.id
                    // Each entry starts INVISIBLE and keeps the price at seeding time, which later
                    // runs compare against.
                    val n: RetailPriceChangeItemEntity = RetailPriceChangeItemEntity(
                        null,
                        itemId,
                        m.itemId,
                        m.locationId,
                        retailPriceRepository.getAdjustedPrice(m),
                        Visibility.INVISIBLE,
                        null
                    )
                    priceChangeStore.changes.add(n)
                    // Keyed by the inventory item's id, the same key the lookup further down uses.
                    priceChangeStore.changeCache[itemId] = n
                }

                val database = AppUtils.getRetailPriceChangesQuery()
                val changes = priceChangeStore.changes
                // Compiled once and reused for every row, with its bindings cleared after each
                // execute.
                val statement: SQLiteStatement = database.database.compileStatement(
                    "INSERT OR REPLACE INTO retail_price_changes " +
                            "(pricebook_item_id, item_id, location_id,retail_price,data_state) " +
                            "VALUES (?,?,?,?,?)"
                )
                // The rows commit together. setTransactionSuccessful is reached only if every
                // insert succeeds, and the finally block ends the transaction and closes the
                // statement either way.
                database.database.beginTransaction()
                try {
                    for (n in changes) {
                        statement.bindLong(1, n.pricebookItemId)
                        statement.bindLong(2, n.itemId)
                        statement.bindLong(3, n.locationId.toLong())
                        statement.bindLong(4, n.retailPrice.toLong())
                        // data_state stores INVISIBLE as 0 and VISIBLE as 1. Because the when has
                        // no else branch, a new Visibility value will not compile until it is
                        // mapped here.
                        val l2: Long = when (n.changeState) {
                            Visibility.INVISIBLE -> 0
                            Visibility.VISIBLE -> 1
                        }
                        statement.bindLong(5, l2)
                        statement.execute()
                        statement.clearBindings()
                    }
                    database.database.setTransactionSuccessful()
                } finally {
                    database.database.endTransaction()
                    statement.close()
                }

                priceChangeStore.loadPriceChanges()
            }
        }

        // Only the seeding block above runs inside withContext(Dispatchers.IO); these reads and
        // the rest of the method run in the caller's context.
        val changesQuery = AppUtils.getLocationItemChangesQuery()
        val items1: List<LocationItemChangeEntity> = BasePageLoader.readAll(
            changesQuery.database.rawQuery(
                "SELECT " + TextUtils.join(
                    ",",
                    changesQuery.columns
                ) + " FROM location_item_changes WHERE location_id=" + locationId, null
            ),
            EntityReader<LocationItemChangeEntity>(4).apply {
                idIndex = -1
                itemIndex = -1
                locationIndex = -1
                dateIndex = -1
            },
            ArrayList()
        ) ?: emptyList<LocationItemChangeEntity>()

        val retailQuery = AppUtils.getChangedRetailPricesQuery()
        val itemPriceChanges: List<ChangedItemRetailEntity> = BasePageLoader.readAll(
            retailQuery.database.rawQuery(
                "SELECT " + TextUtils.join(
                    ",",
                    retailQuery.columns
                ) + " FROM changed_retail_prices WHERE location_id = " + locationId, null
            ),
            EntityReader<ChangedItemRetailEntity>(2).apply {
                idIndex = -1
                itemIndex = -1
                locationIndex = -1
                dateIndex = -1
            },
            ArrayList()
        ) ?: emptyList<ChangedItemRetailEntity>()

        val categoryQuery = AppUtils.getChangedCategoryRetailsQuery()
        val categoryPriceChanges: List<ChangedCategoryRetailEntity> = BasePageLoader.readAll(
            categoryQuery.database.rawQuery(
                "SELECT " + TextUtils.join(
                    ",",
                    categoryQuery.columns
                ) + " FROM changed_category_retails WHERE location_id = " + locationId, null
            ),
            EntityReader<ChangedCategoryRetailEntity>(1).apply {
                idIndex = -1
                itemIndex = -1
                locationIndex = -1
                dateIndex = -1
            },
            ArrayList()
        ) ?: emptyList<ChangedCategoryRetailEntity>()

        val list7 = mutableListOf<RetailPriceChangeItemEntity>()

        // With no change rows of any kind, the current visible entries are posted unchanged. The
        // method then returns before the deletes, which would have nothing to remove.
        if (items1.isEmpty() && itemPriceChanges.isEmpty() && categoryPriceChanges.isEmpty()) {
            priceChangeStore.changesLiveData.postValue(
                priceChangeStore.visibleChanges.values.toList()
            )
            return

        } else {

            // A set, so an item named by both tables is checked only once.
            val changedItemIds: MutableSet<Long> = mutableSetOf<Long>()
            changedItemIds.addAll(items1.map { it.itemId })
            changedItemIds.addAll(itemPriceChanges.map { it.itemId })

            val list5: List<Int> =
                categoryPriceChanges.map { it.wholesalerCategoryId }

            // Example: category rows 4, 4 and 9 give {4, 9}, and every inventory item whose
            // wholesalerCategoryId is 4 or 9 is added. The inventory scan is skipped when the set
            // is empty.
            val set1: Set<Int> = list5.toSet()
            val list6: MutableList<Long> = ArrayList<Long>()
            if (!set1.isEmpty()) {
                for (item in inventoryRepository.getItems()) {
                    if (set1.contains(item.wholesalerCategoryId)) {
                        list6.add(item.id)
                    }
                }
            }
            changedItemIds.addAll(list6)

            // Ids with no inventory item or no cached entry are skipped. Example: a cached price
            // of 199 against an adjusted price of 249 makes the entry VISIBLE and queues it for
            // writing. If the prices match, the entry is left as it was.
            for (id in changedItemIds) {
                val m = inventoryRepository.findItem(id)
                if (m != null) {
                    val s = m.id
                    val n: RetailPriceChangeItemEntity? = priceChangeStore.changeCache[s]
                    if (n != null) {

                        val d = retailPriceRepository.getAdjustedPrice(m)
                        if (n.retailPrice != d) {
                            n.changeState = Visibility.VISIBLE
                            list7.add(n)
                            priceChangeStore.visibleChanges[n.itemId] = n
                        }
                    }
                }
            }
        }


        // This method only adds to visibleChanges, so entries made visible in earlier runs are
        // posted again with the new ones.
        priceChangeStore.changesLiveData.postValue(
            priceChangeStore.visibleChanges.values.toList()
        )

        // Only entries marked in this run are written back.
        if (!list7.isEmpty()) {
            AppUtils.getRetailPriceChangesQuery().writeChanges(list7)
        }

        // delete all rows for specific location
        AppUtils.getLocationItemChangesQuery().database
            .rawExecSQL(
                "DELETE FROM  location_item_changes WHERE location_id = " + locationId
            )
        // These deletes come after the post and the write, so a failure before this point leaves
        // the rows to be processed on the next run.
        AppUtils.getChangedRetailPricesQuery().database
            .rawExecSQL(
                "DELETE FROM changed_retail_prices WHERE location_id = " + locationId
            )
        AppUtils.getChangedCategoryRetailsQuery().database
            .rawExecSQL(
                "DELETE FROM changed_category_retails WHERE location_id = " + locationId
            )
    }

}
