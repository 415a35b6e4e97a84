/*
 * Keeps one untyped source object whose concrete type depends on which constructor ran, and
 * several methods cast it back to the type they need: a MeasureState for detach, a DatabaseHolder
 * for the database accessors, a task queue for enqueue and a BluetoothDiscoveryState for
 * drawWithAlpha. A method whose cast does not match the constructor used throws a
 * ClassCastException. The companion turns cursors into lists and gathers successive pages from
 * loadPage until a short page arrives.
 */
package app.data.credited

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import com.google.android.gms.common.internal.Preconditions
import app.config.Config
import app.core2.AnalyticsHolder
import app.cursor2.CursorReader
import app.customer.CustomerSource
import app.database.DatabaseHolder
import app.defaults.Defaults
import app.discovery.BluetoothDiscoveryState
import app.drawing.DrawScope
import app.drawing.Painter
import app.factory.ObjectLocator
import app.geometry.Geometry
import app.node.Node
import app.scope.Scope2
import app.shadow.ShadowHelper
import app.sync5.Presenter
import app.task.Task
import de.TaggedHandler
import app.units.Duration
import net.zetetic.database.sqlcipher.SQLiteDatabase
import java.util.ArrayDeque

abstract class BasePageLoader<T> : LayoutChangeListener, Presenter {

    /**
     * Set by the constructors and left null by the no-argument one, in which case the casting
     * methods below throw.
     */
    public var source: Any? = null

    constructor(widget: MeasureState) {
        Preconditions.checkNotNull(widget)
        source = widget
    }

    constructor(mode: Int) {
        // Mode 2 takes the shared DatabaseHolder from ObjectLocator. Any other value, including 0
        // or negatives, builds an empty task queue with initial capacity 20 for enqueue.
        when (mode) {
            2 -> {
                val located = ObjectLocator.get(DatabaseHolder::class.java)
                source = located as DatabaseHolder
            }
            else -> {
                val chars = Defaults.CHARS
                source = ArrayDeque<Task>(20)
            }
        }
    }

    constructor(bounded: Boolean, config: Config) {
        // drawWithAlpha later reads isResume and alphaState from this discovery state.
        source = BluetoothDiscoveryState(bounded, config)
    }

    constructor()

    public open val template: String get() = throw UnsupportedOperationException("Not implemented")

    open fun saveTemplate(outState: Bundle) {
        // The base template getter throws UnsupportedOperationException, so this works only when a
        // subclass overrides template.
        outState.putString("androidx.core.app.extra.COMPAT_TEMPLATE", template)
    }

    open fun drawWithAlpha(drawContext: DrawScope, alphaProvider: Float, tintColor: Long) {
        (source as BluetoothDiscoveryState).let {
            // A NaN value means the default radius for the current size is used.
            val alpha = if (alphaProvider.isNaN()) {
                ShadowHelper.radius(drawContext, it.isResume, drawContext.size())
            } else {
                // Otherwise the value is taken in the scope's units and converted to pixels.
                drawContext.toPx(alphaProvider)
            }
            // A value of zero or below skips drawing. For example, 0.0 draws nothing, while 0.4
            // draws a circle in tintColor with alpha 0.4.
            val tintBlendMode = (it.alphaState.get() as Number).toFloat()
            if (tintBlendMode > 0f) {
                val filterColor = Duration.withAlpha(tintBlendMode, tintColor)
                // The clip is applied between the save and restore so it does not affect later
                // drawing. The recorded size is put back after the restore so the draw context
                // matches its state before the call.
                if (it.isResume) {
                    val restore_count = drawContext.context()
                    val saveCount = restore_count.size()
                    restore_count.canvas().save()
                    val bounds = (restore_count.transform as TaggedHandler).target as AnalyticsHolder
                    bounds.canvas().clipRect(0f,0f,Geometry.width(drawContext.size()),Geometry.height(drawContext.size()),1)
                    Painter.drawCircle(drawContext, filterColor, alpha, 0L, 124)
                    restore_count.canvas().restore()
                    restore_count.setSize(saveCount)
                }else{
                    Painter.drawCircle(drawContext, filterColor, alpha, 0L, 124)
                }
            }
        }
    }
    public open fun loadPage(pageIndex: Int): Any?{
        throw UnsupportedOperationException("Not implemented")
    }
    companion object {
        @JvmStatic
        fun <T> readAll(cursor: Cursor?, reader: CursorReader, out: MutableList<T>): MutableList<T>? {
            // A null cursor yields null rather than out. A cursor with count 3 appends the values
            // of rows 0, 1 and 2 to out, then closes the cursor, so callers cannot reuse it.
            if (cursor != null) {
                val count = cursor.count
                reader.bindCursor(cursor)
                for (i in 0 until count) {
                    @Suppress("UNCHECKED_CAST")
                    out.add(reader.getValue(i) as T)
                }
                if (!cursor.isClosed) {
                    cursor.close()
                }
                return out
            }
            return null
        }
        @JvmStatic @JvmName("readAllFrom")
        fun <T> Cursor?.readAll(reader: CursorReader, out: MutableList<T>): MutableList<T>? = readAll(this, reader, out)
        /**
         * Calls loadPage with 0, 1, 2 and so on. Pages of 1200, 1200 and 500 entries give 2900
         * results after three calls. If the last page holds exactly 1200 entries, one more call is
         * made. A null loader throws.
         */
        @JvmStatic
        suspend fun <T> fetchAllPages(loader: BasePageLoader<*>?): MutableList<T> {

            val allResults = mutableListOf<T>()
            var page = 0
            // A page with fewer than 1200 entries is the last one.
            while (true) {
                @Suppress("UNCHECKED_CAST")
                val chunk = loader!!.loadPage(page) as List<T>
                allResults.addAll(chunk)
                if (chunk.size != 1200) break
                page++
            }

            return allResults
        }
    }
    val database2:SQLiteDatabase
        get() = (this.source as DatabaseHolder).database
    val database: SQLiteDatabase get() = database2
    /** The name the Kotlin loaders use for [database2]. */
    fun getReadableDatabase(): SQLiteDatabase = database2
    /** [database2] under the name DispatchHolder calls. */
    fun db(): SQLiteDatabase = database2
    /**
     * Exposed to Java as readRows so it does not clash with the static readAll on the companion.
     */
    @JvmName("readRows") fun <E> readAll(cursor: Cursor?, reader: CursorReader, out: MutableList<E>): MutableList<E>? = Companion.readAll(cursor, reader, out)

    public open fun enqueue(r: Task) {
        // Needs the queue from the Int constructor with a mode other than 2. A task offered when
        // 20 are already queued is dropped with no error.
        val queue = source as ArrayDeque<Task>
        // The queue keeps at most 20 entries.
        if(queue.size < 20){
            queue.offer(r)
        }
    }

    public open fun onBind(holder: Node, scope: CoroutineScope): Unit = throw UnsupportedOperationException("Not implemented")

    public open fun onEvent(event: CustomerSource): Unit = throw UnsupportedOperationException("Not implemented")

    public open fun onUnbind(holder: Node): Unit = throw UnsupportedOperationException("Not implemented")

    public open fun detach() {
        // Needs construction from a MeasureState. The dispatcher's initialization is checked
        // before verify is called on it.
        val widget = (source as MeasureState)
        val holder = widget.dispatcher
        MeasureState.checkInitialized(holder)
        holder.verify()
    }



    override val context: Context
        get() = throw NullPointerException()

    override val scope: Scope2
        get() = throw NullPointerException()

    override val lifecycle: BaseFragment
        get() = throw NullPointerException()

    override val router: Screen
        get() = throw NullPointerException()

    override val dispatcher: Dispatcher
        get() = throw NullPointerException()

}
