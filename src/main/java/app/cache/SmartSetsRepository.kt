/*
 * Reads smart sets and their classifications from the local database into SparseArray maps, groups
 * the sets by customer, and fetches their image files. refresh runs loadClassifications and then
 * loadSmartSets. Each load builds its maps in locals and then swaps them into the fields, and
 * loadSmartSets also posts the id map to the LiveData. syncSmartSetFiles passes the PDF paths to a
 * ProgressTask, then loads the images in chunks. getSmartSet and getSmartSetsForCategory read
 * whatever the last load stored.
 */
package app.cache

import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import app.core.AppUtils
import app.data.credited.BasePageLoader
import data.cursor.MultiRowReader
import app.db.mapper.CursorEntityMapper
import app.inventory3.MessageTypeQuery
import app.inventory3.SizedQuery
import app.inventory3.SizedQuery3
import app.money.ItemBadge
import app.settings.AppPreferences
import app.sync.ImporterListener
import app.sync.ProgressTask
import app.util.CommonUtils
import catalog.FileEntry
import names.NamedRow
import com.priverel.TivaApp
import com.priverel.coremark.R
import com.priverel.proto.SmartSets
import java.util.LinkedList
import links.IdLink
import kotlinx.coroutines.suspendCancellableCoroutine

class SmartSetsRepository {

    var smartSetsById = SparseArray<FileEntry>()
    private val smartSetsLiveData = MutableLiveData<SparseArray<FileEntry>>()
    @JvmField
    var classificationsById = SparseArray<NamedRow>()
    /**
     * The outer key is a customer id from smart_set_customers, or -1 for sets with no customer
     * row. The inner key is each entry's maxVersion, and each list keeps the query's order.
     */
    var smartSetsByCategoryId = SparseArray<MutableMap<Any?, MutableList<FileEntry>>>()

    suspend fun syncSmartSetFiles(data: SmartSets.SmartSetsModel, prefs: AppPreferences, listener: ImporterListener?) {
        val urls: MutableSet<String> = LinkedHashSet()
        val contents: MutableSet<String> = LinkedHashSet()

        for (c in data.smartSetsList) {
            if (c.hasImgFilePath()) {
                urls.add(c.imgFilePath)
            }
            if (c.hasPdfFilePath()) {
                // PDF paths are collected only when this preference is on, and it defaults to off;
                // image paths are always collected.
                if (prefs.prefs.getBoolean("is_smartset_auto_downloading_enabled", false)) {
                    contents.add(c.pdfFilePath)
                }
            }
        }

        ProgressTask(
            listener, TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_marketing_,
                TivaApp.instance.getString(R.string.lbl_smart_sets)
            ), contents, 1
        ).start()

        // Each chunk waits inside suspendCancellableCoroutine until the continuation handed to
        // SmartSetImageCallback is resumed. For example, 2500 URLs make chunks of 1000, 1000 and
        // 500, handled one after another.
        for (chunk in urls.chunked(1000)) {
            suspendCancellableCoroutine<Unit> {
                chunk.forEachIndexed { index, imgUrl ->
                    CommonUtils.loadFileImage(
                        imgUrl,
                        ItemBadge.SmartSet,
                        SmartSetImageCallback(index, chunk, it)
                    )
                }
            }
        }

        // Posts the map left by the last loadSmartSets; this method does not rebuild it.
        smartSetsLiveData.postValue(smartSetsById)
    }

    fun getSmartSetsForCategory(categoryId: Int): MutableMap<Any?, MutableList<FileEntry>> {
        // Falls back to the -1 group (sets with no customer). If that group is missing too, it
        // returns a new empty map that is not stored.
        return smartSetsByCategoryId.get(categoryId)
            ?: smartSetsByCategoryId.get(-1, LinkedHashMap())
    }

    fun getSmartSet(id: Int): FileEntry? {
        return smartSetsById[id]
    }

    suspend fun loadClassifications() {
        // Built locally and assigned at the end, so the field is replaced only once the whole map
        // is built.
        val classificationsById = SparseArray<NamedRow>()

        val db = AppUtils.classificationsQuery ?: (MessageTypeQuery().also {
            AppUtils.classificationsQuery = it
        })
        val cursor = db.database2.query("smart_set_classifications", db.columns, null, null, null, null, "name")
        val result = BasePageLoader.readAll(cursor, MultiRowReader(3), ArrayList<NamedRow>()) ?: emptyList()

        for (classification in result) {
            // With a duplicate id, the later row by name replaces the earlier one.
            classificationsById.put(classification.id, classification)
        }

        this.classificationsById = classificationsById
    }

    suspend fun loadSmartSets() {
        val db = AppUtils.smartSetsQuery ?: (SizedQuery3(
            2
        ).also {
            AppUtils.smartSetsQuery = it
        })
        // The first sort key is 1 only when the joined category id is -1, so those rows come after
        // the others. SQLite sorts a NULL from an unmatched join first. The nocase collation
        // applies only to the description.
        val query = db.database2.rawQuery(
            "select ss._id, ss.description, classification_id, wholesaler_category_id, nacs_category_id," +
                    " pdf_file_name, image_file_name, creation_date, modified_date, items_count, c.name" +
                    " from smart_sets as ss" +
                    " left join category as c on categoryId = nacs_category_id order by (c.categoryId = ? ) asc , c.name, ss.description" +
                    " collate nocase", arrayOf("-1")
        )
        val result = BasePageLoader.readAll(query, CursorEntityMapper(1), LinkedList<FileEntry>()) ?: emptyList()

        val db2 = AppUtils.smartSetCustomersQuery ?: (SizedQuery(
            2
        ).also {
            AppUtils.smartSetCustomersQuery = it
        })
        val cursor = db2.database2.rawQuery("SELECT _id, customer_id FROM smart_set_customers", null)
        val readAll = BasePageLoader.readAll(cursor, MultiRowReader(4), ArrayList<IdLink>()) ?: emptyList()
        val smartSetCustomers = readAll.toSparseArray()

        val smartSetsById = SparseArray<FileEntry>()
        val smartSetsByCategoryId = SparseArray<MutableMap<Any?, MutableList<FileEntry>>>()

        // A set linked to two customers is added under both customer keys, but it is stored once
        // by id.
        for (e in result) {
            smartSetsById.put(e.id, e)
            val customers = smartSetCustomers[e.id]
            if (customers == null) {
                addToCategoryMap(smartSetsByCategoryId, e, -1)
            } else {
                for (customer in customers) {
                    addToCategoryMap(smartSetsByCategoryId, e, customer)
                }
            }
        }

        this.smartSetsById = smartSetsById
        this.smartSetsByCategoryId = smartSetsByCategoryId

        smartSetsLiveData.postValue(smartSetsById)
    }

    companion object {

        private fun addToCategoryMap(categoryMap: SparseArray<MutableMap<Any?, MutableList<FileEntry>>>, e: FileEntry, id: Int) {
            var data = categoryMap[id]

            val list: MutableList<FileEntry>
            if (data == null) {
                data = LinkedHashMap()
                categoryMap.put(id, data)
                list = ArrayList()
            } else {
                list = data[e.maxVersion] ?: ArrayList()
            }

            list.add(e)
            data[e.maxVersion] = list
        }
    }

    /**
     * Runs the two loads in sequence; each one replaces its own fields only after it finishes.
     */
    suspend fun refresh() {
        loadClassifications()
        loadSmartSets()
    }
}
