/*
 * Keeps an in-memory copy of the location's recent retail price changes and lets callers hide some
 * of them. loadPriceChanges must run first, because it fills the list, the itemId index and the
 * visible subset from the database. hidePriceChanges then marks cached entries INVISIBLE, writes
 * those entries back and posts the remaining visible entries to changesLiveData.
 */
package app.cache

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData as p0_2
import app.core.AppUtils
import app.cursor2.PriceRowAdapter
import app.data.credited.BasePageLoader
import app.entity.RetailPriceChangeItemEntity
import app.entity.Visibility
import app.factory.ObjectLocator
import app.settings.AppPreferences
import androidx.collection.LongSparseArray as ItemSink

class PriceChangeStore {
	val locationProvider: AppPreferences = ObjectLocator.getInstance(AppPreferences::class.java)!!

	var changes = ArrayList<RetailPriceChangeItemEntity>()
	/**
	 * Index by itemId that hidePriceChanges looks ids up in, so an id not loaded here cannot be
	 * hidden.
	 */
	val changeCache = ItemSink<RetailPriceChangeItemEntity>()
	/**
	 * Insertion-ordered, so the list posted after hiding keeps the query's row order, minus the
	 * hidden entries.
	 */
	val visibleChanges = LinkedHashMap<Long, RetailPriceChangeItemEntity>()
	val changesLiveData = p0_2<List<RetailPriceChangeItemEntity>?>()

	suspend fun loadPriceChanges() {
		// Both indexes are cleared before the query so entries from an earlier load don't survive;
		// a later row with the same itemId replaces an earlier one.
		visibleChanges.clear()
		changeCache.clear()

		val writer = AppUtils.getRetailPriceChangeWriter()
		val locationId = locationProvider.getLocationId()
		val columns = writer.columns

		// Only changes from the last 14 days are loaded
		val sql = "SELECT " + TextUtils.join(",", columns) +
			" FROM retail_price_changes WHERE location_id=" + locationId + " AND date_changed > date('now','-14 days')"

		val cursor = writer.database.rawQuery(sql, null)
		val mapper = PriceRowAdapter(0).apply { itemIdColumn = -1 }

		// A null result from readAll becomes an empty list, which leaves every collection empty.
		val n = BasePageLoader.readAll(cursor, mapper, mutableListOf()) ?: emptyList<RetailPriceChangeItemEntity>()
		changes = ArrayList(n)

		for (item in changes) {
			changeCache.put(item.itemId, item)
			if (item.changeState === Visibility.VISIBLE) {
				visibleChanges[item.itemId] = item
			}
		}
	}

	suspend fun hidePriceChanges(ids: ArrayList<Number>) {
		val itemsToSave = ArrayList<RetailPriceChangeItemEntity>()

		for (rawId in ids) {
			// Ids arrive as any Number and are widened to Long to match the cache keys, so an Int
			// 5 and a Long 5 find the same entry.
			val id = rawId.toLong()
			val cached = changeCache.get(id)
			if (cached != null) {
				cached.changeState = Visibility.INVISIBLE
				visibleChanges.remove(id)
				itemsToSave.add(cached)
			}
		}

		val writer = AppUtils.getRetailPriceChangeWriter()
		// Only entries that were found and changed are written; unknown ids are skipped without
		// error.
		writer.writeChanges(itemsToSave)

		changesLiveData.postValue(visibleChanges.values.toList())
	}

	// changesLiveData under the name the retail price changes screen's view model
	// (ReportSummaryViewModel, through EntityHolder.sentFiles) reads from Java.
	@JvmField val data: p0_2<List<RetailPriceChangeItemEntity>?> = changesLiveData
}
