// Branches moved out of TaskRunnable unchanged: no file creates the runnable with these kinds
// (R8 merged library and screen runnables into it). This file stays pending.
package app.compose.support

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.workers.ConstraintTrackingWorker
import actionitems.NumberedAction
import actions.BaseAction
import animations.FlipAnimationListener
import app.core2.AnalyticsHolder
import app.data.credited.CreditedSync
import app.home.menu.LocationItem
import app.inventory.OrderActionHandler
import app.inventory4.HeaderItem
import app.inventory4.InvoiceItem
import app.inventory4.ReturnReasonData
import app.inventory5.InventoryItemEntity
import app.order.OrderActions
import app.order.PhysicalInventoryDetails
import app.order2.ReturnReasonsFragment
import app.order2.SelectOriginalInvoiceFragment
import app.ui.LocationsFragment
import app.ui.util.ViewUtils
import app.util.FailureResult
import app.adapters.SelectionState
import backpress.BackDispatcher
import callbacks.CallbackResult
import callbacks.ResultDispatcher
import cgo.CgoDraft
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.R as MaterialR
import com.priverel.activity.CgoDetailActivity
import com.priverel.activity.PhysicalInventoryDetailsActivity
import com.priverel.coremark.R
import com.priverel.deviceidprovider.zebraOem.RetrieveOemInfo
import com.priverel.fragments.DeliveryCheckInDetailsFragment
import com.priverel.fragments.PriceBookFragment
import components.PendingList
import components.SendingValue
import constraints.StateListener
import delivery.TransportHandle
import delivery.TransportRunner
import detailactions.DetailAction
import fonts.TypefaceCallback
import foreground.ForegroundStarter
import futures.ObservableFuture
import handlers.AsyncHandlerFactory
import invoicedialogs.SelectInvoicesDialog
import observers.DispatcherObserver
import priority.SendPriority
import providers.ValueProvider
import quantityactions.QuantityAction
import reasonactions.ReasonAction
import reports.ReportSender
import scanactions.ActionDialog
import scanactions.ActionDialogs
import separators.Separator
import settable.Cancellation
import settable.SettableTask
import threading.ThreadConfig
import trackers.StateTracker
import transitions.ViewTagger
import work.StartToken
import work.WorkRunner
import wrappers.DispatcherHolder
import java.util.Date
import java.util.Random
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future
import kotlin.jvm.internal.Ref

/**
 * Runs one of many unrelated actions chosen by an integer kind, casting target and payload to the
 * types that branch needs. No branch shares state with another; each acts only on the objects
 * passed in. Several branches connect futures or providers: kinds 7, 21 and 25 link or cancel
 * futures, 27 and 28 deliver a ValueProvider, and the fallthrough branch runs a Runnable under a
 * ThreadConfig. Kind 16 posts its task to the main looper instead of running it.
 */
object TaskRunnableCopy {
    /**
 * kind expects, so a mismatched pair fails with ClassCastException only when the action runs. Any
 * kind above 28 runs the ThreadConfig branch.
     */
    fun branches(kind: Int, target: Any?, payload: Any?) {
        // Kinds 12, 13, 15, 19, 22 and 26 have no branch of their own, so like negative kinds and
        // kinds above 28 they reach the ThreadConfig branch and need a ThreadConfig target.
        when (kind) {
        0 -> { TranslationHelper.applyTranslations(target as AccessibilityDelegate, payload as LongSparseArray<*>) }

        // The payload runs first and e.c() runs in a finally block, so c() still runs when the
        // runnable throws, and the exception still propagates.
        1 -> { val t = payload as Runnable; val e = target as androidx.appcompat.app.r_2
            try { t.run() } finally { e.c() } }

        2 -> { (target as androidx.window.layout.v_2).c.accept(payload as androidx.window.layout.d0_2) }

        // Sets a three-line error on the field's layout, then calls watcher.a(): the
        // invalid-format message, the expected pattern, and an example made by formatting a Date
        // from l0_2.h() with watcher.E.
        3 -> { val watcher = target as com.google.android.material.datepicker.i_2
            val textInputLayout = watcher.q
            val context = textInputLayout.getContext()
            val errorString = context.getString(MaterialR.string.mtrl_picker_invalid_format)
            // Spaces become non-breaking spaces (U+00A0) so the error cannot wrap inside the
            // pattern; the example line gets the same treatment.
            val formatText: String = String.format(context.getString(MaterialR.string.mtrl_picker_invalid_format_use), (payload as String).replace(' ', '\u00A0'))
            val exampleString = context.getString(MaterialR.string.mtrl_picker_invalid_format_example)
            val timeInMillis = com.google.android.material.datepicker.l0_2.h().timeInMillis
            val date = Date(timeInMillis)
            val formatString: String = String.format(exampleString, watcher.E.format(date).replace(' ', '\u00A0'))
            val error = "$errorString\n$formatText\n$formatString"
            textInputLayout.setError(error)
            watcher.a() }

        4 -> { RetrieveOemInfo.handleError(target as RetrieveOemInfo, payload as Exception) }

        5 -> { RetrieveOemInfo.handleResult(target as RetrieveOemInfo, payload as Map<String, String>) }

        6 -> { val activity = target as ComponentActivity; val dispatcher = payload as BackDispatcher
            val observer = DispatcherObserver(dispatcher, 1, activity)
            activity.lifecycle.addObserver(observer) }

        // The payload future is cancelled, with interruption, only when the runner's result
        // already holds a Cancellation; otherwise it is left running.
        7 -> { val runner = target as WorkRunner; val future: Future<*> = payload as ObservableFuture
            if (runner.resultFuture.value is Cancellation) {
                future.cancel(true)
            } }

        // A TransportHandle gets its descriptor uploaded at HIGHEST priority; any other transport
        // only produces a warning, and only when WARN is loggable for the tag.
        8 -> { val sender = target as ReportSender
            try {
                val transport = sender.transport
                val priority = SendPriority.HIGHEST
                if (transport is TransportHandle) {
                val descriptor = transport.descriptor.withPriority(priority)
                TransportRunner.getInstance().uploader.upload(descriptor, 1)
            } else {
                val clazz = "ForcedSender"
                val tag = ViewUtils.logTag(clazz)
                if (Log.isLoggable(tag, Log.WARN)) {
                    Log.w(
                        tag,
                        "Expected instance of `TransportImpl`, got `$transport`."
                    )
                }
            }
            } catch (e: Exception) {
                // sending is best effort; the latch is released either way
            }
            (payload as CountDownLatch).countDown() }

        // Each view is stamped with its own System.nanoTime() call under timeTagId, so stamps can
        // differ slightly, and then loses its clearTagId tag; either step is skipped when its id
        // is View.NO_ID. A null entry throws NullPointerException through !!.
        9 -> { val tagger = target as ViewTagger; val views = payload as Array<View?>; val id = tagger.timeTagId
            if (id != View.NO_ID) { for (view in views) { view!!.setTag(id, System.nanoTime()) } }
            val id2 = tagger.clearTagId
            if (id2 != View.NO_ID) { for (idx in 0..<views.size) { views[idx]!!.setTag(id2, null) } }
        }

        10 -> { val e = target as CreditedSync; val event = payload as StartToken
            (e.holder as AnalyticsHolder).report(event, 3) }

        11 -> {
            val dispatcher = (target as DispatcherHolder).dispatcher as ResultDispatcher
            val result = payload as CallbackResult
            dispatcher.pending = result
            dispatcher.deliver(result)
            dispatcher.flush()
        }

        // i0(0) is called on the price book's list only when at least one filter is present; an
        // empty filter list changes nothing.
        14 -> { val filters = target as List<*>; val priceBookFragment = payload as PriceBookFragment
            if (filters.isNotEmpty()) { (priceBookFragment.binding.listLayout.rv as RecyclerView).i0(0) } }

        16 -> { val handler: Handler
            if (Build.VERSION.SDK_INT >= 28) handler = AsyncHandlerFactory.create(Looper.getMainLooper())
            else handler = Handler(Looper.getMainLooper())
            // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999 and the delay is 5000 to 5999
            // ms; a draw of 250, for example, posts the task 5250 ms later.
            val now = Random().nextInt(Math.max(1000, 1))
            handler.postDelayed(androidx.appcompat.app.o_2(1, payload as Context), (now + 5000).toLong())}

        17 -> { val dialogFragment = target as SelectInvoicesDialog
            val date = payload as Date
            var position = 0
            val layoutManager = (dialogFragment.recyclerViewBinding
                .recyclerView as RecyclerView).getLayoutManager()!!
            val adapter = dialogFragment.adapter
            val time = date.getTime()
            // Invoice rows are skipped and every other row is cast to HeaderItem. The first header
            // whose nonzero date equals the chosen millisecond time gives the position. With no
            // match, G0 receives 0.
            for (item in adapter.currentList) {
                if (item is InvoiceItem) continue
                val dateIssued = (item as HeaderItem).date
                if (dateIssued != 0L && dateIssued == time) {
                    position = item.position
                    break
                }
            }
            layoutManager.G0(position) }

        18 -> { val listeners = target as List<StateListener>
            val tracker = payload as StateTracker
            for (listener in listeners) { listener.onChanged(tracker.currentState) } }

        20 -> { val fragment = payload as ReturnReasonsFragment
            val reasonData = target as ReturnReasonData
            // Only a non-null selectedPosition is passed to l0; with nothing selected the list is
            // left alone.
            if (reasonData.selectedPosition != null) { fragment.binding.rvReasons.l0(reasonData.selectedPosition!!) } }

        21 -> { val starter = target as ForegroundStarter
            val future = payload as SettableTask
            // If the task is cancelled, the payload future is cancelled with interruption.
            // Otherwise the payload is given the future from startAsync through setFuture.
            if (starter.task.value !is Cancellation) {
                future.setFuture(starter.result.startAsync())
            } else {
                future.cancel(true)
            } }

        23 -> { (target as TypefaceCallback).onTypefaceReady(payload as Typeface) }

        24 -> { (target as JobInfoSchedulerService).jobFinished(payload as JobParameters, false) }

        25 -> { val worker = target as ConstraintTrackingWorker
            val innerFuture = payload as ObservableFuture
            // While holding worker.H's lock, J is set to a FailureResult when worker.I is true,
            // and otherwise takes the payload future. The lock keeps the check and the setting
            // together.
            synchronized(worker.H) {
                if (worker.I) {
                    val future = worker.J
                    future.set(FailureResult())
                } else { worker.J
                        .setFuture(innerFuture) }
            } }

        27 -> { val sendingValue = target as SendingValue
            val provider = payload as ValueProvider
            // A second provide fails here before anything changes, so the first provider stays in
            // place.
            if (sendingValue.delegate !== SendingValue.NOT_SET) {
                throw IllegalStateException("provide() can be called only once.")
            }
            // The handler is taken out and the delegate is set in one locked step. onProvided runs
            // after the lock is released, so the handler's code does not hold sendingValue's
            // monitor.
            val handler = synchronized(sendingValue) {
                val current = sendingValue.handler
                sendingValue.handler = null
                sendingValue.delegate = provider
                current
            }
            handler.onProvided(provider) }

        28 -> { val pendingList = target as PendingList
            val provider = payload as ValueProvider
            synchronized(pendingList) {
                val list = pendingList.values
                // While values is null, providers are queued without being read. Once values
                // exists, provider.get() runs at once, inside the lock, and its result is added.
                if (list == null) pendingList.pendingProviders.add(provider) else list.add(provider.get())
            } }

        else -> { val e = target as ThreadConfig
            // The priority and, when present, the strict-mode policy are applied to the calling
            // thread before the payload runs. They are not restored afterwards.
            Process.setThreadPriority(e.threadPriority)
            val threadPolicy = e.threadPolicy
            if (threadPolicy != null) {
                StrictMode.setThreadPolicy(threadPolicy)
            }
            (payload as Runnable).run() }
        }
    }
}
