/*
 * Keeps the app's shared query, table, loader and repository objects in one companion object, and
 * adds small helpers for launching activities, picking strings, Compose text and state, edge
 * effects, duration encoding, coroutine start-up and Glide module loading. Most objects are built
 * lazily: a getter checks its field, builds the object on its first call and stores it, so later
 * calls and the alias getters that forward to it share one object until a setter or field write
 * replaces it. Writing null to such a field makes the next getter call build a fresh object.
 * Fields are exposed with @JvmField and helpers with @JvmStatic, so Java code reaches them as
 * static members. The abstract class itself declares a bar-and-menu contract whose hook methods
 * have default bodies, while its display, title, visibility and lifecycle methods must come from
 * subclasses.
 */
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
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.core.view.autofill.AutofillIdCompat as n_2
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.priverel.activity.PriceBookActivity
import com.priverel.coremark.R
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlin.reflect.KClass
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.ProducerScope
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine
import app.inventory3.*
import theme.AppTheme
import theme.shade

abstract class AppUtils {

    /**
     * The hooks with bodies can be left alone by a subclass: the Boolean ones return false and the
     * Unit ones do nothing unless overridden.
     */
    open fun requestFocus(): Boolean = false

    open fun onDestroy() {}

    open fun onHidden(button: FloatingActionButton) {}

    open fun onMenuKeyEvent(event: KeyEvent): Boolean = false

    open fun onPause() {}

    open fun openOptionsMenu(): Boolean = false

    open fun closeOptionsMenu(): Boolean = false

    /**
     * Every member from here to the companion object is abstract, so a concrete subclass must
     * implement all nineteen before it can be instantiated.
     */
    abstract fun setDisplayHomeAsUpEnabled(enabled: Boolean)

    abstract fun setDisplayOptions(options: Int)

    abstract fun hide()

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

    abstract fun filter(name: String, items: List<*>): List<*>

    abstract fun setBackgroundDrawable(drawable: ColorDrawable)

    abstract fun setDisplayShowHomeEnabled(enabled: Boolean)

    abstract fun isShowing(): Boolean

    abstract fun setShowHideAnimationEnabled(enabled: Boolean)

    abstract fun invalidateOptionsMenu()

    /**
     * The fields and getters below are static to Java callers, so the state they hold is shared by
     * the whole process rather than by any one AppUtils subclass.
     */
    companion object {
        // Each nullable field stays null until something assigns it or until its getter in this
        // object, where one exists, builds it; fields without a getter are only ever set from
        // outside.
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
        // Backs both criticalItemsQuery and getSharedItemsNotInLocationQuery, so an instance set
        // through either name is the one the other returns.
        @JvmField var itemsNotInLocationQuery: ItemsNotInLocationQuery? = null
        /** The critical items query (kind 0) under the name DispatchHolder uses. */
        var criticalItemsQuery: ItemsNotInLocationQuery?
            get() = itemsNotInLocationQuery
            set(value) { itemsNotInLocationQuery = value }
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
        // Private backing store for salesHistoryQuery; callers go through that property, whose
        // getter builds an ItemSalesHistoryQuery on the first read and stores it here.
        private var lastOrderDao: ItemSalesHistoryQuery? = null
        /** The last-order table, made on first use. */
        var salesHistoryQuery: ItemSalesHistoryQuery
            get() = lastOrderDao ?: ItemSalesHistoryQuery().also { lastOrderDao = it }
            set(value) { lastOrderDao = value }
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

        // Java-facing setters for fields that also have lazy getters below; passing null makes the
        // matching getter build a new instance on its next call.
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
        // This getter backs getTimestampStore, getSyncTimestampStore, getSyncTimestamps and
        // getSyncTimestampsQuery, so all five names return one store.
        @JvmStatic fun getSharedSyncTimestampStore(): SyncTimestampStore = syncTimestampStore ?: SyncTimestampStore().also { syncTimestampStore = it }
        private var preferenceTable: PreferenceTable? = null
        @JvmStatic fun getPreferenceTable(): PreferenceTable = preferenceTable ?: PreferenceTable().also { preferenceTable = it }
        private var locationItemTable: LocationItemTable? = null
        // Also returned by getItemsDao, so writes through either name reach the same table object.
        @JvmStatic fun getLocationItemTable(): LocationItemTable = locationItemTable ?: LocationItemTable().also { locationItemTable = it }
        /** The location items table, under the name the new items' merge writes its local items through (its database holds items too). */
        @JvmStatic fun getItemsDao(): LocationItemTable = getLocationItemTable()
        /** The change tables under the names the location changes job (app.cache.ProcessLocationChangesJob) reads them by. */
        @JvmStatic fun getRetailPriceChangesQuery(): RetailPriceChangeWriter = getRetailPriceChangeWriter()
        @JvmStatic fun getLocationItemChangesQuery(): ItemDateChangedQuery = getItemDateChangedQuery()
        @JvmStatic fun getChangedRetailPricesQuery(): ItemDateTable = getItemDateTable()
        @JvmStatic fun getChangedCategoryRetailsQuery(): WholesalerDateTable = getWholesalerDateTable()
        private var invoiceItemsQuery: InvoiceItemsQuery? = null
        // Backs getInstance, getDatabase and getShared as well, so all four names share one
        // InvoiceItemsQuery.
        @JvmStatic fun getInvoiceItemsQuery(): InvoiceItemsQuery = invoiceItemsQuery ?: InvoiceItemsQuery().also { invoiceItemsQuery = it }
        private var retailPriceChangeWriter: RetailPriceChangeWriter? = null
        // Also returned by getRetailPriceChangesQuery.
        @JvmStatic fun getRetailPriceChangeWriter(): RetailPriceChangeWriter = retailPriceChangeWriter ?: RetailPriceChangeWriter().also { retailPriceChangeWriter = it }
        private var sharedInventoryRepository: InventoryRepository? = null
        @JvmStatic fun getInventoryRepository(): InventoryRepository = sharedInventoryRepository ?: InventoryRepository().also { sharedInventoryRepository = it }
        private var sharedOrderRepository: OrderRepository? = null
        @JvmStatic fun getOrderRepository(): OrderRepository = sharedOrderRepository ?: OrderRepository().also { sharedOrderRepository = it }
        @JvmStatic fun getTimestampStore(): SyncTimestampStore = getSharedSyncTimestampStore()
        private var wholesalerDateTable: WholesalerDateTable? = null
        // Also returned by getChangedCategoryRetailsQuery.
        @JvmStatic fun getWholesalerDateTable(): WholesalerDateTable = wholesalerDateTable ?: WholesalerDateTable().also { wholesalerDateTable = it }
        private var orderItemDaoInstance: OrderItemDao? = null
        @JvmStatic fun getOrderItemDao(): OrderItemDao = orderItemDaoInstance ?: OrderItemDao().also { orderItemDaoInstance = it }
        private var messageQuery: MessageQuery? = null
        @JvmStatic fun getMessageQuery(): MessageQuery = messageQuery ?: MessageQuery().also { messageQuery = it }
        private var itemImagesColumns: ItemImagesColumns? = null
        @JvmStatic fun getItemImagesColumns(): ItemImagesColumns = itemImagesColumns ?: ItemImagesColumns().also { itemImagesColumns = it }
        private var itemDateTable: ItemDateTable? = null
        // Also returned by getChangedRetailPricesQuery.
        @JvmStatic fun getItemDateTable(): ItemDateTable = itemDateTable ?: ItemDateTable().also { itemDateTable = it }
        private var itemDateChangedQuery: ItemDateChangedQuery? = null
        // Also returned by getLocationItemChangesQuery.
        @JvmStatic fun getItemDateChangedQuery(): ItemDateChangedQuery = itemDateChangedQuery ?: ItemDateChangedQuery().also { itemDateChangedQuery = it }
        private var wholesalerDao: WholesalerDao? = null
        @JvmStatic fun getWholesalerDao(): WholesalerDao = wholesalerDao ?: WholesalerDao().also { wholesalerDao = it }
        // Unlike its private neighbours this field is public, so Java code can assign it directly
        // and the getter on the next line then returns that object instead of building one.
        @JvmField var warehouseInventoryDao: WarehouseInventoryDao? = null
        @JvmStatic fun getWarehouseInventoryDao(): WarehouseInventoryDao = warehouseInventoryDao ?: WarehouseInventoryDao().also { warehouseInventoryDao = it }
        private var userColumnsQuery: UserColumnsQuery? = null
        @JvmStatic fun getUserDao(): UserColumnsQuery = userColumnsQuery ?: UserColumnsQuery().also { userColumnsQuery = it }
        private var cgoItemTable: CgoItemTable? = null
        // Backs cgoItemStore and getSharedE2, so the three names share one table.
        @JvmStatic fun getCgoItemTable(): CgoItemTable = cgoItemTable ?: CgoItemTable().also { cgoItemTable = it }
        /** The CGO item table under the name the smart set loader reads. */
        val cgoItemStore: CgoItemTable get() = getCgoItemTable()
        private var locationColumnsQuery: LocationColumnsQuery? = null
        @JvmStatic fun getLocationColumnsQuery(): LocationColumnsQuery = locationColumnsQuery ?: LocationColumnsQuery().also { locationColumnsQuery = it }
        // Reads the salesHistoryQuery property, so a first call here builds and stores the table
        // through that property's getter.
        @JvmStatic fun getItemLastOrderDao(): ItemSalesHistoryQuery = salesHistoryQuery
        // The same tables as above, under the other names that callers use.
        @JvmStatic fun getSyncTimestampStore(): SyncTimestampStore = getSharedSyncTimestampStore()
        @JvmStatic fun getSyncTimestamps(): SyncTimestampStore = getSharedSyncTimestampStore()
        @JvmStatic fun getSyncTimestampsQuery(): SyncTimestampStore = getSharedSyncTimestampStore()
        @JvmStatic fun getSharedFeeTable(): InventoryFeeTable = getInventoryFeeTable()
        @JvmStatic fun getSharedE2(): CgoItemTable = getCgoItemTable()
        // Forwards to getItemModeQuery below, whose public field setItemModeQuery also writes, so
        // an instance set there is what this returns.
        @JvmStatic fun getItemModeDao(): ItemModeQuery = getItemModeQuery()
        @JvmStatic fun getInventoryFeesDb(): InventoryFeeTable = getInventoryFeeTable()
        @JvmStatic fun getInventoryInvoicesDb(): InventoryInvoiceTable = getInventoryInvoiceTable()
        /** The inventory tables under the names the inventory upload's loaders use. */
        @JvmStatic fun itemDao(): InventoryItemTable = getInventoryItemTable()
        @JvmStatic fun feeDao(): InventoryFeeTable = getInventoryFeeTable()
        @JvmStatic fun invoiceDao(): InventoryInvoiceTable = getInventoryInvoiceTable()
        @JvmStatic fun getItemImagesTable(): ItemImagesColumns = getItemImagesColumns()
        // Stores the built object in the public flyerLocationQuery field, so this getter and that
        // field share one instance.
        @JvmStatic fun getLocationItemQuery(): LocationItemQuery = flyerLocationQuery ?: LocationItemQuery().also { flyerLocationQuery = it }
        // The argument 0 is used only when this getter builds the object; an instance assigned
        // earlier through the field or criticalItemsQuery keeps whatever it was built with.
        @JvmStatic fun getSharedItemsNotInLocationQuery(): ItemsNotInLocationQuery =
            itemsNotInLocationQuery ?: ItemsNotInLocationQuery(0).also { itemsNotInLocationQuery = it }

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

        // Returns null below API 26, so callers must handle a missing id on older devices.
        @JvmStatic
        fun getAutofillId(view: View): n_2? {
            if (Build.VERSION.SDK_INT >= 26) {
                // View.autofillId exists only from API 26, which is why the read sits behind the
                // version check.
                val id: AutofillId = view.autofillId
                return n_2.toAutofillIdCompat(id)
            }
            return null
        }

        @JvmStatic
        fun getEdgeEffectDistance(effect: EdgeEffect): Float {
            // On devices below API 31 the distance is reported as 0, which callers see as an
            // effect that is not stretched.
            return if (Build.VERSION.SDK_INT >= 31) effect.distance else 0.0f
        }

        // Launches the price book screen from the caller and then closes the caller.
        @JvmStatic
        fun openPriceBook(activity: Activity, action: String?, messageId: Long?) {
            val intent = Intent(activity, PriceBookActivity::class.java)
            // The flag is ORed into the intent's flags; startAndFinish adds the same value.
            intent.addFlags(67108864)
            // The message-id extra is added only when an id is given, so the receiver finds the
            // key absent rather than holding a placeholder.
            if (messageId != null) {
                intent.putExtra("EXTRA_NOTIFICATION_MESSAGE_ID", messageId.toLong())
            }
            // Passes the launching activity's simple class name under the same key startAndFinish
            // uses.
            intent.putExtra("CALLING_ACTIVITY_NAME", activity.javaClass.simpleName)
            intent.action = action
            activity.startActivity(intent)
            // finish runs after startActivity, so the caller is closed only once the launch has
            // been requested and does not stay behind the new screen.
            activity.finish()
        }

        // Alias of openPriceBook with the same arguments and behaviour.
        @JvmStatic
        fun startPriceBookActivity(activity: Activity, action: String?, messageId: Long?) = openPriceBook(activity, action, messageId)

        /** The class's qualified Kotlin name, null for anonymous and local classes. */
        @JvmStatic
        fun getClassName(kClass: KClass<*>): String? = kClass.qualifiedName

        // Alias of resolveString with the same argument order.
        @JvmStatic
        fun getStringByFlag(resources: Resources?, condition: Boolean, trueResId: Int, falseResId: Int) =
            resolveString(resources, condition, trueResId, falseResId)

        /** Prefixes the string with a red asterisk marking a required field. */
        @JvmStatic
        fun requiredLabel(resources: Resources?, resId: Int): Spanned {
            val source = "<font color='#DA1E28'>*</font> " + resources?.getString(resId)
            val spanned: Spanned = if (Build.VERSION.SDK_INT >= 24) {
                // From API 24 the flags overload is used; older devices only have the
                // single-argument form.
                Html.fromHtml(source, 256)
            } else {
                Html.fromHtml(source)
            }
            return spanned
        }

        // Picks trueResId when condition holds and falseResId otherwise; with null resources the
        // result is null for either branch, e.g. (null, true, a, b) returns null without reading
        // a.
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

        // Starts block as a coroutine with receiver as its argument and completion as the
        // continuation that gets its final result or failure.
        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        fun startCancellable(block: suspend (Any?) -> Any?, receiver: Continuation<*>, completion: Continuation<Any?>) {
            try {
                // The coroutine is created without a dispatcher, wrapped by intercepted with the
                // dispatcher from completion's context, then started by resuming it with Unit in a
                // way that respects cancellation of that context.
                block.createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit))
            } catch (e: Throwable) {
                // If creation or the first resume throws, completion is resumed with the failure
                // so whoever waits on it is not left hanging, and the exception also reaches this
                // caller.
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        // Adds the launch flag and caller-name extra to the given intent, so the caller's intent
        // object is changed, then starts it and closes the caller in that order.
        @JvmStatic
        fun startAndFinish(activity: FragmentActivity, intent: Intent) {
            intent.addFlags(67108864)
            intent.putExtra("CALLING_ACTIVITY_NAME", activity.javaClass.simpleName)
            activity.startActivity(intent)
            activity.finish()
        }

        // retail chooses between the retail and SRP labels and included chooses the with or
        // without form, e.g. retail false and included true gives lbl_with_srp; null resources
        // give null.
        @JvmStatic
        fun getRetailLabel(resources: Resources?, retail: Boolean, included: Boolean): String? {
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

        // Builds the WarehouseQuery on first call and stores it in the public field; the !! relies
        // on the assignment just above.
        @JvmStatic
        fun getWarehouseQuery(): WarehouseQuery {
            if (warehouseQuery == null) {
                warehouseQuery = WarehouseQuery()
            }
            return warehouseQuery!!
        }

        // Declared to return Nothing, so the catch branches in parseGlideModule that call it still
        // type-check as the value of the try expression.
        @JvmStatic
        fun throwInstantiationError(moduleClass: Class<*>, e: ReflectiveOperationException): Nothing {
            throw RuntimeException("Unable to instantiate GlideModule implementation for $moduleClass", e)
        }

        // Packs value into a Long whose low bit tells the unit: bit 0 clear means the rest is
        // nanoseconds, bit 0 set means the rest is milliseconds.
        @JvmStatic
        fun toDuration(value: Int, unit: DurationUnit): Long {
            val duration: Long
            // Enum order runs from nanoseconds up, so this branch covers nanoseconds to seconds;
            // even the largest Int in seconds is about 2.1e18 ns, which fits before and after the
            // shift, e.g. 3 seconds gives 3,000,000,000 ns and 6,000,000,000 after the shift.
            if (unit <= DurationUnit.SECONDS) {
                duration = convertUnit(value.toLong(), unit, DurationUnit.NANOSECONDS) shl 1
            } else {
                val longValue = value.toLong()
                val nanoseconds = DurationUnit.NANOSECONDS
                // Converts the nanosecond bound into the target unit, truncating, so for DAYS it
                // becomes 53375 and any larger day count skips the nanosecond form.
                val maxInUnit = convertUnit(4611686018426999999L, nanoseconds, unit)
                // Values within the bound still fit as nanoseconds, e.g. 2 MINUTES becomes
                // 120,000,000,000 ns, stored as 240,000,000,000.
                duration = if (longValue in -maxInUnit..maxInUnit) {
                    convertUnit(longValue, unit, nanoseconds) shl 1
                } else {
                    // Beyond the bound the value is kept as milliseconds, clamped to the given
                    // range, shifted and tagged with the low bit, e.g. 100000 DAYS is
                    // 8,640,000,000,000 ms and encodes as 17,280,000,000,001.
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

        // Same build-on-first-call pattern as getWarehouseQuery, over the public customerQuery
        // field.
        @JvmStatic
        fun getCustomerQuery(): CustomerQuery {
            if (customerQuery == null) {
                customerQuery = CustomerQuery()
            }
            return customerQuery!!
        }

        // Returns the midpoint of a span when there are items and the fallback otherwise, e.g.
        // start 10 and size 40 with count 3 give 30, while count 0 gives fallback.
        @JvmStatic
        fun centeredOffset(fallback: Float, start: Float, size: Float, count: Int): Float {
            if (count > 0) {
                return size / 2.0f + start
            }
            return fallback
        }

        // Same build-on-first-call pattern; setContainerQuery(null) makes the next call build a
        // new one.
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

        // Builds on first call; creditedDbInstance is a separate field of the same type and is not
        // touched here.
        @JvmStatic
        fun getCreditLinesQuery(): CreditLinesQuery {
            if (creditLinesQuery == null) {
                creditLinesQuery = CreditLinesQuery()
            }
            return creditLinesQuery!!
        }

        // Builds on first call; creditDbInstance is a separate field of the same type and is not
        // touched here.
        @JvmStatic
        fun getReturnsQuery(): ReturnsQuery {
            if (returnsQuery == null) {
                returnsQuery = ReturnsQuery()
            }
            return returnsQuery!!
        }

        // Null counts as not alive and an Activity as alive until it is destroyed; any other
        // context, including a wrapper around an activity, counts as alive because it is not
        // unwrapped.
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

        // Character.getType returns the Unicode general category code of the code point; this is
        // true for exactly seven of those codes and false for every other.
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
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

        // Also reached through getItemModeDao; sharedItemModeQuery is a separate field and is not
        // used here.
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

        @JvmStatic
        fun getPickupItemTable(): PickupItemTable {
            if (pickupItemTable == null) {
                pickupItemTable = PickupItemTable()
            }
            return pickupItemTable!!
        }

        /** State holding the live data's value, or [initial] while no value has been set. */
        @Composable
        @JvmStatic
        fun observedState(liveData: LiveData<Any?>, initial: Any?): MutableState<Any?> {
            val lifecycleOwner = LocalLifecycleOwner.current
            // remember has no keys, so the state object survives recompositions and even a change
            // of liveData, whose new values then reach it only through the observer.
            val state = remember {
                mutableStateOf(if (liveData.isInitialized) liveData.value else initial)
            }
            // Keyed on liveData and lifecycleOwner, so changing either removes the old observer
            // and registers a new one.
            DisposableEffect(liveData, lifecycleOwner) {
                val observer = Observer<Any?> { state.value = it }
                liveData.observe(lifecycleOwner, observer)
                // Removing the observer on dispose stops the live data from writing into state
                // after this call leaves the composition.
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
        fun pullEdgeEffect(effect: EdgeEffect, deltaDistance: Float) {
            // On API 31 and above, the pull goes through onPullDistance. Older devices use onPull with
            // displacement 0.
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onPullDistance(deltaDistance, 0.0f)
                // Returning here keeps the older onPull call from also running on newer devices.
                return
            }
            effect.onPull(deltaDistance, 0.0f)
        }

        // Adds one gap between each pair of items, e.g. size 100, spacing 8 and count 3 give 116;
        // count 0 or 1 gives size unchanged.
        @JvmStatic
        fun sizeWithGaps(size: Float, spacing: Float, count: Int): Float {
            return Math.max(0, count - 1) * spacing + size
        }

        // Shifts by half a gap only when there are items, e.g. offset 10 and spacing 8 give 14 for
        // count above 0 and 10 otherwise.
        @JvmStatic
        fun offsetByHalfSpacing(offset: Float, spacing: Float, count: Int): Float {
            if (count > 0) {
                return spacing / 2.0f + offset
            }
            return offset
        }

        // Full opacity returns the modifier unchanged so no graphics layer is added; any other
        // alpha adds a layer that also clips its content.
        @JvmStatic
        fun alphaLayer(modifier: Modifier, alpha: Float): Modifier {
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
        fun getWholesalerValueTable(): WholesalerValueTable {
            if (wholesalerValueTable == null) {
                wholesalerValueTable = WholesalerValueTable()
            }
            return wholesalerValueTable!!
        }

        /** Suspends until the producer is closed, then runs [block]. */
        @JvmStatic
        suspend fun awaitClose(scope: ProducerScope<*>, block: () -> Unit) {
            // Throws IllegalStateException unless the calling coroutine's Job is the producer
            // scope object itself, so it cannot be called from a child or another coroutine.
            check(coroutineContext[Job] === scope) { "awaitClose() can only be invoked from the producer context" }
            try {
                // invokeOnClose resumes the suspension when the channel closes; cancellation of
                // the caller also ends the wait, with CancellationException.
                suspendCancellableCoroutine<Unit> { continuation ->
                    scope.invokeOnClose { continuation.resume(Unit) }
                }
            } finally {
                // In finally, so block runs whether the wait ended by close or by cancellation.
                block()
            }
        }

        // Loads the named class, builds it with its no-argument constructor and returns it as an
        // OkHttpGlideModule.
        @JvmStatic
        fun parseGlideModule(className: String): OkHttpGlideModule {
            val moduleClass: Class<*> = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                // A missing class surfaces as IllegalArgumentException, while the four reflective
                // failures below become RuntimeException via throwInstantiationError.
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
            // A class that loads and builds but is of another type is rejected with a
            // RuntimeException that names the built object.
            if (module !is OkHttpGlideModule) {
                throw RuntimeException("Expected instanceof GlideModule, but found: $module")
            }
            return module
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

        // The argument 2 is used only when this getter builds the loader; one assigned through the
        // field keeps its own.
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

        // Builds into the flyerTypesQuery field, so this getter and that field share one instance.
        @JvmStatic
        fun getFlyerTypeQuery(): SizedQuery5 {
            if (flyerTypesQuery == null) {
                flyerTypesQuery = SizedQuery5(2)
            }
            return flyerTypesQuery!!
        }

        /** getInvoiceItemsQuery under the name the credit order's filters read an invoice's lines by (getProducts). */
        @JvmStatic
        fun getInstance(): InvoiceItemsQuery = getInvoiceItemsQuery()

        /** getInvoiceItemsQuery under the name the inventory invoice filter reads an invoice's lines by (DispatchLambda 27). */
        @JvmStatic
        fun getDatabase(): InvoiceItemsQuery = getInvoiceItemsQuery()
        /** getInvoiceItemsQuery under the name the invoice details loader (IdPageLoader) and the inventory invoice filter read it by. */
        @JvmStatic
        fun getShared(): InvoiceItemsQuery = getInvoiceItemsQuery()
    }
}
