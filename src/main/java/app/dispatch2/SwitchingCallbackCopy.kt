/*
 * Serves many unrelated callback roles from one object, casting the single target to whatever each
 * method needs; kind picks the branch only where a method has branches. The roles are: opening a
 * named SQLite database through an open helper, switching focus or accessibility on a search bar
 * or dropdown icon, and encoding session events to UTF-8 bytes. The others are adding a change
 * callback to a shared listener list, placing a point off the screen's right edge, and turning
 * IME-committed content into a receive-content payload for the target view. The last group
 * forwards scanner text, bridges a task completion into a CompletableDeferred, labels tabs with
 * item counts, and reloads receiving items on selection.
 */
package app.dispatch2

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.datalogic.decode.DecodeResult
import com.datalogic.decode.ReadListener
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.DropdownMenuEndIconDelegate
import com.google.android.material.bottomappbar.DispatchingCallback
import com.google.android.material.tabs.TabLayout.Tab as TabEntry
import com.priverel.coremark.R
import app.view.ViewCompat
import app.view.ContentInfoBuilder
import app.view.ContentInfoBuilderCompat
import app.dispatch.DelegateHolder
import app.core2.ComponentHolder
import app.listeners.MessageListener
import app.overlay.PointProvider
import app.inputcontent.InputContentInfo
import app.sessions.SessionEvent
import app.sessions.SessionEvents
import app.transport.Transformer
import app.callbacks.ChangeCallback
import app.sqlite.FrameworkSQLiteOpenHelper
import app.ui.FilterSpinnerFragment
import app.inventory4.ReturnReasonViewModel
import app.tasks.CompletionListener
import app.tasks.Completion
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import app.tutorial.InventoryRepository
import app.ui.CreditReconciliationFragment
import app.inventory4.ReceivingViewModel

/**
 * The members of SwitchingCallback that no file calls (decompiled androidx.sqlite, Material text
 * field, Firebase sessions, content-receiver and scanner SDK internals merged into it), moved out
 * unchanged. Kept out of the build (pending-sources.txt).
 */
internal class SwitchingCallbackCopy(
    val kind: Int,
    val target: Any?,
) : Transformer<SessionEvent, ByteArray>, SupportSQLiteOpenHelper.Factory, PointProvider, ReadListener, CompletionListener {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = target as Context
        val callback = configuration.callback
        val str = configuration.name
        // A null or empty database name falls through to the IllegalArgumentException below.
        if (str != null && str.length != 0) {
            SupportSQLiteOpenHelper.Configuration(context, str, callback, true, true)
            return FrameworkSQLiteOpenHelper(context, str, callback, true, true)
        }
        throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString())
    }


    fun setFocusableState(enabled: Boolean) {
        // Kind 2 treats target as a SearchBar; every other kind treats it as a dropdown end-icon
        // delegate.
        when (kind) {
            2 -> {
                val searchBar = target as SearchBar
                searchBar.setFocusableInTouchMode(enabled)
            }
            else -> {
                val delegate = target as DropdownMenuEndIconDelegate
                val textView: TextView? = delegate.autoCompleteTextView
                // Acts only when the text view exists and its input type is 0 (TYPE_NULL). Enabled
                // maps to importantForAccessibility 2 (no) and disabled maps to 1 (yes), so the
                // end icon is hidden from accessibility while focus is enabled.
                if (textView != null && textView.getInputType() == 0) {
                    val mode = if (enabled) 2 else 1
                    delegate.endIconView.setImportantForAccessibility(mode)
                }
            }
        }
    }


    override fun transform(value: SessionEvent): ByteArray {
        val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(value)
        // Every encoded event is logged at debug level before conversion.
        Log.d("EventGDTLogger", "Session Event: " + encoded)
        return encoded.toByteArray(Charsets.UTF_8)
    }


    fun updateSharedState() {
        val callback = target as ChangeCallback
        synchronized(ListenerRegistry.lock) {
            // Adds the callback by building a new collection and swapping it in under the lock, so
            // a reader that already holds the old reference keeps iterating an unchanged
            // collection.
            ListenerRegistry.listeners = ListenerRegistry.listeners + callback
        }
    }


    override fun getLocationRequest(): Point {
        val repository = target as InventoryRepository
        val displayMetrics = DisplayMetrics()
        val activity = repository.activity as Activity
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)
        val heightPixels = displayMetrics.heightPixels
        val widthPixels = displayMetrics.widthPixels
        val dimensionPixelSize = activity.getResources().getDimensionPixelSize(R.dimen.margin_standard_x5)
        val point = Point()
        // Example: a width of 1080, a margin of 40 and a height of 1920 give the point (1120,
        // 960), which is just past the right edge and vertically centred; y uses integer division.
        point.x = widthPixels + dimensionPixelSize
        point.y = heightPixels / 2
        return point
    }


    fun onCommitContent(callback: DispatchingCallback, flags: Int, opts: Bundle?): Boolean {
        var bundle = opts
        // Flag bit 1 is the IME's grant-read-URI-permission flag. On API 25 and later the
        // permission is requested first, and a failure rejects the content by returning false.
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                (callback.target as InputContentInfo).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val parcelableExtra = (callback.target as InputContentInfo).unwrap() as Parcelable
            // Copies the given bundle so the caller's opts are not changed, or starts an empty one
            // when opts is null.
            bundle = if (bundle == null) Bundle() else Bundle(bundle)
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelableExtra)
        }
        val info = callback.target as InputContentInfo
        val clipData = ClipData(info.description, ClipData.Item(info.getContentUri()))
        val builder: ContentInfoBuilder
        // Both branches build the same payload with source 2 (input method): a platform-backed
        // builder on API 31 and later, and the compat builder below that.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = DelegateHolder(clipData, 2)
        } else {
            val holder = ContentInfoBuilderCompat()
            holder.clipData = clipData
            holder.source = 2
            builder = holder
        }
        builder.setLinkUri(info.getLinkUri())
        builder.setExtras(bundle)
        // Reports success only when the view consumed all of the content and returned no
        // remainder.
        return ViewCompat.performReceiveContent(target as View, builder.build()) == null
    }


    override fun onRead(decodeResult: DecodeResult) {
        // Target here is another SwitchingCallback; the scanned text reaches that callback's
        // target's secondary listener only when that listener is set.
        val prebookFeatureDialog = target as SwitchingCallback
        val str = decodeResult.text
        val component2 = (prebookFeatureDialog.target as ComponentHolder).secondary
        if (component2 != null) {
            (component2 as MessageListener).onMessage(str)
        }
    }


    // From SwitchingCallback.onItemSelected: kind 9, which no file passes.
    fun onItemSelected(id: Long) {
        when (kind) {
            9 -> {
                val filterSpinnerFragment = target as FilterSpinnerFragment
                val returnReasonViewModel = filterSpinnerFragment.viewModel.value as ReturnReasonViewModel
                val holder = returnReasonViewModel.callbackHolder
                if (holder != null) {
                    // With no holder set, the selected id is dropped.
                    holder.notifyId(id)
                }
            }
        }
    }

    // From SwitchingCallback: kind 25 comes only from app/ui/util/ViewUtilsCopy.java.
    override fun onComplete(task: Completion) {
        val deferred = target as CompletableDeferred<Any?>
        val e = task.getException()
        // An exception takes precedence over both cancellation and a result. Cancellation is
        // checked only when there is no exception, and otherwise the task's result completes the
        // deferred.
        if (e == null) {
            if (task.canceled) {
                deferred.cancel(null)
            } else {
                val obj = task.getResult()
                deferred.complete(obj)
            }
        } else {
            deferred.completeExceptionally(e)
        }
    }

    // From SwitchingCallback: the tab labels of credit reconciliation; no file configures tabs
    // with a kind other than 7.
    fun onConfigureTab(tab: TabEntry, position: Int) {
        when (kind) {
            else -> {
                val fragment = target as CreditReconciliationFragment
                // Position 0 is the current tab and any other position is the submitted tab.
                // Example: 3 current items format the current label with the count 3.
                val current = position == 0
                tab.setText(
                    fragment.getString(
                        R.string.fmt_count_in_brackets,
                        fragment.getString(if (current) R.string.lbl_tab_current else R.string.lbl_tab_submitted),
                        if (current) fragment.viewModel.currentItems.size else fragment.viewModel.submittedItems.size,
                    )
                )
            }
        }
    }

    // From SwitchingCallback: the receiving view model's selection; no file passes a kind other
    // than 28 (and 9, above) for a selection.
    fun onItemSelectedReceiving(id: Long) {
        when (kind) {
            else -> {
                val receivingViewModel = target as ReceivingViewModel
                // The id -2 resets the selection to 0. Any other id is narrowed with toInt, which
                // keeps only the low 32 bits. Both branches reload inside viewModelScope, so the
                // reload is cancelled when the view model is cleared.
                if (id == -2L) {
                    receivingViewModel.selectedId = 0
                    receivingViewModel.viewModelScope.launch { receivingViewModel.reloadItems() }
                } else {
                    receivingViewModel.selectedId = id.toInt()
                    receivingViewModel.viewModelScope.launch { receivingViewModel.reloadItems() }
                }
            }
        }
    }
}
