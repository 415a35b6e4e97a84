/*
 * Holds one mutable target whose type depends on the integer tag, and sends each call to that
 * target by casting it. Barcode messages go to a scanner and Retrofit download callbacks to a file
 * downloader. List entries go to a linked list, and id lookups go to a set or map that
 * runSuspended fills from the local database. Methods that cast target to a non-null type throw
 * when it holds null or something else. The lookup methods instead return null or false while
 * target is null.
 */
package app.priverel.misc

import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.widget.Toast


import app.core.AppUtils
import app.app.core2.FileUtils
import app.bridge.AppCallbacks
import app.collect.NamedList
import app.cursor2.CursorRowAdapter
import data.cursor.MultiRowReader
import app.entity.CriticalItemEntity
import app.entity.StockStatus
import app.filecache.FileDownloader
import app.filecache.ResultMessage
import de.TaggedHandler
import app.inventory3.ItemsNotInLocationQuery
import app.inventory3.WarehouseInventoryDao
import app.listeners.MessageListener
import com.priverel.coremark.R
import app.scanner2.KdcScanner
import app.update.ErrorReporter
import app.data.credited.BasePageLoader.Companion as CursorUtils
import db.ImageNavigator
import errors.TivaHttpException as HttpStatusException
import errors.LocationNotFoundException
import errors.RequestFailedException
import errors.SyncException
import errors.WrappedException
import okhttp3.ResponseBody as HttpBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import java.util.LinkedList
import java.util.regex.Pattern

class DispatchHolder(
    val tag: Int,
    @JvmField var target: Any?,
) :
    MessageListener,
    Callback<Any?> {
    /**
     * Tags 7, 29 and 12 start with an empty collection, tag 8 picks its target by API level 28,
     * and any other tag starts with a null target.
     */
    constructor(i: Int) : this(
        i, when (i) {
            7 -> LinkedHashSet<Any?>()
            8 -> if (Build.VERSION.SDK_INT >= 28) AppCallbacks() else ImageNavigator(25)
            // Tag 29's list is the same object that items and lines hold, so entries added later
            // through addEntry show up under both names.
            29 -> LinkedList<NamedList>()
            12 -> ArrayDeque<Any?>(0)
            else -> null
        }
    )

    /**
     * Starts with a null target for every tag, unlike the one-argument constructor, which builds a
     * collection for tags 7, 8, 12 and 29.
     */
    constructor(i: Int, flag: Boolean) : this(i, null)

    /** Tag 29's list of NamedList lines (the target it starts with), as the label builders read it. */
    @JvmField val items: Any? = target

    /** The same list under the name the receipt builder (receipt.ReceiptBuilder) reads. */
    @JvmField val lines: Any? = target

    /**
     * Throws unless target is the LinkedList; if target is reassigned later, items and lines still
     * point at the old list.
     */
    fun addEntry(entry: NamedList) {
        (target as LinkedList<NamedList>).add(entry)
    }

    override fun onMessage(message: String?) {
        val scanner = target as KdcScanner
        // Messages are dropped silently when the scanner has no listener, before any validation or
        // toast.
        if (scanner.listener == null) return
        // Strips every character up to and including space from both ends, as String.trim does.
        val trimmed = message?.trim { it <= ' ' }
        // The whole trimmed text must use only letters, digits, dot, comma, space, ampersand,
        // hyphen and slash. "AB-12/3" passes, while "AB#1" or a blank message shows the incorrect
        // barcode toast and is not forwarded.
        if (trimmed.isNullOrEmpty() || !Pattern.matches("[a-zA-Z0-9., &\\-/]*", trimmed)) {
            Toast.makeText(
                scanner.context,
                scanner.context.getString(R.string.title_incorrect_barcode), Toast.LENGTH_LONG
            ).show()
        } else {
            // normalize receives the original message, not the trimmed one, and its result is
            // trimmed again before it reaches the listener.
            scanner.listener!!.onValue(ErrorReporter.normalize(message!!).trim { it <= ' ' })
        }
    }

    /**
     * Result 1 carries the wrapped error only while the downloader's running flag is clear. With
     * the flag set, the failure is reported as result 3 with no error, the same result onResponse
     * gives for a set flag.
     */
    override fun onFailure(call: Call<Any?>, e: Throwable) {
        with(target as FileDownloader) {
            if (!running.get()) {
                deliverResult(1, RequestFailedException(e))
                return
            }
            deliverResult(3, null)
        }
    }

    /**
     * Delivers exactly one result per call. It gives 1 with an exception for an empty body, a
     * write error or an unsuccessful response. It gives 3 when the running flag is set before or
     * after the write, and 2 after a finished write.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val p = target as FileDownloader
        val running = p.running
        val fc = p.fileStore
        val dst = p.path
        if (running.get()) {
            p.deliverResult(3, null)
        } else {
            var done = false
            if (response.isSuccessful && response.body() != null) {
                val length = (response.body() as HttpBody).contentLength()
                // OkHttp reports an unknown length as -1, which passes this check; only a body
                // that is known to be empty is rejected.
                if (length == 0L) {
                    p.deliverResult(
                        1,
                        SyncException()
                    )
                    return
                }

                // progress is counted in chunks of 2048 bytes
                val chunksCount =
                    (response.body() as HttpBody).contentLength().toInt() / 2048

                // With streaming on, the main handler gets message 2 carrying -1 and the chunk
                // total before any byte is written. For example, 5000 bytes give a total of 2, and
                // an unknown length of -1 gives 0.
                if (p.streaming) {
                    val progress = ResultMessage(p, -1, chunksCount)
                    val message = FileDownloader.mainHandler.obtainMessage(2, progress)
                    message.sendToTarget()
                }

                try {
                    val inputStream = (response.body() as HttpBody).source().inputStream()
                    if (p.streaming) {
                        fc.write(
                            inputStream, dst, TaggedHandler(24, p)
                        )
                    } else {
                        fc.write(inputStream, dst, null)
                    }
                } catch (ex: IOException) {
                    Log.e("e", ex.message, ex)
                    // Removes the partly written file before reporting; a failing delete is only
                    // logged, so the error result is still delivered.
                    try {
                        FileUtils.deleteFile(File(fc.pathOf(dst)))
                    } catch (e: IOException) {
                        Log.e("e", e.message, e)
                    }
                    p.deliverResult(
                        1,
                        WrappedException(ex)
                    )
                    return
                }
                // The flag is read again after the write, so a flag set during the write still
                // deletes the file and reports 3 instead of 2.
                if (running.get()) {
                    done = true
                }
            } else {

                // Only a 404 becomes LocationNotFoundException; other codes that have an error
                // body are mapped through HttpStatusException.toAppException.
                if (response.code() == 404) {
                    p.deliverResult(
                        1,
                        LocationNotFoundException()
                    )
                    // One result per download: a 404's error body is not mapped again.
                    return
                }
                if (response.errorBody() != null) {
                    p.deliverResult(
                        1,
                        HttpStatusException.toAppException(
                            HttpStatusException(
                                response.code(),
                                response.message(),
                                response
                            )
                        )
                    )
                } else {
                    // Reached when there is no error body, which includes a successful status
                    // whose body is null.
                    p.deliverResult(
                        1,
                        SyncException()
                    )
                }
                return
            }
            if (done) {
                try {
                    FileUtils.deleteFile(File(fc.pathOf(dst)))
                } catch (e: IOException) {
                    Log.e("e", e.message, e)
                }
                p.deliverResult(3, null)
            } else {
                p.deliverResult(2, null)
            }
        }
    }

    /**
     * Returns null while target is null, as before runSuspended has built the map, and for ids
     * missing from the map. find, getForItem and getStockStatus all delegate here.
     */
    fun getItemById(l: Long): StockStatus? {
        return (target as LinkedHashMap<Long, StockStatus>?)?.get(l)
    }

    /** getItemById under the name the stock status filter (StockStatusFilter) calls. */
    fun getStockStatus(itemId: Long): StockStatus? = getItemById(itemId)

    // Tag 19 stores the ids of the location's critical items, other tags its warehouse stock keyed by id
    suspend fun runSuspended() {
        // Each call queries the database again and replaces whatever target held before.
        when (tag) {
            19 -> {
                // The query and the dao are created only when AppUtils holds none yet, so later
                // holders reuse the same instances.
                if (AppUtils.criticalItemsQuery == null) {
                    AppUtils.criticalItemsQuery = ItemsNotInLocationQuery(0)
                }
                val query = AppUtils.criticalItemsQuery!!
                // Lists the query's columns separated by commas and filters on the current
                // location id, which is written into the SQL text itself.
                val sql = "SELECT " + TextUtils.join(",", query.columns as ArrayList<*>) +
                        " FROM critical_items WHERE location_id = " + query.location.currentId()
                val cursor = query.db().rawQuery(sql, null)
                val reader = MultiRowReader(5)
                reader.idIndex = -1
                reader.locationIndex = -1
                // A null result from readAll becomes an empty list, so target becomes an empty set
                // and containsId answers false for every id.
                val items = (CursorUtils.readAll(cursor, reader, ArrayList<Any?>())
                    ?: emptyList<Any?>()) as List<CriticalItemEntity>
                target = items.map { it.id }.toSet()
                // ids and value are set to the same set object as target; the warehouse branch
                // leaves both untouched.
                ids = target
                value = target
            }

            else -> {
                if (AppUtils.warehouseInventoryDao == null) {
                    AppUtils.warehouseInventoryDao = WarehouseInventoryDao()
                }
                val dao = AppUtils.warehouseInventoryDao!!
                // join inserts ", w." only between names, so the columns id and quantity give
                // "SELECT id, w.quantity".
                val sql = "SELECT " + TextUtils.join(", w.", dao.columns) +
                        " FROM warehouse_inventory_items w LEFT JOIN location l ON l.warehouse_id = w.warehouse_id WHERE l.location_id = " +
                        dao.location.currentId()
                val cursor = dao.db().rawQuery(sql, null)
                val adapter = CursorRowAdapter(1)
                adapter.idIndex = -1
                adapter.itemIndex = -1
                adapter.warehouseIndex = -1
                adapter.quantityIndex = -1
                adapter.statusIndex = -1
                adapter.locationIndex = -1
                val items = (CursorUtils.readAll(cursor, adapter, ArrayList<Any?>())
                    ?: emptyList<Any?>()) as List<StockStatus>
                // associateBy builds a LinkedHashMap, which is the type getItemById casts to; when
                // an id repeats, the last row read wins.
                target = items.associateBy { it.id }
            }
        }
    }

    /** The warehouse stock row of this item, as the low-stock sheet looks it up. */
    fun find(itemId: Long): StockStatus? = getItemById(itemId)

    /** find under the name the low-stock step (LowStockStep) calls. */
    fun getForItem(itemId: Long): StockStatus? = getItemById(itemId)

    /**
     * Returns false while target is null, as for a tag 19 holder before runSuspended, and for any
     * id not in the set.
     */
    fun containsId(l: Long): Boolean {
        return (target as Set<Long>?)?.contains(l) == true
    }

    /** containsId under the names the critical item filters and the item screen call. */
    fun contains(itemId: Long): Boolean = containsId(itemId)

    fun isCritical(itemId: Long): Boolean = containsId(itemId)

    /** Tag 19's set of critical item ids (target, kept by runSuspended; null before it ran), as the critical items summary counts them. */
    @JvmField var ids: Any? = null

    /** Tag 19's set of critical item ids under the name the graphs pager (GraphsFragment) counts them by. */
    @JvmField var value: Any? = null
}
