package app.cache

import androidx.collection.LongSparseArray
import app.data.NullableInts
import app.entity.Selection2
import app.database.DatabaseHolder
import app.factory.ObjectLocator
import app.settings.AppPreferences

/**
 * The par level quantities of the current location by item id, as ParLevelQuantitySyncTask
 * stores them in par_level_quantities. EntityHolder loads it at start; the par level import
 * reads it again with flush.
 */
class ParLevelStore : pars.ParRepository {
    private val prefs: AppPreferences = ObjectLocator.getInstance(AppPreferences::class.java)

    /** Swapped in whole after a load, so readers never see a half-read table. */
    @Volatile private var parByItem: Map<Long, Int> = emptyMap()

    /**
     * The same par rows by item id, as the par_level_quantities rows (Selection2) that the graphs
     * pager (GraphsFragment) counts for its par page: the quantity under both names the code reads
     * it by (parLevelQuantity, cursor). Swapped in with parByItem.
     */
    @JvmField @Volatile var value: LongSparseArray<Selection2> = LongSparseArray()

    suspend fun load() {
        val db = ObjectLocator.getInstance(DatabaseHolder::class.java).writableDatabase
        val loaded = HashMap<Long, Int>()
        db.rawQuery(
            "SELECT item_id, par_level_quantity FROM par_level_quantities WHERE location_id = ?",
            arrayOf(prefs.getLocationId().toString())
        ).use { cursor ->
            while (cursor.moveToNext()) loaded[cursor.getLong(0)] = cursor.getInt(1)
        }
        val rows = LongSparseArray<Selection2>(loaded.size)
        for ((itemId, quantity) in loaded) {
            rows.put(itemId, Selection2().apply {
                this.itemId = itemId.toInt()
                locationId = prefs.getLocationId()
                parLevelQuantity = quantity
                cursor = quantity
            })
        }
        parByItem = loaded
        value = rows
    }

    suspend fun flush() = load()

    /** The item's par level in single items, 0 when it has none. */
    fun countFor(itemId: Long): Int = parByItem[itemId] ?: 0

    /**
     * The item's par level in units of unitSize items, rounded up: reaching the par takes whole
     * units.
     */
    fun countUnits(unitSize: Int, itemId: Long): Int {
        val par = countFor(itemId)
        return if (unitSize > 1) (par + unitSize - 1) / unitSize else par
    }

    /**
     * countUnits for an order line's par (the item screen's smart order line), NullableInts.NONE
     * when the item has no par level: a smart order then asks for one (OrderAdjustmentCheck 0's
     * EditParSheet) instead of ordering par 0 less the count on hand.
     */
    fun getItemQuantity(unitSize: Int, itemId: Long): Int =
        if (parByItem.containsKey(itemId)) countUnits(unitSize, itemId) else NullableInts.NONE

    /** countUnits under the name the smart order's available-quantity filter reads. */
    fun getAvailable(unitSize: Int, itemId: Long): Int = countUnits(unitSize, itemId)
    /** countUnits under the name the price book row's par chip reads. */
    fun computePar(unitSize: Int, itemId: Long): Int = countUnits(unitSize, itemId)

    /** countUnits under the name the pre-submit missing par items check reads (StockWarningStep). */
    fun quantityBelowPar(unitSize: Int, itemId: Long): Int = countUnits(unitSize, itemId)
    /** countFor under the name the pre-submit missing par items check reads for order lines. */
    fun itemQuantityBelowPar(itemId: Long): Int = countFor(itemId)
    /** countUnits under the name the price book item's par step reads it by (OrderAction 23, ParRepository). */
    override fun getPar(unitSize: Int, itemId: Long): Int = countUnits(unitSize, itemId)
}
