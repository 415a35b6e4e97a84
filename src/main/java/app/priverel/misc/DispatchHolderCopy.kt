/*
 * A single class stands in for many small callbacks. Each constructor fixes a tag and a target,
 * and every method casts target to the one type it needs. So only the methods matching how an
 * instance was built can work, and the rest throw ClassCastException. The shown methods read
 * target, not tag. Some methods share state: close releases the provider client that queryProvider
 * uses, and e and p cancel and post delayed menu updates on one handler with the menu as token.
 * removeRoute and releaseItem change a shared collection under this instance's lock.
 * mapKeyEventToKeyCode hands off to another handler held in target when it finds no mapping.
 */
package app.priverel.misc

import android.content.ContentProviderClient
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.MenuItemHoverListener as b2
import androidx.compose.ui.input.key.Key
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.work.impl.WorkDatabase
import app.adapters.FlyerOrderAdapter
import app.core2.AnalyticsHolder
import app.delivery.load.IdPageLoader
import app.delivery.load.PageLoader
import app.view.DelayedUpdateTask
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.priverel.activity.InvoiceDetailsActivity
import drawable.LazyDrawableResource
import emoji.EmojiLoader
import emojistate.FixedState
import emojistate.LoadStateCallback
import futures.ResultFuture
import futurestate.BaseFuture
import futurestate.FailureValue
import holder.Holder
import http.ConnectionRoute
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
import runtime.EqualityPolicy
import runtime.StateFactory
import runtime.ThemeState
import selection.AdjustmentMode
import selection.SelectionManager
import sizing.SizeProvider
import threads.PoolThreadFactory
import java.util.ArrayDeque
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The constructors and members of DispatchHolder that no file calls (decompiled key-event,
 * content-provider, profile-installer, emoji, menu, padding, selection and pool internals merged
 * into it), moved out unchanged. Kept out of the build (pending-sources.txt).
 */
internal class DispatchHolderCopy(
    val tag: Int,
    @JvmField var target: Any?,
) :
    KeyEventHandler, SizeProvider, CloseableResource, ProfileInstallCallbacks,
    PaddingProvider, InvoiceSource, b2 {
    /**
     * Tag 22. The primary constructor leaves target null, and this one then sets it to an
     * AnalyticsHolder around the EditText.
     */
    constructor(text: EditText) : this(22, null) {
        com.bumptech.glide.d_2.u("editText cannot be null", text)
        target = AnalyticsHolder(text)
    }

    /**
     * Tag 27. The unstable client is null when no provider answers the uri; close and
     * queryProvider both allow for that.
     */
    constructor(context: Context, uri: Uri) : this(
        27,
        context.contentResolver.acquireUnstableContentProviderClient(uri)
    )

    /**
     * Tag 5. With no core threads and a SynchronousQueue, each task goes straight to an idle
     * thread or a new one, with no practical limit on threads. A thread idle for 60 seconds ends,
     * so an unused pool holds no threads.
     */
    constructor(threadFactory: PoolThreadFactory) : this(
        5, ThreadPoolExecutor(
            0, Int.MAX_VALUE, 60, TimeUnit.SECONDS,
            SynchronousQueue(), threadFactory
        )
    )

    constructor(workDatabase: WorkDatabase) : this(
        11,
        workDatabase
    )

    override fun getHeight(): Int = (target as ExtendedFloatingActionButton).getMeasuredHeight()

    /**
     * Measured width, minus twice collapsedPadding, plus f0 and g0, which are the values
     * getPaddingEnd and getPaddingStart return. For example, width 200, collapsedPadding 16, and
     * f0 and g0 of 12 each give 200 - 32 + 24 = 192.
     */
    override fun getAvailableWidth(): Int =
        with(target as ExtendedFloatingActionButton) { measuredWidth - collapsedPadding * 2 + f0 + g0 }

    // Maps modifier and key combinations to command codes; 0 falls back to the wrapped handler
    override fun mapKeyEventToKeyCode(event: KeyEvent): Int {

        val key = event.keyCode
        var result = 0
        // The branches are tried in this order. So Ctrl+Shift+Left gives 35 rather than the
        // Ctrl-only 4, and Ctrl+Alt+Backspace takes the Ctrl branch and gives 22.
        // Shift+Alt+Backspace ends in the Shift branch with 0 and so falls back.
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
        // The fallback needs target to be another KeyEventHandler. For an unmapped key, the result
        // is whatever that handler returns.
        return if (result == 0) (target as KeyEventHandler).mapKeyEventToKeyCode(event) else result
    }

    override fun close() {
        // When the uri had no provider, the client is null and close does nothing.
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
            // The selection binds args to "query = ?", and the sort order and cancellation signal
            // are null. Only RemoteException is caught and turned into a null result; other
            // exceptions reach the caller.
            return client.query(uri, projection, "query = ?", args, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
        }
        return null
    }

    override fun getPaddingEnd(): Int = (target as ExtendedFloatingActionButton).g0

    override fun getPaddingStart(): Int = (target as ExtendedFloatingActionButton).f0

    /**
     * Removes only the posts made with this menu as their token, such as the delayed update that p
     * queues.
     */
    override fun e(menu: MenuModel, item: MenuItem) {
        ((target as MenuHandlerHolder).handler).removeCallbacksAndMessages(menu)
    }

    /**
     * The cast to List is unchecked, so the element type is not checked here. The same list
     * becomes both the invoice's lines and the adapter's data. Visibility 8 is View.GONE, and
     * invalidating the options menu rebuilds it now that the lines are loaded.
     */
    override fun onListLoaded(data: Any?) {
        val items = data as List<Any?>
        val activity = target as InvoiceDetailsActivity
        activity.invoice.lines = items
        val adapter = FlyerOrderAdapter(items, activity.selectionHelper)
        activity.itemsAdapter = adapter
        activity.recyclerView.setAdapter(adapter)
        activity.progressBar.setVisibility(8)
        activity.invalidateOptionsMenu()
    }

    /**
     * Synchronized on this instance, so removals from the shared set through this holder do not
     * overlap.
     */
    @Synchronized
    fun removeRoute(route: ConnectionRoute) {
        (target as LinkedHashSet<ConnectionRoute>).remove(route)
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onInstallResult(resultCode: Int, data: Any?) {
        // Code 9 and any unlisted code give an empty message.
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

        // Codes 6, 7 and 8 log at error level with data cast to Throwable, and every other code
        // logs at debug. In both cases the code is then set as the receiver's result for the
        // broadcast's sender.
        if (resultCode in intArrayOf(6, 7, 8)) {
            Log.e("ProfileInstaller", message, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun createLayoutParams(): ViewGroup.LayoutParams {
        // -2 for both width and height is WRAP_CONTENT.
        return ViewGroup.LayoutParams(-2, -2)
    }

    /**
     * options is not used. A null resource passes through as null instead of being wrapped.
     */
    override fun createResourceWrapper(resource: ResourceHandle?, options: LoadOptions): ResourceHandle? {
        return if (resource == null) null else LazyDrawableResource(
            target as Resources,
            resource
        )
    }

    override fun createInvoiceInfo(): PageLoader {
        return IdPageLoader((target as InvoiceDetailsActivity).invoice.id)
    }

    override fun p(menu: MenuModel, item: MenuAction) {
        val h = target as MenuHandlerHolder
        val handler = h.handler
        // The null token clears every pending post on this handler, for all menus, before a new
        // one is scheduled.
        handler.removeCallbacksAndMessages(null)
        val entries = h.entries
        // find entry
        var index = entries.indexOfFirst { it.menu === menu }
        if (index == -1) return
        // The pre-increment moves to the entry after menu. For example, with three entries and
        // menu at index 2, index becomes 3, which is not below 3, so next is null.
        val next = if (++index < entries.size) entries[index] else null
        val runnable = DelayedUpdateTask(this, next, item, menu, 5)
        val finalTime = SystemClock.uptimeMillis() + 200
        // Runs 200 ms from now on the uptime clock. It is tagged with menu, so e or a later p can
        // cancel it.
        handler.postAtTime(runnable, menu, finalTime)
    }

    fun getDataHolder(): Holder {
        return target as Holder
    }

    fun rememberEnabledState(): ThemeState {
        val loader = EmojiLoader.getInstance()
        // With load state 1 the result is a constant true. Otherwise a mutable false is returned,
        // and a LoadStateCallback holding that value is registered with the loader.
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

    fun onReset() {}

    /**
     * Both try methods return false without touching the selection when the text is empty or no
     * layout result exists yet. This one updates the selection from l without recording a drag
     * start.
     */
    fun tryShowLocation(l: Long, adjustment: AdjustmentMode): Boolean {
        with(target as SelectionManager) {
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
            haptics?.perform()
            // Records where the drag began and resets previousRawOffset to -1 before the selection
            // update that reads dragBeginPosition.
            dragBeginPosition = offset
            previousRawOffset = -1
            setSelectionVisible(true)
            SelectionManager.updateSelection(this, currentValue(), dragBeginPosition, true, false, adjustment, false)
        }
        return true
    }

    @Synchronized
    fun releaseItem(request: PooledRequest) {
        // Clearing key and value drops the request's references before it goes back to the deque
        // for reuse, under this instance's lock.
        request.key = null
        request.value = null
        (target as ArrayDeque<PooledRequest>).offer(request)
    }

    fun setException(exception: Exception) {
        val future = target as ResultFuture
        val failure = FailureValue(exception)
        // The compare-and-set succeeds only while no value is set, so only the first result wins.
        // A later exception is dropped, and complete is not called again.
        if (BaseFuture.atomicHelper.casValue(future, null, failure)) {
            BaseFuture.complete(future)
        }
    }
}
