package app.core

import kotlinx.coroutines.Job
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.KeyEvent
import android.view.View
import android.view.autofill.AutofillId
import android.widget.EdgeEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import kotlin.NoWhenBranchMatchedException as d1_2
import androidx.datastore.preferences.protobuf.h_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.core.view.autofill.AutofillIdCompat as n_2
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.priverel.activity.PriceBookActivity
import com.priverel.coremark.R
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.ProducerScope
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine
import ripple.SelectableColors
import ripple.SelectableIndication
import ripple.appClickable
import app.inventory3.*
import theme.AppTheme
import theme.shade
import ui.IconButtonStyle
import ui.SelectableButtonStyle
import viewmodel.SettingsViewModel

/**
 * Base type with optional hooks that return defaults (null, false or no-op) and abstract members
 * that every subclass must supply; the companion holds shared static state and helpers.
 */
abstract class AppUtils {

    open fun startActionMode(callback: g3_2): o.b? = null

    open fun requestFocus(): Boolean = false

    open fun onDestroy() {}

    open fun onHidden(button: FloatingActionButton) {}

    open fun onMenuKeyEvent(event: KeyEvent): Boolean = false

    open fun onPause() {}

    open fun openOptionsMenu(): Boolean = false

    open fun closeOptionsMenu(): Boolean = false

    abstract fun setDisplayHomeAsUpEnabled(enabled: Boolean)

    abstract fun setDisplayOptions(options: Int)

    abstract fun setCustomView(view: l.i_2)

    abstract fun hide()

    abstract fun setCallback(callback: w5.o_2)

    abstract fun setDisplayShowTitleEnabled(enabled: Boolean)

    abstract fun setHomeAsUpIndicator(resId: Int)

    abstract fun setSubtitle(subtitle: String)

    abstract fun setTitle(title: CharSequence)

    abstract fun getDisplayOptions(): Int

    abstract fun show()

    abstract fun getThemedContext(): Context

    abstract fun onStop()

    abstract fun onStart()

    abstract fun onKeyShortcut(keyCode: Int, event: KeyEvent): Boolean

    abstract fun casListeners(future: y2.g_2, expect: y2.c_2, update: y2.c_2): Boolean

    abstract fun casValue(future: y2.g_2, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: y2.g_2, expect: y2.f_2, update: y2.f_2): Boolean

    abstract fun putNext(waiter: y2.f_2, next: y2.f_2)

    abstract fun putThread(waiter: y2.f_2, thread: Thread)

    abstract fun filter(name: String, items: List<*>): List<*>

    abstract fun setBackgroundDrawable(drawable: ColorDrawable)

    abstract fun setDisplayShowHomeEnabled(enabled: Boolean)

    abstract fun isShowing(): Boolean

    abstract fun setShowHideAnimationEnabled(enabled: Boolean)

    abstract fun invalidateOptionsMenu()

    companion object {
        @JvmField var categoryCodeQuery: CategoryCodeQuery? = null
        @JvmField var categorySummaryQuery: CategorySummaryQuery? = null
        @JvmField var categoryTable: CategoryTable? = null
        @JvmField var cgoDraftTable: CgoDraftTable? = null
        @JvmField var cgoStatusTable: SizedTable? = null
        @JvmField var classificationsQuery: MessageTypeQuery? = null
        @JvmField var containerQuery: ContainerQuery? = null
        @JvmField var creditDbInstance: ReturnsQuery? = null
        @JvmField var creditItemsQuery: CreditItemsQuery? = null
        @JvmField var creditLinesQuery: CreditLinesQuery? = null
        @JvmField var creditedDbInstance: CreditLinesQuery? = null
        @JvmField var customerQuery: CustomerQuery? = null
        @JvmField var deliveryOverviewQuery: DeliveryOverviewQuery? = null
        @JvmField var flyerItemQuery: FlyerItemQuery? = null
        @JvmField var flyerItemSetQuery: FlyerItemSetQuery? = null
        @JvmField var flyerListLoader: FlyerListLoader? = null
        @JvmField var flyerLocationQuery: LocationItemQuery? = null
        @JvmField var flyerTypesQuery: SizedQuery5? = null
        @JvmField var hashTagItemLoader: HashTagItemLoader? = null
        @JvmField var invoiceLineSummaryQuery: InvoiceLineSummaryQuery? = null
        @JvmField var invoiceReasonQuery: InvoiceReasonQuery? = null
        @JvmField var invoiceSummaryQuery: InvoiceSummaryQuery? = null
        @JvmField var invoicesQuery: InvoicesQuery? = null
        @JvmField var itemModeQuery: ItemModeQuery? = null
        @JvmField var itemsNotInLocation: ItemsNotInLocationQuery? = null
        @JvmField var itemsNotInLocationQuery: ItemsNotInLocationQuery? = null
        @JvmField var lookBackQuery: LookBackQuery? = null
        @JvmField var melreMexCustomerTable: OffsetTable? = null
        @JvmField var melreMexLocationTable: PagedQueryWithLimit? = null
        @JvmField var melreMexQuery: MelreMexQuery? = null
        @JvmField var melreMexWarehouseQuery: ListQuery? = null
        @JvmField var messageTypeQuery: MessageTypeQuery? = null
        @JvmField var modeTable: ModeTable? = null
        @JvmField var newItemCustomersQuery: SizedQuery2? = null
        @JvmField var newItemWarehousesQuery: SizedQuery4? = null
        @JvmField var newItemsQuery: NewItemsQuery? = null
        @JvmField var parLevelTable: ParLevelTable? = null
        @JvmField var pickupItemTable: PickupItemTable? = null
        @JvmField var prebookItemTable: PrebookItemTable? = null
        @JvmField var promoItemQuery: PromoItemQuery? = null
        @JvmField var returnsQuery: ReturnsQuery? = null
        @JvmField var salesHistoryQuery: ItemSalesHistoryQuery? = null
        @JvmField var sharedItemModeQuery: ItemModeQuery? = null
        @JvmField var sharedModeTable: ModeTable? = null
        @JvmField var sharedWholesalerValueTable: WholesalerValueTable? = null
        @JvmField var sizedTable: SizedTable? = null
        @JvmField var smartSetCustomerQuery: SizedQuery? = null
        @JvmField var smartSetCustomersQuery: SizedQuery? = null
        @JvmField var smartSetItemQuery: SmartSetItemQuery? = null
        @JvmField var smartSetQuery: SizedQuery3? = null
        @JvmField var smartSetsQuery: SizedQuery3? = null
        @JvmField var tagDao: TagDao? = null
        @JvmField var warehouseQuery: WarehouseQuery? = null
        @JvmField var wholesalerValueTable: WholesalerValueTable? = null

        @JvmStatic fun setPickupItemTable(value: PickupItemTable?) { pickupItemTable = value }
        @JvmStatic fun setContainerQuery(value: ContainerQuery?) { containerQuery = value }
        @JvmStatic fun setInvoiceSummaryQuery(value: InvoiceSummaryQuery?) { invoiceSummaryQuery = value }
        @JvmStatic fun setCategorySummaryQuery(value: CategorySummaryQuery?) { categorySummaryQuery = value }
        @JvmStatic fun setReturnsQuery(value: ReturnsQuery?) { returnsQuery = value }
        @JvmStatic fun setCreditLinesQuery(value: CreditLinesQuery?) { creditLinesQuery = value }
        @JvmStatic fun setDeliveryOverviewQuery(value: DeliveryOverviewQuery?) { deliveryOverviewQuery = value }
        @JvmStatic fun setCreditItemsQuery(value: CreditItemsQuery?) { creditItemsQuery = value }
        @JvmStatic fun setInvoiceLineSummaryQuery(value: InvoiceLineSummaryQuery?) { invoiceLineSummaryQuery = value }
        @JvmStatic fun setWholesalerValueTable(value: WholesalerValueTable?) { wholesalerValueTable = value }
        @JvmStatic fun setItemModeQuery(value: ItemModeQuery?) { itemModeQuery = value }

        // The tables and loaders that callers reach through getters only, each made on first use.
        private var inventoryItemTable: InventoryItemTable? = null
        @JvmStatic fun getInventoryItemTable(): InventoryItemTable = inventoryItemTable ?: InventoryItemTable().also { inventoryItemTable = it }
        private var inventoryInvoiceTable: InventoryInvoiceTable? = null
        @JvmStatic fun getInventoryInvoiceTable(): InventoryInvoiceTable = inventoryInvoiceTable ?: InventoryInvoiceTable().also { inventoryInvoiceTable = it }
        private var inventoryFeeTable: InventoryFeeTable? = null
        @JvmStatic fun getInventoryFeeTable(): InventoryFeeTable = inventoryFeeTable ?: InventoryFeeTable().also { inventoryFeeTable = it }
        private var syncTimestampStore: SyncTimestampStore? = null
        @JvmStatic fun getSharedSyncTimestampStore(): SyncTimestampStore = syncTimestampStore ?: SyncTimestampStore().also { syncTimestampStore = it }
        private var preferenceTable: PreferenceTable? = null
        @JvmStatic fun getPreferenceTable(): PreferenceTable = preferenceTable ?: PreferenceTable().also { preferenceTable = it }
        private var locationItemTable: LocationItemTable? = null
        @JvmStatic fun getLocationItemTable(): LocationItemTable = locationItemTable ?: LocationItemTable().also { locationItemTable = it }
        private var invoiceItemsQuery: InvoiceItemsQuery? = null
        @JvmStatic fun getInvoiceItemsQuery(): InvoiceItemsQuery = invoiceItemsQuery ?: InvoiceItemsQuery().also { invoiceItemsQuery = it }
        private var retailPriceChangeWriter: RetailPriceChangeWriter? = null
        @JvmStatic fun getRetailPriceChangeWriter(): RetailPriceChangeWriter = retailPriceChangeWriter ?: RetailPriceChangeWriter().also { retailPriceChangeWriter = it }
        private var sharedInventoryRepository: InventoryRepository? = null
        @JvmStatic fun getInventoryRepository(): InventoryRepository = sharedInventoryRepository ?: InventoryRepository().also { sharedInventoryRepository = it }
        private var sharedOrderRepository: OrderRepository? = null
        @JvmStatic fun getOrderRepository(): OrderRepository = sharedOrderRepository ?: OrderRepository().also { sharedOrderRepository = it }
        @JvmStatic fun getTimestampStore(): SyncTimestampStore = getSharedSyncTimestampStore()

        /** Keeps a collapsed selection at least one character wide by moving the dragged handle. */
        @JvmStatic
        fun expandCollapsedSelection(selection: l0.k?, layout: p7.r_2): l0.k? {
            // A selection is returned unchanged when it is non-null and already spans distinct
            // offsets, or when its handles are not at the text's edges. Only the remaining cases
            // reach the adjustment below.
            var result = selection
            val info = layout.d as h_2
            if (result != null) {
                val start = result.a
                val end = result.b
                // Both anchors share the same c value, so a collapsed selection is one where their
                // offsets b are also equal.
                if (start.c == end.c) {
                    if (start.b != end.b) {
                        return result
                    }
                } else {
                    val crossed = result.c
                    // The anchors differ in c, so the selection is left alone unless the handle
                    // chosen by `crossed` sits at offset 0 and the other sits at the text's end.
                    if ((if (crossed) start else end).b != 0) {
                        return result
                    }
                    val other = if (crossed) end else start
                    if ((info.e as h2.u_2).a.a.text.length != other.b) {
                        return result
                    }
                }
            }
            val text = (info.e as h2.u_2).a.a.text
            val previous = layout.c as l0.k?
            if (previous != null && text.length != 0) {
                val fullText = (info.e as h2.u_2).a.a.text
                val length = fullText.length
                var crossed = false
                val isStart = layout.b_2
                val rawOffset = info.b
                // At offset 0 only a move forward is possible. The start handle is then marked
                // crossed and the end handle is not.
                if (rawOffset == 0) {
                    val following = j0.q0_2.l(0, fullText)
                    result = if (isStart) {
                        // The result!! calls assume result is non-null whenever previous is
                        // non-null. A null selection with a non-null previous throws
                        // NullPointerException.
                        l0.k.a(result, anchorWithOffset(result!!.a, info, following), null, true, 2)
                    } else {
                        l0.k.a(result, null, anchorWithOffset(result!!.b, info, following), false, 1)
                    }
                } else if (rawOffset == length) {
                    val preceding = j0.q0_2.o(length, fullText)
                    result = if (isStart) {
                        l0.k.a(result, anchorWithOffset(result!!.a, info, preceding), null, false, 2)
                    } else {
                        l0.k.a(result, null, anchorWithOffset(result!!.b, info, preceding), true, 1)
                    }
                } else {
                    // In the middle of the text, crossed is copied from the previous selection.
                    // isStart xor crossed chooses between j0.q0_2.o and j0.q0_2.l for the new
                    // offset.
                    if (previous.c) {
                        crossed = true
                    }
                    val newOffset = if (isStart xor crossed) {
                        j0.q0_2.o(rawOffset, fullText)
                    } else {
                        j0.q0_2.l(rawOffset, fullText)
                    }
                    result = if (isStart) {
                        l0.k.a(result, anchorWithOffset(result!!.a, info, newOffset), null, crossed, 2)
                    } else {
                        l0.k.a(result, null, anchorWithOffset(result!!.b, info, newOffset), crossed, 1)
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun valuesEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        /** Follows the nested start nodes of the graph down to the last one. */
        @JvmStatic
        fun findLast(graph: NavGraph): NavDestination {
            // The sequence ends at the first start node that is not itself a graph.
            return graph.findStartDestination()
        }

        @JvmStatic
        fun forwardFocusSearch(node: i1.o_2, onFound: (i1.o_2) -> Boolean): Boolean {
            // Ordinals 0 and 2 search the children. Ordinal 1 requires a focused child. Ordinal 3
            // reports the node itself before its children, whereas the backward search reports it
            // after them.
            return when (node.v0().ordinal) {
                0, 2 -> searchChildrenForward(node, onFound)
                1 -> {
                    val focusedChild = s1.c_2.w(node)
                        ?: throw IllegalStateException("ActiveParent must have a focusedChild")
                    // The focused child's subtree is searched first. Only when nothing there is
                    // accepted does the search move past that child.
                    forwardFocusSearch(focusedChild, onFound) || searchBeyond(node, focusedChild, 1, onFound)
                }
                3 -> if (node.u0().a) onFound(node) else searchChildrenForward(node, onFound)
                else -> throw d1_2()
            }
        }

        @JvmStatic
        fun searchBeyond(node: i1.o_2, focusedChild: i1.o_2, direction: Int, onFound: (i1.o_2) -> Boolean): Boolean {
            // Siblings inside the node are searched first. The call to ol.a_2.X runs only when
            // none of them accepted, and a null result counts as not found.
            if (searchChildren(node, focusedChild, direction, onFound)) {
                return true
            }
            val result = ol.a_2.X(node, direction, i1.q_2(node, focusedChild, direction, onFound, 0)) as Boolean?
            return result ?: false
        }

        @JvmStatic
        fun getAutofillId(view: View): n_2? {
            // AutofillId exists only from API 26, so older devices always get null.
            if (Build.VERSION.SDK_INT >= 26) {
                val id: AutofillId = view.autofillId
                return n_2.toAutofillIdCompat(id)
            }
            return null
        }

        @JvmStatic
        fun qualifiedNameOf(kClass: tl.b): String? {
            val jClass: Class<*> = (kClass as ml.d_2).a
            var name: String? = null
            // Anonymous and local classes always return null.
            if (!jClass.isAnonymousClass && !jClass.isLocalClass) {
                val isArray = jClass.isArray
                val names = ml.d_2.c
                // Primitive arrays get their mapped element name plus "Array". Every other array,
                // or an unmapped primitive, gets "kotlin.Array".
                if (isArray) {
                    val componentType = jClass.componentType
                    if (componentType.isPrimitive) {
                        val primitiveName = names[componentType.name] as String?
                        if (primitiveName != null) {
                            name = primitiveName + "Array"
                        }
                    }
                    if (name == null) {
                        name = "kotlin.Array"
                    }
                } else {
                    // Names found in the mapping table take priority. Otherwise the Java canonical
                    // name is used.
                    name = names[jClass.name] as String?
                    if (name == null) {
                        name = jClass.canonicalName
                    }
                }
            }
            return name
        }

        @JvmStatic
        fun getEdgeEffectDistance(effect: EdgeEffect): Float {
            // EdgeEffect.getDistance exists only from API 31. Older devices always report 0.
            return if (Build.VERSION.SDK_INT >= 31) effect.distance else 0.0f
        }

        @JvmStatic
        fun openPriceBook(activity: Activity, action: String?, messageId: Long?) {
            val intent = Intent(activity, PriceBookActivity::class.java)
            // 67108864 is 0x04000000, Intent.FLAG_ACTIVITY_CLEAR_TOP. The calling activity is then
            // finished, so it does not remain behind the new one.
            intent.addFlags(67108864)
            // The message-id extra is written only when an id is given. Without one the extra is
            // absent, not zero. action may also be null.
            if (messageId != null) {
                intent.putExtra("EXTRA_NOTIFICATION_MESSAGE_ID", messageId.toLong())
            }
            intent.putExtra("CALLING_ACTIVITY_NAME", activity.javaClass.simpleName)
            intent.action = action
            activity.startActivity(intent)
            activity.finish()
        }

        @JvmStatic
        fun startPriceBookActivity(activity: Activity, action: String?, messageId: Long?) = openPriceBook(activity, action, messageId)

        /** The class's qualified Kotlin name, null for anonymous and local classes. */
        @JvmStatic
        fun getClassName(kClass: KClass<*>): String? = kClass.qualifiedName

        @JvmStatic
        fun getStringByFlag(resources: Resources?, condition: Boolean, trueResId: Int, falseResId: Int) =
            resolveString(resources, condition, trueResId, falseResId)

        /** Prefixes the string with a red asterisk marking a required field. */
        @JvmStatic
        fun requiredLabel(resources: Resources?, resId: Int): Spanned {
            // Kotlin string templates turn a null value into "null", so null resources produce the
            // literal text "null" after the asterisk.
            val source = "<font color='#DA1E28'>*</font> " + resources?.getString(resId)
            // The one-argument Html.fromHtml is used only below API 24.
            val spanned: Spanned = if (Build.VERSION.SDK_INT >= 24) {
                Html.fromHtml(source, 256)
            } else {
                Html.fromHtml(source)
            }
            return spanned
        }

        // Null resources always give null, whatever the condition. Otherwise the true or false
        // resource is read.
        @JvmStatic
        fun resolveString(resources: Resources?, condition: Boolean, trueResId: Int, falseResId: Int): String? {
            var text: String? = null
            if (condition) {
                if (resources != null) {
                    text = resources.getString(trueResId)
                }
            } else if (resources != null) {
                text = resources.getString(falseResId)
            }
            return text
        }

        @JvmStatic
        fun startCancellable(block: (Any?, Any?) -> Any?, receiver: xl.a_2<*>, completion: xl.a_2<*>) {
            // If starting the coroutine throws, completion is first resumed with the failure and
            // the exception is then rethrown, so the caller and the continuation both see it.
            try {
                cm.a_2.h(s1.c_2.T(s1.c_2.q(completion, receiver, block)), Unit, null)
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        @JvmStatic
        fun startAndFinish(activity: FragmentActivity, intent: Intent) {
            // This uses the same clear-top flag and caller-name extra as openPriceBook. The caller
            // is finished right after the start.
            intent.addFlags(67108864)
            intent.putExtra("CALLING_ACTIVITY_NAME", activity.javaClass.simpleName)
            activity.startActivity(intent)
            activity.finish()
        }

        @JvmStatic
        fun getRetailLabel(resources: Resources?, retail: Boolean, included: Boolean): String? {
            // retail picks between the retail and SRP label pairs, and included picks the "with"
            // or "without" variant of each. For example, retail=false and included=true gives
            // lbl_with_srp.
            return if (resources != null) {
                resolveString(
                    resources,
                    retail,
                    if (included) R.string.lbl_with_retail else R.string.lbl_without_retail,
                    if (included) R.string.lbl_with_srp else R.string.lbl_without_srp
                )
            } else {
                null
            }
        }

        @JvmStatic
        fun getWarehouseQuery(): WarehouseQuery {
            if (warehouseQuery == null) {
                warehouseQuery = WarehouseQuery()
            }
            return warehouseQuery!!
        }

        @JvmStatic
        fun throwInstantiationError(moduleClass: Class<*>, e: ReflectiveOperationException): Nothing {
            // Declared to return Nothing, so each catch branch in parseGlideModule type-checks as
            // an expression of the module value.
            throw RuntimeException("Unable to instantiate GlideModule implementation for $moduleClass", e)
        }

        // The result keeps its unit in the lowest bit. Bit 0 means the value is shifted left by
        // one; bit 1 means a millisecond count clamped to ±4611686018427387903 (2^62 − 1), shifted
        // left and plus one.
        @JvmStatic
        fun toDuration(value: Int, unit: DurationUnit): Long {
            val duration: Long
            // Units ordered at or below SECONDS always take the shifted form with the low bit 0,
            // without a range check.
            if (unit <= DurationUnit.SECONDS) {
                duration = convertUnit(value.toLong(), unit, DurationUnit.NANOSECONDS) shl 1
            } else {
                val longValue = value.toLong()
                val nanoseconds = DurationUnit.NANOSECONDS
                // For larger units, values within ±maxInUnit take the same shifted form. Anything
                // beyond is clamped and stored with the low bit 1.
                val maxInUnit = convertUnit(4611686018426999999L, nanoseconds, unit)
                duration = if (longValue in -maxInUnit..maxInUnit) {
                    convertUnit(longValue, unit, nanoseconds) shl 1
                } else {
                    val milliseconds = DurationUnit.MILLISECONDS
                    (milliseconds.toTimeUnit().convert(longValue, unit.toTimeUnit())
                        .coerceIn(-4611686018427387903L, 4611686018427387903L) shl 1) + 1L
                }
            }
            return duration
        }

        /** Converts [value] from [from] to [to], saturating as TimeUnit.convert does. */
        private fun convertUnit(value: Long, from: DurationUnit, to: DurationUnit): Long =
            to.toTimeUnit().convert(value, from.toTimeUnit())

        @JvmStatic
        fun getCustomerQuery(): CustomerQuery {
            if (customerQuery == null) {
                customerQuery = CustomerQuery()
            }
            return customerQuery!!
        }

        @JvmStatic
        fun centeredOffset(fallback: Float, start: Float, size: Float, count: Int): Float {
            // With count 0 the fallback is returned unchanged. Otherwise the result is the
            // midpoint, for example start 10 and size 40 give 30.
            if (count > 0) {
                return size / 2.0f + start
            }
            return fallback
        }

        @JvmStatic
        fun getContainerQuery(): ContainerQuery {
            if (containerQuery == null) {
                containerQuery = ContainerQuery()
            }
            return containerQuery!!
        }

        @JvmStatic
        fun getCreditItemsQuery(): CreditItemsQuery {
            if (creditItemsQuery == null) {
                creditItemsQuery = CreditItemsQuery()
            }
            return creditItemsQuery!!
        }

        @JvmStatic
        fun getCreditLinesQuery(): CreditLinesQuery {
            if (creditLinesQuery == null) {
                creditLinesQuery = CreditLinesQuery()
            }
            return creditLinesQuery!!
        }

        @JvmStatic
        fun getReturnsQuery(): ReturnsQuery {
            if (returnsQuery == null) {
                returnsQuery = ReturnsQuery()
            }
            return returnsQuery!!
        }

        // Null is never alive, and a destroyed Activity is not alive. An Application or any other
        // non-Activity context always counts as alive.
        @JvmStatic
        fun isActivityAlive(context: Context?): Boolean {
            if (context == null) {
                return false
            }
            if (context !is Application && context is Activity) {
                return !context.isDestroyed
            }
            return true
        }

        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            // Character.getType codes 20 to 24, 29 and 30 are the seven Unicode punctuation
            // categories (dash, start, end, connector, other, initial quote and final quote).
            // Symbols, spaces and letters return false.
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        @JvmStatic
        fun getFlyerItemSetQuery(): FlyerItemSetQuery {
            if (flyerItemSetQuery == null) {
                flyerItemSetQuery = FlyerItemSetQuery()
            }
            return flyerItemSetQuery!!
        }

        @JvmStatic
        fun getItemModeQuery(): ItemModeQuery {
            if (itemModeQuery == null) {
                itemModeQuery = ItemModeQuery()
            }
            return itemModeQuery!!
        }

        @JvmStatic
        fun getTagDao(): TagDao {
            if (tagDao == null) {
                tagDao = TagDao()
            }
            return tagDao!!
        }

        @Composable
        @JvmStatic
        fun AppIconButton(
            modifier: Modifier = Modifier,
            onClick: () -> Unit,
            enabled: Boolean = true,
            painter: Painter,
            label: String = "IconButton",
            style: IconButtonStyle = AppTheme.components.buttons.icon
        ) {
            // Remembered so the same interaction source survives recomposition and press state is
            // not lost.
            val interactionSource = remember { MutableInteractionSource() }
            Box(
                modifier = modifier
                    .size(style.padding * 2 + style.iconSize)
                    .clip(RoundedCornerShape(style.padding + style.iconSize))
                    .semantics(mergeDescendants = true) {}
                    .clearAndSetSemantics { contentDescription = label }
                    .appClickable(enabled, Role.Button, interactionSource, onClick, style.rippleColor, style.shape, 0L, false),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter,
                    null,
                    Modifier.size(style.iconSize),
                    tint = if (enabled) style.enabledTint else style.disabledTint
                )
            }
        }

        @JvmStatic
        fun getPickupItemTable(): PickupItemTable {
            if (pickupItemTable == null) {
                pickupItemTable = PickupItemTable()
            }
            return pickupItemTable!!
        }

        @Composable
        @JvmStatic
        fun ComponentsShowcase(viewModel: SettingsViewModel) {
            val scrollState = rememberScrollState()
            // Dark mode is read from the view model, while the other toggles are local state that
            // is reset when this composable leaves composition.
            val darkMode by viewModel.darkMode.collectAsState()
            val scrollEnabled = remember { mutableStateOf(false) }
            val switchEnabled = remember { mutableStateOf(true) }
            val radioEnabled = remember { mutableStateOf(true) }
            val fullWidthRadioEnabled = remember { mutableStateOf(true) }
            // The sample text is generated once per composition lifetime, not on every
            // recomposition.
            val longText = remember { mutableStateOf(p9.h_2(6).n().joinToString()) }
            val options = listOf("Option1", "Option2", "Option3")
            val selectedOption = remember { mutableStateOf(options.first()) }
            val selectedRadio = remember { mutableIntStateOf(0) }
            val selectedFullWidthRadio = remember { mutableIntStateOf(0) }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = AppTheme.dimens.paddingLarge, vertical = AppTheme.dimens.paddingSmall)
                    .verticalScroll(scrollState, enabled = scrollEnabled.value)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.dimens.paddingSmall),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Label(stringResource(R.string.lbl_dark_mode), Modifier.align(Alignment.CenterVertically))
                    Switch(checked = darkMode, onCheckedChange = { viewModel.setDarkMode(it) })
                }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.dimens.paddingSmall),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Label(stringResource(R.string.lbl_enabled), Modifier.align(Alignment.CenterVertically))
                    Switch(checked = switchEnabled.value, onCheckedChange = { switchEnabled.value = it })
                }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.dimens.paddingSmall),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        stringResource(R.string.lbl_scroll),
                        Modifier.align(Alignment.CenterVertically),
                        style = AppTheme.components.texts.label
                    )
                    Switch(checked = scrollEnabled.value, onCheckedChange = { scrollEnabled.value = it })
                }
                HorizontalDivider(
                    thickness = AppTheme.dimens.borderWidth / 2,
                    color = AppTheme.colors.neutral.shade(100)
                )
                // The tall spacers appear only while scrolling is enabled. They add height so the
                // column has content to scroll through.
                Spacer(
                    Modifier.height(
                        if (scrollEnabled.value) AppTheme.dimens.paddingExtraLarge * 6 else AppTheme.dimens.paddingMedium
                    )
                )
                Row(
                    Modifier.selectableGroup(),
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing)
                ) {
                    for (index in options.indices) {
                        com.bumptech.glide.c_2.d(
                            enabled = switchEnabled.value,
                            selected = options[index] == selectedOption.value,
                            onClick = { selectedOption.value = options[index] }
                        )
                    }
                }
                Spacer(Modifier.height(AppTheme.dimens.paddingLarge))
                HorizontalDivider(color = AppTheme.colors.neutral.shade(200))
                Spacer(Modifier.height(AppTheme.dimens.paddingLarge))
                Label("Radio buttons with text")
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.dimens.paddingSmall),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Label(stringResource(R.string.lbl_enabled), Modifier.align(Alignment.CenterVertically))
                    Switch(checked = radioEnabled.value, onCheckedChange = { radioEnabled.value = it })
                }
                Column(
                    Modifier.selectableGroup(),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing)
                ) {
                    com.bumptech.glide.c_2.d(
                        enabled = radioEnabled.value,
                        selected = selectedRadio.intValue == 0,
                        onClick = { selectedRadio.intValue = 0 },
                        text = "Hello"
                    )
                    com.bumptech.glide.c_2.d(
                        enabled = radioEnabled.value,
                        selected = selectedRadio.intValue == 1,
                        onClick = { selectedRadio.intValue = 1 },
                        text = "Hello",
                        secondaryText = "Greetings"
                    )
                    com.bumptech.glide.c_2.d(
                        enabled = radioEnabled.value,
                        selected = selectedRadio.intValue == 2,
                        onClick = { selectedRadio.intValue = 2 },
                        text = longText.value
                    )
                    com.bumptech.glide.c_2.d(
                        enabled = radioEnabled.value,
                        selected = selectedRadio.intValue == 3,
                        onClick = { selectedRadio.intValue = 3 },
                        text = longText.value,
                        secondaryText = longText.value
                    )
                }
                Spacer(Modifier.height(AppTheme.dimens.paddingLarge))
                HorizontalDivider(color = AppTheme.colors.neutral.shade(200))
                Spacer(Modifier.height(AppTheme.dimens.paddingLarge))
                Label("Radio buttons with click on  full width")
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.dimens.paddingSmall),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Label(stringResource(R.string.lbl_enabled), Modifier.align(Alignment.CenterVertically))
                    Switch(checked = fullWidthRadioEnabled.value, onCheckedChange = { fullWidthRadioEnabled.value = it })
                }
                Column(
                    Modifier.selectableGroup(),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing)
                ) {
                    com.bumptech.glide.c_2.d(
                        modifier = Modifier.fillMaxWidth(),
                        enabled = fullWidthRadioEnabled.value,
                        selected = selectedFullWidthRadio.intValue == 0,
                        onClick = { selectedFullWidthRadio.intValue = 0 },
                        text = "Hello"
                    )
                    com.bumptech.glide.c_2.d(
                        modifier = Modifier.fillMaxWidth(),
                        enabled = fullWidthRadioEnabled.value,
                        selected = selectedFullWidthRadio.intValue == 1,
                        onClick = { selectedFullWidthRadio.intValue = 1 },
                        text = "Hello",
                        secondaryText = "Greetings"
                    )
                    com.bumptech.glide.c_2.d(
                        modifier = Modifier.fillMaxWidth(),
                        enabled = fullWidthRadioEnabled.value,
                        selected = selectedFullWidthRadio.intValue == 2,
                        onClick = { selectedFullWidthRadio.intValue = 2 },
                        text = longText.value
                    )
                    com.bumptech.glide.c_2.d(
                        modifier = Modifier.fillMaxWidth(),
                        enabled = fullWidthRadioEnabled.value,
                        selected = selectedFullWidthRadio.intValue == 3,
                        onClick = { selectedFullWidthRadio.intValue = 3 },
                        text = longText.value,
                        secondaryText = longText.value
                    )
                }
                Spacer(
                    Modifier.height(
                        if (scrollEnabled.value) AppTheme.dimens.paddingExtraLarge * 6 else AppTheme.dimens.paddingMedium
                    )
                )
            }
        }

        /** State holding the live data's value, or [initial] while no value has been set. */
        @Composable
        @JvmStatic
        fun observedState(liveData: LiveData<Any?>, initial: Any?): MutableState<Any?> {
            val lifecycleOwner = LocalLifecycleOwner.current
            // The value is read once when the state is first remembered. Later values arrive only
            // through the effect.
            val state = remember {
                mutableStateOf(if (liveData.isInitialized) liveData.value else initial)
            }
            // The effect is keyed on the live data and the lifecycle owner, so a change to either
            // disposes the old subscription and starts a new one. The remembered state object
            // itself is kept.
            DisposableEffect(liveData, lifecycleOwner) {
                val observer = Observer<Any?> { state.value = it }
                liveData.observe(lifecycleOwner, observer)
                onDispose { liveData.removeObserver(observer) }
            }
            return state
        }

        @Composable
        @JvmStatic
        fun observedCurrentState(liveData: LiveData<Any?>): MutableState<Any?> {
            // The current value is passed as the initial value and is used only when liveData has
            // no value yet.
            return observedState(liveData, liveData.value)
        }

        @Composable
        @JvmStatic
        fun Label(text: String, modifier: Modifier = Modifier) {
            Text(
                text,
                modifier,
                style = AppTheme.typography.body.copy(
                    color = AppTheme.colors.neutral.shade(600),
                    fontWeight = FontWeight(400)
                )
            )
        }

        @Composable
        @JvmStatic
        fun DeferredLabel(text: () -> String, modifier: Modifier = Modifier) {
            // The lambda is called during this composition, so the text it returns is read
            // whenever this function recomposes.
            Text(
                text(),
                modifier,
                style = AppTheme.typography.body.copy(
                    color = AppTheme.colors.neutral.shade(600),
                    fontWeight = FontWeight(400)
                )
            )
        }

        @Composable
        @JvmStatic
        fun SelectableButton(
            modifier: Modifier = Modifier,
            style: SelectableButtonStyle,
            label: String,
            icon: Painter? = null,
            enabled: Boolean = true,
            selected: Boolean,
            onClick: () -> Unit,
            interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
        ) {
            val background = if (selected) style.selectedBackground else style.unselectedBackground
            // Clipping comes before the background and border, so both follow style.shape.
            val bordered = modifier
                .height(style.height)
                .clip(style.shape)
                .background(background)
                .border(style.borderWidth, style.borderColor, style.shape)
            val rippleColor = if (enabled) style.selectedBackground else style.disabledRippleColor
            // Updated states let the once-created indication read the latest selection and colors
            // without being rebuilt.
            val selectedState = rememberUpdatedState(selected)
            val colorsState = rememberUpdatedState(
                SelectableColors(style.pressedColor, style.unselectedBackground, style.hoveredColor, rippleColor)
            )
            // This is remembered without keys, so the indication is created once per composition
            // even if the style changes later. Only the updated states carry the new values.
            val indication = remember { SelectableIndication(j1.a_2.a, false, colorsState, selectedState, 350L) }
            Box(
                modifier = bordered
                    .clickable(interactionSource, indication, enabled, role = Role.Button, onClick = onClick)
                    .padding(horizontal = style.horizontalPadding)
                    .semantics(mergeDescendants = true) {}
                    .clearAndSetSemantics { contentDescription = label },
                contentAlignment = Alignment.Center
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (icon != null) {
                        Icon(
                            icon,
                            null,
                            Modifier.size(style.iconSize),
                            tint = if (enabled) style.enabledContentColor else style.disabledContentColor
                        )
                        // The spacer is added only with an icon, so a label-only button has no
                        // leading gap.
                        Spacer(Modifier.width(style.iconSpacing))
                    }
                    Text(
                        label,
                        color = if (enabled) style.enabledContentColor else style.disabledContentColor,
                        style = style.textStyle
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun DeferredTitle(text: () -> String, modifier: Modifier = Modifier) {
            Text(
                text(),
                modifier,
                style = AppTheme.typography.title.copy(
                    color = AppTheme.colors.neutral.shade(800),
                    fontWeight = FontWeight(400)
                )
            )
        }

        @JvmStatic
        fun selectionWithBoundary(layout: p7.r_2, boundary: l0.f_2): l0.k {
            val info = layout.d as h_2
            // h() == 1 marks the selection as crossed. The same flag is passed to both anchors and
            // stored in the result.
            val crossed = info.h() == 1
            return l0.k(
                anchorForBoundary(info, crossed, true, boundary),
                anchorForBoundary(info, crossed, false, boundary),
                crossed
            )
        }

        @JvmStatic
        fun updateSelectionAnchor(layout: p7.r_2, info: h_2, previousAnchor: l0.j_2): l0.j_2 {
            var anchor = previousAnchor
            val isStart = layout.b_2
            val currentOffset = if (isStart) info.b else info.c
            // Both values are lazy, so the text-layout lookups run only on the branches that read
            // them.
            val currentLine = lazy { (info.e as h2.u_2).f(currentOffset) }
            val otherOffset = if (isStart) info.c else info.b
            val adjustedAnchor = lazy(l0.m_2(info, currentOffset, otherOffset, layout, currentLine))
            // Only anchors whose c equals 1L can keep their position. Any other anchor is replaced
            // by adjustedAnchor.
            if (1L != anchor.c) {
                anchor = adjustedAnchor.value
            } else {
                val previousOffset = info.d
                // An unchanged offset keeps the previous anchor as it is.
                if (currentOffset != previousOffset) {
                    val textLayout = info.e as h2.u_2
                    val previousLine = textLayout.f(previousOffset)
                    // Moving to another line always takes adjustedAnchor.
                    if (currentLine.value != previousLine) {
                        anchor = adjustedAnchor.value
                    } else {
                        val anchorOffset = anchor.b
                        val wordBoundary = textLayout.n(anchorOffset)
                        // Moving outward (or with no previous offset) snaps to words unless the anchor sat on a word edge.
                        if (previousOffset == -1 || currentOffset != previousOffset &&
                            (if ((info.h() == 1) xor isStart) currentOffset < previousOffset else currentOffset > previousOffset)
                        ) {
                            // wordBoundary packs two offsets into one Long, the upper 32 bits and
                            // the lower 32 bits. For example, 0x0000000300000007 gives 3 and 7. An
                            // anchor on neither offset is rebuilt at the current offset.
                            anchor = if (anchorOffset != (wordBoundary shr 32).toInt() &&
                                anchorOffset != (wordBoundary and 0xffffffffL).toInt()
                            ) {
                                info.b(currentOffset)
                            } else {
                                adjustedAnchor.value
                            }
                        } else {
                            // Moving back toward the other handle resets the anchor to the current
                            // offset.
                            anchor = info.b(currentOffset)
                        }
                    }
                }
            }
            return anchor
        }

        @JvmStatic
        fun pullEdgeEffect(effect: EdgeEffect, deltaDistance: Float) {
            // On API 31 and above, the pull goes through z.k.a.c. Older devices use onPull with
            // displacement 0.
            if (Build.VERSION.SDK_INT >= 31) {
                z.k.a.c(effect, deltaDistance, 0.0f)
                return
            }
            effect.onPull(deltaDistance, 0.0f)
        }

        @JvmStatic
        fun sizeWithGaps(size: Float, spacing: Float, count: Int): Float {
            // Gaps sit only between items. For example, size 100, spacing 8 and count 3 give 116.
            // A count of 0 or 1 adds no gap.
            return Math.max(0, count - 1) * spacing + size
        }

        @JvmStatic
        fun offsetByHalfSpacing(offset: Float, spacing: Float, count: Int): Float {
            // For example, offset 10 and spacing 8 give 14. With count 0 the offset is returned
            // unchanged.
            if (count > 0) {
                return spacing / 2.0f + offset
            }
            return offset
        }

        @JvmStatic
        fun alphaLayer(modifier: Modifier, alpha: Float): Modifier {
            // A layer is added only when alpha differs from exactly 1.0f. That layer also clips
            // its content.
            return if (alpha != 1.0f) modifier.graphicsLayer(alpha = alpha, clip = true) else modifier
        }

        @JvmStatic
        fun getHashTagItemLoader(): HashTagItemLoader {
            if (hashTagItemLoader == null) {
                hashTagItemLoader = HashTagItemLoader()
            }
            return hashTagItemLoader!!
        }

        @JvmStatic
        fun anchorForBoundary(info: h_2, crossed: Boolean, isStart: Boolean, boundary: l0.f_2): l0.j_2 {
            val offset = if (isStart) info.b else info.c
            val range = boundary.a(offset, info)
            // The range packs two offsets: the upper 32 bits are used when crossed xor isStart,
            // otherwise the lower 32 bits. For example, 0x0000000200000009 gives 2 or 9.
            val boundaryOffset = if (crossed xor isStart) {
                range shr 32
            } else {
                range and 0xffffffffL
            }
            return info.b(boundaryOffset.toInt())
        }

        @JvmStatic
        fun getWholesalerValueTable(): WholesalerValueTable {
            if (wholesalerValueTable == null) {
                wholesalerValueTable = WholesalerValueTable()
            }
            return wholesalerValueTable!!
        }

        /** Suspends until the producer is closed, then runs [block]. */
        @JvmStatic
        suspend fun awaitClose(scope: ProducerScope<*>, block: () -> Unit) {
            // Only the producer's own coroutine may wait here. A call from any other context fails
            // the check before suspending.
            check(coroutineContext[Job] === scope) { "awaitClose() can only be invoked from the producer context" }
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    scope.invokeOnClose { continuation.resume(Unit) }
                }
            } finally {
                // block runs whether the wait ends normally, by cancellation or with an exception,
                // so cleanup placed in it always happens.
                block()
            }
        }

        @JvmStatic
        fun parseGlideModule(className: String): OkHttpGlideModule {
            // A missing class is reported as IllegalArgumentException. Any failure to construct
            // the module is wrapped in RuntimeException with the class named.
            val moduleClass: Class<*> = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            val module: Any = try {
                moduleClass.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwInstantiationError(moduleClass, e)
            } catch (e: IllegalAccessException) {
                throwInstantiationError(moduleClass, e)
            } catch (e: NoSuchMethodException) {
                throwInstantiationError(moduleClass, e)
            } catch (e: InvocationTargetException) {
                throwInstantiationError(moduleClass, e)
            }
            // A class that loads but is not an OkHttpGlideModule is rejected after it has already
            // been instantiated.
            if (module !is OkHttpGlideModule) {
                throw RuntimeException("Expected instanceof GlideModule, but found: $module")
            }
            return module
        }

        @JvmStatic
        fun backwardFocusSearch(node: i1.o_2, onFound: (i1.o_2) -> Boolean): Boolean {
            when (node.v0().ordinal) {
                0, 2 -> return searchChildrenBackward(node, onFound)
                1 -> {
                    val focusedChild = s1.c_2.w(node)
                        ?: throw IllegalStateException("ActiveParent must have a focusedChild")
                    // Under an active parent, the focused child's own ordinal decides the order.
                    // Ordinals 0 and 2 go straight past it, and ordinal 1 recurses first. The
                    // child itself is tried last and only if u0().a is set.
                    return when (focusedChild.v0().ordinal) {
                        0, 2 -> searchBeyond(node, focusedChild, 2, onFound)
                        1 -> backwardFocusSearch(focusedChild, onFound) ||
                            searchBeyond(node, focusedChild, 2, onFound) ||
                            (focusedChild.u0().a && onFound(focusedChild))
                        3 -> throw IllegalStateException("ActiveParent must have a focusedChild")
                        else -> throw d1_2()
                    }
                }
                // This is the reverse of the forward order: the children are searched from last to
                // first, then the node itself if u0().a allows it.
                3 -> return searchChildrenBackward(node, onFound) || (node.u0().a && onFound(node))
                else -> throw d1_2()
            }
        }

        @JvmStatic
        fun searchChildrenBackward(node: i1.o_2, onFound: (i1.o_2) -> Boolean): Boolean {
            // The buffer starts at 16 and doubles when full, so the 17th entry grows it to 32.
            // Only the first count slots are valid.
            var children = arrayOfNulls<i1.o_2>(16)
            val root = node.q
            // The node must be attached. A detached node throws before any traversal.
            if (!root.O) {
                throw IllegalStateException("visitChildren called on an unattached node")
            }
            val stack = t0.f_2(arrayOfNulls<e1.n_2>(16))
            val child = root.H
            if (child == null) {
                z1.f_2.b(stack, root)
            } else {
                stack.b(child)
            }
            var count = 0
            while (stack.m()) {
                val next = stack.o(stack.E - 1) as e1.n_2
                // A node whose F has no 0x400 bit is not matched here. z1.f_2.b is called on it
                // and the loop moves to the next entry.
                if ((next.F and 0x400) == 0) {
                    z1.f_2.b(stack, next)
                    continue
                }
                var current: e1.n_2? = next
                while (current != null) {
                    // Descent stops at the first node in the chain whose E has the 0x400 bit.
                    // Nodes nested below it are reached only through the recursive searches.
                    if ((current.E and 0x400) != 0) {
                        var branches: t0.f_2? = null
                        while (current != null) {
                            if (current is i1.o_2) {
                                val newCount = count + 1
                                if (children.size < newCount) {
                                    children = children.copyOf(Math.max(newCount, children.size * 2))
                                }
                                children[count] = current
                                count = newCount
                            } else if ((current.E and 0x400) != 0 && current is z1.m_2) {
                                var delegate = current.Q
                                var found = 0
                                while (delegate != null) {
                                    if ((delegate.E and 0x400) != 0) {
                                        if (++found == 1) {
                                            current = delegate
                                        } else {
                                            if (branches == null) {
                                                branches = t0.f_2(arrayOfNulls<e1.n_2>(16))
                                            }
                                            if (current != null) {
                                                branches.b(current)
                                                current = null
                                            }
                                            branches.b(delegate)
                                        }
                                    }
                                    delegate = delegate.H
                                }
                                if (found == 1) {
                                    continue
                                }
                            }
                            current = z1.f_2.f(branches)
                        }
                        break
                    }
                    current = current.H
                }
            }
            // The collected nodes are sorted with i1.p_2.q. The forward search walks them from
            // index 0 up, the backward search from count − 1 down.
            Arrays.sort(children, 0, count, i1.p_2.q)
            if (count > 0) {
                var index = count - 1
                do {
                    val focusable = children[index] as i1.o_2
                    // A node counts only if s1.c_2.U accepts it. Rejected nodes are skipped
                    // without searching their subtrees.
                    if (s1.c_2.U(focusable) && backwardFocusSearch(focusable, onFound)) {
                        return true
                    }
                } while (--index >= 0)
            }
            return false
        }

        @JvmStatic
        fun searchChildrenForward(node: i1.o_2, onFound: (i1.o_2) -> Boolean): Boolean {
            var children = arrayOfNulls<i1.o_2>(16)
            val root = node.q
            if (!root.O) {
                throw IllegalStateException("visitChildren called on an unattached node")
            }
            val stack = t0.f_2(arrayOfNulls<e1.n_2>(16))
            val child = root.H
            if (child == null) {
                z1.f_2.b(stack, root)
            } else {
                stack.b(child)
            }
            var count = 0
            while (stack.m()) {
                val next = stack.o(stack.E - 1) as e1.n_2
                if ((next.F and 0x400) == 0) {
                    z1.f_2.b(stack, next)
                    continue
                }
                var current: e1.n_2? = next
                while (current != null) {
                    if ((current.E and 0x400) != 0) {
                        var branches: t0.f_2? = null
                        while (current != null) {
                            if (current is i1.o_2) {
                                val newCount = count + 1
                                if (children.size < newCount) {
                                    children = children.copyOf(Math.max(newCount, children.size * 2))
                                }
                                children[count] = current
                                count = newCount
                            } else if ((current.E and 0x400) != 0 && current is z1.m_2) {
                                var delegate = current.Q
                                var found = 0
                                while (delegate != null) {
                                    if ((delegate.E and 0x400) != 0) {
                                        if (++found == 1) {
                                            current = delegate
                                        } else {
                                            if (branches == null) {
                                                branches = t0.f_2(arrayOfNulls<e1.n_2>(16))
                                            }
                                            if (current != null) {
                                                branches.b(current)
                                                current = null
                                            }
                                            branches.b(delegate)
                                        }
                                    }
                                    delegate = delegate.H
                                }
                                if (found == 1) {
                                    continue
                                }
                            }
                            current = z1.f_2.f(branches)
                        }
                        break
                    }
                    current = current.H
                }
            }
            // The nodes are sorted in the same order as in the backward search but walked
            // ascending. The two searches visit siblings in mirror order.
            Arrays.sort(children, 0, count, i1.p_2.q)
            if (count > 0) {
                var index = 0
                do {
                    val focusable = children[index] as i1.o_2
                    if (s1.c_2.U(focusable) && forwardFocusSearch(focusable, onFound)) {
                        return true
                    }
                } while (++index < count)
            }
            return false
        }

        @JvmStatic
        fun getInvoiceLineSummaryQuery(): InvoiceLineSummaryQuery {
            if (invoiceLineSummaryQuery == null) {
                invoiceLineSummaryQuery = InvoiceLineSummaryQuery()
            }
            return invoiceLineSummaryQuery!!
        }

        @JvmStatic
        fun getCategorySummaryQuery(): CategorySummaryQuery {
            if (categorySummaryQuery == null) {
                categorySummaryQuery = CategorySummaryQuery()
            }
            return categorySummaryQuery!!
        }

        @JvmStatic
        fun getDeliveryOverviewQuery(): DeliveryOverviewQuery {
            if (deliveryOverviewQuery == null) {
                deliveryOverviewQuery = DeliveryOverviewQuery()
            }
            return deliveryOverviewQuery!!
        }

        @JvmStatic
        fun anchorWithOffset(anchor: l0.j_2, info: h_2, offset: Int): l0.j_2 {
            // Only the offset and direction are replaced. The selectable id c is carried over from
            // the old anchor.
            val direction = (info.e as h2.u_2).a(offset)
            val selectableId = anchor.c
            return l0.j_2(direction, offset, selectableId)
        }

        @JvmStatic
        fun getFlyerListLoader(): FlyerListLoader {
            if (flyerListLoader == null) {
                flyerListLoader = FlyerListLoader(2)
            }
            return flyerListLoader!!
        }

        @JvmStatic
        fun getInvoiceSummaryQuery(): InvoiceSummaryQuery {
            if (invoiceSummaryQuery == null) {
                invoiceSummaryQuery = InvoiceSummaryQuery()
            }
            return invoiceSummaryQuery!!
        }

        @JvmStatic
        fun getFlyerTypeQuery(): SizedQuery5 {
            if (flyerTypesQuery == null) {
                flyerTypesQuery = SizedQuery5(2)
            }
            return flyerTypesQuery!!
        }

        /** Searches the children after (direction 1) or before (direction 2) the focused child. */
        @JvmStatic
        fun searchChildren(node: i1.o_2, focusedChild: i1.o_2, direction: Int, onFound: (i1.o_2) -> Boolean): Boolean {
            // Only an active parent may call this function, and only directions 1 and 2 are valid.
            // Any other direction throws below.
            if (node.v0() != i1.n_2.ActiveParent) {
                throw IllegalStateException("This function should only be used within a parent that has focus.")
            }
            var children = arrayOfNulls<i1.o_2>(16)
            val root = node.q
            if (!root.O) {
                throw IllegalStateException("visitChildren called on an unattached node")
            }
            val stack = t0.f_2(arrayOfNulls<e1.n_2>(16))
            val child = root.H
            if (child == null) {
                z1.f_2.b(stack, root)
            } else {
                stack.b(child)
            }
            var count = 0
            while (stack.m()) {
                val next = stack.o(stack.E - 1) as e1.n_2
                if ((next.F and 0x400) == 0) {
                    z1.f_2.b(stack, next)
                    continue
                }
                var current: e1.n_2? = next
                while (current != null) {
                    if ((current.E and 0x400) != 0) {
                        var branches: t0.f_2? = null
                        while (current != null) {
                            if (current is i1.o_2) {
                                val newCount = count + 1
                                if (children.size < newCount) {
                                    children = children.copyOf(Math.max(newCount, children.size * 2))
                                }
                                children[count] = current
                                count = newCount
                            } else if ((current.E and 0x400) != 0 && current is z1.m_2) {
                                var delegate = current.Q
                                var found = 0
                                while (delegate != null) {
                                    if ((delegate.E and 0x400) != 0) {
                                        if (++found == 1) {
                                            current = delegate
                                        } else {
                                            if (branches == null) {
                                                branches = t0.f_2(arrayOfNulls<e1.n_2>(16))
                                            }
                                            if (current != null) {
                                                branches.b(current)
                                                current = null
                                            }
                                            branches.b(delegate)
                                        }
                                    }
                                    delegate = delegate.H
                                }
                                if (found == 1) {
                                    continue
                                }
                            }
                            current = z1.f_2.f(branches)
                        }
                        break
                    }
                    current = current.H
                }
            }
            Arrays.sort(children, 0, count, i1.p_2.q)
            // Candidates in sorted order are tried only after the focused child has been passed.
            // When the focused child is not among the collected nodes, none are tried.
            if (i1.b.a(direction, 1)) {
                var passedFocused = false
                for (index in 0..count - 1) {
                    if (passedFocused) {
                        val focusable = children[index] as i1.o_2
                        if (s1.c_2.U(focusable) && forwardFocusSearch(focusable, onFound)) {
                            return true
                        }
                    }
                    if (children[index] == focusedChild) {
                        passedFocused = true
                    }
                }
            } else {
                if (!i1.b.a(direction, 2)) {
                    throw IllegalStateException("This function should only be used for 1-D focus search")
                }
                var passedFocused = false
                for (index in count - 1 downTo 0) {
                    if (passedFocused) {
                        val focusable = children[index] as i1.o_2
                        if (s1.c_2.U(focusable) && backwardFocusSearch(focusable, onFound)) {
                            return true
                        }
                    }
                    if (children[index] == focusedChild) {
                        passedFocused = true
                    }
                }
            }
            // In the backward direction, the parent reports itself after its children are
            // exhausted, but only when u0().a is set and some ancestor carries the 0x400 bit. A
            // parent with no such ancestor is never reported.
            if (!i1.b.a(direction, 1) && node.u0().a) {
                val head = node.q
                if (!head.O) {
                    throw IllegalStateException("visitAncestors called on an unattached node")
                }
                var ancestor: e1.n_2? = head.G
                var layoutNode: androidx.compose.ui.node.a_2? = z1.f_2.y(node)
                var focusableAncestor: e1.n_2? = null
                search@ while (layoutNode != null) {
                    if (((layoutNode.X.H as e1.n_2).F and 0x400) != 0) {
                        while (ancestor != null) {
                            if ((ancestor.E and 0x400) != 0) {
                                var current: e1.n_2? = ancestor
                                var branches: t0.f_2? = null
                                while (current != null) {
                                    if (current is i1.o_2) {
                                        focusableAncestor = current
                                        break@search
                                    }
                                    if ((current.E and 0x400) != 0 && current is z1.m_2) {
                                        var delegate = current.Q
                                        var found = 0
                                        while (delegate != null) {
                                            if ((delegate.E and 0x400) != 0) {
                                                if (++found == 1) {
                                                    current = delegate
                                                } else {
                                                    if (branches == null) {
                                                        branches = t0.f_2(arrayOfNulls<e1.n_2>(16))
                                                    }
                                                    if (current != null) {
                                                        branches.b(current)
                                                        current = null
                                                    }
                                                    branches.b(delegate)
                                                }
                                            }
                                            delegate = delegate.H
                                        }
                                        if (found == 1) {
                                            continue
                                        }
                                    }
                                    current = z1.f_2.f(branches)
                                }
                            }
                            ancestor = ancestor.G
                        }
                    }
                    layoutNode = layoutNode.r()
                    val chain: com.google.android.material.datepicker.c_2? = layoutNode?.X
                    ancestor = if (chain != null) chain.G as z1.l1_2 else null
                }
                if (focusableAncestor == null) {
                    return false
                }
                // The ancestor is used only to decide whether a match exists. onFound receives the
                // node itself.
                return onFound(node)
            }
            return false
        }

        @JvmStatic
        fun createEdgeEffect(context: Context): EdgeEffect {
            // Below API 31, z.p0_2 is created instead of the z.k.a.a result.
            return if (Build.VERSION.SDK_INT >= 31) z.k.a.a(context, null) else z.p0_2(context)
        }
    }
}
