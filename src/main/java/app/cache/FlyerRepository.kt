package app.cache

import android.text.TextUtils
import android.util.LongSparseArray
import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import app.core.AppUtils
import app.cursor.CursorRowMapper
import app.cursor2.CursorRowAdapter
import app.data.credited.BasePageLoader
import app.money.ItemBadge
import app.progress.ProgressNotifier
import app.screens.ListItemHandler
import app.settings.AppPreferences
import app.sync.ImporterListener
import text.StringUtils
import app.util.CommonUtils
import links.IdLink
import com.priverel.TivaApp
import com.priverel.coremark.R
import com.priverel.proto.Flyers
import data.cursor.MultiRowReader
import flyer.FlyerAttachment
import flyer.FlyerItemSetEntity
import flyer.FlyerType
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds the flyer state last loaded from the database. refresh() replaces each field, so readers
 * see whatever was stored by the most recent load.
 */
class FlyerRepository {

    // -------------------------------------------------------------------------
    // State holders
    // -------------------------------------------------------------------------

    /** All flyer attachments, updated by refresh(). */
    var items: List<FlyerAttachment> = emptyList()
        set(value) {
            field = value
            flyers = value.filterNot { it.expo }
        }

    /** The flyers of items that are not online expo flyers (the drawer's flyers count). */
    @JvmField
    var flyers: List<FlyerAttachment> = emptyList()

    /** LiveData emitted when the items list changes. */
    val itemsLiveData = MutableLiveData<List<FlyerAttachment>>()

    /** Flyer types used by at least one flyer. */
    @JvmField
    var categories: List<FlyerType> = emptyList()

    /** Flyer customers. */
    var customers: SparseArray<Any> = SparseArray()

    /** Flyer warehouses. */
    var warehouses: SparseArray<Any> = SparseArray()

    /** Flyer locations. */
    var locations: SparseArray<Any> = SparseArray()

    /** Flyer item sets grouped by flyer id. */
    @JvmField
    val itemSetsById = LongSparseArray<MutableSet<FlyerItemSetEntity>>()

    // -------------------------------------------------------------------------
    // Query helpers — read from cached in-memory state
    // -------------------------------------------------------------------------

    /** Return all selected flyers. */
    fun getEnabledItems(): ArrayList<FlyerAttachment> =
        items.filterTo(ArrayList()) { flyer -> flyer.isSelected }

    /** Look up a single flyer by its id. */
    fun findItemById(id: Int): FlyerAttachment? = items.firstOrNull { it.id == id }

    /** The online expo flyers of items. */
    fun getExpoItems(): List<FlyerAttachment> = items.filter { it.expo }

    fun findById(id: Int): FlyerAttachment? = findItemById(id)

    /** findItemById under the name the flyer details screen calls. */
    fun findFlyer(id: Int): FlyerAttachment? = findItemById(id)

    /** getItemSetsFor under the name the flyer details screen calls: the flyer's sets. */
    fun getFlyerSets(id: Int): List<FlyerItemSetEntity> = getItemSetsFor(id)

    /** Return all item-set links for a flyer. */
    fun getItemSetsFor(id: Int): List<FlyerItemSetEntity> =
        itemSetsById[id.toLong()]?.toList() ?: emptyList()

    /** Return the display name of a category by id, or the special "ALL" label if -1. */
    fun getCategoryName(id: Int): String? =
        if (id == -1) FlyerType.ALL_FLYER_TYPES_LABEL
        else categories.firstOrNull { it.id == id }?.name

    // -------------------------------------------------------------------------
    // Loaders
    // -------------------------------------------------------------------------

    suspend fun loadItemSets() {
        // The map is cleared and then refilled in place. This stops links from an earlier load
        // from lingering, but a reader that runs during the load can see a partly filled map.
        itemSetsById.clear()
        val queryGen = AppUtils.getFlyerItemSetQuery()
        val sql = StringUtils.concat(
            "SELECT ",
            TextUtils.join(",", queryGen.getColumns()),
            " FROM flyer_item_sets"
        )
        val cursor = queryGen.getReadableDatabase().rawQuery(sql, null)

        val mapper = CursorRowAdapter(3).apply {
            setIdColumn(-1)
            setSecondColumn(-1)
            setThirdColumn(-1)
            setFourthColumn(-1)
            setFifthColumn(-1)
            setSixthColumn(-1)
        }

        // Groups the rows by flyer id. A null result from readAll leaves the map empty. Entities
        // that are equal to each other are kept only once in a flyer's set.
        BasePageLoader.readAll(cursor, mapper, ArrayList<FlyerItemSetEntity>())?.forEach { set ->
            var flyerSets: MutableSet<FlyerItemSetEntity>? = this.itemSetsById[set.getFlyerId().toLong()]
            if (flyerSets == null) {
                flyerSets = HashSet()
                this.itemSetsById.put(set.getFlyerId().toLong(), flyerSets)
            }
            flyerSets.add(set)
        }
    }

    suspend fun loadDirectory() {
        // Load customers
        val customerQuery = AppUtils.getCustomerQuery()
        // The query has no selection or ordering, so every row of the table is read.
        var cursor = customerQuery.getReadableDatabase().query(
            "flyer_customers", customerQuery.getColumns(), null, null, null, null, null
        )
        var mapper = MultiRowReader(7).apply {
            idIndex = -1
            valueIndex = -1
        }
        // A null read result becomes an empty list before conversion. The whole field is replaced
        // rather than merged.
        this.customers = (
            BasePageLoader.readAll(cursor, mapper, ArrayList<IdLink>()) ?: emptyList<IdLink>()
        ).toSparseArray() as SparseArray<Any>

        // Load warehouses
        val warehouseQuery = AppUtils.getWarehouseQuery()
        cursor = warehouseQuery.getReadableDatabase().query(
            "flyer_warehouses", warehouseQuery.getColumns(), null, null, null, null, null
        )
        mapper = MultiRowReader(9).apply {
            idIndex = -1
            valueIndex = -1
        }
        this.warehouses = (
            BasePageLoader.readAll(cursor, mapper, ArrayList<IdLink>()) ?: emptyList<IdLink>()
        ).toSparseArray() as SparseArray<Any>

        // Load locations
        val locationQuery = AppUtils.getLocationItemQuery()
        cursor = locationQuery.getReadableDatabase().query(
            "flyer_locations", locationQuery.getColumns(), null, null, null, null, null
        )
        mapper = MultiRowReader(8).apply {
            idIndex = -1
            valueIndex = -1
        }
        this.locations = (
            BasePageLoader.readAll(cursor, mapper, ArrayList<IdLink>()) ?: emptyList<IdLink>()
        ).toSparseArray() as SparseArray<Any>
    }

    // -------------------------------------------------------------------------
    // Core refresh — loads all data from the database
    // -------------------------------------------------------------------------

    suspend fun refresh() {
        // Load flyer attachments
        this.items = BasePageLoader.fetchAllPages(AppUtils.getFlyerListLoader())

        // Load category labels
        val query = AppUtils.getFlyerTypeQuery()
        // The join with DISTINCT keeps only types used by at least one flyer, and lists each one
        // once. Ordering by priorityNumber and then by name fixes the order of categories.
        val sql = "Select DISTINCT ft._id, ft.name, ft.priorityNumber from flyerTypes " +
                "as ft join flyer as f on ft._id = f.type order by ft.priorityNumber asc, name"
        val cursor = query.getReadableDatabase().rawQuery(sql, null)
        val mapper = CursorRowMapper(6).apply {
            setFirstColumn(-1)
            setSecondColumn(-1)
            setThirdColumn(-1)
        }

        // A null read result leaves categories empty instead of null.
        this.categories = BasePageLoader.readAll(cursor, mapper, ArrayList<FlyerType>()) ?: emptyList()

        // Load directory data (customers, warehouses, locations) and item-set links
        loadDirectory()
        // The loads run one after another. Each finishes before the next starts.
        loadItemSets()

        // Emitted last, so observers get the new items only after categories, the directory and
        // the item sets are rebuilt. LiveData setValue must be called on the main thread.
        itemsLiveData.postValue(this.items)
    }

    // -------------------------------------------------------------------------
    // Image downloads
    // -------------------------------------------------------------------------

    suspend fun downloadFlyerImages(
        items: List<Flyers.FlyerModel>,
        preferences: AppPreferences,
        listener: ImporterListener
    ) {
        // The sets drop duplicate names but keep first-seen order, so each image is requested only
        // once.
        val imageUrls = LinkedHashSet<String>()
        val labels = LinkedHashSet<String>()

        for (item in items) {
            // The image file name takes precedence over the preview. When neither is present the
            // value is "" and the flyer adds no URL.
            val previewUrl = when {
                item.hasImageFileName() -> item.getImageFileName()
                item.hasPreviewFileName() -> item.getPreviewFileName()
                else -> ""
            }
            if (previewUrl.isNotEmpty()) {
                imageUrls.add(previewUrl)
            }
            // File names are gathered only while the preference is on. A missing key reads as
            // false, so nothing is gathered.
            if (item.hasFileName() &&
                preferences.getPrefs().getBoolean("is_flyers_downloading_enabled", false)) {
                labels.add(item.getFileName())
            }
        }

        // Batch image downloads in groups of 1000
        for (batch in imageUrls.chunked(1000)) {
            // Suspends until the handler resumes the continuation, so each batch is awaited before
            // the next begins. For example, 2500 URLs give batches of 1000, 1000 and 500.
            // Cancelling the caller ends the wait.
            suspendCancellableCoroutine<Unit> { continuation ->
                batch.forEachIndexed { index, url ->
                    CommonUtils.loadFileImage(url, ItemBadge.Flyer, ListItemHandler(index, batch, continuation))
                }
            }
        }

        // Report sync progress
        ProgressNotifier(
            listener,
            TivaApp.instance.getString(
                R.string.d_msg_sync_progress_updating_marketing_,
                TivaApp.instance.getString(R.string.lbl_flyers)
            ),
            labels,
            0
        ).show()
    }

    // getItemSetsFor under the name OrderAction's step 13 calls (a flyer's sets).
    fun getFlyerItems(id: Int): List<FlyerItemSetEntity> = getItemSetsFor(id)

    // itemsLiveData under the name the flyer list view models (InventoryListViewModel,
    // InventoryFilterViewModel) map from Java.
    @JvmField val liveData: MutableLiveData<List<FlyerAttachment>> = itemsLiveData
}
