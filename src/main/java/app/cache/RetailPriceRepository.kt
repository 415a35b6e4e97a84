/*
 * Caches a location's item retail prices, category margins and calculation modes in memory, and
 * derives an item's retail price and margin from them. loadRetailPrices reads three tables and
 * builds maps keyed by item id and by each category row's locationId. It flags item prices whose
 * mode is labelled GP, then assigns all three fields. Until it has run, every lookup falls through
 * to the item's own srp or Pricing.marginWithBc. Price and margin lookups share one order: an
 * item-specific entry first, then the category row, then the item's own values.
 */
package app.cache

import android.text.TextUtils
import app.core.AppUtils
import app.cursor.CategoryRetailPriceEntityRowMapper
import app.cursor.CursorRowReader
import app.cursor.CursorRowMapper
import app.data.credited.BasePageLoader
import app.entity.PricebookItemEntity
import app.inventory3.ItemModeQuery
import app.inventory3.ModeTable
import app.inventory3.WholesalerValueTable
import app.retail.entity.ItemRetailPriceEntity
import app.retail.entity.RetailLabelEntity
import app.retail.entity.RetailLocationCount
import app.settings.AppPreferences
import model.Pricing

class RetailPriceRepository(val locationProvider: AppPreferences) {

	/**
	 * Replaced as a whole by loadRetailPrices rather than updated in place.
	 */
	@JvmField var itemPrices: Map<Long, ItemRetailPriceEntity> = LinkedHashMap()
	var categoryPrices: Map<Int, RetailLocationCount> = LinkedHashMap()
	var calculationModes: List<RetailLabelEntity> = emptyList()

	fun getAdjustedPrice(item: PricebookItemEntity): Int {
		val entry = getItemPrice(item)
		if (entry != null) {
			return Pricing.priceForCalc(entry, item)
		}

		val category = categoryPrices.get(item.wholesalerCategoryId)
		if (category == null) {
			// With neither an item entry nor a category row, the item's stored srp is returned
			// unchanged.
			return item.srp
		}

		// The category's count acts as a margin percent; for a count of 25 the multiplier is 0.75.
		var margin = category.count
		var multiplier = (100 - margin).toFloat() / 100

		var costWithTax = Pricing.costPerUnit(item)

		// Divides cost by the multiplier, drops the last digit and appends 9: a cost of 300 at
		// 0.75 gives 400, then 40*10+9 = 409, so every category-derived price ends in 9.
		val price = (((costWithTax / multiplier) / 10).toInt() * 10) + 9
		return price
	}

	/** The item's retail price (getAdjustedPrice) under the name the item details screen reads. */
	fun getRetailPrice(item: PricebookItemEntity): Int = getAdjustedPrice(item)

	/**
	 * The item's margin percent under the name the item details screen reads: getRoundedPrice,
	 * which gives the margin (Pricing.priceFor, the category's margin, or marginWithBc).
	 */
	fun getMargin(item: PricebookItemEntity): Int = getRoundedPrice(item)

	fun getItemPrice(item: PricebookItemEntity): ItemRetailPriceEntity? {
		return itemPrices.get(item.itemId)
	}

	fun getCategoryRounding(item: PricebookItemEntity): Int? {
		var category = categoryPrices.get(item.wholesalerCategoryId)
		if (category == null) {
			return null
		}
		// Returns the same count that getAdjustedPrice treats as the margin percent.
		return category.count
	}

	fun getRoundedPrice(item: PricebookItemEntity): Int {
		val entry = getItemPrice(item)
		if (entry != null) {
			return Pricing.priceFor(entry, item)
		}

		val category = categoryPrices.get(item.wholesalerCategoryId)
		return category?.count ?: Pricing.marginWithBc(item)
	}

	/**
	 * Load all of the prices into a memory cache.
	 */
	suspend fun loadRetailPrices() {
		// The shared table helpers on AppUtils are created on first use and reused by later calls.
		if (AppUtils.sharedItemModeQuery == null) {
			AppUtils.sharedItemModeQuery = ItemModeQuery()
		}

		var dao = AppUtils.sharedItemModeQuery!!
		var locationId = locationProvider.getLocationId()
		val columns = dao.columns
		val sql = "SELECT " + TextUtils.join(",", columns) + " FROM item_retail_prices WHERE location_id=" + locationId

		val cursor = dao.database.rawQuery(sql, null)
		val rowMapper = CursorRowReader(0, false)
		val n = BasePageLoader.readAll(cursor, rowMapper, mutableListOf()) ?: emptyList<ItemRetailPriceEntity>()
		// associateBy keeps the last row when an itemId repeats.
		val priceMap = n.associateBy { it.itemId }
		val prices = priceMap.toMutableMap()

		if (AppUtils.sharedWholesalerValueTable == null) {
			AppUtils.sharedWholesalerValueTable = WholesalerValueTable()
		}

		val dao2 = AppUtils.sharedWholesalerValueTable!!
		val categoryLocationId = locationProvider.getLocationId()
		// Reads the same preference value as the item price query, so both tables are filtered to
		// one location.
		val sql2 = "SELECT " + TextUtils.join(",", dao2.columns) + " FROM category_retail_prices WHERE location_id=" + categoryLocationId
		val cursor2 = dao2.database.rawQuery(sql2, null)
		val rowMapper2 = CategoryRetailPriceEntityRowMapper(-1, -1, -1, -1, 0)
		val categoryList = BasePageLoader.readAll(cursor2, rowMapper2, mutableListOf()) ?: emptyList<RetailLocationCount>()
		// Each row is keyed by its locationId field; the lookups pass the item's
		// wholesalerCategoryId as the key.
		val categoryMap = categoryList.associateBy { it.locationId }
		val categories = categoryMap.toMutableMap()

		if (AppUtils.sharedModeTable == null) {
			AppUtils.sharedModeTable = ModeTable()
		}

		val dao3 = AppUtils.sharedModeTable!!

		// Calculation modes are read without a location filter.
		val cursor3 = dao3.database.query("calculation_modes", dao3.modeColumns, null, null, null, null, null)
		val rowMapper3 = CursorRowMapper(0)
		val modeLabels = BasePageLoader.readAll(cursor3, rowMapper3, mutableListOf<RetailLabelEntity>()) ?: emptyList<RetailLabelEntity>()

		// Item prices whose calculation mode is labelled "GP" are flagged active
		val modesById = modeLabels.associateBy { it.id }
		for (entry in prices.values) {
			val mode = modesById.get(entry.modeId)
			// A price whose modeId has no matching mode row is set inactive, since a null label
			// never equals GP.
			entry.active = mode?.label == "GP"
		}

		// The three fields are assigned only after every query has finished, so an exception
		// during a read leaves the previous caches in place.
		this.itemPrices = prices
		this.categoryPrices = categories
		this.calculationModes = modeLabels
	}

	/** getRetailPrice under the name the retail price changes data builder (DataBuilderTask 2) reads an item's SRP by. */
	fun getCurrentPrice(item: PricebookItemEntity): Int = getRetailPrice(item)
	/** getMargin under the name the retail price changes data builder (DataBuilderTask 2) reads an item's GP by. */
	fun getPreviousPrice(item: PricebookItemEntity): Int = getMargin(item)
}
