package app.priverel.misc

import android.content.ContentProviderClient
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.widget.b2
import androidx.compose.ui.input.key.Key
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.work.impl.WorkDatabase

import app.adapters.FlyerOrderAdapter
import app.app.core.AppUtils
import app.core2.AnalyticsHolder
import app.app.core2.FileUtils
import app.bridge.AppCallbacks
import app.collect.NamedList
import app.cursor2.CursorRowAdapter
import data.cursor.MultiRowReader
import app.delivery.load.IdPageLoader
import app.delivery.load.PageLoader
import app.entity.CriticalItemEntity
import app.entity.StockStatus
import app.filecache.FileDownloader
import app.filecache.ResultMessage
import de.TaggedHandler
import app.inventory3.ItemsNotInLocationQuery
import app.inventory3.WarehouseInventoryDao
import app.listeners.MessageListener
import app.scanner.R
import app.scanner2.KdcScanner
import app.update.ErrorReporter
import app.util2.CursorUtils
import app.view.DelayedUpdateTask
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.priverel.activity.InvoiceDetailsActivity
import db.ImageNavigator
import drawable.LazyDrawableResource
import emoji.EmojiLoader
import emojistate.FixedState
import emojistate.LoadStateCallback
import errors.HttpStatusException
import errors.LocationNotFoundException
import errors.RequestFailedException
import errors.SyncException
import errors.WrappedException
import futures.ResultFuture
import futurestate.BaseFuture
import futurestate.FailureValue
import holder.Holder
import http.ConnectionRoute
import http.HttpBody
import invoice.InvoiceSource
import menu.MenuAction
import menu.MenuHandlerHolder
import menu.MenuModel
import options.LoadOptions
import padding.PaddingProvider
import pool.PooledRequest
import profile.ProfileInstallCallbacks
import provider.CloseableResource
import resource.ResourceHandle
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import runtime.EqualityPolicy
import runtime.StateFactory
import runtime.ThemeState
import selection.AdjustmentMode
import selection.SelectionManager
import sizing.SizeProvider
import threads.PoolThreadFactory

import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import java.util.LinkedList
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Each tag expects a different target type, and every method casts target to its own type, so
 * calling a method on a binding built for another tag throws ClassCastException.
 */
class DispatchHolder(
    val tag: Int,
    @JvmField var target: Any?,
) :
    KeyEventHandler, SizeProvider, CloseableResource, ProfileInstallCallbacks,
    PaddingProvider, InvoiceSource, b2, MessageListener,
    Callback<Any?> {
    /**
     * Tags 7, 29 and 12 start with an empty collection, tag 8 picks its target by API level 28,
     * and any other tag gets a Holder.
     */
    constructor(i: Int) : this(
        i, when (i) {
            7 -> LinkedHashSet<Any?>()
            8 -> if (Build.VERSION.SDK_INT >= 28) AppCallbacks() else ImageNavigator(25)
            29 -> LinkedList<NamedList>()
            12 -> ArrayDeque<Any?>(0)
            else -> Holder()
        }
    )

    constructor(text: EditText) : this(22, null) {
        // Rejects a null editText before it is wrapped as the target.
        com.bumptech.glide.d_2.u("editText cannot be null", text)
        target = AnalyticsHolder(text)
    }

    /**
     * The client is null when no provider serves the uri; close and queryProvider both accept a
     * null target.
     */
    constructor(context: Context, uri: Uri) : this(
        27,
        context.contentResolver.acquireUnstableContentProviderClient(uri)
    )

    /**
     * With no core threads and a SynchronousQueue, each task runs on an idle thread or a new one,
     * with no upper bound; idle threads end after 60 seconds.
     */
    constructor(threadFactory: PoolThreadFactory) : this(
        5, ThreadPoolExecutor(
            0, Int.MAX_VALUE, 60, TimeUnit.SECONDS,
            SynchronousQueue(), threadFactory
        )
    )

    /**
     * flag is ignored and target starts null.
     */
    constructor(i: Int, flag: Boolean) : this(i, null)

    constructor(workDatabase: WorkDatabase) : this(
        11,
        workDatabase
    )

    override fun getHeight(): Int = (target as ExtendedFloatingActionButton).getMeasuredHeight()

    /**
     * Example: measured width 200, collapsed padding 16, start 12 and end 12 give 200 - 32 + 12 +
     * 12 = 192.
     */
    override fun getAvailableWidth(): Int =
        with(target as ExtendedFloatingActionButton) { measuredWidth - collapsedPadding * 2 + f0 + g0 }

    // Maps modifier and key combinations to command codes; 0 falls back to the wrapped handler
    override fun mapKeyEventToKeyCode(event: KeyEvent): Int {

        val key = event.keyCode
        var result = 0
        result =
            if (event.isShiftPressed && event.isCtrlPressed) {
                val keyId = Key(key)
                if (keyId == MappedKeys.DirectionLeft) 35
                else if (keyId == MappedKeys.DirectionRight) 36
                else if (keyId == MappedKeys.DirectionUp) 38
                else if (keyId == MappedKeys.DirectionDown) 37
                else 0
            } else if (event.isCtrlPressed) {
                val keyId = Key(key)
                if (keyId == MappedKeys.DirectionLeft) 4
                else if (keyId == MappedKeys.DirectionRight) 3
                else if (keyId == MappedKeys.DirectionUp) 6
                else if (keyId == MappedKeys.DirectionDown) 5
                else if (keyId == MappedKeys.H) 20
                else if (keyId == MappedKeys.Delete) 23
                else if (keyId == MappedKeys.Backspace) 22
                else if (keyId == MappedKeys.Backslash) 43
                else 0
            } else if (event.isShiftPressed) {
                val keyId = Key(key)
                if (keyId == MappedKeys.MoveHome) 41
                else if (keyId == MappedKeys.MoveEnd) 42
                else 0
            } else if (event.isAltPressed) {
                val keyId = Key(key)
                if (keyId == MappedKeys.Backspace) 24
                else if (keyId == MappedKeys.Delete) 25
                else 0
            } else 0
        // Unmapped combinations require the target to be a KeyEventHandler.
        return if (result == 0) (target as KeyEventHandler).mapKeyEventToKeyCode(event) else result
    }

    override fun close() {
        // A null client makes close a no-op.
        val client = target as ContentProviderClient?
        client?.release()
    }

    override fun onReady() {}

    override fun queryProvider(
        uri: Uri,
        projection: Array<String>?,
        args: Array<String>?
    ): Cursor? {
        val client = target as ContentProviderClient? ?: return null
        try {
            return client.query(uri, projection, "query = ?", args, null, null)
        } catch (e: RemoteException) {
            // Only RemoteException is turned into a null cursor; other exceptions from the
            // provider propagate.
            Log.w("FontsProvider", "Unable to query the content provider", e)
        }
        return null
    }

    override fun getPaddingEnd(): Int = (target as ExtendedFloatingActionButton).g0

    override fun getPaddingStart(): Int = (target as ExtendedFloatingActionButton).f0

    /**
     * Cancels only callbacks posted with this menu as token, such as the delayed task from p.
     */
    override fun e(menu: MenuModel, item: MenuItem) {
        ((target as MenuHandlerHolder).handler).removeCallbacksAndMessages(menu)
    }

    override fun onListLoaded(data: Any?) {
        val items = data as List<Any?>
        val activity = target as InvoiceDetailsActivity
        activity.invoice.lines = items
        val adapter = FlyerOrderAdapter(items, activity.selectionHelper)
        activity.itemsAdapter = adapter
        activity.recyclerView.setAdapter(adapter)
        // 8 is View.GONE.
        activity.progressBar.setVisibility(8)
        // Rebuilds the options menu now that the invoice lines are loaded.
        activity.invalidateOptionsMenu()
    }

    fun addEntry(entry: NamedList) {
        (target as LinkedList<NamedList>).add(entry)
    }

    /**
     * Synchronized on this binding, so other access to the set must lock the same object.
     */
    @Synchronized
    fun removeRoute(route: ConnectionRoute) {
        (target as LinkedHashSet<ConnectionRoute>).remove(route)
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onInstallResult(resultCode: Int, data: Any?) {
        val message = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Codes 6 to 8 are logged as errors with data as the cause, so data must be a Throwable or
        // null for them; unknown codes log an empty message.
        if (resultCode in intArrayOf(6, 7, 8)) {
            Log.e("ProfileInstaller", message, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun createLayoutParams(): ViewGroup.LayoutParams {
        // -2 is WRAP_CONTENT for both width and height.
        return ViewGroup.LayoutParams(-2, -2)
    }

    override fun onMessage(message: String?) {
        val scanner = target as KdcScanner
        // Without a listener the scan is dropped silently, with no toast.
        if (scanner.listener == null) return
        val trimmed = message?.trim { it <= ' ' }
        // Only letters, digits, space, period, comma, ampersand, hyphen and slash pass; a null or
        // blank scan also shows the toast.
        if (trimmed.isNullOrEmpty() || !Pattern.matches("[a-zA-Z0-9., &\\-/]*", trimmed)) {
            Toast.makeText(
                scanner.context,
                scanner.context.getString(R.string.title_incorrect_barcode), Toast.LENGTH_LONG
            ).show()
        } else {
            // The value sent is built from the untrimmed message, normalized and then trimmed
            // again.
            scanner.listener!!.onValue(ErrorReporter.normalize(message!!).trim { it <= ' ' })
        }
    }

    override fun createResourceWrapper(resource: ResourceHandle?, options: LoadOptions): ResourceHandle? {
        // A null resource yields null rather than a wrapper.
        return if (resource == null) null else LazyDrawableResource(
            target as Resources,
            resource
        )
    }

    override fun createInvoiceInfo(): PageLoader {
        return IdPageLoader((target as InvoiceDetailsActivity).invoice.id)
    }

    override fun onFailure(call: Call<Any?>, e: Throwable) {
        with(target as FileDownloader) {
            // With the running flag clear the failure is delivered as code 1; with it set, as code
            // 3 without an error.
            if (!running.get()) {
                deliverResult(1, RequestFailedException(e))
                return
            }
            deliverResult(3, null)
        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val p = target as FileDownloader
        val running = p.running
        val fc = p.fileStore
        val dst = p.path
        // If the flag is already set, the body is never read and code 3 is delivered.
        if (running.get()) {
            p.deliverResult(3, null)
        } else {
            var done = false
            if (response.isSuccessful && response.body() != null) {
                val length = (response.body() as HttpBody).contentLength()
                // A zero-length body is reported as a SyncException before any file is written.
                // Example: a 10,000-byte body gives 10000 / 2048 = 4 chunks, and the remainder is
                // dropped.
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

                if (p.streaming) {
                    // Progress starts at -1 of chunksCount and is posted to the main handler as
                    // message 2.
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
                    // A failed write deletes the partial file; a failure to delete is only logged,
                    // and the write error is still delivered.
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
                // The flag is checked again after writing: if it was set meanwhile, the file is
                // deleted and code 3 is delivered, otherwise code 2.
                if (running.get()) {
                    done = true
                }
            } else {

                // Reached for unsuccessful responses and for successful ones with no body.
                if (response.code() == 404) {
                    p.deliverResult(
                        1,
                        LocationNotFoundException()
                    )
                }
                if (response.errorBody() != null) {
                    p.deliverResult(
                        1,
                        android.support.v4.media.session.a_2.C(
                            HttpStatusException(
                                response.code(),
                                response.message(),
                                response
                            )
                        )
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

    override fun p(menu: MenuModel, item: MenuAction) {
        val h = target as MenuHandlerHolder
        val handler = h.handler
        // Clears every pending callback on this handler, not only those for this menu.
        handler.removeCallbacksAndMessages(null)
        val entries = h.entries
        // find entry
        var index = entries.indexOfFirst { it.menu === menu }
        // A menu not found in entries posts nothing.
        if (index == -1) return
        // Passes the entry after the match, or null when the match is the last entry.
        val next = if (++index < entries.size) entries[index] else null
        val runnable = DelayedUpdateTask(this, next, item, menu, 5)
        val finalTime = SystemClock.uptimeMillis() + 200
        // Runs 200 ms from now, tagged with menu so e can cancel it.
        handler.postAtTime(runnable, menu, finalTime)
    }

    fun getDataHolder(): Holder {
        return target as Holder
    }

    fun rememberEnabledState(): ThemeState {
        val loader = EmojiLoader.getInstance()
        // Load state 1 returns a fixed true; otherwise a state starting at false is returned, and
        // the registered callback updates it later.
        if (loader.loadState() == 1) {
            return FixedState(true)
        } else {
            val rememberedValue =
                StateFactory.mutableState(false, EqualityPolicy.defaultPolicy)
            loader.registerCallback(
                LoadStateCallback(rememberedValue, this)
            )
            return rememberedValue
        }
    }

    fun getItemById(l: Long): StockStatus? {
        // Null until runSuspended has stored the map.
        return (target as LinkedHashMap<Long, StockStatus>?)?.get(l)
    }

    // Tag 19 stores the ids of the location's critical items, other tags its warehouse stock keyed by id
    suspend fun runSuspended() {
        when (tag) {
            19 -> {
                // The query is created once and kept in AppUtils for later runs.
                if (AppUtils.criticalItemsQuery == null) {
                    AppUtils.criticalItemsQuery = ItemsNotInLocationQuery(0)
                }
                val query = AppUtils.criticalItemsQuery!!
                val sql = "SELECT " + TextUtils.join(",", query.columns as ArrayList<*>) +
                        " FROM critical_items WHERE location_id = " + query.location.currentId()
                val cursor = query.db().rawQuery(sql, null)
                val reader = MultiRowReader(5)
                reader.idIndex = -1
                reader.locationIndex = -1
                // A null result from readAll counts as no rows.
                val items = (CursorUtils.readAll(cursor, reader, ArrayList<Any?>())
                    ?: emptyList<Any?>()) as List<CriticalItemEntity>
                // Tag 19 leaves a Set of ids for containsId; the other branch leaves a Map for
                // getItemById.
                target = items.map { it.id }.toSet()
            }

            else -> {
                if (AppUtils.warehouseInventoryDao == null) {
                    AppUtils.warehouseInventoryDao = WarehouseInventoryDao()
                }
                val dao = AppUtils.warehouseInventoryDao!!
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
                // associateBy keeps the last row for a repeated id.
                target = items.associateBy { it.id }
            }
        }
    }

    fun containsId(l: Long): Boolean {
        // False while target is still null, before runSuspended has run.
        return (target as Set<Long>?)?.contains(l) == true
    }

    fun onReset() {}

    fun tryShowLocation(l: Long, adjustment: AdjustmentMode): Boolean {
        with(target as SelectionManager) {
            // Returns false without touching the selection when the text is empty or no layout
            // result exists yet.
            if (currentValue().annotatedString.text.isEmpty()) return false
            val layoutState = state
            if (layoutState == null || layoutState.layoutResult() == null) return false
            SelectionManager.updateSelection(this, currentValue(), l, false, false, adjustment, false)
        }
        return true
    }

    fun trySelectLocation(offset: Long, adjustment: AdjustmentMode): Boolean {
        with(target as SelectionManager) {
            if (currentValue().annotatedString.text.isEmpty()) return false
            if (state == null || state!!.layoutResult() == null) return false
            // Unlike tryShowLocation, this starts a drag: haptic feedback, offset as the drag
            // start, -1 as the previous raw offset, and a visible selection.
            haptics?.perform()
            dragBeginPosition = offset
            previousRawOffset = -1
            setSelectionVisible(true)
            SelectionManager.updateSelection(this, currentValue(), dragBeginPosition, true, false, adjustment, false)
        }
        return true
    }

    /**
     * Synchronized because ArrayDeque is not thread-safe.
     */
    @Synchronized
    fun releaseItem(request: PooledRequest) {
        // Key and value are cleared so an idle pooled request holds no references.
        request.key = null
        request.value = null
        (target as ArrayDeque<PooledRequest>).offer(request)
    }

    fun setException(exception: Exception) {
        val future = target as ResultFuture
        val failure = FailureValue(exception)
        // The CAS from null succeeds only for the first completion; a later exception is dropped
        // silently.
        if (BaseFuture.atomicHelper.casValue(future, null, failure)) {
            BaseFuture.complete(future)
        }
    }
}
