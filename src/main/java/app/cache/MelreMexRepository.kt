/*
 * Caches the promotions (MelreMex), their item lists and per-promotion filter sets, and answers
 * which promotions apply to an item. refreshPromoPowers reads every promotion, the warehouse,
 * customer and location link tables and each promotion's item rows, then replaces all cached
 * fields together and posts the list. getPromoPowersFor works only from those cached fields, so it
 * returns an empty list until a refresh has finished. downloadMainImages is separate: it takes a
 * PromoPowersModel and fetches images one chunk at a time.
 */
package app.cache

import android.text.TextUtils
import android.util.SparseArray
import androidx.lifecycle.MutableLiveData as p0_2
import app.badge.BadgeUtils
import melremex.MelreMexItem
import app.compose.support.ItemComparator
import app.core.AppUtils
import app.data.credited.BasePageLoader
import data.cursor.MultiRowReader
import data.cursor.PromoItemReader
import app.entity.ItemDetails
import app.inventory3.PromoItemQuery
import app.inventory3.OffsetTable
import app.inventory3.PagedQueryWithLimit
import app.inventory3.MelreMexQuery
import app.inventory3.WarehouseQuery
import app.money.ItemBadge
import com.priverel.proto.PromoPowers
import kotlin.coroutines.resume
import links.IdLink as MultiRowEntity
import kotlinx.coroutines.suspendCancellableCoroutine
import melremex.MelreMex

class MelreMexRepository {

    /**
     * In this class the list is only replaced whole by refreshPromoPowers, never changed in place.
     */
    var promoPowers: List<MelreMex> =
        emptyList<MelreMex>()
    var promoPowersById: SparseArray<MelreMex> =
        SparseArray<MelreMex>()
    /**
     * Keyed by melreMexId. A promotion with no entry here passes this check in getPromoPowersFor;
     * one with an entry passes only if its set holds the item's compared value. The two arrays
     * below work the same way.
     */
    var customerFilters: SparseArray<Set<Any?>> =
        SparseArray<Set<Any?>>()
    var warehouseFilters: SparseArray<Set<Any?>> =
        SparseArray<Set<Any?>>()
    var locationFilters: SparseArray<Set<Any?>> =
        SparseArray<Set<Any?>>()
    @JvmField val promoPowersLiveData: p0_2<List<MelreMex>> = p0_2<List<MelreMex>>()

    /**
     * Paths go into a set, so a path shared by several promotions is loaded once. Each chunk must
     * finish before the next one starts: 2500 paths give chunks of 1000, 1000 and 500, and with no
     * paths the method returns at once.
     */
    suspend fun downloadMainImages(model: PromoPowers.PromoPowersModel) {
        val images: MutableSet<String> = mutableSetOf<String>()
        for (entity in model.promoPowersList) {
            if (entity.hasMainImagePath()) {
                images.add(entity.mainImagePath)
            }
        }
        for (images1 in images.chunked(1000)) {
            // Suspends until resume is called from the chunk's last callback; cancelling the
            // coroutine ends the wait.
            suspendCancellableCoroutine<Unit> { continuation ->
                images1.forEachIndexed { i: Int, p: String ->
                    p.loadFileImage(
                        ItemBadge.MelreMex
                    ) { _, _ ->
                        // the chunk is done once the last image has been handled
                        if (i == images1.lastIndex) {
                            continuation.resume(Unit)
                        }
                    }
                }
            }
        }
    }

    /** getPromoPowersFor under the name the drawer menu counts the promotions by. */
    fun promotionsFor(item: ItemDetails): List<MelreMex> = getPromoPowersFor(item)

    /**
     * When BadgeUtils.enabled is set, the cached list is returned unfiltered; otherwise a
     * promotion must pass all three checks.
     */
    fun getPromoPowersFor(item: ItemDetails): List<MelreMex> {
        if (BadgeUtils.enabled) {
            return promoPowers
        }
        // Removals go to a copy while the loop walks the original, so the iteration is not
        // disturbed and promoPowers stays unchanged.
        val powers: MutableList<MelreMex> = ArrayList<MelreMex>(promoPowers)
        for (power in promoPowers) {
            // Example: if customerFilters holds {3, 4} for this promotion and the item's value is
            // 7, the promotion is dropped and the later checks are skipped.
            var filters1: Set<Any?>? = customerFilters.get(power.melreMexId)
            if (filters1 != null
                && !filters1.contains(item.maximumQuantity)
            ) {
                powers.remove(power)
                continue
            }
            filters1 = warehouseFilters.get(power.melreMexId)
            if (filters1 != null
                && !filters1.contains(item.orderStatus)
            ) {
                powers.remove(power)
                continue
            }
            filters1 = locationFilters.get(power.melreMexId)
            if (filters1 != null
                && !filters1.contains(item.locationId)
            ) {
                powers.remove(power)
            }
        }
        return powers
    }

    /**
     * Every structure is built in locals and the fields are assigned only at the end, so a read
     * that throws leaves the previous cache in place.
     */
    suspend fun refreshPromoPowers() {
        // Query objects are created on first use and kept in AppUtils for later refreshes; each
        // table below follows the same pattern.
        val melreMexQuery =
            AppUtils.melreMexQuery
                ?: MelreMexQuery().also { AppUtils.melreMexQuery = it }
        val promoPowers: List<MelreMex> =
            BasePageLoader.fetchAllPages(melreMexQuery)

        val warehouseQuery =
            AppUtils.warehouseQuery
                ?: WarehouseQuery().also { AppUtils.warehouseQuery = it }
        // A null result from readAll counts as an empty list, here and in the later reads.
        val warehousesModel: List<MultiRowEntity> =
            BasePageLoader.readAll(
                warehouseQuery.database.rawQuery(
                    "SELECT _id, warehouse_id FROM promo_power_warehouses",
                    null
                ),
                MultiRowReader(2).apply {
                    idIndex = -1; valueIndex = -1
                },
                ArrayList()
            ) ?: emptyList<MultiRowEntity>()

        val warehouse = warehousesModel.toSparseArray() as SparseArray<Set<Any?>>


        val customerQuery =
            AppUtils.melreMexCustomerTable
                ?: OffsetTable(2).also { AppUtils.melreMexCustomerTable = it }
        val customersModel: List<MultiRowEntity> =
            BasePageLoader.readAll(
                customerQuery.database.rawQuery(
                    "SELECT _id, customer_id FROM promo_power_customers",
                    null
                ),
                MultiRowReader(0).apply {
                    idIndex = -1; valueIndex = -1
                },
                ArrayList()
            ) ?: emptyList<MultiRowEntity>()

        val customer = customersModel.toSparseArray() as SparseArray<Set<Any?>>

        val locationQuery =
            AppUtils.melreMexLocationTable
                ?: PagedQueryWithLimit(2).also { AppUtils.melreMexLocationTable = it }

        val locationsModel: List<MultiRowEntity> =
            BasePageLoader.readAll(
                locationQuery.database.rawQuery(
                    "SELECT _id, location_id FROM promo_power_locations",
                    null
                ),
                MultiRowReader(1).apply {
                    idIndex = -1; valueIndex = -1
                },
                ArrayList()
            ) ?: emptyList<MultiRowEntity>()

        val location = locationsModel.toSparseArray() as SparseArray<Set<Any?>>

        val powersById: SparseArray<MelreMex> =
            SparseArray<MelreMex>()

        // When two promotions share an id, the later one replaces the earlier in powersById, but
        // both stay in promoPowers.
        for (melreMex in promoPowers) {
            powersById.put(melreMex.melreMexId, melreMex)

            val query: PromoItemQuery =
                AppUtils.promoItemQuery
                    ?: PromoItemQuery().also { AppUtils.promoItemQuery = it }
            // The promotion id is passed as a bound argument, not joined into the SQL text.
            val _sql: String =
                "SELECT " + TextUtils.join(",", query.columns) + " FROM promo_power_items WHERE promo_power_id = ? "

            val items1: List<MelreMexItem> =
                BasePageLoader.readAll(
                    query.database.rawQuery(_sql, arrayOf<String>(melreMex.melreMexId.toString())),
                    PromoItemReader().apply {
                        idIndex = -1
                        melreMexIndex = -1
                        dealNumIndex = -1
                        descriptionIndex = -1
                        costIndex = -1
                        srpIndex = -1
                        unitSizeIndex = -1
                        quantityIndex = -1
                        masterItemIndex = -1
                        skuIndex = -1
                        prebookNumberIndex = -1
                    }, ArrayList(1200)
                ) ?: emptyList<MelreMexItem>()

            val list1: ArrayList<MelreMexItem> = ArrayList(items1)
            // sortWith is stable, so items that tie under ItemComparator(12) keep the order from
            // this first sort. In effect, comparatorCode acts as the tie-breaker.
            list1.sortWith(ItemComparator(
                comparatorCode
            ))
            list1.sortWith(ItemComparator(12))
            melreMex.items = list1
        }
        this.promoPowers = promoPowers
        this.promoPowersById = powersById
        this.customerFilters = customer
        this.warehouseFilters = warehouse
        this.locationFilters = location

        // postValue can be called off the main thread. If several values are posted before
        // delivery, observers get only the latest.
        promoPowersLiveData.postValue(promoPowers)
    }

    companion object {
        private const val comparatorCode = 11
    }

    /** refreshPromoPowers, under the name its resume frame ContinuationDeltaTwo re-enters. */
    suspend fun refreshData() = refreshPromoPowers()
}
