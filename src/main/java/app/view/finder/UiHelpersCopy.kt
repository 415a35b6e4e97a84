// Members moved out of app/view/finder/UiHelpers.kt unchanged: nothing in the project calls them
// under these names (decompiled copies of Compose's focus search, pointer-gesture and layer
// internals, ConstraintLayout's curve fits, and Compose screens written against view models that
// this version doesn't have). This file stays pending.
package app.view.finder

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.LongSparseArray
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import com.priverel.TivaApp
import com.priverel.coremark.R
import java.io.IOException
import java.lang.reflect.Field
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.ui.effects.h5_2
import app.ui.effects.w5_2
import app.ui.effects.z4_2
import org.xmlpull.v1.XmlPullParserException
import r0.h2_2
import retrofit2.HttpException
import retrofit2.Response

abstract class UiHelpersCopy : Any()
{
    companion object
    {
        @JvmField
        var reserveField: Field? =
            null

        @JvmField
        var reserveFieldFetched: Boolean =
            false

        // Set by flushThemedResourceCache on its first call. It stays null when Class.forName
        // fails, and later calls then return early.
        @JvmField
        var themedResourceCacheClass: Class<*>? =
            null

        @JvmField
        var themedResourceCacheClassFetched: Boolean =
            false

        // Holds the mUnthemedEntries field after setAccessible. It stays null when the lookup
        // failed, which makes every flush a no-op.
        @JvmField
        var unthemedEntriesField: Field? =
            null

        @JvmField
        var unthemedEntriesFieldFetched: Boolean =
            false

        @JvmField
        var extraField: Field? =
            null

        @JvmField
        var extraFieldFetched: Boolean =
            false

        // Collects the focus targets below the node; targets that cannot take focus themselves are searched through.
        @JvmStatic
        fun collectFocusableChildren(node: z1.l_2, result: t0.f_2)
        {
            // node must be an e1.n_2, because the cast throws otherwise. The walk begins at its q,
            // not at node itself.
            val root : e1.n_2 = (node as e1.n_2).q
            // The same guard opens searchChildren. A root whose O is false stops the walk with
            // IllegalStateException before anything is added to result.
            if (!root.O) {
                throw IllegalStateException("visitChildren called on an unattached node")
            }
            // This is the work stack of pending branches, created with room for 16. Entries are
            // taken from its end (index E - 1), so the branch pushed last is visited first and the
            // walk goes depth first.
            val branches = t0.f_2(arrayOfNulls<e1.n_2>(16))
            val child : e1.n_2? = root.H
            // When root has no H, z1.f_2.b expands root onto the stack. Otherwise only root.H is
            // pushed, and its H chain is followed by the loop below.
            if (child == null) {
                z1.f_2.b(branches, root)
            } else {
                branches.b(child)
            }
            while (branches.m()) {
                var current : e1.n_2? = branches.o(branches.E - 1) as e1.n_2
                // When a popped node's F lacks bit 0x400, its own chain is not scanned. z1.f_2.b
                // pushes what lies under it instead, so deeper nodes are still reached.
                if ((current!!.F and 0x400) == 0) {
                    z1.f_2.b(branches, current)
                    continue
                }
                // Follows the H links from current to the first node whose E has bit 0x400. Only
                // that node and its delegates are processed, and the break below then leaves the
                // rest of the chain.
                while (current != null) {
                    if ((current.E and 0x400) != 0) {
                        var stack : t0.f_2? = null
                        var entry : e1.n_2? = current
                        while (entry != null) {
                            // An i1.o_2 ends its branch. When its O is false it is skipped without
                            // descending. When O holds, it is added to result if u0().a is true,
                            // and otherwise searched through by recursion, so only its own targets
                            // are added.
                            if (entry is i1.o_2) {
                                if (entry.O) {
                                    if (entry.u0().a) {
                                        result.b(entry)
                                    } else {
                                        collectFocusableChildren(entry, result)
                                    }
                                }
                            } else if ((entry.E and 0x400) != 0 && entry is z1.m_2) {
                                // Scans the Q chain of a z1.m_2 for delegates whose E has bit
                                // 0x400. Example: delegates X, Y and Z with only X and Z marked
                                // give count 2. X and Z are both pushed on stack, entry becomes
                                // null, and z1.f_2.f hands them back in later rounds.
                                var delegate : e1.n_2? = entry.Q
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.E and 0x400) != 0) {
                                        if (++count == 1) {
                                            entry = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = t0.f_2(arrayOfNulls<e1.n_2>(16))
                                            }
                                            if (entry != null) {
                                                stack.b(entry)
                                                entry = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.H
                                }
                                // With exactly one marked delegate, that delegate is already in
                                // entry. The loop processes it directly and stack stays untouched.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // The next entry comes from the local stack, which is still null when
                            // nothing was pushed. The inner loop ends once this yields null.
                            entry = z1.f_2.f(stack)
                        }
                        break
                    }
                    current = current.H
                }
            }
        }

        // The conversion is left entirely to the target unit's q, which is handed the value and
        // the source unit's q. Rounding and overflow behaviour are whatever that convert does.
        @JvmStatic
        fun convertDurationUnit(value: Long, sourceUnit: wl.c_2, targetUnit: wl.c_2): Long
        {
            return targetUnit.q.convert(value, sourceUnit.q)
        }

        // The differences are taken in Int and the root in Double, then narrowed to Float. For
        // example, (0, 0) to (3, 4) gives 5.0 and (2, 2) to (2, 2) gives 0.0.
        @JvmStatic
        fun distanceOfInts(x1: Int, y1: Int, x2: Int, y2: Int): Float
        {
            val dx : Double = (x1 - x2).toDouble()
            val dy : Double = (y1 - y2).toDouble()
            return Math
                .sqrt(dy * dy + dx * dx)
                .toFloat()
        }

        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean
        {
            return first == second
        }

        @JvmStatic
        fun findBestCandidate(candidates: t0.f_2, focusedRect: j1.d_2, direction: Int): i1.o_2?
        {
            // Start from a rectangle just outside the focused one, on the side opposite to the search direction.
            var bestRect : j1.d_2
            // Direction 3 moves the starting rectangle by +(c() + 1) on x and 4 by the negative of
            // that. Direction 5 moves it by +(b() + 1) on y and 6 by its negative. Any other
            // direction throws. While bestRect still fails isCandidate, the first candidate that
            // passes replaces it outright, through the !isCandidate(direction, bestRect, ...) test
            // below.
            if (i1.b.a(direction, 3)) {
                bestRect = focusedRect.e(focusedRect.c() + 1, 0.0f)
            } else if (i1.b.a(direction, 4)) {
                bestRect = focusedRect.e(-(focusedRect.c() + 1), 0.0f)
            } else if (i1.b.a(direction, 5)) {
                bestRect = focusedRect.e(0.0f, focusedRect.b() + 1)
            } else {
                if (!i1.b.a(direction, 6)) {
                    throw IllegalStateException("This function should only be used for 2-D focus search")
                }
                bestRect = focusedRect.e(0.0f, -(focusedRect.b() + 1))
            }
            // An empty list skips the loop and returns null. Only the first E slots of q are read.
            val size : Int = candidates.E
            var best : i1.o_2? = null
            if (size > 0) {
                val items = candidates.q
                var index = 0
                do {
                    val candidate = items[index] as i1.o_2
                    // Candidates for which s1.c_2.U is false are ignored entirely. s1.c_2.u
                    // supplies the rectangle used in every comparison.
                    if (s1.c_2.U(candidate)) {
                        val rect : j1.d_2 = s1.c_2.u(candidate)
                        // A passing candidate replaces the best in three cases: the current best
                        // fails isCandidate, it beats the best by isBetterCandidate, or the best
                        // does not beat it and its weightedDistance is strictly smaller. Equal
                        // distances keep the earlier candidate, so list order breaks ties.
                        if (isCandidate(direction, rect, focusedRect) && (!isCandidate(direction, bestRect, focusedRect) || isBetterCandidate(focusedRect, rect, bestRect, direction)
                                    || !isBetterCandidate(focusedRect, bestRect, rect, direction) && weightedDistance(direction, focusedRect, rect) < weightedDistance(direction, focusedRect, bestRect))) {
                            best = candidate
                            bestRect = rect
                        }
                    }
                } while (++index < size)
            }
            return best
        }

        @JvmStatic
        fun searchFromBounds(node: i1.o_2, direction: Int, onFound: Function1<Any?, Any?>): Boolean
        {
            var direction = direction
            val children = t0.f_2(arrayOfNulls<i1.o_2>(16))
            collectFocusableChildren(node, children)
            // Zero or one target needs no geometry. A single target goes to onFound and its
            // Boolean answer is returned, while none returns false without calling onFound.
            if (children.E <= 1) {
                val only = (if (children.l()) null else children.q[0]) as i1.o_2?
                return if (only != null) onFound.invoke(only) as Boolean else false
            }
            // Direction 7 is searched exactly as direction 4, both for the starting point and for
            // the comparisons in findBestCandidate.
            if (i1.b.a(direction, 7)) {
                direction = 4
            }
            val searchRect : j1.d_2
            // Directions 4 and 6 start from a zero-size rectangle at the node's (a, b) corner, and
            // 3 and 5 from its (c, d) corner. Every other direction throws. findBestCandidate then
            // measures each collected target against that single point rather than against a
            // focused rectangle.
            if (i1.b.a(direction, 4) || i1.b.a(direction, 6)) {
                val bounds : j1.d_2 = s1.c_2.u(node)
                val top : Float = bounds.b
                val left : Float = bounds.a
                searchRect = j1.d_2(left, top, left, top)
            } else {
                if (!i1.b.a(direction, 3) && !i1.b.a(direction, 5)) {
                    throw IllegalStateException("This function should only be used for 2-D focus search")
                }
                val bounds : j1.d_2 = s1.c_2.u(node)
                val bottom : Float = bounds.d
                val right : Float = bounds.c
                searchRect = j1.d_2(right, bottom, right, bottom)
            }
            // The winner, if any, decides the result through onFound. When no target qualifies,
            // the result is false and onFound is not called.
            val found : i1.o_2? = findBestCandidate(children, searchRect, direction)
            return if (found != null) onFound.invoke(found) as Boolean else false
        }

        @JvmStatic
        fun flushThemedResourceCache(cache: Any?)
        {
            // The class lookup runs once per process. The fetched flag is set even when forName
            // fails, so a missing class is logged a single time, and every later call returns at
            // the next line.
            if (!themedResourceCacheClassFetched) {
                try {
                    themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache")
                } catch (e: ClassNotFoundException) {
                    Log.e("ResourcesFlusher","Could not find ThemedResourceCache class",e)
                }
                themedResourceCacheClassFetched = true
            }
            val cls = themedResourceCacheClass ?: return
            // The mUnthemedEntries field uses the same once-only lookup. setAccessible lets
            // field.get read it whatever its visibility, and a NoSuchFieldException leaves the
            // field null for good.
            if (!unthemedEntriesFieldFetched) {
                try {
                    val field = cls.getDeclaredField("mUnthemedEntries")
                    unthemedEntriesField = field
                    field.setAccessible(true)
                } catch (e: NoSuchFieldException) {
                    Log.e("ResourcesFlusher","Could not retrieve ThemedResourceCache#mUnthemedEntries field",e)
                }
                unthemedEntriesFieldFetched = true
            }
            val field = unthemedEntriesField ?: return
            var longSparseArray: LongSparseArray<*>?
            try {
                // cache must be an instance of the looked-up class, since field.get throws
                // IllegalArgumentException otherwise, which is not caught here. An
                // IllegalAccessException is logged and leaves nothing to clear. A value of any
                // type other than LongSparseArray makes the cast throw.
                longSparseArray = field.get(cache) as LongSparseArray<*>?
            } catch (e: IllegalAccessException) {
                Log.e("ResourcesFlusher","Could not retrieve value from ThemedResourceCache#mUnthemedEntries",e)
                longSparseArray = null
            }
            // Only the unthemed entries are emptied, and a null value is skipped. The rest of
            // cache is left as it was.
            longSparseArray?.clear()
        }

        @JvmStatic
        fun searchChildrenOrBeyond(node: i1.o_2, focused: i1.o_2, direction: Int, onFound: Function1<Any?, Any?>): Boolean
        {
            // node's own targets are tried first, through searchChildren. The wider search below
            // runs only when none of them takes the search.
            if (searchChildren(node, focused, direction, onFound)) {
                return true
            }
            // Otherwise ol.a_2.X receives node, direction and an i1.q_2 built from the same four
            // arguments. A null result counts as false.
            val result = ol.a_2.X(node, direction, i1.q_2(node, focused, direction, onFound, 1)) as Boolean?
            return result ?: false
        }

        @JvmStatic
        fun createCurveFit(type: Int, times: DoubleArray, values: Array<DoubleArray>): UiHelpers
        {
            var type = type
            // A single time point forces type 2 whatever was asked, so a one-sample curve always
            // becomes an a3.c_2.
            if (times.size == 1) {
                type = 2
            }
            // Type 0 builds an a3.i_2 from all times and values. Type 2 keeps only times[0] and
            // values[0] in an a3.c_2. Any other type gets an a3.h_2 that holds the given arrays
            // themselves plus a k array sized to the first row of values. Every type but 0 reads
            // values[0], so values needs at least one row.
            if (type != 0) {
                if (type != 2) {
                    val fit = a3.h_2()
                    val length : Int = values[0].size
                    fit.k = DoubleArray(length)
                    fit.i = times
                    fit.j = values
                    if (length > 2) {
                        var previous = 0.0
                        var previousCopy = 0.0
                        var index = 0
                        while (index < times.size) {
                            val current : Double = values[index][0]
                            if (index > 0) {
                                Math.hypot(current - previous, current - previousCopy)
                            }
                            index++
                            previous = current
                            previousCopy = previous
                        }
                    }
                    return fit
                }
                val time : Double = times[0]
                val point : DoubleArray = values[0]
                val fit = a3.c_2()
                fit.i = time
                fit.j = point
                return fit
            }
            return a3.i_2(times, values)
        }

        @JvmStatic
        fun quantityLabel(item: model.StockItem): String
        {
            val resources : Resources = TivaApp.getAppContext().getResources()
            val eachLabel : String = resources.getString(R.string.lbl_each_main)
            // The plural set depends on whether item.unit equals the text of lbl_each_main
            // exactly, case included. That unit gets fmt_each_lowercase, and any other unit, null
            // too, gets fmt_case_lowercase.
            val pluralRes : Int = if (item.unit == eachLabel) R.plurals.fmt_each_lowercase else R.plurals.fmt_case_lowercase
            val quantity: Int = item.quantity
            // quantity both picks the plural form under the locale's rules and fills the format,
            // so 1 and 3 give the singular and plural wordings with the number inside.
            return resources.getQuantityString(pluralRes, quantity, quantity)
        }

        @JvmStatic
        fun creditedQuantityLabel(item: model.CreditItem): String
        {
            val resources : Resources = TivaApp.getAppContext().getResources()
            val eachLabel : String = resources.getString(R.string.lbl_each_main)
            val pluralRes : Int = if (item.unit == eachLabel) R.plurals.fmt_each_lowercase else R.plurals.fmt_case_lowercase
            val quantity: Int = item.quantity
            // Unlike quantityLabel, the form is picked by the absolute quantity while the signed
            // value is printed. A quantity of -3 takes the form for 3 and shows -3, and -1 takes
            // the singular form.
            return resources.getQuantityString(
                pluralRes,
                Math.abs(quantity),
                quantity
            )
        }

        @JvmStatic
        fun withEmphasis(style: h2.x_2): h2.x_2
        {
            // Returns a copy of style made by h2.x_2.a, passing m2.l_2.G and a fresh h2.q_2().
            // CreditItemRow uses it for the item name.
            return h2.x_2.a(style, 0L, 0L, m2.l_2.G, null, 0L, 0L, h2.q_2(), null, 16252923)
        }

        @JvmStatic
        fun statusColor(item: model.StockItem, composer: r0.o_2): Long
        {
            // The outer Z(608690329) is matched by the final t(false). Inside, each branch pairs
            // its own Z key with a t(false), so a new branch needs a key of its own and the same
            // closing call.
            composer.Z(608690329)
            val color : Long
            // The switch is on the enum ordinal, not on named constants, so reordering the status
            // enum changes the colours. Ordinals 0 to 5 give high_stock_color, blue, grey_50,
            // pink, low_stock_color and yellow. Every other ordinal falls back to grey_50, as
            // ordinal 2 does.
            when (item.status.ordinal) {
                0 -> {
                    composer.Z(1131352369)
                    color = d6.z_2.i(R.color.high_stock_color, composer)
                    composer.t(false)
                }
                1 -> {
                    composer.Z(1131354309)
                    color = d6.z_2.i(R.color.blue, composer)
                    composer.t(false)
                }
                2 -> {
                    composer.Z(1131355880)
                    color = d6.z_2.i(R.color.grey_50, composer)
                    composer.t(false)
                }
                3 -> {
                    composer.Z(1131357765)
                    color = d6.z_2.i(R.color.pink, composer)
                    composer.t(false)
                }
                4 -> {
                    composer.Z(1131359632)
                    color = d6.z_2.i(R.color.low_stock_color, composer)
                    composer.t(false)
                }
                5 -> {
                    composer.Z(1131361511)
                    color = d6.z_2.i(R.color.yellow, composer)
                    composer.t(false)
                }
                else -> {
                    composer.Z(1131362792)
                    color = d6.z_2.i(R.color.grey_50, composer)
                    composer.t(false)
                }
            }
            // This closes the outer group whichever branch ran. Without it, the Z at the top would
            // stay unmatched.
            composer.t(false)
            return color
        }

        @JvmStatic
        fun isCandidate(direction: Int, rect: j1.d_2, source: j1.d_2): Boolean
        {
            val isLeft : Boolean = i1.b.a(direction, 3)
            val rectLeft : Float = rect.a
            val rectRight : Float = rect.c
            val sourceLeft : Float = source.a
            val sourceRight : Float = source.c
            // For direction 3, a rectangle counts when source's c exceeds rect's c or source's a
            // reaches rect's c, and source's a also exceeds rect's a. Example: a source spanning
            // 50 to 100 against a rect spanning 0 to 40 passes, since 100 > 40 and 50 > 0. A rect
            // spanning 60 to 120 fails, since neither 100 > 120 nor 50 >= 120 holds.
            if (isLeft) {
                if (!(sourceRight > rectRight) && !(sourceLeft >= rectRight) || !(sourceLeft > rectLeft)) {
                    return false
                }
            } else if (i1.b.a(direction, 4)) {
                // Direction 4 mirrors direction 3. The rect must start beyond source's a, either
                // past source's c or with source's c short of its own a, and end beyond source's
                // c.
                if (!(sourceLeft < rectLeft) && !(sourceRight <= rectLeft) || !(sourceRight < rectRight)) {
                    return false
                }
            } else {
                val isUp : Boolean = i1.b.a(direction, 5)
                val rectTop : Float = rect.b
                val rectBottom : Float = rect.d
                val sourceTop : Float = source.b
                val sourceBottom : Float = source.d
                if (isUp) {
                    // Directions 5 and 6 apply the same two tests as 3 and 4 to the b and d edges.
                    // Equal edges on the second test reject the rect, for example when source's b
                    // equals rect's b for direction 5.
                    if (!(sourceBottom > rectBottom) && !(sourceTop >= rectBottom) || !(sourceTop > rectTop)) {
                        return false
                    }
                } else {
                    // Any direction outside 3 to 6 ends here. The same message is thrown by every
                    // geometry helper below.
                    if (!i1.b.a(direction, 6)) throw IllegalStateException("This function should only be used for 2-D focus search")
                    if (!(sourceTop < rectTop) && !(sourceBottom <= rectTop) || !(sourceBottom < rectBottom)) {
                        return false
                    }
                }
            }
            return true
        }

        // Squared distance along the minor axis plus a heavily weighted squared distance along the major axis.
        @JvmStatic
        fun weightedDistance(direction: Int, source: j1.d_2, candidate: j1.d_2): Long
        {
            val isLeft : Boolean = i1.b.a(direction, 3)
            val sourceTop : Float = source.b
            val sourceLeft : Float = source.a
            val candidateTop : Float = candidate.b
            val candidateLeft : Float = candidate.a
            // major is the gap between source and candidate along the direction. For direction 3
            // it is source's a minus candidate's c, for 4 it is candidate's a minus source's c,
            // and 5 and 6 do the same on b and d.
            val major : Float
            if (isLeft) {
                major = sourceLeft - candidate.c
            } else if (i1.b.a(direction, 4)) {
                major = candidateLeft - source.c
            } else if (i1.b.a(direction, 5)) {
                major = sourceTop - candidate.d
            } else {
                if (!i1.b.a(direction, 6)) {
                    throw IllegalStateException("This function should only be used for 2-D focus search")
                }
                major = candidateTop - source.d
            }
            // A negative gap, which happens when the rectangles overlap along the direction,
            // counts as 0. The Float is truncated to Long, so a gap of 9.9 becomes 9.
            val majorDistance : Long = Math.abs(Math.max(0.0f, major)).toLong()
            val sourceCenter : Float
            val candidateCenter : Float
            // Across the direction, the centres are compared. For 3 and 4 each rectangle's b() is
            // halved and its b added; for 5 and 6 its c() is halved and its a added. The
            // difference is truncated to Long.
            if (i1.b.a(direction, 3) || i1.b.a(direction, 4)) {
                val height : Float = source.b()
                val half = 2f
                sourceCenter = height / half + sourceTop
                candidateCenter = candidate.b() / half + candidateTop
            } else {
                if (!i1.b.a(direction, 5) && !i1.b.a(direction, 6)) {
                    throw IllegalStateException("This function should only be used for 2-D focus search")
                }
                val width : Float = source.c()
                val half = 2f
                sourceCenter = width / half + sourceLeft
                candidateCenter = candidate.c() / half + candidateLeft
            }
            val minorDistance : Long = Math.abs(sourceCenter - candidateCenter).toLong()
            // Example: a major gap of 10 with centres 3 apart gives 9 + 13 * 100 = 1309. A gap of
            // 2 with centres 20 apart gives 400 + 52 = 452, so the nearer but off-centre target
            // wins that comparison.
            return minorDistance * minorDistance + 13 * majorDistance * majorDistance
        }

        @JvmStatic
        fun InventoryStatusDropdown(onStatusSelected: Function1<Any?, Any?>, deliveryCheckInStatuses: List<viewmodel.CheckInStatus>, selectedStatusId: Long, statusKey: Int, composer: r0.o_2, changed: Int)
        {
            composer.a0(1651171166)
            composer.Z(671723808)
            // keyBits reads statusKey's slot of changed (mask 0x1c00). The options, selection and
            // reset action are rebuilt when composer.e(statusKey) is consulted and true, when the
            // slot already reads 2048, or when nothing is stored yet. A new status list or
            // selectedStatusId alone does not rebuild them.
            val keyBits : Int = (changed and 0x1c00) xor 0xc00
            val optionsChanged : Boolean = keyBits > 2048 && composer.e(statusKey) || (changed and 0xc00) == 2048
            var options = composer.P()
            val empty = r0.k.a
            if (optionsChanged || options == empty) {
                // Each status becomes an option with its id narrowed to Int. Its label is read
                // from the application context, not from resources bound to the composition.
                options = deliveryCheckInStatuses.map { status ->
                    val label : String = TivaApp.getAppContext().getString(status.labelRes)
                    dropdown.DropdownOption(status.id.toInt(), label, null)
                }
                composer.k0(options)
            }
            val optionList = options as List<dropdown.DropdownOption>
            composer.t(false)
            composer.Z(671730092)
            val selectionChanged : Boolean = keyBits > 2048 && composer.e(statusKey) || (changed and 0xc00) == 2048
            var selection = composer.P()
            if (selectionChanged || selection == empty) {
                // The selection starts on the option whose id equals selectedStatusId, else on the
                // first option. An empty status list makes first() throw NoSuchElementException.
                val match : dropdown.DropdownOption? = optionList.firstOrNull { it.id.toLong() == selectedStatusId }
                selection = r0.p_2.N(match ?: optionList.first(), r0.n0_2.G)
                composer.k0(selection)
            }
            val selectedState : h2_2 = selection as r0.r0_2
            composer.t(false)
            val fieldModifier : e1.o_2 = androidx.compose.foundation.layout.d_2.d(e1.l_2.b, 1.0f)
            // The dropdown is handed selectedState.value, not the state itself. The value it shows
            // therefore changes only when the block above rebuilds the selection.
            val value = selectedState.value as dropdown.DropdownOption
            val label : String = n9.a_2.S(R.string.lbl_inventory_status, composer)
            composer.Z(671741226)
            // The select callback follows onStatusSelected's slot (mask 0xe) and is rebuilt when
            // that lambda changes. It wraps the lambda in c1.c_2 with 3.
            val callbackChanged : Boolean = ((changed and 0xe) xor 6) > 4 && composer.g(onStatusSelected) || (changed and 6) == 4
            var onSelect = composer.P()
            if (callbackChanged || onSelect == empty) {
                onSelect = c1.c_2(3, onStatusSelected)
                composer.k0(onSelect)
            }
            val selectCallback = onSelect as Function1<Any?, Any?>
            composer.t(false)
            composer.Z(671743933)
            val resetChanged : Boolean = keyBits > 2048 && composer.e(statusKey) || (changed and 0xc00) == 2048
            var onReset = composer.P()
            // The reset action follows statusKey like the options, and carries statusKey into
            // StatusResetAction with 0.
            if (resetChanged || onReset == empty) {
                onReset = checkin.StatusResetAction(statusKey, 0)
                composer.k0(onReset)
            }
            val resetCallback = onReset as Function0<Any?>
            composer.t(false)
            // The field is drawn with the options, the lbl_inventory_status label, the current
            // value and both callbacks, with true passed as its second argument.
            android.support.v4.media.session.a_2.o(fieldModifier, true, optionList, label, selectCallback, value, resetCallback, null, composer, 262710, 128)
            val scope = composer.x()
            // The restart registered here calls this function again with the same five arguments
            // and the original changed.
            if (scope != null) {
                scope.d = dropdown.StatusDropdownRestart(onStatusSelected, deliveryCheckInStatuses, selectedStatusId, statusKey, changed)
            }
        }

        @JvmStatic
        fun viewsOverlap(first: View, second: View): Boolean
        {
            val firstRect : Rect = Rect()
            val secondRect : Rect = Rect()
            // Both rectangles come from getGlobalVisibleRect, so only the parts visible on screen
            // count. Rect.intersects needs a positive overlap, so views sharing just an edge, such
            // as [0,0,10,10] and [10,0,20,10], return false.
            first.getGlobalVisibleRect(firstRect)
            second.getGlobalVisibleRect(secondRect)
            return Rect.intersects(firstRect, secondRect)
        }

        @JvmStatic
        fun DisplaySettingsScreen(viewModel: viewmodel.DisplaySettingsViewModel, composer: r0.o_2, changed: Int)
        {
            composer.a0(-2038795731)
            // Dark mode is the only value taken from the view model. darkModeEnabled() passes
            // through r0.p_2.w and is read with isDarkModeOn for the first switch.
            val darkModeState : r0.r0_2 = r0.p_2.w(viewModel.darkModeEnabled(), composer)
            val scrollState : z.z1_2 = android.support.v4.media.session.a_2.U(composer)
            composer.Z(1595872124)
            var remembered = composer.P()
            val empty = r0.k.a
            // The fourteen remembered values below are each created once and never taken from the
            // view model. Scroll, counter, sort icon and filter icon start on. The search text
            // starts empty, a focus requester is made, the filter panel starts off, the active
            // filters start as an empty map, and all six filter flags start off.
            if (remembered == empty) {
                remembered = r0.p_2.O(true)
                composer.k0(remembered)
            }
            val scrollEnabled = remembered as r0.r0_2
            remembered = j8.a_2.k(1595873980, composer)
            if (remembered == empty) {
                remembered = r0.p_2.O(true)
                composer.k0(remembered)
            }
            val counterVisible = remembered as r0.r0_2
            remembered = j8.a_2.k(1595875770, composer)
            if (remembered == empty) {
                remembered = r0.p_2.O("")
                composer.k0(remembered)
            }
            val searchText = remembered as r0.r0_2
            remembered = j8.a_2.k(1595877496, composer)
            if (remembered == empty) {
                remembered = i1.k()
                composer.k0(remembered)
            }
            val focusRequester = remembered as i1.k
            remembered = j8.a_2.k(1595879260, composer)
            if (remembered == empty) {
                remembered = r0.p_2.O(true)
                composer.k0(remembered)
            }
            val sortIconVisible = remembered as r0.r0_2
            remembered = j8.a_2.k(1595881212, composer)
            if (remembered == empty) {
                remembered = r0.p_2.O(true)
                composer.k0(remembered)
            }
            val filterIconVisible = remembered as r0.r0_2
            remembered = j8.a_2.k(1595883197, composer)
            if (remembered == empty) {
                remembered = r0.p_2.O(false)
                composer.k0(remembered)
            }
            val filterPanelVisible = remembered as r0.r0_2
            remembered = j8.a_2.k(1595884815, composer)
            if (remembered == empty) {
                remembered = r0.p_2.O(emptyMap<Int, String>())
                composer.k0(remembered)
            }
            val activeFilters = remembered as r0.r0_2
            remembered = j8.a_2.k(1595887165, composer)
            if (remembered == empty) {
                remembered = r0.p_2.O(false)
                composer.k0(remembered)
            }
            val candyFilter = remembered as r0.r0_2
            remembered = j8.a_2.k(1595888925, composer)
            if (remembered == empty) {
                remembered = r0.p_2.O(false)
                composer.k0(remembered)
            }
            val smartStockFilter = remembered as r0.r0_2
            remembered = j8.a_2.k(1595890589, composer)
            if (remembered == empty) {
                remembered = r0.p_2.O(false)
                composer.k0(remembered)
            }
            val inStockFilter = remembered as r0.r0_2
            remembered = j8.a_2.k(1595892317, composer)
            if (remembered == empty) {
                remembered = r0.p_2.O(false)
                composer.k0(remembered)
            }
            val onSpecialFilter = remembered as r0.r0_2
            remembered = j8.a_2.k(1595894077, composer)
            if (remembered == empty) {
                remembered = r0.p_2.O(false)
                composer.k0(remembered)
            }
            val favouritesFilter = remembered as r0.r0_2
            remembered = j8.a_2.k(1595895773, composer)
            if (remembered == empty) {
                remembered = r0.p_2.O(false)
                composer.k0(remembered)
            }
            val criticalFilter = remembered as r0.r0_2
            composer.w()
            val keyboardState : r0.r0_2 = keyboard.KeyboardVisibility.rememberIsOpen(composer)
            composer.Z(1595949750)
            // This runs on every composition in which isKeyboardOpen reports false. It passes k.d
            // the i1.d_2 that composer.m(a2.v1_2.f) returns.
            if (!isKeyboardOpen(keyboardState)) {
                com.google.android.material.datepicker.k.d(composer.m(a2.v1_2.f) as i1.d_2)
            }
            composer.w()
            val base = e1.l_2.b
            // The current value of scrollEnabled is passed with scrollState to a_2.d0. Flipping
            // the scroll switch below therefore rebuilds the root modifier for the whole screen.
            val rootModifier : e1.o_2 = android.support.v4.media.session.a_2.d0(androidx.compose.foundation.layout.d_2.c(base), scrollState,
                scrollEnabled.value as Boolean, 12)
            composer.Z(-483455358)
            val verticalArrangement : d0.c_2 = d0.i_2.c
            val startAlignment : e1.e_2 = e1.b.L
            val rootPolicy : x1.h0_2 = d0.w_2.a(verticalArrangement, startAlignment, composer)
            composer.Z(-1323940314)
            val rootHash : Int = r0.p_2.G(composer)
            val rootLocals : r0.y0_2 = composer.C()
            val rootFactory : z1.n_2 = z1.i_2.a()
            val rootContent : z0.a_2 = x1.u0_2.i(rootModifier)
            // Every layout block in this method repeats these steps. It checks that composer.B()
            // is an r0.c_2, else calls r0.p_2.I() and throws NullPointerException. It then calls
            // c0(), then o(factory) when composer.F() holds or n0() otherwise, and the update from
            // j8.a_2.r. Next comes r0.l_2.C when F() holds or the stored hash differs, then
            // r0.l_2.D with the content. A new row must copy all of it, along with the w() and v()
            // calls after its content.
            if (composer.B() !is r0.c_2) {
                r0.p_2.I()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.F()) {
                composer.o(rootFactory)
            } else {
                composer.n0()
            }
            val rootUpdate : z1.h_2 = j8.a_2.r(composer, rootPolicy, composer, rootLocals)
            if (composer.F() || composer.P() != rootHash) {
                r0.l_2.C(rootHash, composer, rootHash, rootUpdate)
            }
            r0.l_2.D(0, rootContent, r0.m1_2.a(composer), composer, 2058660585)
            design.Spacers.space(androidx.compose.foundation.layout.d_2.f(base, theme.AppTheme.dimens(composer).largeSpacing), composer)
            val dividerPadding : Float = theme.AppTheme.dimens(composer).dividerPadding
            val half = 2f
            // The divider is half the theme's divider padding thick and coloured j8.a_2.f(100,
            // composer). The same divider follows the scroll row and the filter icon row.
            o0.u1_2.d(null, dividerPadding / half, j8.a_2.f(100, composer), composer, 0, 1)
            val counterVisibleValue : Boolean = counterVisible.value as Boolean
            val sortIconVisibleValue : Boolean = sortIconVisible.value as Boolean
            val filterIconVisibleValue : Boolean = filterIconVisible.value as Boolean
            val filterPanelVisibleValue : Boolean = filterPanelVisible.value as Boolean
            val layout = display.ListLayout.DEFAULT
            val sortIcon = display.HeaderIcon.SORT
            val filterIcon = display.HeaderIcon.FILTER
            composer.Z(-362610061)
            remembered = composer.P()
            if (remembered == empty) {
                // The clear and remove callbacks are stored once and hold the state objects
                // themselves. When called, they act on the values current at that moment rather
                // than on those read now.
                remembered = display.ClearFiltersAction(activeFilters, filterPanelVisible, candyFilter, smartStockFilter, inStockFilter, onSpecialFilter, favouritesFilter, criticalFilter, 0)
                composer.k0(remembered)
            }
            val clearFilters = remembered as Function0<Any?>
            remembered = j8.a_2.k(-362612317, composer)
            if (remembered == empty) {
                remembered = display.FilterCallbacks(activeFilters, filterPanelVisible, candyFilter, smartStockFilter, inStockFilter, onSpecialFilter, favouritesFilter, criticalFilter, 0)
                composer.k0(remembered)
            }
            val removeFilter = remembered as Function1<Any?, Any?>
            composer.w()
            // The header gets the search text and active filters as state objects, and the four
            // visibility flags as Booleans read on this composition. Its layout and icons are
            // fixed at DEFAULT, SORT and FILTER.
            n9.a_2.c(null, searchText, 0, activeFilters, counterVisibleValue, filterIconVisibleValue, sortIconVisibleValue, filterPanelVisibleValue, focusRequester, layout, sortIcon, filterIcon, clearFilters,
                removeFilter, null, composer, 905973168, 3510, 16385)
            val contentModifier : e1.o_2 = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.e(base),
                null, 3), theme.AppTheme.dimens(composer).padding, theme.AppTheme.dimens(composer).smallSpacing)
            composer.Z(-483455358)
            val contentPolicy : x1.h0_2 = d0.w_2.a(verticalArrangement, startAlignment, composer)
            composer.Z(-1323940314)
            val contentHash : Int = r0.p_2.G(composer)
            val contentLocals : r0.y0_2 = composer.C()
            val contentFactory : z1.n_2 = z1.i_2.a()
            val contentBody : z0.a_2 = x1.u0_2.i(contentModifier)
            if (composer.B() !is r0.c_2) {
                r0.p_2.I()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.F()) {
                composer.o(contentFactory)
            } else {
                composer.n0()
            }
            val contentUpdate : z1.h_2 = j8.a_2.r(composer, contentPolicy, composer, contentLocals)
            if (composer.F() || composer.P() != contentHash) {
                r0.l_2.C(contentHash, composer, contentHash, contentUpdate)
            }
            r0.l_2.D(0, contentBody, r0.m1_2.a(composer), composer, 2058660585)
            // Dark mode row
            val darkRowModifier : e1.o_2 = j8.a_2.j(composer, androidx.compose.foundation.layout.d_2.e(base), 0.0f, 1)
            val rowArrangement : d0.d_2 = d0.i_2.a()
            composer.Z(693286680)
            val centerVertically : e1.f_2 = e1.b.I
            val darkRowPolicy : x1.h0_2 = d0.d1_2.a(rowArrangement, centerVertically, composer)
            composer.Z(-1323940314)
            val darkRowHash : Int = r0.p_2.G(composer)
            val darkRowLocals : r0.y0_2 = composer.C()
            val darkRowFactory : z1.n_2 = z1.i_2.a()
            val darkRowContent : z0.a_2 = x1.u0_2.i(darkRowModifier)
            if (composer.B() !is r0.c_2) {
                r0.p_2.I()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.F()) {
                composer.o(darkRowFactory)
            } else {
                composer.n0()
            }
            val darkRowUpdate : z1.h_2 = j8.a_2.r(composer, darkRowPolicy, composer, darkRowLocals)
            if (composer.F() || composer.P() != darkRowHash) {
                r0.l_2.C(darkRowHash, composer, darkRowHash, darkRowUpdate)
            }
            r0.l_2.D(0, darkRowContent, r0.m1_2.a(composer), composer, 2058660585)
            val rowScope : d0.f1_2 = d0.f1_2.a
            val darkLabelModifier : e1.o_2 = rowScope.b()
            val darkLabel : String = n9.a_2.S(R.string.lbl_dark_mode, composer)
            val darkLabelStyle : h2.x_2 = theme.AppTheme.typography(composer).body
            w5_2.b(darkLabel, darkLabelModifier, j8.a_2.f(600, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, darkLabelStyle, composer, 0, 0,
                65528)
            // The dark mode switch is the only one wired to the view model, through
            // DisplaySettingsCallbacks(viewModel, 7). Its defaults value 124 is 4|8|16|32|64, so
            // modifier, thumb, enabled, colours and interaction source all take SettingSwitch's
            // defaults.
            SettingSwitch(isDarkModeOn(darkModeState), display.DisplaySettingsCallbacks(viewModel, 7), null, null, false, null, null, composer, 0, 124)
            // Scroll row
            val scrollRowModifier : e1.o_2 = j8.a_2.j(composer, j8.a_2.i(composer, base), 0.0f, 1)
            val scrollRowPolicy : x1.h0_2 = j8.a_2.q(composer, 693286680, centerVertically, composer, -1323940314)
            val scrollRowHash : Int = r0.p_2.G(composer)
            val scrollRowLocals : r0.y0_2 = composer.C()
            val scrollRowFactory : z1.n_2 = z1.i_2.a()
            val scrollRowContent : z0.a_2 = x1.u0_2.i(scrollRowModifier)
            if (composer.B() !is r0.c_2) {
                r0.p_2.I()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.F()) {
                composer.o(scrollRowFactory)
            } else {
                composer.n0()
            }
            val scrollRowUpdate : z1.h_2 = j8.a_2.r(composer, scrollRowPolicy, composer, scrollRowLocals)
            if (composer.F() || composer.P() != scrollRowHash) {
                r0.l_2.C(scrollRowHash, composer, scrollRowHash, scrollRowUpdate)
            }
            r0.l_2.D(0, scrollRowContent, r0.m1_2.a(composer), composer, 2058660585)
            val scrollLabelModifier : e1.o_2 = rowScope.b()
            val scrollLabel : String = n9.a_2.S(R.string.lbl_scroll, composer)
            val scrollLabelStyle : h2.x_2 = theme.AppTheme.typography(composer).body
            w5_2.b(scrollLabel, scrollLabelModifier, j8.a_2.f(600, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, scrollLabelStyle, composer, 0,
                0, 65528)
            val scrollEnabledValue : Boolean = scrollEnabled.value as Boolean
            composer.Z(1104801392)
            remembered = composer.P()
            if (remembered == empty) {
                // BooleanStateSetter is stored once with the scrollEnabled state and 7. The
                // counter and sort icon rows build the same setter with their own state and 8 and
                // 9.
                remembered = display.BooleanStateSetter(scrollEnabled, 7)
                composer.k0(remembered)
            }
            val onScrollChange = remembered as Function1<Any?, Any?>
            composer.w()
            SettingSwitch(scrollEnabledValue, onScrollChange, null, null, false, null, null, composer, 48, 124)
            composer.w()
            composer.v()
            composer.w()
            composer.w()
            o0.u1_2.d(null, theme.AppTheme.dimens(composer).dividerPadding / half, j8.a_2.f(100, composer), composer, 0, 1)
            // Counter row
            val counterRowModifier : e1.o_2 = j8.a_2.j(composer, androidx.compose.foundation.layout.d_2.e(base), 0.0f, 1)
            val counterRowPolicy : x1.h0_2 = j8.a_2.q(composer, 693286680, centerVertically, composer, -1323940314)
            val counterRowHash : Int = r0.p_2.G(composer)
            val counterRowLocals : r0.y0_2 = composer.C()
            val counterRowFactory : z1.n_2 = z1.i_2.a()
            val counterRowContent : z0.a_2 = x1.u0_2.i(counterRowModifier)
            if (composer.B() !is r0.c_2) {
                r0.p_2.I()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.F()) {
                composer.o(counterRowFactory)
            } else {
                composer.n0()
            }
            val counterRowUpdate : z1.h_2 = j8.a_2.r(composer, counterRowPolicy, composer, counterRowLocals)
            if (composer.F() || composer.P() != counterRowHash) {
                r0.l_2.C(counterRowHash, composer, counterRowHash, counterRowUpdate)
            }
            r0.l_2.D(0, counterRowContent, r0.m1_2.a(composer), composer, 2058660585)
            val counterLabelModifier : e1.o_2 = rowScope.b()
            val counterLabel : String = n9.a_2.S(R.string.lbl_counter_visible, composer)
            val counterLabelStyle : h2.x_2 = theme.AppTheme.typography(composer).body
            val counterLabelColor : Long = j8.a_2.f(600, composer)
            w5_2.b(counterLabel, counterLabelModifier, counterLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, counterLabelStyle, composer, 0, 0, 65528)
            val counterVisibleChecked : Boolean = counterVisible.value as Boolean
            composer.Z(1104822359)
            remembered = composer.P()
            if (remembered == empty) {
                remembered = display.BooleanStateSetter(counterVisible, 8)
                composer.k0(remembered)
            }
            val onCounterChange = remembered as Function1<Any?, Any?>
            composer.w()
            SettingSwitch(counterVisibleChecked, onCounterChange, null, null, false, null, null, composer, 48, 124)
            // Sort icon row
            val sortRowModifier : e1.o_2 = j8.a_2.j(composer, j8.a_2.i(composer, base), 0.0f, 1)
            val sortRowPolicy : x1.h0_2 = j8.a_2.q(composer, 693286680, centerVertically, composer, -1323940314)
            val sortRowHash : Int = r0.p_2.G(composer)
            val sortRowLocals : r0.y0_2 = composer.C()
            val sortRowFactory : z1.n_2 = z1.i_2.a()
            val sortRowContent : z0.a_2 = x1.u0_2.i(sortRowModifier)
            if (composer.B() !is r0.c_2) {
                r0.p_2.I()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.F()) {
                composer.o(sortRowFactory)
            } else {
                composer.n0()
            }
            val sortRowUpdate : z1.h_2 = j8.a_2.r(composer, sortRowPolicy, composer, sortRowLocals)
            if (composer.F() || composer.P() != sortRowHash) {
                r0.l_2.C(sortRowHash, composer, sortRowHash, sortRowUpdate)
            }
            r0.l_2.D(0, sortRowContent, r0.m1_2.a(composer), composer, 2058660585)
            val sortLabelModifier : e1.o_2 = rowScope.b()
            val sortLabel : String = n9.a_2.S(R.string.lbl_sort_icon_visible, composer)
            val sortLabelStyle : h2.x_2 = theme.AppTheme.typography(composer).body
            w5_2.b(sortLabel, sortLabelModifier, j8.a_2.f(600, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sortLabelStyle, composer, 0,
                0, 65528)
            val sortIconChecked : Boolean = sortIconVisible.value as Boolean
            composer.Z(1104839416)
            remembered = composer.P()
            if (remembered == empty) {
                remembered = display.BooleanStateSetter(sortIconVisible, 9)
                composer.k0(remembered)
            }
            val onSortIconChange = remembered as Function1<Any?, Any?>
            composer.w()
            SettingSwitch(sortIconChecked, onSortIconChange, null, null, false, null, null, composer, 48, 124)
            // Filter icon row
            val filterIconRowModifier : e1.o_2 = j8.a_2.j(composer, j8.a_2.i(composer, base), 0.0f, 1)
            val filterIconRowPolicy : x1.h0_2 = j8.a_2.q(composer, 693286680, centerVertically, composer, -1323940314)
            val filterIconRowHash : Int = r0.p_2.G(composer)
            val filterIconRowLocals : r0.y0_2 = composer.C()
            val filterIconRowFactory : z1.n_2 = z1.i_2.a()
            val filterIconRowContent : z0.a_2 = x1.u0_2.i(filterIconRowModifier)
            if (composer.B() !is r0.c_2) {
                r0.p_2.I()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.F()) {
                composer.o(filterIconRowFactory)
            } else {
                composer.n0()
            }
            val filterIconRowUpdate : z1.h_2 = j8.a_2.r(composer, filterIconRowPolicy, composer, filterIconRowLocals)
            if (composer.F() || composer.P() != filterIconRowHash) {
                r0.l_2.C(filterIconRowHash, composer, filterIconRowHash, filterIconRowUpdate)
            }
            r0.l_2.D(0, filterIconRowContent, r0.m1_2.a(composer), composer, 2058660585)
            val filterIconLabelModifier : e1.o_2 = rowScope.b()
            val filterIconLabel : String = n9.a_2.S(R.string.lbl_filter_icon_visible, composer)
            val filterIconLabelStyle : h2.x_2 = theme.AppTheme.typography(composer).body
            w5_2.b(filterIconLabel, filterIconLabelModifier, j8.a_2.f(600, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, filterIconLabelStyle, composer, 0,
                0, 65528)
            val filterIconChecked : Boolean = filterIconVisible.value as Boolean
            composer.Z(1104856731)
            remembered = composer.P()
            if (remembered == empty) {
                // This is the only switch callback given filterIconVisible together with
                // activeFilters, the panel flag and all six filter flags.
                remembered = display.FilterIconToggle(filterIconVisible, activeFilters, filterPanelVisible, candyFilter, smartStockFilter, inStockFilter, onSpecialFilter, favouritesFilter, criticalFilter)
                composer.k0(remembered)
            }
            val onFilterIconChange = remembered as Function1<Any?, Any?>
            composer.w()
            SettingSwitch(filterIconChecked, onFilterIconChange, null, null, false, null, null, composer, 48, 124)
            composer.w()
            composer.v()
            composer.w()
            composer.w()
            o0.u1_2.d(null, theme.AppTheme.dimens(composer).dividerPadding / half, j8.a_2.f(100, composer), composer, 0, 1)
            // Filter panel row
            val panelRowModifier : e1.o_2 = j8.a_2.j(composer, androidx.compose.foundation.layout.d_2.e(base), 0.0f, 1)
            val panelRowPolicy : x1.h0_2 = j8.a_2.q(composer, 693286680, centerVertically, composer, -1323940314)
            val panelRowHash : Int = r0.p_2.G(composer)
            val panelRowLocals : r0.y0_2 = composer.C()
            val panelRowFactory : z1.n_2 = z1.i_2.a()
            val panelRowContent : z0.a_2 = x1.u0_2.i(panelRowModifier)
            if (composer.B() !is r0.c_2) {
                r0.p_2.I()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.F()) {
                composer.o(panelRowFactory)
            } else {
                composer.n0()
            }
            val panelRowUpdate : z1.h_2 = j8.a_2.r(composer, panelRowPolicy, composer, panelRowLocals)
            if (composer.F() || composer.P() != panelRowHash) {
                r0.l_2.C(panelRowHash, composer, panelRowHash, panelRowUpdate)
            }
            r0.l_2.D(0, panelRowContent, r0.m1_2.a(composer), composer, 2058660585)
            val panelLabelModifier : e1.o_2 = rowScope.b()
            val panelLabel : String = n9.a_2.S(R.string.lbl_filter_panel_visible, composer)
            val panelLabelStyle : h2.x_2 = theme.AppTheme.typography(composer).body
            w5_2.b(panelLabel, panelLabelModifier, j8.a_2.f(600, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, panelLabelStyle, composer, 0,
                0, 65528)
            val panelChecked : Boolean = filterPanelVisible.value as Boolean
            // The filter panel switch is enabled only while activeFilters is non-empty, so with no
            // filter chosen it shows its state but cannot be toggled. Its defaults value 108 is
            // 4|8|32|64, so enabled comes from this argument.
            val hasFilters : Boolean = !(activeFilters.value as Map<*, *>).isEmpty()
            composer.Z(1104882940)
            remembered = composer.P()
            if (remembered == empty) {
                // FilterCallbacks with 1 takes filterPanelVisible first. The header's remove
                // callback, built with 0, takes activeFilters first, so the argument order differs
                // between the two.
                remembered = display.FilterCallbacks(filterPanelVisible, activeFilters, candyFilter, smartStockFilter, inStockFilter, onSpecialFilter, favouritesFilter, criticalFilter, 1)
                composer.k0(remembered)
            }
            val onPanelChange = remembered as Function1<Any?, Any?>
            composer.w()
            SettingSwitch(panelChecked, onPanelChange, null, null, hasFilters, null, null, composer, 48, 108)
            // Candy filter row
            val candyRowModifier : e1.o_2 = j8.a_2.j(composer, j8.a_2.i(composer, base), 0.0f, 1)
            val candyRowPolicy : x1.h0_2 = j8.a_2.q(composer, 693286680, centerVertically, composer, -1323940314)
            val candyRowHash : Int = r0.p_2.G(composer)
            val candyRowLocals : r0.y0_2 = composer.C()
            val candyRowFactory : z1.n_2 = z1.i_2.a()
            val candyRowContent : z0.a_2 = x1.u0_2.i(candyRowModifier)
            if (composer.B() !is r0.c_2) {
                r0.p_2.I()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.F()) {
                composer.o(candyRowFactory)
            } else {
                composer.n0()
            }
            val candyRowUpdate : z1.h_2 = j8.a_2.r(composer, candyRowPolicy, composer, candyRowLocals)
            if (composer.F() || composer.P() != candyRowHash) {
                r0.l_2.C(candyRowHash, composer, candyRowHash, candyRowUpdate)
            }
            r0.l_2.D(0, candyRowContent, r0.m1_2.a(composer), composer, 2058660585)
            val candyLabelModifier : e1.o_2 = rowScope.b()
            // The six filter rows take their labels from FilterType.label() instead of string
            // resources read through the composer.
            val candyLabel : String = display.FilterType.CANDY.label()
            val candyLabelStyle : h2.x_2 = theme.AppTheme.typography(composer).body
            w5_2.b(candyLabel, candyLabelModifier, j8.a_2.f(600, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, candyLabelStyle, composer, 6,
                0, 65528)
            val candyChecked : Boolean = candyFilter.value as Boolean
            // Each filter row is enabled only while the filter icon switch is on. Its FilterToggle
            // gets its own flag, activeFilters, filterPanelVisible and an index: candy 3, smart
            // stock 4, in stock 5, on special 0, favourites 1 and critical 2.
            val candyEnabled : Boolean = filterIconVisible.value as Boolean
            composer.Z(1104903678)
            remembered = composer.P()
            if (remembered == empty) {
                remembered = display.FilterToggle(candyFilter, activeFilters, filterPanelVisible, 3)
                composer.k0(remembered)
            }
            val onCandyChange = remembered as Function1<Any?, Any?>
            composer.w()
            SettingSwitch(candyChecked, onCandyChange, null, null, candyEnabled, null, null, composer, 48, 108)
            // Smart stock filter row
            val smartStockRowModifier : e1.o_2 = j8.a_2.j(composer, j8.a_2.i(composer, base), 0.0f, 1)
            val smartStockRowPolicy : x1.h0_2 = j8.a_2.q(composer, 693286680, centerVertically, composer, -1323940314)
            val smartStockRowHash : Int = r0.p_2.G(composer)
            val smartStockRowLocals : r0.y0_2 = composer.C()
            val smartStockRowFactory : z1.n_2 = z1.i_2.a()
            val smartStockRowContent : z0.a_2 = x1.u0_2.i(smartStockRowModifier)
            if (composer.B() !is r0.c_2) {
                r0.p_2.I()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.F()) {
                composer.o(smartStockRowFactory)
            } else {
                composer.n0()
            }
            val smartStockRowUpdate : z1.h_2 = j8.a_2.r(composer, smartStockRowPolicy, composer, smartStockRowLocals)
            if (composer.F() || composer.P() != smartStockRowHash) {
                r0.l_2.C(smartStockRowHash, composer, smartStockRowHash, smartStockRowUpdate)
            }
            r0.l_2.D(0, smartStockRowContent, r0.m1_2.a(composer), composer, 2058660585)
            val smartStockLabelModifier : e1.o_2 = rowScope.b()
            val smartStockLabel : String = display.FilterType.SMART_STOCK.label()
            val smartStockLabelStyle : h2.x_2 = theme.AppTheme.typography(composer).body
            w5_2.b(smartStockLabel, smartStockLabelModifier, j8.a_2.f(600, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, smartStockLabelStyle, composer, 6,
                0, 65528)
            val smartStockChecked : Boolean = smartStockFilter.value as Boolean
            val smartStockEnabled : Boolean = filterIconVisible.value as Boolean
            composer.Z(1104927656)
            remembered = composer.P()
            if (remembered == empty) {
                remembered = display.FilterToggle(smartStockFilter, activeFilters, filterPanelVisible, 4)
                composer.k0(remembered)
            }
            val onSmartStockChange = remembered as Function1<Any?, Any?>
            composer.w()
            SettingSwitch(smartStockChecked, onSmartStockChange, null, null, smartStockEnabled, null, null, composer, 48, 108)
            // In stock filter row
            val inStockRowModifier : e1.o_2 = j8.a_2.j(composer, j8.a_2.i(composer, base), 0.0f, 1)
            val inStockRowPolicy : x1.h0_2 = j8.a_2.q(composer, 693286680, centerVertically, composer, -1323940314)
            val inStockRowHash : Int = r0.p_2.G(composer)
            val inStockRowLocals : r0.y0_2 = composer.C()
            val inStockRowFactory : z1.n_2 = z1.i_2.a()
            val inStockRowContent : z0.a_2 = x1.u0_2.i(inStockRowModifier)
            if (composer.B() !is r0.c_2) {
                r0.p_2.I()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.F()) {
                composer.o(inStockRowFactory)
            } else {
                composer.n0()
            }
            val inStockRowUpdate : z1.h_2 = j8.a_2.r(composer, inStockRowPolicy, composer, inStockRowLocals)
            if (composer.F() || composer.P() != inStockRowHash) {
                r0.l_2.C(inStockRowHash, composer, inStockRowHash, inStockRowUpdate)
            }
            r0.l_2.D(0, inStockRowContent, r0.m1_2.a(composer), composer, 2058660585)
            val inStockLabelModifier : e1.o_2 = rowScope.b()
            val inStockLabel : String = display.FilterType.IN_STOCK.label()
            val inStockLabelStyle : h2.x_2 = theme.AppTheme.typography(composer).body
            w5_2.b(inStockLabel, inStockLabelModifier, j8.a_2.f(600, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, inStockLabelStyle, composer, 6,
                0, 65528)
            val inStockChecked : Boolean = inStockFilter.value as Boolean
            val inStockEnabled : Boolean = filterIconVisible.value as Boolean
            composer.Z(1104952707)
            remembered = composer.P()
            if (remembered == empty) {
                remembered = display.FilterToggle(inStockFilter, activeFilters, filterPanelVisible, 5)
                composer.k0(remembered)
            }
            val onInStockChange = remembered as Function1<Any?, Any?>
            composer.w()
            SettingSwitch(inStockChecked, onInStockChange, null, null, inStockEnabled, null, null, composer, 48, 108)
            // On special filter row
            val specialRowModifier : e1.o_2 = j8.a_2.j(composer, j8.a_2.i(composer, base), 0.0f, 1)
            val specialRowPolicy : x1.h0_2 = j8.a_2.q(composer, 693286680, centerVertically, composer, -1323940314)
            val specialRowHash : Int = r0.p_2.G(composer)
            val specialRowLocals : r0.y0_2 = composer.C()
            val specialRowFactory : z1.n_2 = z1.i_2.a()
            val specialRowContent : z0.a_2 = x1.u0_2.i(specialRowModifier)
            if (composer.B() !is r0.c_2) {
                r0.p_2.I()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.F()) {
                composer.o(specialRowFactory)
            } else {
                composer.n0()
            }
            val specialRowUpdate : z1.h_2 = j8.a_2.r(composer, specialRowPolicy, composer, specialRowLocals)
            if (composer.F() || composer.P() != specialRowHash) {
                r0.l_2.C(specialRowHash, composer, specialRowHash, specialRowUpdate)
            }
            r0.l_2.D(0, specialRowContent, r0.m1_2.a(composer), composer, 2058660585)
            val specialLabelModifier : e1.o_2 = rowScope.b()
            val specialLabel : String = display.FilterType.ON_SPECIAL.label()
            val specialLabelStyle : h2.x_2 = theme.AppTheme.typography(composer).body
            w5_2.b(specialLabel, specialLabelModifier, j8.a_2.f(600, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, specialLabelStyle, composer,
                6, 0, 65528)
            val specialChecked : Boolean = onSpecialFilter.value as Boolean
            val specialEnabled : Boolean = filterIconVisible.value as Boolean
            composer.Z(1104976772)
            remembered = composer.P()
            if (remembered == empty) {
                remembered = display.FilterToggle(onSpecialFilter, activeFilters, filterPanelVisible, 0)
                composer.k0(remembered)
            }
            val onSpecialChange = remembered as Function1<Any?, Any?>
            composer.w()
            SettingSwitch(specialChecked, onSpecialChange, null, null, specialEnabled, null, null, composer, 48, 108)
            // Favourites filter row
            val favouritesRowModifier : e1.o_2 = j8.a_2.j(composer, j8.a_2.i(composer, base), 0.0f, 1)
            val favouritesRowPolicy : x1.h0_2 = j8.a_2.q(composer, 693286680, centerVertically, composer, -1323940314)
            val favouritesRowHash : Int = r0.p_2.G(composer)
            val favouritesRowLocals : r0.y0_2 = composer.C()
            val favouritesRowFactory : z1.n_2 = z1.i_2.a()
            val favouritesRowContent : z0.a_2 = x1.u0_2.i(favouritesRowModifier)
            if (composer.B() !is r0.c_2) {
                r0.p_2.I()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.F()) {
                composer.o(favouritesRowFactory)
            } else {
                composer.n0()
            }
            val favouritesRowUpdate : z1.h_2 = j8.a_2.r(composer, favouritesRowPolicy, composer, favouritesRowLocals)
            if (composer.F() || composer.P() != favouritesRowHash) {
                r0.l_2.C(favouritesRowHash, composer, favouritesRowHash, favouritesRowUpdate)
            }
            r0.l_2.D(0, favouritesRowContent, r0.m1_2.a(composer), composer, 2058660585)
            val favouritesLabelModifier : e1.o_2 = rowScope.b()
            val favouritesLabel : String = display.FilterType.FAVOURITES.label()
            val favouritesLabelStyle : h2.x_2 = theme.AppTheme.typography(composer).body
            w5_2.b(favouritesLabel, favouritesLabelModifier, j8.a_2.f(600, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, favouritesLabelStyle, composer,
                6, 0, 65528)
            val favouritesChecked : Boolean = favouritesFilter.value as Boolean
            val favouritesEnabled : Boolean = filterIconVisible.value as Boolean
            composer.Z(1105001893)
            remembered = composer.P()
            if (remembered == empty) {
                remembered = display.FilterToggle(favouritesFilter, activeFilters, filterPanelVisible, 1)
                composer.k0(remembered)
            }
            val onFavouritesChange = remembered as Function1<Any?, Any?>
            composer.w()
            SettingSwitch(favouritesChecked, onFavouritesChange, null, null, favouritesEnabled, null, null, composer, 48, 108)
            // Critical filter row
            val criticalRowModifier : e1.o_2 = j8.a_2.j(composer, j8.a_2.i(composer, base), 0.0f, 1)
            val criticalRowPolicy : x1.h0_2 = j8.a_2.q(composer, 693286680, centerVertically, composer, -1323940314)
            val criticalRowHash : Int = r0.p_2.G(composer)
            val criticalRowLocals : r0.y0_2 = composer.C()
            val criticalRowFactory : z1.n_2 = z1.i_2.a()
            val criticalRowContent : z0.a_2 = x1.u0_2.i(criticalRowModifier)
            if (composer.B() !is r0.c_2) {
                r0.p_2.I()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.F()) {
                composer.o(criticalRowFactory)
            } else {
                composer.n0()
            }
            val criticalRowUpdate : z1.h_2 = j8.a_2.r(composer, criticalRowPolicy, composer, criticalRowLocals)
            if (composer.F() || composer.P() != criticalRowHash) {
                r0.l_2.C(criticalRowHash, composer, criticalRowHash, criticalRowUpdate)
            }
            r0.l_2.D(0, criticalRowContent, r0.m1_2.a(composer), composer, 2058660585)
            val criticalLabelModifier : e1.o_2 = rowScope.b()
            val criticalLabel : String = display.FilterType.Critical.label()
            val criticalLabelStyle : h2.x_2 = theme.AppTheme.typography(composer).body
            w5_2.b(criticalLabel, criticalLabelModifier, j8.a_2.f(600, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, criticalLabelStyle, composer,
                6, 0, 65528)
            val criticalChecked : Boolean = criticalFilter.value as Boolean
            val criticalEnabled : Boolean = filterIconVisible.value as Boolean
            composer.Z(1105026909)
            remembered = composer.P()
            if (remembered == empty) {
                remembered = display.FilterToggle(criticalFilter, activeFilters, filterPanelVisible, 2)
                composer.k0(remembered)
            }
            val onCriticalChange = remembered as Function1<Any?, Any?>
            composer.w()
            SettingSwitch(criticalChecked, onCriticalChange, null, null, criticalEnabled, null, null, composer, 48, 108)
            composer.w()
            composer.v()
            composer.w()
            composer.w()
            composer.w()
            composer.v()
            composer.w()
            composer.w()
            val bottomSpace : Float
            // The bottom space is six base units while scrolling is on, else the theme's
            // largeSpacing. With a base unit of 4, that is 24 against largeSpacing.
            if (scrollEnabled.value as Boolean) {
                composer.Z(1652556818)
                bottomSpace = theme.AppTheme.dimens(composer).baseUnit * 6
                composer.w()
            } else {
                composer.Z(1652616183)
                bottomSpace = theme.AppTheme.dimens(composer).largeSpacing
                composer.w()
            }
            design.Spacers.space(androidx.compose.foundation.layout.d_2.f(base, bottomSpace), composer)
            composer.w()
            composer.v()
            composer.w()
            composer.w()
            val scope = composer.x()
            if (scope != null) {
                scope.d(display.DisplaySettingsRestart(viewModel, changed, 6))
            }
        }

        @JvmStatic
        fun isMediaContentUri(uri: Uri?): Boolean
        {
            // Returns true only for a non-null uri whose scheme is exactly content and whose
            // authority is exactly media. The comparison is case-sensitive, so a file or http uri
            // gives false.
            return uri != null && "content" == uri.getScheme() && "media" == uri.getAuthority()
        }

        @JvmStatic
        fun isDarkModeOn(state: r0.r0_2): Boolean
        {
            // Casts the state's value to Boolean. A value of any other type, null included,
            // throws.
            return state.value as Boolean
        }

        @JvmStatic
        fun isMouseEvent(event: u1.h_2): Boolean
        {
            // Every change's i must pass u1.p_2.e with 2, and one failing change returns false. An
            // event with no changes returns true.
            val changes = event.a
            val size : Int = changes.size
            for (index in 0 ..< size) {
                if (!u1.p_2.e((changes.get(index) as u1.r_2).i, 2)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun isKeyboardOpen(state: r0.r0_2): Boolean
        {
            // Same cast as isDarkModeOn. DisplaySettingsScreen uses the answer to decide whether
            // k.d runs on that composition.
            return state.value as Boolean
        }

        @JvmStatic
        fun ContainerList(items: List<app.inventory4.ToteNumber>, selectedItem: app.inventory4.ToteNumber, isContainersPageVisible: h2_2, onItemSelected: Function1<Any?, Any?>, composer: r0.o_2, changed: Int)
        {
            composer.a0(1454111337)
            val listState : e0.a0_2 = e0.d0_2.a(composer)
            composer.Z(952761655)
            // The scroll effect is set up only while items is non-empty and the containers page is
            // showing. Otherwise this block adds nothing.
            if (!items.isEmpty() && isContainersPageVisible.value as Boolean) {
                val index : Int = items.indexOfFirst { it.number == selectedItem.number }
                // Both index 0 and a missing selection (-1) become 0. With items [A, B, C],
                // selecting A or a number not in the list gives 0, and selecting B gives 1.
                val found : Int? = if (index <= 0) null else index
                val scrollIndex : Int = found ?: 0
                val key = isContainersPageVisible.value
                composer.Z(952768379)
                // The effect object is rebuilt when listState or scrollIndex changes. r0.p_2.f
                // receives the page visibility value as its key along with the effect.
                val effectChanged : Boolean = composer.g(listState) or composer.e(scrollIndex)
                var effect = composer.P()
                if (effectChanged || effect == r0.k.a) {
                    effect = checkin.ScrollToToteEffect(listState, scrollIndex, null)
                    composer.k0(effect)
                }
                val effectBlock = effect as Function2<Any?, Any?, Any?>
                composer.t(false)
                r0.p_2.f(key, effectBlock, composer)
            }
            composer.t(false)
            val fillModifier : FillElement = androidx.compose.foundation.layout.d_2.b_2
            composer.Z(733328855)
            val boxPolicy : x1.h0_2 = d0.q_2.c(e1.b.q, false, composer)
            composer.Z(-1323940314)
            val boxHash : Int = composer.P
            val boxLocals : r0.y0_2 = composer.p()
            val boxFactory : z1.n_2 = z1.i_2.b
            val boxContent : z0.a_2 = x1.u0_2.i(fillModifier)
            if (composer.a !is r0.c_2) {
                r0.p_2.I()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.O) {
                composer.o(boxFactory)
            } else {
                composer.n0()
            }
            r0.p_2.V(boxPolicy, z1.i_2.e, composer)
            r0.p_2.V(boxLocals, z1.i_2.d, composer)
            val setHash : z1.h_2 = z1.i_2.f
            if (composer.O || composer.P() != boxHash) {
                r0.l_2.C(boxHash, composer, boxHash, setHash)
            }
            boxContent.e(r0.m1_2(composer), composer, 0)
            composer.Z(2058660585)
            // The list is drawn with the same listState that the effect receives. a0.r_2 with 22
            // builds its content from items, selectedItem and onItemSelected.
            com.bumptech.glide.d_2.e(null, listState, null, false, null, null, null, false, a0.r_2(items, selectedItem, onItemSelected, 22), composer, 0,
                253)
            composer.t(false)
            composer.t(true)
            composer.t(false)
            composer.t(false)
            val scope = composer.x()
            if (scope != null) {
                scope.d = checkin.ContainerListRestart(items, selectedItem, isContainersPageVisible, onItemSelected, changed, 0)
            }
        }

        @JvmStatic
        fun ProductDetailsSheet(viewModel: viewmodel.ProductDetailsViewModel, onDismissRequest: Function0<Any?>, composer: r0.o_2, changed: Int)
        {
            composer.a0(1846992672)
            val detailsState : r0.r0_2 = r0.p_2.w(viewModel.details, composer)
            // ((changed shr 3) and 0xe) moves onDismissRequest's slot (0x70) down to the first
            // slot, where the sheet takes it, and or-s in 0x30000000. The container colour is
            // neutral shade 0, the handle is ProductSheetContent.dragHandle, and the content
            // lambda gets the details state.
            o0.u1_2.g(onDismissRequest, null, o0.u1_2.t(composer, 6, 2), 0.0f, null, design.Palette.shade(theme.AppTheme.colors(composer).neutral, 0), 0L, 0.0f, 0L, sheet.ProductSheetContent.dragHandle, null,
                null, z0.f_2.b(composer, 2094100835, d0.p1_2(5, detailsState)), composer, ((changed shr 3) and 0xe) or 0x30000000, 384, 3546)
            val scope = composer.x()
            if (scope != null) {
                scope.d = a2.b1_2(changed, 3, viewModel, onDismissRequest)
            }
        }

        @JvmStatic
        fun searchChildren(node: i1.o_2, focused: i1.o_2, direction: Int, onFound: Function1<Any?, Any?>): Boolean
        {
            // Targets are gathered with the same walk as collectFocusableChildren, except that
            // each i1.o_2 found is added as it stands. Neither O nor u0().a is checked, and
            // nothing is searched through at this stage.
            val children = t0.f_2(arrayOfNulls<i1.o_2>(16))
            val root : e1.n_2 = node.q
            if (!root.O) {
                throw IllegalStateException("visitChildren called on an unattached node")
            }
            val branches = t0.f_2(arrayOfNulls<e1.n_2>(16))
            val child : e1.n_2? = root.H
            if (child == null) {
                z1.f_2.b(branches, root)
            } else {
                branches.b(child)
            }
            while (branches.m()) {
                var current : e1.n_2? = branches.o(branches.E - 1) as e1.n_2
                if ((current!!.F and 0x400) == 0) {
                    z1.f_2.b(branches, current)
                    continue
                }
                while (current != null) {
                    if ((current.E and 0x400) != 0) {
                        var stack : t0.f_2? = null
                        var entry : e1.n_2? = current
                        while (entry != null) {
                            if (entry is i1.o_2) {
                                children.b(entry)
                            } else if ((entry.E and 0x400) != 0 && entry is z1.m_2) {
                                var delegate : e1.n_2? = entry.Q
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.E and 0x400) != 0) {
                                        if (++count == 1) {
                                            entry = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = t0.f_2(arrayOfNulls<e1.n_2>(16))
                                            }
                                            if (entry != null) {
                                                stack.b(entry)
                                                entry = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.H
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            entry = z1.f_2.f(stack)
                        }
                        break
                    }
                    current = current.H
                }
            }
            // Candidates are taken best first, measured from focused's rectangle. One whose u0().a
            // holds ends the search with onFound's answer. Any other is searched inside, and when
            // that fails it is removed and the next is tried. Each round removes a candidate, so
            // the loop ends, and a null best returns false at once even if children remain.
            while (children.m()) {
                val candidate : i1.o_2 = findBestCandidate(children, s1.c_2.u(focused), direction) ?: return false
                if (candidate.u0().a) {
                    return onFound.invoke(candidate) as Boolean
                }
                if (searchChildrenOrBeyond(candidate, focused, direction, onFound)) {
                    return true
                }
                children.n(candidate)
            }
            return false
        }

        @JvmStatic
        fun CheckInDialog(viewModel: viewmodel.CheckInViewModel, onDismissDialog: Function0<Any?>, composer: r0.o_2, changed: Int)
        {
            composer.a0(-1558407831)
            // There are two pages in fixed order, status then tote. The pager and currentPage both
            // start from the first page's index.
            val pages : List<checkin.CheckInPage> = listOf(checkin.StatusPage, checkin.TotePage)
            composer.Z(773894976)
            composer.Z(-492369756)
            var remembered = composer.P()
            val empty = r0.k.a
            if (remembered == empty) {
                // The coroutine scope is created from r0.p_2.A(composer) once. Header, body and
                // footer all share it.
                val scopeHolder = r0.x_2(r0.p_2.A(composer))
                composer.k0(scopeHolder)
                remembered = scopeHolder
            }
            composer.t(false)
            val coroutineScope : CoroutineScope = (remembered as r0.x_2).q
            composer.t(false)
            val sheetState : ff.w0_2 = e6.u_2.X(6, 2, composer, true)
            val pagerState : f0.d0_2 = f0.h0_2.a(f0.c0_2(4, pages), composer)
            composer.Z(2057018133)
            remembered = composer.P()
            if (remembered == empty) {
                remembered = r0.p_2.M(pages.first().index)
                composer.k0(remembered)
            }
            val currentPage = remembered as ParcelableSnapshotMutableIntState
            composer.t(false)
            // The preferences' values are mapped with ToteListMapper(viewModel, 1).
            // viewModel.toteNumbers is given to a.a_2.b0 as the initial value of toteNumbersState.
            val toteNumbersData = androidx.lifecycle.h1_2.o(viewModel.repository.preferences.values, viewmodel.ToteListMapper(viewModel, 1))
            val defaultToteNumbers : List<app.inventory4.ToteNumber> = viewModel.toteNumbers
            val toteNumbersState : r0.r0_2 = a.a_2.b0(toteNumbersData, defaultToteNumbers, composer)
            composer.Z(2057023612)
            remembered = composer.P()
            if (remembered == empty) {
                // The initial tote is the value of cached setting 401 wrapped as a ToteNumber
                // without a label, else the first default tote. It is computed once, so later
                // changes to that setting or to the defaults do not reset the selection. With no
                // cached value and an empty default list, first() throws.
                val cache : cache.SettingsCache? = viewModel.settingsCache
                val cached = (if (cache != null) cache.find(401) else null) as entities.CachedSetting?
                val savedTote : String?
                if (cached != null) {
                    savedTote = cached.value
                } else {
                    savedTote = null
                }
                remembered = r0.p_2.N(if (savedTote != null) app.inventory4.ToteNumber(null, savedTote) else defaultToteNumbers.first(), r0.n0_2.G)
                composer.k0(remembered)
            }
            val selectedTote = remembered as r0.r0_2
            remembered = com.google.android.material.datepicker.k.k(composer, false, 2057026336)
            if (remembered == empty) {
                remembered = r0.p_2.M(0)
                composer.k0(remembered)
            }
            // selectedStatusId starts at 0. toteOptions and pageState are then derived states
            // built once from toteNumbersState and from currentPage with pages.
            val selectedStatusId = remembered as ParcelableSnapshotMutableIntState
            remembered = com.google.android.material.datepicker.k.k(composer, false, 2057028421)
            if (remembered == empty) {
                remembered = r0.p_2.D(androidx.compose.foundation.lazy.layout.y_2(toteNumbersState, 6))
                composer.k0(remembered)
            }
            val toteOptions = remembered as h2_2
            remembered = com.google.android.material.datepicker.k.k(composer, false, 2057031705)
            if (remembered == empty) {
                remembered = r0.p_2.D(checkin.CurrentPageState(currentPage, pages))
                composer.k0(remembered)
            }
            val pageState = remembered as h2_2
            composer.t(false)
            // fullScreen is read from AppConfig on every composition, not remembered.
            val fullScreen : Boolean = config.AppConfig.fullScreenDialogs
            composer.Z(2057036635)
            // The dismiss action wraps onDismissDialog in ActionInvoker with 17. It is rebuilt
            // only when that lambda's slot (0x70) of changed reports a change.
            val dismissChanged : Boolean = ((changed and 0x70) xor 0x30) > 32 && composer.g(onDismissDialog) || (changed and 0x30) == 32
            var dismiss = composer.P()
            if (dismissChanged || dismiss == empty) {
                dismiss = actions.ActionInvoker(onDismissDialog, 17)
                composer.k0(dismiss)
            }
            val dismissAction = dismiss as Function0<Any?>
            composer.t(false)
            // Header, body and footer get the same currentPage, pagerState and coroutine scope
            // created here, so a page change made by one is seen by the others. The footer also
            // takes the selected status and tote.
            d6.z_2.b(dismissAction, z0.f_2.b(composer, -1420550616, checkin.CheckInDialogHeader(pages, currentPage, pagerState, coroutineScope, sheetState, onDismissDialog, 0)),
                z0.f_2.b(composer, -902931209, checkin.CheckInDialogBody(pagerState, currentPage, viewModel, toteOptions, selectedStatusId, selectedTote, toteNumbersState, pageState, coroutineScope)),
                z0.f_2.b(composer, 1149808358, checkin.CheckInDialogFooter(currentPage, coroutineScope, sheetState, onDismissDialog, viewModel, selectedStatusId, selectedTote, pagerState)), sheetState, fullScreen, null, null,
                null, composer, 3504, 448)
            val scope = composer.x()
            if (scope != null) {
                scope.d = checkin.CheckInDialogRestart(viewModel, onDismissDialog, changed, 0)
            }
        }

        @JvmStatic
        fun createDensity(context: Context): u2.d_2
        {
            val fontScale : Float = context.getResources().getConfiguration().fontScale
            val converter : v2.a_2
            // When u2.h_2.a is true, the converter is always u2.m_2. Otherwise v2.b.a is asked for
            // one matching this fontScale, and u2.m_2 is the fallback when it returns null.
            if (u2.h_2.a.value as Boolean) {
                converter = u2.m_2(fontScale)
            } else {
                converter = v2.b.a(fontScale) ?: u2.m_2(fontScale)
            }
            // density and fontScale are read from the context's Resources at call time, so a later
            // configuration change needs a new call.
            return u2.d_2(context.getResources().getDisplayMetrics().density, fontScale, converter)
        }

        @JvmStatic
        fun startUndispatched(coroutine: cm.s, receiver: cm.s, block: Function2<Any?, Any?, Any?>): Any?
        {
            // block runs at once on the calling thread with receiver and coroutine. Any throwable
            // it throws becomes an xl.u_2 value instead of propagating from here.
            val result : Any? = try {
                block.invoke(receiver, coroutine)
            } catch (e: Throwable) {
                xl.u_2(e, false)
            }
            var outcome : Any? = CoroutineSingletons.COROUTINE_SUSPENDED
            // A COROUTINE_SUSPENDED result is returned as it is. Otherwise coroutine.c0 takes the
            // result: an answer of xl.e0_2.e also returns COROUTINE_SUSPENDED, an xl.u_2 rethrows
            // its a, and anything else passes through xl.e0_2.B before being returned.
            if (result !== outcome) {
                val state : Any? = coroutine.c0(result)
                if (state !== xl.e0_2.e) {
                    if (state is xl.u_2) {
                        throw state.a
                    }
                    outcome = xl.e0_2.B(state)
                }
            }
            return outcome
        }

        @JvmStatic
        fun CheckInFirstPage(checkInStatuses: List<viewmodel.CheckInStatus>, selectedStatusId: Long, statusKey: Int, showToteField: Boolean, defaultToteNumber: app.inventory4.ToteNumber,
                             selectedToteNumber: app.inventory4.ToteNumber, onStatusIdSelected: Function1<Any?, Any?>, onToteItemSelected: Function1<Any?, Any?>, onNavigateToSecondPage: Function0<Any?>, composer: r0.o_2, changed: Int)
        {
            composer.a0(-883380912)
            val base = e1.l_2.b
            val fillModifier : FillElement = androidx.compose.foundation.layout.d_2.b_2
            composer.Z(733328855)
            val boxPolicy : x1.h0_2 = d0.q_2.c(e1.b.q, false, composer)
            composer.Z(-1323940314)
            val boxHash : Int = composer.P
            val boxLocals : r0.y0_2 = composer.p()
            val factory : z1.n_2 = z1.i_2.b
            val boxContent : z0.a_2 = x1.u0_2.i(fillModifier)
            // The applier is checked once here and the answer reused for the inner column, which
            // repeats the box's steps with its own policy and hash.
            val validApplier : Boolean = composer.a is r0.c_2
            if (!validApplier) {
                r0.p_2.I()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.O) {
                composer.o(factory)
            } else {
                composer.n0()
            }
            val setPolicy : z1.h_2 = z1.i_2.e
            r0.p_2.V(boxPolicy, setPolicy, composer)
            val setLocals : z1.h_2 = z1.i_2.d
            r0.p_2.V(boxLocals, setLocals, composer)
            val setHash : z1.h_2 = z1.i_2.f
            if (composer.O || composer.P() != boxHash) {
                r0.l_2.C(boxHash, composer, boxHash, setHash)
            }
            r0.l_2.D(0, boxContent, r0.m1_2(composer), composer, 2058660585)
            composer.Z(-483455358)
            val columnPolicy : x1.h0_2 = d0.w_2.a(d0.i_2.c, e1.b.L, composer)
            composer.Z(-1323940314)
            val columnHash : Int = composer.P
            val columnLocals : r0.y0_2 = composer.p()
            val columnContent : z0.a_2 = x1.u0_2.i(base)
            if (!validApplier) {
                r0.p_2.I()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.O) {
                composer.o(factory)
            } else {
                composer.n0()
            }
            r0.p_2.V(columnPolicy, setPolicy, composer)
            r0.p_2.V(columnLocals, setLocals, composer)
            if (composer.O || composer.P() != columnHash) {
                r0.l_2.C(columnHash, composer, columnHash, setHash)
            }
            r0.l_2.D(0, columnContent, r0.m1_2(composer), composer, 2058660585)
            design.Spacers.space(androidx.compose.foundation.layout.d_2.f(base, theme.AppTheme.dimens(composer).padding), composer)
            composer.Z(1199772441)
            // The tote field appears only when showToteField is set. The status dropdown below is
            // drawn either way.
            if (showToteField) {
                val fieldModifier : e1.o_2 = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                val context : Context = TivaApp.getAppContext()
                // The field text is the tote's label resource when it has one, else its number,
                // else an empty string.
                val labelRes : Int? = selectedToteNumber.labelRes
                var toteText : String?
                if (labelRes != null) {
                    toteText = context.getString(labelRes)
                } else {
                    toteText = selectedToteNumber.number
                    if (toteText == null) {
                        toteText = ""
                    }
                }
                val fieldValue = n2.s(6, 0L, toteText)
                val fieldStyle = theme.AppTheme.inputStyles(composer).search.standard
                composer.Z(1199780745)
                // The clear icon shows only when the selected tote differs from defaultToteNumber
                // by equals, so on the default tote the field has no clear icon.
                val clearIcon : n1.c_2? = if (selectedToteNumber == defaultToteNumber) null else e6.u_2.T(R.drawable.ic_clear_vector, composer)
                composer.t(false)
                val arrowIcon : n1.c_2 = e6.u_2.T(R.drawable.ic_arrow_right, composer)
                val fieldLabel : String = n9.a_2.S(R.string.lbl_container_number_short, composer)
                composer.Z(1199787525)
                // navigateBits reads onNavigateToSecondPage's slot (mask 0xe000000). Both the
                // field click and the arrow navigate to the second page, through ActionInvoker
                // with 18 and 19.
                val navigateBits : Int = (0xe000000 and changed) xor 0x6000000
                val navigateChanged : Boolean = navigateBits > 67108864 && composer.g(onNavigateToSecondPage) || (changed and 0x6000000) == 67108864
                var onFieldClick = composer.P()
                val empty = r0.k.a
                if (navigateChanged || onFieldClick == empty) {
                    onFieldClick = actions.ActionInvoker(onNavigateToSecondPage, 18)
                    composer.k0(onFieldClick)
                }
                val fieldClick = onFieldClick as Function0<Any?>
                composer.t(false)
                composer.Z(1199789273)
                // The clear action depends on two slots, onToteItemSelected (0x1c00000) and
                // defaultToteNumber (0xe000). It hands the default tote back through
                // ToteResetAction with 1.
                val clearChanged : Boolean = (((0x1c00000 and changed) xor 0xc00000) > 8388608 && composer.g(onToteItemSelected) || (changed and 0xc00000) == 8388608) or
                        (((0xe000 and changed) xor 0x6000) > 16384 && composer.g(defaultToteNumber) || (changed and 0x6000) == 16384)
                var onClear = composer.P()
                if (clearChanged || onClear == empty) {
                    onClear = checkin.ToteResetAction(onToteItemSelected, defaultToteNumber, 1)
                    composer.k0(onClear)
                }
                val clearClick = onClear as Function0<Any?>
                composer.t(false)
                composer.Z(1199791653)
                val arrowChanged : Boolean = navigateBits > 67108864 && composer.g(onNavigateToSecondPage) || (0x6000000 and changed) == 67108864
                var onArrow = composer.P()
                if (arrowChanged || onArrow == empty) {
                    onArrow = actions.ActionInvoker(onNavigateToSecondPage, 19)
                    composer.k0(onArrow)
                }
                val arrowClick = onArrow as Function0<Any?>
                composer.t(false)
                s1.c_2.d(fieldModifier, fieldValue, fieldStyle, 10, null, fieldClick, clearClick, arrowClick, false, true, false, fieldLabel, null, clearIcon, arrowIcon, false, null, null,
                    null, false, 0, 0, null, composer, 805309446, 37248, 0, 8357136)
                design.Spacers.space(androidx.compose.foundation.layout.d_2.f(base, theme.AppTheme.dimens(composer).fieldSpacing), composer)
            }
            composer.t(false)
            // Each argument's three-bit slot is moved to its place in InventoryStatusDropdown.
            // onStatusIdSelected moves from 0x380000 down to 0xe. selectedStatusId and statusKey
            // move up one slot through the shift of 3, to 0x380 and 0x1c00. The status list's slot
            // gets the fixed 0x40.
            val shifted : Int = changed shl 3
            InventoryStatusDropdown(onStatusIdSelected, checkInStatuses, selectedStatusId, statusKey, composer, ((changed shr 18) and 0xe) or 0x40 or (shifted and 0x380) or (shifted and 0x1c00))
            r0.l_2.G(composer, false, true, false, false)
            composer.t(false)
            composer.t(true)
            composer.t(false)
            composer.t(false)
            val scope = composer.x()
            if (scope != null) {
                scope.d = checkin.CheckInFirstPageRestart(checkInStatuses, selectedStatusId, statusKey, showToteField, defaultToteNumber, selectedToteNumber, onStatusIdSelected, onToteItemSelected, onNavigateToSecondPage, changed)
            }
        }

        @JvmStatic
        fun sum(values: IntArray): Int
        {
            // An empty array gives 0. The sum wraps on overflow, so Int.MAX_VALUE plus 1 gives
            // Int.MIN_VALUE.
            var sum = 0
            for (value in values) {
                sum += value
            }
            return sum
        }

        @JvmStatic
        fun ContentImage(painter: n1.c_2, contentDescription: String?, modifier: e1.o_2?, alignment: e1.g_2?, contentScale: x1.j_2?, alpha: Float, colorFilter: k1.j_2?, composer: r0.o_2,
                         changed: Int, defaults: Int)
        {
            var alpha = alpha
            composer.a0(1142754848)
            // Each defaults bit replaces one argument. Bit 4 sets the modifier to e1.l_2.b, 8 sets
            // the alignment to e1.b.F, 0x10 sets the scale to x1.i_2.b, 0x20 sets alpha to 1.0,
            // and 0x40 drops the colour filter. painter and contentDescription have no default.
            var semanticsModifier : e1.o_2 = e1.l_2.b
            val currentModifier : e1.o_2?
            if ((defaults and 4) != 0) {
                currentModifier = semanticsModifier
            } else {
                currentModifier = modifier
            }
            val currentAlignment : e1.g_2?
            if ((defaults and 8) != 0) {
                currentAlignment = e1.b.F
            } else {
                currentAlignment = alignment
            }
            val currentScale : x1.j_2?
            if ((defaults and 0x10) != 0) {
                currentScale = x1.i_2.b
            } else {
                currentScale = contentScale
            }
            if ((defaults and 0x20) != 0) {
                alpha = 1.0f
            }
            val currentFilter : k1.j_2?
            if ((defaults and 0x40) != 0) {
                currentFilter = null
            } else {
                currentFilter = colorFilter
            }
            // A semantics block is added only when a description is given. It is stored and
            // rebuilt only when the description changes.
            if (contentDescription != null) {
                composer.Z(-175855396)
                val descriptionChanged : Boolean = composer.g(contentDescription)
                var semantics = composer.P()
                if (descriptionChanged || semantics == r0.k.a) {
                    semantics = f2.l_2(contentDescription, 14)
                    composer.k0(semantics)
                }
                val semanticsBlock = semantics as Function1<Any?, Any?>
                composer.t(false)
                semanticsModifier = f2.k.b(semanticsModifier, false, semanticsBlock)
            }
            // The chain is the caller's modifier, then the semantics, then clipToBoundsLayer, then
            // the painter with alignment, scale, alpha and filter. The caller's modifier must be
            // non-null after defaults, or !! throws.
            val imageModifier : e1.o_2 = androidx.compose.ui.draw.a_2.d(clipToBoundsLayer(currentModifier!!.i(semanticsModifier)), painter, currentAlignment, currentScale, alpha, currentFilter, 2)
            val measurePolicy : z.v0_2 = z.v0_2.a
            composer.Z(544976794)
            val hash : Int = composer.P
            val materialized : e1.o_2 = e1.a_2.c(imageModifier, composer)
            val locals : r0.y0_2 = composer.p()
            val factory : z1.n_2 = z1.i_2.b
            composer.Z(1405779621)
            if (composer.a !is r0.c_2) {
                r0.p_2.I()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.O) {
                composer.o(ph.b(factory, 17))
            } else {
                composer.n0()
            }
            r0.p_2.V(measurePolicy, z1.i_2.e, composer)
            r0.p_2.V(locals, z1.i_2.d, composer)
            r0.p_2.V(materialized, z1.i_2.c, composer)
            val setHash : z1.h_2 = z1.i_2.f
            if (composer.O || composer.P() != hash) {
                r0.l_2.C(hash, composer, hash, setHash)
            }
            composer.t(true)
            composer.t(false)
            composer.t(false)
            val scope = composer.x()
            if (scope != null) {
                // The restart receives the resolved values together with the original defaults, so
                // a recomposition applies the same defaults again.
                scope.d = z.w0_2(painter, contentDescription, currentModifier, currentAlignment, currentScale, alpha, currentFilter, changed, defaults)
            }
        }

        @JvmStatic
        fun twoDimensionalSearch(node: i1.o_2, direction: Int, onFound: i1.e_2): Boolean?
        {
            // The node's v0() ordinal picks the route. Ordinals 0 and 2 search its targets from
            // its bounds, 1 works through its focused child, and 3 offers the node itself to
            // onFound when u0().a holds. Any other ordinal throws d1_2.
            val ordinal : Int = node.v0().ordinal
            if (ordinal != 0) {
                if (ordinal == 1) {
                    val focusedChild : i1.o_2 = s1.c_2.w(node) ?: throw IllegalStateException("ActiveParent must have a focusedChild")
                    // A focused child with ordinal 0 or 2 sends the search to
                    // searchChildrenOrBeyond around that child, and ordinal 1 recurses into it.
                    // Ordinal 3 throws the ActiveParent message, and any other throws d1_2.
                    val childOrdinal : Int = focusedChild.v0().ordinal
                    if (childOrdinal != 0) {
                        if (childOrdinal == 1) {
                            val result : Boolean? = twoDimensionalSearch(focusedChild, direction, onFound)
                            // Any result other than false is returned, null included. Only a false
                            // answer goes on to search around the child's own focused node.
                            if (result != false) {
                                return result
                            }
                            // The child must still report i1.n_2.ActiveParent, and s1.c_2.t must
                            // find a node under it, or IllegalStateException is thrown.
                            if (focusedChild.v0() != i1.n_2.ActiveParent) {
                                throw IllegalStateException("Searching for active node in inactive hierarchy")
                            }
                            val activeNode : i1.o_2 = s1.c_2.t(focusedChild) ?: throw IllegalStateException("ActiveParent must have a focusedChild")
                            return searchChildrenOrBeyond(node, activeNode, direction, onFound)
                        }
                        if (childOrdinal != 2) {
                            if (childOrdinal != 3) {
                                throw androidx.datastore.preferences.protobuf.d1_2(0, 0)
                            }
                            throw IllegalStateException("ActiveParent must have a focusedChild")
                        }
                    }
                    return searchChildrenOrBeyond(node, focusedChild, direction, onFound)
                }
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw androidx.datastore.preferences.protobuf.d1_2(0, 0)
                    }
                    // A node with ordinal 3 is itself the answer when u0().a holds. Otherwise the
                    // result is false without calling onFound.
                    return if (node.u0().a) onFound.invoke(node) as Boolean else false
                }
            }
            return searchFromBounds(node, direction, onFound)
        }

        @JvmStatic
        fun ActionButton(modifier: e1.o_2?, style: styles.ButtonStyle, label: String, icon: n1.c_2?, enabled: Boolean, emphasized: Boolean, onClick: Function0<Any?>,
                         composer: r0.o_2, changed: Int, defaults: Int)
        {
            var enabled = enabled
            composer.a0(-964849177)
            val modifierDefault : Int = defaults and 1
            var dirty : Int
            var currentModifier : e1.o_2? = modifier
            // dirty holds three bits per parameter: modifier 0xe, style 0x70, label 0x380, icon
            // 0x1c00, enabled 0xe000, emphasized 0x70000 and onClick 0x380000. A defaulted
            // parameter gets its slot filled outright. An explicit one is compared through
            // composer.g, h or i unless changed already sets its slot.
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or if (composer.g(style)) 32 else 16
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or if (composer.g(label)) 256 else 128
            }
            val iconDefault : Int = defaults and 8
            if (iconDefault != 0) {
                dirty = dirty or 0x400
            }
            val enabledDefault : Int = defaults and 0x10
            if (enabledDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or if (composer.h(enabled)) 16384 else 8192
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or if (composer.h(emphasized)) 131072 else 65536
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 1572864
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or if (composer.i(onClick)) 1048576 else 524288
            }
            val currentIcon : n1.c_2?
            if (iconDefault == 8 && (0x2db6db and dirty) == 599186 && composer.G()) {
                composer.U()
                currentIcon = icon
            } else {
                if (modifierDefault != 0) {
                    currentModifier = e1.l_2.b
                }
                if (iconDefault != 0) {
                    currentIcon = null
                } else {
                    currentIcon = icon
                }
                if (enabledDefault != 0) {
                    enabled = true
                }
                // Every compared slot passes through unchanged, while the icon's slot is always
                // sent as 0x1000. The 128 marks the trailing null argument as defaulted.
                a.a_2.f(currentModifier, style, label, currentIcon, enabled, emphasized, onClick, null, composer,
                    (dirty and 0xe) or 0x1000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0xe000) or (dirty and 0x70000) or (0x380000 and dirty), 128)
            }
            val scope = composer.x()
            if (scope != null) {
                scope.d = controls.ControlRestart(currentModifier, style, label, currentIcon, enabled, emphasized, onClick, changed, defaults)
            }
        }

        @JvmStatic
        fun CreditItemRow(item: model.CreditItem, isLast: Boolean, composer: r0.o_2, changed: Int)
        {
            composer.a0(169986314)
            val dirty : Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.g(item)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val fullDirty : Int = if ((changed and 0x70) == 0) dirty or (if (composer.h(isLast)) 32 else 16) else dirty
            // When (fullDirty and 0x5b) equals 18 and composer.G() holds, the whole row is
            // skipped. item's slot is compared through composer.g and isLast's through composer.h.
            if ((fullDirty and 0x5b) == 18 && composer.G()) {
                composer.U()
            } else {
                composer.Z(-483455358)
                val base = e1.l_2.b
                val verticalArrangement : d0.c_2 = d0.i_2.c
                val startAlignment : e1.e_2 = e1.b.L
                val outerPolicy : x1.h0_2 = d0.w_2.a(verticalArrangement, startAlignment, composer)
                composer.Z(-1323940314)
                val outerHash : Int = composer.P
                val outerLocals : r0.y0_2 = composer.p()
                val factory : z1.n_2 = z1.i_2.b
                val outerContent : z0.a_2 = x1.u0_2.i(base)
                val applier : r0.c_2 = composer.a
                if (applier !is r0.c_2) {
                    r0.p_2.I()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.o(factory)
                } else {
                    composer.n0()
                }
                val setPolicy : z1.h_2 = z1.i_2.e
                r0.p_2.V(outerPolicy, setPolicy, composer)
                val setLocals : z1.h_2 = z1.i_2.d
                r0.p_2.V(outerLocals, setLocals, composer)
                val setHash : z1.h_2 = z1.i_2.f
                if (composer.O || composer.P() != outerHash) {
                    r0.l_2.C(outerHash, composer, outerHash, setHash)
                }
                r0.l_2.D(0, outerContent, r0.m1_2(composer), composer, 2058660585)
                val startPaddingBase : Float = theme.AppTheme.dimens(composer).padding
                // The start and end padding are each the theme padding plus one base unit, the top
                // is the plain padding and the bottom 0. With padding 16 and base unit 4, that
                // gives 20, 16, 20 and 0.
                val startPadding : Float = theme.AppTheme.dimens(composer).baseUnit + startPaddingBase
                val endPaddingBase : Float = theme.AppTheme.dimens(composer).padding
                val endPadding : Float = theme.AppTheme.dimens(composer).baseUnit + endPaddingBase
                val innerModifier : e1.o_2 = androidx.compose.foundation.layout.a_2.j(base, startPadding, theme.AppTheme.dimens(composer).padding, endPadding, 0.0f, 8)
                composer.Z(-483455358)
                val innerPolicy : x1.h0_2 = d0.w_2.a(verticalArrangement, startAlignment, composer)
                composer.Z(-1323940314)
                val innerHash : Int = composer.P
                val innerLocals : r0.y0_2 = composer.p()
                val innerContent : z0.a_2 = x1.u0_2.i(innerModifier)
                if (applier !is r0.c_2) {
                    r0.p_2.I()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.o(factory)
                } else {
                    composer.n0()
                }
                r0.p_2.V(innerPolicy, setPolicy, composer)
                r0.p_2.V(innerLocals, setLocals, composer)
                if (composer.O || composer.P() != innerHash) {
                    r0.l_2.C(innerHash, composer, innerHash, setHash)
                }
                r0.l_2.D(0, innerContent, r0.m1_2(composer), composer, 2058660585)
                // The item name uses the title style passed through withEmphasis, in neutral shade
                // 900. The SKU line below uses the caption style.
                val titleStyle : h2.x_2 = withEmphasis(theme.AppTheme.typography(composer).title)
                val titleColor : Long = design.Palette.shade(theme.AppTheme.colors(composer).neutral, 900)
                w5_2.b(item.name, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
                design.Spacers.space(androidx.compose.foundation.layout.d_2.f(base, theme.AppTheme.dimens(composer).smallSpacing), composer)
                val skuStyle : h2.x_2 = theme.AppTheme.typography(composer).caption
                w5_2.b(n9.a_2.T(R.string.fmt_sku_colon, arrayOf<Any?>(item.sku), composer), null, design.Palette.shade(theme.AppTheme.colors(composer).neutral, 900), 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, skuStyle, composer, 0, 0, 65530)
                design.Spacers.space(androidx.compose.foundation.layout.d_2.f(base, theme.AppTheme.dimens(composer).mediumSpacing), composer)
                val spaceBetween : d0.d_2 = d0.i_2.g
                val detailsModifier : e1.o_2 = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                composer.Z(693286680)
                val centerVertically : e1.f_2 = e1.b.I
                val detailsPolicy : x1.h0_2 = d0.d1_2.a(spaceBetween, centerVertically, composer)
                composer.Z(-1323940314)
                val detailsHash : Int = composer.P
                val detailsLocals : r0.y0_2 = composer.p()
                val detailsContent : z0.a_2 = x1.u0_2.i(detailsModifier)
                if (applier !is r0.c_2) {
                    r0.p_2.I()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.o(factory)
                } else {
                    composer.n0()
                }
                r0.p_2.V(detailsPolicy, setPolicy, composer)
                r0.p_2.V(detailsLocals, setLocals, composer)
                if (composer.O || composer.P() != detailsHash) {
                    r0.l_2.C(detailsHash, composer, detailsHash, setHash)
                }
                r0.l_2.D(0, detailsContent, r0.m1_2(composer), composer, 2058660585)
                val rowScope : d0.f1_2 = d0.f1_2.a
                val leftModifier : e1.o_2 = rowScope.a(base, true)
                composer.Z(-483455358)
                val leftPolicy : x1.h0_2 = d0.w_2.a(verticalArrangement, startAlignment, composer)
                composer.Z(-1323940314)
                val leftHash : Int = composer.P
                val leftLocals : r0.y0_2 = composer.p()
                val leftContent : z0.a_2 = x1.u0_2.i(leftModifier)
                if (applier !is r0.c_2) {
                    r0.p_2.I()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.o(factory)
                } else {
                    composer.n0()
                }
                r0.p_2.V(leftPolicy, setPolicy, composer)
                r0.p_2.V(leftLocals, setLocals, composer)
                if (composer.O || composer.P() != leftHash) {
                    r0.l_2.C(leftHash, composer, leftHash, setHash)
                }
                r0.l_2.D(0, leftContent, r0.m1_2(composer), composer, 2058660585)
                // A non-receivable item shows the label with Yes in place of the credited
                // quantity. The unit size line follows in both cases.
                if (item.nonReceivable) {
                    composer.Z(1215164131)
                    val statusArrangement : d0.f_2 = d0.i_2.h(theme.AppTheme.dimens(composer).smallSpacing)
                    composer.Z(693286680)
                    val statusPolicy : x1.h0_2 = d0.d1_2.a(statusArrangement, centerVertically, composer)
                    composer.Z(-1323940314)
                    val statusHash : Int = composer.P
                    val statusLocals : r0.y0_2 = composer.p()
                    val statusContent : z0.a_2 = x1.u0_2.i(base)
                    if (applier !is r0.c_2) {
                        r0.p_2.I()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(factory)
                    } else {
                        composer.n0()
                    }
                    r0.p_2.V(statusPolicy, setPolicy, composer)
                    r0.p_2.V(statusLocals, setLocals, composer)
                    if (composer.O || composer.P() != statusHash) {
                        r0.l_2.C(statusHash, composer, statusHash, setHash)
                    }
                    r0.l_2.D(0, statusContent, r0.m1_2(composer), composer, 2058660585)
                    val labelStyle : h2.x_2 = theme.AppTheme.typography(composer).caption
                    w5_2.b(n9.a_2.S(R.string.lbl_non_receivable_colon, composer), null, design.Palette.shade(theme.AppTheme.colors(composer).neutral, 600), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530)
                    val valueStyle : h2.x_2 = theme.AppTheme.typography(composer).caption
                    w5_2.b(n9.a_2.S(R.string.lbl_yes, composer), null, design.Palette.shade(theme.AppTheme.colors(composer).neutral, 900), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 65530)
                    r0.l_2.G(composer, false, true, false, false)
                    composer.t(false)
                } else {
                    composer.Z(1215652071)
                    val statusArrangement : d0.f_2 = d0.i_2.h(theme.AppTheme.dimens(composer).smallSpacing)
                    composer.Z(693286680)
                    val statusPolicy : x1.h0_2 = d0.d1_2.a(statusArrangement, centerVertically, composer)
                    composer.Z(-1323940314)
                    val statusHash : Int = composer.P
                    val statusLocals : r0.y0_2 = composer.p()
                    val statusContent : z0.a_2 = x1.u0_2.i(base)
                    if (applier !is r0.c_2) {
                        r0.p_2.I()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(factory)
                    } else {
                        composer.n0()
                    }
                    r0.p_2.V(statusPolicy, setPolicy, composer)
                    r0.p_2.V(statusLocals, setLocals, composer)
                    if (composer.O || composer.P() != statusHash) {
                        r0.l_2.C(statusHash, composer, statusHash, setHash)
                    }
                    r0.l_2.D(0, statusContent, r0.m1_2(composer), composer, 2058660585)
                    val labelStyle : h2.x_2 = theme.AppTheme.typography(composer).caption
                    val labelColor : Long = design.Palette.shade(theme.AppTheme.colors(composer).neutral, 600)
                    w5_2.b(n9.a_2.S(R.string.lbl_qty_credited_with_dots, composer), null, labelColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530)
                    val valueStyle : h2.x_2 = theme.AppTheme.typography(composer).caption
                    // The credited quantity goes through creditedQuantityLabel, so a negative
                    // amount keeps its sign while the plural form follows its absolute value.
                    w5_2.b(creditedQuantityLabel(item), null, design.Palette.shade(theme.AppTheme.colors(composer).neutral, 900), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, valueStyle, composer, 0, 0, 65530)
                    r0.l_2.G(composer, false, true, false, false)
                    composer.t(false)
                }
                design.Spacers.space(androidx.compose.foundation.layout.d_2.f(base, theme.AppTheme.dimens(composer).smallSpacing), composer)
                val unitArrangement : d0.f_2 = d0.i_2.h(theme.AppTheme.dimens(composer).smallSpacing)
                composer.Z(693286680)
                val unitPolicy : x1.h0_2 = d0.d1_2.a(unitArrangement, centerVertically, composer)
                composer.Z(-1323940314)
                val unitHash : Int = composer.P
                val unitLocals : r0.y0_2 = composer.p()
                val unitContent : z0.a_2 = x1.u0_2.i(base)
                if (applier !is r0.c_2) {
                    r0.p_2.I()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.o(factory)
                } else {
                    composer.n0()
                }
                r0.p_2.V(unitPolicy, setPolicy, composer)
                r0.p_2.V(unitLocals, setLocals, composer)
                if (composer.O || composer.P() != unitHash) {
                    r0.l_2.C(unitHash, composer, unitHash, setHash)
                }
                r0.l_2.D(0, unitContent, r0.m1_2(composer), composer, 2058660585)
                val unitLabelStyle : h2.x_2 = theme.AppTheme.typography(composer).caption
                val unitLabelColor : Long = design.Palette.shade(theme.AppTheme.colors(composer).neutral, 600)
                w5_2.b(n9.a_2.S(R.string.lbl_unit_size_, composer), null, unitLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, unitLabelStyle, composer, 0, 0, 65530)
                val unitValueStyle : h2.x_2 = theme.AppTheme.typography(composer).caption
                w5_2.b(util.UnitFormatter.format(item.unitSize), null, design.Palette.shade(theme.AppTheme.colors(composer).neutral, 900), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, unitValueStyle, composer, 0, 0, 65530)
                r0.l_2.G(composer, false, true, false, false)
                r0.l_2.G(composer, false, true, false, false)
                val rightModifier : e1.o_2 = rowScope.a(base, true)
                composer.Z(-483455358)
                val rightPolicy : x1.h0_2 = d0.w_2.a(verticalArrangement, startAlignment, composer)
                composer.Z(-1323940314)
                val rightHash : Int = composer.P
                val rightLocals : r0.y0_2 = composer.p()
                val rightContent : z0.a_2 = x1.u0_2.i(rightModifier)
                if (applier !is r0.c_2) {
                    r0.p_2.I()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.o(factory)
                } else {
                    composer.n0()
                }
                r0.p_2.V(rightPolicy, setPolicy, composer)
                r0.p_2.V(rightLocals, setLocals, composer)
                if (composer.O || composer.P() != rightHash) {
                    r0.l_2.C(rightHash, composer, rightHash, setHash)
                }
                r0.l_2.D(0, rightContent, r0.m1_2(composer), composer, 2058660585)
                val creditArrangement : d0.f_2 = d0.i_2.h(theme.AppTheme.dimens(composer).smallSpacing)
                composer.Z(693286680)
                val creditPolicy : x1.h0_2 = d0.d1_2.a(creditArrangement, centerVertically, composer)
                composer.Z(-1323940314)
                val creditHash : Int = composer.P
                val creditLocals : r0.y0_2 = composer.p()
                val creditContent : z0.a_2 = x1.u0_2.i(base)
                if (applier !is r0.c_2) {
                    r0.p_2.I()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.o(factory)
                } else {
                    composer.n0()
                }
                r0.p_2.V(creditPolicy, setPolicy, composer)
                r0.p_2.V(creditLocals, setLocals, composer)
                if (composer.O || composer.P() != creditHash) {
                    r0.l_2.C(creditHash, composer, creditHash, setHash)
                }
                r0.l_2.D(0, creditContent, r0.m1_2(composer), composer, 2058660585)
                val creditLabelStyle : h2.x_2 = theme.AppTheme.typography(composer).caption
                val creditLabelColor : Long = design.Palette.shade(theme.AppTheme.colors(composer).neutral, 600)
                w5_2.b(n9.a_2.S(R.string.lbl_credit_number_colon, composer), null, creditLabelColor, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, creditLabelStyle, composer, 0, 0, 65530)
                val creditValueStyle : h2.x_2 = theme.AppTheme.typography(composer).caption
                val creditValueColor : Long = design.Palette.shade(theme.AppTheme.colors(composer).neutral, 900)
                w5_2.b(item.creditNumber, null, creditValueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, creditValueStyle, composer, 0, 0, 65530)
                r0.l_2.G(composer, false, true, false, false)
                design.Spacers.space(androidx.compose.foundation.layout.d_2.f(base, theme.AppTheme.dimens(composer).smallSpacing), composer)
                val costArrangement : d0.f_2 = d0.i_2.h(theme.AppTheme.dimens(composer).smallSpacing)
                composer.Z(693286680)
                val costPolicy : x1.h0_2 = d0.d1_2.a(costArrangement, centerVertically, composer)
                composer.Z(-1323940314)
                val costHash : Int = composer.P
                val costLocals : r0.y0_2 = composer.p()
                val costContent : z0.a_2 = x1.u0_2.i(base)
                if (applier !is r0.c_2) {
                    r0.p_2.I()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.o(factory)
                } else {
                    composer.n0()
                }
                r0.p_2.V(costPolicy, setPolicy, composer)
                r0.p_2.V(costLocals, setLocals, composer)
                if (composer.O || composer.P() != costHash) {
                    r0.l_2.C(costHash, composer, costHash, setHash)
                }
                r0.l_2.D(0, costContent, r0.m1_2(composer), composer, 2058660585)
                val costLabelStyle : h2.x_2 = theme.AppTheme.typography(composer).caption
                val costLabelColor : Long = design.Palette.shade(theme.AppTheme.colors(composer).neutral, 600)
                w5_2.b(n9.a_2.S(R.string.lbl_extended_cost, composer), null, costLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, costLabelStyle, composer, 0, 0, 65530)
                val costValueStyle : h2.x_2 = theme.AppTheme.typography(composer).caption
                val cost : String? = format.PriceFormatter.format(item.extendedCost)
                val costValueColor : Long = design.Palette.shade(theme.AppTheme.colors(composer).neutral, 900)
                // PriceFormatter's result is forced non-null here, so a null format result throws
                // NullPointerException while the row is composed.
                w5_2.b(cost!!, null, costValueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, costValueStyle, composer, 0, 0, 65530)
                r0.l_2.G(composer, false, true, false, false)
                r0.l_2.G(composer, false, true, false, false)
                r0.l_2.G(composer, false, true, false, false)
                r0.l_2.G(composer, false, true, false, false)
                design.Spacers.space(androidx.compose.foundation.layout.d_2.f(base, theme.AppTheme.dimens(composer).padding), composer)
                composer.Z(-1139893579)
                // The divider is drawn under every row except the one marked isLast.
                if (!isLast) {
                    o0.u1_2.d(null, 0.0f, design.Palette.shade(theme.AppTheme.colors(composer).neutral, 200), composer, 0, 3)
                }
                r0.l_2.G(composer, false, false, true, false)
                composer.t(false)
            }
            val scope = composer.x()
            if (scope != null) {
                scope.d = j0.z_2(changed, 1, item, isLast)
            }
        }

        // Waits for pointer events until every change in an event satisfies the check.
        @JvmStatic
        suspend fun awaitAllPointersUp(scope: u1.a0_2): u1.h_2
        {
            // The first event is awaited before any check, and each later round awaits a fresh
            // event on the Main pass. An event with no changes matches at once.
            var event = scope.a(u1.i_2.Main) as u1.h_2
            while (true) {
                val changes = event.a
                val size : Int = changes.size
                var index = 0
                var allMatched = true
                while (index < size) {
                    if (!u1.p_2.a(changes.get(index) as u1.r_2)) {
                        allMatched = false
                        break
                    }
                    index++
                }
                // The matching event itself is returned. The loop has no exit other than this
                // return.
                if (allMatched) {
                    return event
                }
                event = scope.a(u1.i_2.Main) as u1.h_2
            }
        }

        @JvmStatic
        fun createExecutor(daemon: Boolean): ExecutorService
        {
            // The pool has between 2 and 4 threads: one fewer than the processors, capped at 4 and
            // raised to at least 2. Eight processors give min(7, 4) = 4, and two processors give
            // max(2, 1) = 2. d6.b(daemon) supplies the thread factory.
            val factory = d6.b(daemon)
            return Executors.newFixedThreadPool(Math.max(2,
                Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), factory)
        }

        // Counts consecutive clicks close in time and place, then tracks the drag that follows the press.
        @JvmStatic
        suspend fun handleTapGesture(scope: u1.a0_2, observer: j0.n0_2, clickCounter: androidx.appcompat.widget.a0_2, event: u1.h_2)
        {
            // clickCounter keeps the previous down change in d, the count in b_2, and in c the
            // object whose a() gives the time limit.
            val previous = clickCounter.d as u1.r_2?
            val current = event.a.get(0) as u1.r_2
            // A press continues the series when its b minus the previous one's b is under that
            // limit and the positions, through j1.c_2.g and j1.c_2.c, are under 100.0 apart. With
            // a limit of 300, presses at 1000 and 1200 that are 20 apart raise the count from 1 to
            // 2, while any other press resets it to 1.
            if (previous != null && current.b - previous.b < (clickCounter.c as a2.f3_2).a() && j1.c_2.c(j1.c_2.g(current.c, previous.c)) < 100.0) {
                clickCounter.b_2++
            } else {
                clickCounter.b_2 = 1
            }
            clickCounter.d = current
            val down = event.a.get(0) as u1.r_2
            val clicks : Int = clickCounter.b_2
            val adjustment : gk.h_2
            // A count of 1 picks l0.l_2.d, 2 picks l0.l_2.e, and every higher count picks
            // l0.l_2.f, so a fourth quick press behaves like the third.
            if (clicks != 1) {
                if (clicks != 2) {
                    adjustment = l0.l_2.f
                } else {
                    adjustment = l0.l_2.e
                }
            } else {
                adjustment = l0.l_2.d
            }
            // When the observer's x rejects the press position with that adjustment, the handler
            // returns without tracking and without calling w().
            if (!observer.x(down.c, adjustment)) {
                return
            }
            // Tracking runs through a0.n0_2.c with an l0.p_2 around the observer. Only when it
            // returns true does each change in scope.G.R.a that passes u1.p_2.b get its a()
            // called.
            val dragged = a0.n0_2.c(scope, down.a, l0.p_2(observer, 0, adjustment)) as Boolean
            if (dragged) {
                val changes = scope.G.R.a
                val size : Int = changes.size
                for (index in 0 ..< size) {
                    val change = changes.get(index) as u1.r_2
                    if (u1.p_2.b(change)) {
                        change.a()
                    }
                }
            }
            // w() is called after tracking whether or not it returned true.
            observer.w()
        }

        @JvmStatic
        suspend fun handleDragGesture(scope: u1.a0_2, observer: j0.b1_2, event: u1.h_2)
        {
            try {
                // The first change of the event is the press. An event with no changes makes
                // first() throw NoSuchElementException.
                val down = event.a.first() as u1.r_2
                // When a0.n0_2.b yields no change, the handler returns quietly. Neither b, a nor
                // onCancel is called.
                val change = a0.n0_2.b(down.a, scope) as u1.r_2? ?: return
                val position : Long = change.c
                // The drag goes on only while the distance from the press is below scope.e().e().
                // With a limit of 18, a move of 5 continues and a move of 30 returns without
                // notifying the observer.
                if (!(j1.c_2.c(j1.c_2.g(down.c, position)) < scope.e().e())) {
                    return
                }
                // The observer learns the start position before tracking begins, so b always
                // precedes a or onCancel.
                observer.b(position)
                // A true result from tracking calls a() on each pending change that passes
                // u1.p_2.b, then tells the observer through a(). A false result calls onCancel.
                val completed = a0.n0_2.c(scope, change.a, j0.w0_2(observer, 1)) as Boolean
                if (completed) {
                    val changes = scope.G.R.a
                    val size : Int = changes.size
                    for (index in 0 ..< size) {
                        val pending = changes.get(index) as u1.r_2
                        if (u1.p_2.b(pending)) {
                            pending.a()
                        }
                    }
                    observer.a()
                    return
                }
                observer.onCancel()
            } catch (e: CancellationException) {
                // Cancellation also reaches onCancel, and is then rethrown so the caller's
                // coroutine still ends.
                observer.onCancel()
                throw e
            }
        }

        @JvmStatic
        fun isBetterCandidate(source: j1.d_2, first: j1.d_2, second: j1.d_2, direction: Int): Boolean
        {
            // first can win only when its beam overlaps the source and second's does not.
            // Otherwise the answer is false whatever the distances.
            if (!beamOverlaps(direction, second, source) && beamOverlaps(direction, first, source)) {
                val isLeft : Boolean = i1.b.a(direction, 3)
                val secondTop : Float = second.b
                val secondBottom : Float = second.d
                val secondLeft : Float = second.a
                val secondRight : Float = second.c
                val sourceBottom : Float = source.d
                val sourceTop : Float = source.b
                val sourceRight : Float = source.c
                val sourceLeft : Float = source.a
                // For each direction, first wins at once when second does not lie wholly beyond
                // source's leading edge. For direction 3, a source a of 100 and a second c of 120
                // return true here.
                if (isLeft) {
                    if (!(sourceLeft >= secondRight)) {
                        return true
                    }
                } else if (i1.b.a(direction, 4)) {
                    if (!(sourceRight <= secondLeft)) {
                        return true
                    }
                } else if (i1.b.a(direction, 5)) {
                    if (!(sourceTop >= secondBottom)) {
                        return true
                    }
                } else {
                    if (!i1.b.a(direction, 6)) {
                        throw IllegalStateException("This function should only be used for 2-D focus search")
                    }
                    if (!(sourceBottom <= secondTop)) {
                        return true
                    }
                }
                // Directions 3 and 4 fall through to true. For 5 and 6, first also wins when its
                // gap from source is smaller than second's far edge distance, counted as at least
                // 1. For direction 5, with source b 100, first d 90 and second b 40, that is 10 <
                // 60, so true. With second b 95 it is 10 < 5, so false.
                if (!i1.b.a(direction, 3) && !i1.b.a(direction, 4)) {
                    val nearEdge : Float
                    if (i1.b.a(direction, 3)) {
                        nearEdge = sourceLeft - first.c
                    } else if (i1.b.a(direction, 4)) {
                        nearEdge = first.a - sourceRight
                    } else if (i1.b.a(direction, 5)) {
                        nearEdge = sourceTop - first.d
                    } else {
                        if (!i1.b.a(direction, 6)) {
                            throw IllegalStateException("This function should only be used for 2-D focus search")
                        }
                        nearEdge = first.b - sourceBottom
                    }
                    val nearDistance : Float = Math.max(0.0f, nearEdge)
                    val farEdge : Float
                    if (i1.b.a(direction, 3)) {
                        farEdge = sourceLeft - secondLeft
                    } else if (i1.b.a(direction, 4)) {
                        farEdge = secondRight - sourceRight
                    } else if (i1.b.a(direction, 5)) {
                        farEdge = sourceTop - secondTop
                    } else {
                        if (!i1.b.a(direction, 6)) {
                            throw IllegalStateException("This function should only be used for 2-D focus search")
                        }
                        farEdge = secondBottom - sourceBottom
                    }
                    // The near gap is clamped at 0 and the far distance at 1. A far distance of 0
                    // therefore still lets a first rectangle that touches the source win.
                    if (!(nearDistance < Math.max(1.0f, farEdge))) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun beamOverlaps(direction: Int, rect: j1.d_2, source: j1.d_2): Boolean
        {
            // Directions 3 and 4 test the b to d spans, and 5 and 6 the a to c spans. Both use
            // strict comparisons, so spans that only share an edge (rect d 20 and source b 20) do
            // not overlap.
            if (i1.b.a(direction, 3) || i1.b.a(direction, 4)) {
                if (rect.d > source.b && rect.b < source.d) {
                    return true
                }
            } else {
                if (!i1.b.a(direction, 5) && !i1.b.a(direction, 6)) {
                    throw IllegalStateException("This function should only be used for 2-D focus search")
                }
                if (rect.c > source.a && rect.a < source.c) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun checkNavType(
            value: TypedValue,
            type: f5.m0?,
            expectedType: f5.m0?,
            typeName: String,
            foundName: String
        ): f5.m0? {
            // A null type takes expectedType, and a type that is the same object as expectedType
            // is returned as it is. Any other type throws, with a message such as "Type is integer
            // but found float: 5".
            if (type != null && type !== expectedType) {
                throw XmlPullParserException("Type is " + typeName + " but found " + foundName + ": " + value.data)
            }
            return if (type == null) expectedType else type
        }

        @JvmStatic
        fun clipToBoundsLayer(modifier: e1.o_2): e1.o_2
        {
            // The modifier is wrapped through androidx.compose.ui.graphics.a_2.b with true as the
            // one explicit flag. ContentImage applies it after its semantics and before its
            // painter.
            return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, null, true, 126975)
        }

        @JvmStatic
        fun SettingSwitch(checked: Boolean, onCheckedChange: Function1<Any?, Any?>?, modifier: e1.o_2?, thumbContent: Function2<Any?, Any?, Any?>?, enabled: Boolean, colors: z4_2?,
                          interactionSource: c0.l_2?, composer: r0.o_2, changed: Int, defaults: Int)
        {
            var enabled = enabled
            composer.a0(1770554097)
            var dirty : Int
            // The slots are checked 0xe, onCheckedChange 0x70, modifier 0x380, thumb 0x1c00,
            // enabled 0xe000, colours 0x70000 and interaction source 0x380000. A defaulted
            // modifier, enabled or source fills its slot outright, while an explicit one is
            // compared unless changed already sets the slot.
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composer.h(checked)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or if (composer.i(onCheckedChange)) 32 else 16
            }
            val modifierDefault : Int = defaults and 4
            var currentModifier : e1.o_2? = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or if (composer.g(modifier)) 256 else 128
            }
            var currentThumb : Function2<Any?, Any?, Any?>? = thumbContent
            // Thumb and colours are checked even when defaulted. A defaulted one always counts as
            // 1024 or 65536, and an explicit one is compared through composer.i or composer.g.
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or if ((defaults and 8) == 0 && composer.i(thumbContent)) 2048 else 1024
            }
            val enabledDefault : Int = defaults and 0x10
            if (enabledDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or if (composer.h(enabled)) 16384 else 8192
            }
            var currentColors : z4_2? = colors
            if ((changed and 0x70000) == 0) {
                dirty = dirty or if ((defaults and 0x20) == 0 && composer.g(colors)) 131072 else 65536
            }
            val sourceDefault : Int = defaults and 0x40
            var currentSource : c0.l_2? = interactionSource
            if (sourceDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or if (composer.g(interactionSource)) 1048576 else 524288
            }
            // The switch is skipped only when the masked dirty value equals 599186 and
            // composer.G() holds. Otherwise the defaults below are resolved and h5_2.a is called.
            if ((dirty and 0x2db6db) == 599186 && composer.G()) {
                composer.U()
            } else {
                composer.W()
                // When changed has bit 1 and composer.E() is false, defaults are not recomputed.
                // The given modifier, thumb, colours and source are used as passed, and only the
                // defaulted thumb and colour slots are cleared from dirty.
                if ((changed and 1) != 0 && !composer.E()) {
                    composer.U()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = e1.l_2.b
                    }
                    // A defaulted thumb is SwitchThumb.checkedThumb while checked and nothing
                    // while unchecked. Its slot is cleared from dirty in both cases.
                    if ((defaults and 8) != 0) {
                        val thumb : z0.a_2?
                        if (checked) {
                            composer.Z(-2107483820)
                            composer.t(false)
                            thumb = controls.SwitchThumb.checkedThumb
                        } else {
                            thumb = null
                        }
                        dirty = dirty and 0x1c00.inv()
                        currentThumb = thumb
                    }
                    if (enabledDefault != 0) {
                        enabled = true
                    }
                    if ((defaults and 0x20) != 0) {
                        // The thumb, icon and checked border colours are read from
                        // composer.m(o0.k0_2.a), and both tracks use neutral shade 100. Every
                        // disabled value comes from k1.c0_2.k over neutral shade 100 with factors
                        // 1.0, 0.38 or 0.12, and k1.q_2.e fills two of the sixteen positions. All
                        // of it is recomputed on each composition that uses the default.
                        composer.Z(1906344059)
                        val colorScheme = o0.k0_2.a
                        val checkedThumbColor : Long = (composer.m(colorScheme) as o0.i0_2).a
                        val checkedTrackColor : Long = design.Palette.shade(theme.AppTheme.colors(composer).neutral, 100)
                        val uncheckedThumbColor : Long = (composer.m(colorScheme) as o0.i0_2).f
                        val uncheckedTrackColor : Long = design.Palette.shade(theme.AppTheme.colors(composer).neutral, 100)
                        val transparent : Long = k1.q_2.e
                        val checkedIconColor : Long = (composer.m(colorScheme) as o0.i0_2).a
                        val checkedBorderColor : Long = (composer.m(colorScheme) as o0.i0_2).d
                        val uncheckedIconColor : Long = (composer.m(colorScheme) as o0.i0_2).r
                        val disabledCheckedThumb : Long = k1.c0_2.k(k1.q_2.b(1.0f, design.Palette.shade(theme.AppTheme.colors(composer).neutral, 100)), design.Palette.shade(theme.AppTheme.colors(composer).neutral, 100))
                        val disabledCheckedTrack : Long = k1.c0_2.k(k1.q_2.b(0.12f, design.Palette.shade(theme.AppTheme.colors(composer).neutral, 100)), design.Palette.shade(theme.AppTheme.colors(composer).neutral, 100))
                        val disabledCheckedIcon : Long = k1.c0_2.k(k1.q_2.b(0.38f, design.Palette.shade(theme.AppTheme.colors(composer).neutral, 100)), design.Palette.shade(theme.AppTheme.colors(composer).neutral, 100))
                        val disabledUncheckedThumb : Long = k1.c0_2.k(k1.q_2.b(0.38f, design.Palette.shade(theme.AppTheme.colors(composer).neutral, 100)), design.Palette.shade(theme.AppTheme.colors(composer).neutral, 100))
                        val disabledUncheckedTrack : Long = k1.c0_2.k(k1.q_2.b(0.12f, design.Palette.shade(theme.AppTheme.colors(composer).neutral, 100)), design.Palette.shade(theme.AppTheme.colors(composer).neutral, 100))
                        val disabledUncheckedBorder : Long = k1.c0_2.k(k1.q_2.b(0.12f, design.Palette.shade(theme.AppTheme.colors(composer).neutral, 100)), design.Palette.shade(theme.AppTheme.colors(composer).neutral, 100))
                        val disabledUncheckedIcon : Long = k1.c0_2.k(k1.q_2.b(0.38f, design.Palette.shade(theme.AppTheme.colors(composer).neutral, 100)), design.Palette.shade(theme.AppTheme.colors(composer).neutral, 100))
                        composer.Z(1937926421)
                        currentColors = z4_2(checkedThumbColor, checkedTrackColor, transparent, checkedBorderColor, uncheckedThumbColor, uncheckedTrackColor, checkedIconColor, uncheckedIconColor,
                            disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon)
                        composer.t(false)
                        composer.t(false)
                        dirty = dirty and 0x70000.inv()
                    }
                    if (sourceDefault != 0) {
                        // A defaulted interaction source is the value already stored, or one from
                        // yb.t_2.f(composer) when nothing is stored.
                        composer.Z(-1860967944)
                        val remembered = composer.P()
                        currentSource = (if (remembered == r0.k.a) yb.t_2.f(composer) else remembered) as c0.l_2
                        composer.t(false)
                    } else {
                        currentSource = interactionSource
                    }
                }
                composer.u()
                // Every slot of dirty passes through unchanged. The trailing defaults mask is 0
                // because all seven values are resolved above.
                h5_2.a(checked, onCheckedChange, currentModifier, currentThumb, enabled, currentColors, currentSource, composer,
                    (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or (0xe000 and dirty) or (0x70000 and dirty) or (dirty and 0x380000), 0)
            }
            val scope = composer.x()
            if (scope != null) {
                scope.d = controls.ControlRestart(checked, onCheckedChange, currentModifier, currentThumb, enabled, currentColors, currentSource, changed, defaults, 0)
            }
        }
    }

    // Maps HTTP, I/O and application failures onto the app's own exception types.
    suspend fun safeCall(call: suspend () -> Any?): Any?
    {
        // call runs in the caller's coroutine. Only the three exception types below are mapped, so
        // any other throwable, cancellation included, propagates unchanged.
        try {
            return call()
        } catch (e: HttpException) {
            // A server error keeps its HTTP code, message and raw response in a ServerException.
            // What a_2.C returns for it is what gets thrown.
            val code : Int = e.code()
            val message: String = e.message()
            val response: Response<*>? = e.response()
            throw android.support.v4.media.session.a_2.C(errors.ServerException(code, message, response))
        } catch (e: IOException) {
            // An I/O failure becomes a NetworkException carrying the original exception.
            throw errors.NetworkException(e)
        } catch (e: errors.AppException) {
            // Every AppException is reported before it is mapped. A message containing ENOSPC
            // becomes StorageFullException, one containing Connection timed out becomes
            // ConnectionTimeoutException, and any other, null included, becomes a NetworkException
            // without the original. The matching is case-sensitive.
            app.update.ErrorReporter.report(e)
            val message : String? = e.message
            val mapped : errors.AppException
            if (message != null && message.contains("ENOSPC")) {
                mapped = errors.StorageFullException()
            } else {
                val detail : String? = e.message
                mapped = if (detail != null && detail.contains("Connection timed out")) errors.ConnectionTimeoutException() else errors.NetworkException()
            }
            throw mapped
        }
    }

    /**
     * A subclass supplies these: one value or a filled Double or Float array for a time, a
     * secondary value or array for a time, and the time points it holds.
     */
    abstract fun valueAt(time: Double): Double

    abstract fun valuesAt(time: Double, values: DoubleArray)

    abstract fun floatValuesAt(time: Double, values: FloatArray)

    abstract fun secondaryValueAt(time: Double): Double

    abstract fun secondaryValuesAt(time: Double, values: DoubleArray)

    abstract fun timePoints(): DoubleArray
}
