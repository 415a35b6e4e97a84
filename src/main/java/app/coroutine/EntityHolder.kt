package app.coroutine

import app.view.finder.FinderLoader as t0_2
import android.util.SparseArray
import app.analytics.AnalyticsSource
import app.priverel.misc.DispatchHolder as FragmentOrderDetailsBinding
import app.cache.CgoStatusViewModel
import app.cache.FlyerRepository
import app.cache.HashTagCache
import app.cache.InventoryStore
import app.cache.ItemImageCache
import app.cache.LastOrderLoader
import app.cache.NewItemsRepository
import app.cache.PreferenceStore
import app.cache.PriceChangeStore
import app.cache.MelreMexRepository
import app.cache.RetailPriceRepository
import app.cache.SmartSetsRepository
import app.cache.SortedIntQueue
import app.cache.SparseStatusCache
import app.cache.ParLevelStore as AnalyticsHolder
import app.cache.UserHolder as ComponentHolder
import app.core2.PickerBinding
import app.cache.CategoryCache as RemoteConfigBuilder
import customers.CustomerSource
import app.cache.CutOffTimesStore as MultiModeHandler
import app.factory.ObjectLocator
import app.inventory.InventoryRepository
import app.settings.AppPreferences
import androidx.collection.LongSparseArray as ItemSink
import app.cache.PrebookCache
import app.cache.DeliveryInfoCache
import app.cache.DeliveryOverviewStore
import app.cache.InvoiceRepository
import com.google.android.material.search.SearchOrdersController as n_2
import java.util.concurrent.atomic.AtomicBoolean

class EntityHolder {
    /**
     * Looked up once, so the same AppPreferences instance is passed to orders,
     * customerSource and retailPriceRepository.
     */
    private val appPrefs: AppPreferences = ObjectLocator.getInstance(AppPreferences::class.java)

    @JvmField val orders: n_2 = n_2(appPrefs)
    @JvmField val sortedIntQueue: SortedIntQueue = SortedIntQueue(1).apply { items = mutableListOf() }
    @JvmField val remoteConfigBuilder: RemoteConfigBuilder = RemoteConfigBuilder().apply {
        keyedByCode = SparseArray()
        keyedByIndex = SparseArray()
        pendingKeys = ArrayList()
        pendingValues = ArrayList()
    }
    @JvmField val customerSource: CustomerSource = CustomerSource(appPrefs)
    @JvmField val componentHolder: ComponentHolder = ComponentHolder(22)
    @JvmField val flyerRepository: FlyerRepository = FlyerRepository()
    @JvmField val melreMexRepository: MelreMexRepository = MelreMexRepository()
    @JvmField val inventoryStore: InventoryStore = InventoryStore()
    @JvmField val smartSetsRepository: SmartSetsRepository = SmartSetsRepository()
    @JvmField val hashTagCache: HashTagCache = HashTagCache()
    @JvmField val inventoryRepository: InventoryRepository = InventoryRepository(7)
    /** The price book index under the name the item loaders use. */
    val pricebookCache: InventoryRepository get() = inventoryRepository
    /** The price book index under the name the item screens and filters read. */
    @JvmField val pricebookItems: InventoryRepository = inventoryRepository
    @JvmField val sessionHolder: AnalyticsSource = AnalyticsSource()
    @JvmField val sink: PrebookCache = PrebookCache()
    @JvmField val otherSortedIntQueue: SortedIntQueue = SortedIntQueue(0).apply { items = mutableListOf() }
    @JvmField val typeInfo: ComponentHolder = ComponentHolder(23)
    @JvmField val preferenceStore: PreferenceStore = PreferenceStore()
    @JvmField val newItemsRepository: NewItemsRepository = NewItemsRepository()
    @JvmField val cgoStatusRepository: CgoStatusViewModel = CgoStatusViewModel()
    @JvmField val sparseStatusCache: SparseStatusCache = SparseStatusCache()
    @JvmField val analyticsHolder: AnalyticsHolder = AnalyticsHolder()
    @JvmField val retailPriceRepository: RetailPriceRepository = RetailPriceRepository(appPrefs)
    @JvmField val messageStore: PickerBinding = PickerBinding(22)
    @JvmField val dispatchHolder: FragmentOrderDetailsBinding = FragmentOrderDetailsBinding(20, false)
    @JvmField val cutOffTimes: MultiModeHandler = MultiModeHandler()
    @JvmField val priceChangeStore: PriceChangeStore = PriceChangeStore()
    @JvmField val criticalItems: FragmentOrderDetailsBinding = FragmentOrderDetailsBinding(19, false)
    @JvmField val deliveryOverview: DeliveryOverviewStore = DeliveryOverviewStore()
    @JvmField val itemImageCache: ItemImageCache = ItemImageCache().apply {
        itemImages = ArrayList()
        imagesById = LinkedHashMap()
    }
    @JvmField val creditReconciliation: t0_2 = t0_2(8)
    @JvmField val lastOrderLoader: LastOrderLoader = LastOrderLoader().apply {
        orderItemsByLocation = ItemSink()
    }

    // The same loaders under the names their readers use.
    @JvmField val searchOrders: n_2 = orders
    /** orders under the name the stock warning and order removal dialogs read it by (remove). */
    @JvmField val repository: n_2 = orders
    @JvmField val orderController: n_2 = orders
    /** orders under the name the orders tabs (OrdersTabsFragment) take their order sources from. */
    @JvmField val sources: n_2 = orders
    @JvmField val ordersController: n_2 = orders
    @JvmField val orderManager: n_2 = orders
    @JvmField val syncState: n_2 = orders
    /** orders under the name the price book rows read the current order from. */
    @JvmField val orderRepository: n_2 = orders
    @JvmField val orderEntityCache: n_2 = orders
    @JvmField val customer: CustomerSource = customerSource
    /** The location's warehouse stock by item id (tag 20's loader). */
    @JvmField val stock: FragmentOrderDetailsBinding = dispatchHolder
    @JvmField val returnReasons: SortedIntQueue = sortedIntQueue
    @JvmField val categories: RemoteConfigBuilder = remoteConfigBuilder
    @JvmField val source: RemoteConfigBuilder = remoteConfigBuilder
    @JvmField val locations: CustomerSource = customerSource
    @JvmField val locationSource: CustomerSource = customerSource
    @JvmField val details: CustomerSource = customerSource
    @JvmField val smartSets: SmartSetsRepository = smartSetsRepository
    @JvmField val flyers: FlyerRepository = flyerRepository
    /** flyerRepository under the name the flyer type spinner's load (LiveDataIdTask) reads. */
    @JvmField val reasonDao: FlyerRepository = flyerRepository
    @JvmField val store: InventoryStore = inventoryStore
    @JvmField val pricebook: InventoryRepository = inventoryRepository
    @JvmField val priceCache: InventoryRepository = inventoryRepository
    /** The price book under the name the order lines' reload (ItemListLoader) reads. */
    @JvmField val pricebookDao: InventoryRepository = inventoryRepository
    @JvmField val inventoryState: InventoryRepository = inventoryRepository
    @JvmField val settings: PreferenceStore = preferenceStore
    /** The feature flags (isEnabled) under the names the item images and order steps read. */
    @JvmField val featureFlags: PreferenceStore = preferenceStore
    @JvmField val flags: PreferenceStore = preferenceStore
    @JvmField val features: PreferenceStore = preferenceStore
    /** The flags under the name the profile screen reads DisablePasswordChange by. */
    @JvmField val notificationManager: PreferenceStore = preferenceStore
    @JvmField val cgoCache: CgoStatusViewModel = cgoStatusRepository
    @JvmField val cgoStatuses: CgoStatusViewModel = cgoStatusRepository
    @JvmField val orderStore: n_2 = orders
    @JvmField val retailPrices: RetailPriceRepository = retailPriceRepository
    @JvmField val retailPriceCache: RetailPriceRepository = retailPriceRepository
    @JvmField val newItemsCache: NewItemsRepository = newItemsRepository
    @JvmField val notificationCache: PickerBinding = messageStore
    @JvmField val hashTags: HashTagCache = hashTagCache
    @JvmField val inventories: InventoryStore = inventoryStore
    @JvmField val itemRepository: InventoryRepository = inventoryRepository
    @JvmField val inventory: InventoryRepository = inventoryRepository
    /** The drawer menu's (HomeMenuBuilder's) names for the same stores. */
    @JvmField val locationCache: CustomerSource = customerSource
    @JvmField val priceBookCache: InventoryRepository = inventoryRepository
    @JvmField val orderCache: n_2 = orders
    @JvmField val prebookCache: PrebookCache = sink
    @JvmField val credentialsHolder: ComponentHolder = componentHolder
    @JvmField val locationStore: CustomerSource = customerSource
    @JvmField val itemImages: ItemImageCache = itemImageCache
    /** typeInfo and preferenceStore under the names the order type sheet reads. */
    @JvmField val typeHolder: ComponentHolder = typeInfo
    @JvmField val preferences: PreferenceStore = preferenceStore
    /**
     * preferenceStore, orders, dispatchHolder and the price book under the names the start screens
     * read (features and flags come from the lists' branch).
     */
    @JvmField val orderSource: n_2 = orders
    @JvmField val dispatch: FragmentOrderDetailsBinding = dispatchHolder
    @JvmField val itemStore: InventoryRepository = inventoryRepository
    /** cgoStatusRepository under the name the CGO and check-in details read. */
    @JvmField val cgoStatus: CgoStatusViewModel = cgoStatusRepository
    /** preferenceStore, under the name the password expiry dialog reads. */
    @JvmField val options: PreferenceStore = preferenceStore
    /** The settings screen's names: the customers (otherSortedIntQueue, kind 0) and the signed-in location. */
    @JvmField val customers: SortedIntQueue = otherSortedIntQueue
    @JvmField val session: CustomerSource = customerSource
    @JvmField val adapterSource: CustomerSource = customerSource
    @JvmField val currentOrder: n_2 = orders
    /** orders under the name the submission's cache eviction (ClearCacheLambda) evicts an order from. */
    @JvmField val service: n_2 = orders

    /**
     * Only initializeAndMark sets this, and only after every loader has returned; the log-out's
     * clear() resets it to false.
     */
    @JvmField val started: AtomicBoolean = AtomicBoolean(false)

    /** started under the name the price book screen reads. */
    @JvmField val ready: AtomicBoolean = started
    /** started under the names the list screens and the delivery screens read. */
    @JvmField val loaded: AtomicBoolean = started
    @JvmField val isReady: AtomicBoolean = started

    /** started under the names the detail screens and lists read before they use the data. */
    @JvmField val initialized: AtomicBoolean = started
    @JvmField val active: AtomicBoolean = started
    @JvmField val enabled: AtomicBoolean = started

    /**
     * started under the name SyncController sets it by once a sync has run (the sync's importers
     * reload the caches as they store the data).
     */
    @JvmField val isSyncing: AtomicBoolean = started

    /**
     * Whether a sync is running now (SyncController.syncInProgress), as the start screen reads it:
     * it then leads to sign-in, which shows the running sync.
     */
    @JvmField val syncRunning: java.util.function.Supplier<Boolean> =
        java.util.function.Supplier { ObjectLocator.getInstance(app.sync2.SyncController::class.java).syncInProgress }

    /** Runs every loader in sequence, then marks the holder as started. */
    suspend fun initializeAndMark() {
        orders.refreshOrders()
        sortedIntQueue.loadItems()
        remoteConfigBuilder.load()
        flyerRepository.refresh()
        customerSource.load()
        componentHolder.loadUserSuspend()
        invoiceRepo.loadInvoices()
        melreMexRepository.refreshPromoPowers()
        inventoryStore.loadInventories()
        smartSetsRepository.refresh()
        hashTagCache.loadHashTags()
        sessionHolder.load()
        typeInfo.loadUserSuspend()
        preferenceStore.loadPreferences()
        newItemsRepository.loadItems()
        cgoStatusRepository.loadStatuses()
        // sparseStatusCache is cleared rather than loaded. In both sequences this happens right after
        // cgoStatusRepository.loadStatuses and analyticsHolder.load.
        sparseStatusCache.sparseStatuses = null
        analyticsHolder.load()
        sink.load()
        otherSortedIntQueue.loadItems()
        retailPriceRepository.loadRetailPrices()
        messageStore.load()
        dispatchHolder.runSuspended()
        cutOffTimes.loadCutOffTimes()
        priceChangeStore.loadPriceChanges()
        criticalItems.runSuspended()
        deliveryOverview.load()
        itemImageCache.loadImages()
        creditReconciliation.loadValue()
        inventoryRepository.load()
        lastOrderLoader.loadLastOrderItems()
        // This is set last, so true means the whole sequence above finished without an exception.
        started.set(true)
    }

    /** Runs a subset of the loaders without marking the holder as started. */
    suspend fun initializeAsync() {
        // Like initializeAndMark, this starts with orders.refreshOrders() and ends with
        // lastOrderLoader.loadLastOrderItems(), with the calls made one at a time.
        orders.refreshOrders()
        componentHolder.loadUserSuspend()
        inventoryStore.loadInventories()
        sink.load()
        cgoStatusRepository.loadStatuses()
        analyticsHolder.load()
        sparseStatusCache.sparseStatuses = null
        dispatchHolder.runSuspended()
        cutOffTimes.loadCutOffTimes()
        priceChangeStore.loadPriceChanges()
        criticalItems.runSuspended()
        retailPriceRepository.loadRetailPrices()
        deliveryOverview.load()
        creditReconciliation.loadValue()
        inventoryRepository.load()
        lastOrderLoader.loadLastOrderItems()
    }

    // the stored inventories (inventoryStore) under the name SubmitInventoryStep reads.
    @JvmField val inventoryDao: InventoryStore = inventoryStore
    // the price book items under the name ExcessiveQuantityCheck reads.
    @JvmField val pricebookRepo: InventoryRepository = inventoryRepository
    // the warehouse stock (dispatchHolder, tag 20) under the name LowStockStep reads.
    @JvmField val stockStatuses: FragmentOrderDetailsBinding = dispatchHolder
    // the price book screen reads the sync flag as repository.syncStatus.completed.
    /** started (isSyncing), which SyncController sets once a sync run has finished, as the price book reads it. */
    @JvmField val completed: AtomicBoolean = isSyncing
    /** This holder, under the name the price book screen reads its sync flag through. */
    @JvmField val syncStatus: EntityHolder = this
    /** started under the name the delivery check-in filter panel reads. */
    @JvmField val isLoaded: AtomicBoolean = started
    // ---- inventory ----

    /** sortedIntQueue under the name the return reason loaders (LoadChartEntries, LoadOrderEntries) read. */
    @JvmField val dataSource: SortedIntQueue = sortedIntQueue
    /** remoteConfigBuilder (the category names) under the name CategoryBreakdownCollector reads. */
    @JvmField val itemNames: RemoteConfigBuilder = remoteConfigBuilder
    /** customerSource under the name CurrentOrderViewModel reads the current location's details by. */
    @JvmField val itemDetailsHolder: CustomerSource = customerSource
    /** remoteConfigBuilder (category names, subcategory labels) under the name SmartSetLoadContinuation reads. */
    @JvmField val resolver: RemoteConfigBuilder = remoteConfigBuilder
    /** The current order's items as live data (InventoryFilterViewModel2's tote options). */
    @JvmField val itemsUI: CurrentOrderItems = CurrentOrderItems(orders)

    /**
     * Sign-out (the price book drawer, ActionClickListener 22): the holder counts as not loaded, so
     * the next price book start loads it again from the database (initializeAndMark, through the
     * start screen). The database stays: the same user's sign-in again (no sync) finds the data
     * on the device, another user's sign-in syncs.
     */
    fun clear() {
        started.set(false)
    }
    // the names the price book filters and item lists read
    /** analyticsHolder, the par levels: the par filter (CategoryFilter 1) and the smart order's available quantities (AvailableQuantityFilter). */
    @JvmField val parLevels: AnalyticsHolder = analyticsHolder
    @JvmField val quantities: AnalyticsHolder = analyticsHolder
    /** analyticsHolder under the name the price book row's par chip reads. */
    @JvmField val parCalculator: AnalyticsHolder = analyticsHolder
    /** creditReconciliation, whose items the credit reconciliation list (ItemSnapshotList) shows. */
    @JvmField val cart: t0_2 = creditReconciliation
    /** cgoStatusRepository, whose CGO forms the CGO item list (CategoryItemList) reads by id. */
    @JvmField val formStates: CgoStatusViewModel = cgoStatusRepository
    /** inventoryRepository, whose items the price book list (CartItemList) shows. */
    @JvmField val listFilter: InventoryRepository = inventoryRepository
    /** inventoryRepository, which tells the items an order can take (ExcludeListedFilter). */
    @JvmField val orderableItems: InventoryRepository = inventoryRepository
    /** orders, under the name the item details' badges read the current order's lines by. */
    @JvmField val orderItems: n_2 = orders
    // the item details screen's names.
    /** componentHolder (the signed-in user's row) under the name the item details screen reads. */
    @JvmField val components: ComponentHolder = componentHolder
    /** newItemsRepository under the name the item details screen reads the new-item info from. */
    @JvmField val newItemStore: NewItemsRepository = newItemsRepository
    /** started under the name the print tag screen checks the session by. */
    @JvmField val isLoggedIn: AtomicBoolean = started
    /** melreMexRepository under the name the drawer menu counts the promotions by. */
    @JvmField val promotionCache: MelreMexRepository = melreMexRepository
    /** orders under the name the flyer sets order preview reads the current order by (d()). */
    @JvmField val order: n_2 = orders
    /** The invoice headers of the invoices table, which the invoice sync fills (loaded with the stores above). */
    @JvmField val invoiceRepo: InvoiceRepository = InvoiceRepository()
    /** invoiceRepo under the name the invoice details, price book filters and credit order step look invoices up by. */
    @JvmField val invoices: InvoiceRepository = invoiceRepo
    /** invoiceRepo under the name the drawer menu (invoices) and the delivery graph (primary) read the list by. */
    @JvmField val invoiceCache: InvoiceRepository = invoiceRepo
    /** The invoices as live data (invoiceStore.invoices), which the invoice list screen observes. */
    @JvmField val invoiceStore: InvoiceRepository.LiveInvoices = invoiceRepo.live
    // the delivery information screens' names.
    /** The latest delivery's overview and lists (HomeMenuBuilder, ListMapper, DeliveryOverviewFragment). */
    @JvmField val deliveryInfo: DeliveryInfoCache = DeliveryInfoCache(deliveryOverview)
    /** deliveryInfo under the name the delivery overview's view model (ReportViewModel) reads. */
    @JvmField val menuEntries: DeliveryInfoCache = deliveryInfo
    /** deliveryInfo under the name the delivery graph's view model (SettingsViewModel2) reads. */
    @JvmField val kind: DeliveryInfoCache = deliveryInfo
    // the price change store under the name the retail price changes screen's view
    // model (ReportSummaryViewModel) reads its live data by (sentFiles.data).
    @JvmField val sentFiles: PriceChangeStore = priceChangeStore
    /** parLevels under the name the price book item's par step reads the par by (OrderAction 23). */
    @JvmField val pars: AnalyticsHolder = parLevels
    /** The par level rows and database that ParLevelSubmitter writes a submitted par through. */
    @JvmField val localStore: app.cache.ParLevelLocalStore = app.cache.ParLevelLocalStore(parLevels)
    /** customerSource under the name the invoice and new item data builders (DataBuilderTask) read the current location by (getCurrent()). */
    @JvmField val selection: CustomerSource = customerSource
    /** newItemsRepository under the name the new items data builder (DataBuilderTask 1) reads. */
    @JvmField val newItemRepository: NewItemsRepository = newItemsRepository
    // the CGO filter sheet's, the locations screen's and the check-in tabs' names.
    /** started under the name the CGO filter sheet (sheet.FilterDialogFragment) checks the session by. */
    @JvmField val enabledFlag: AtomicBoolean = started
    /** started under the name the locations screen checks the session by before it loads (else no access). */
    @JvmField val viewAllInventory: AtomicBoolean = started
    /** inventoryStore under the name the delivery check-in tabs read the inventories (items) from. */
    @JvmField val cache: InventoryStore = inventoryStore
    /** The invoice store as the invoice cache that the delivery information rows (HomeMenuBuilder kind 0) look invoices up in. */
    @JvmField val menuCache: app.core2.ComponentHolder =
        app.core2.ComponentHolder(java.util.function.IntFunction<Any?> { invoiceRepo.findById(it) }, invoiceRepo.live.invoices)
    // the price book under the name the CGO details screen and FilterListViewModel
    // follow it by (syncMonitor.state = the price book items' live data).
    @JvmField val syncMonitor: InventoryRepository = inventoryRepository
    /** The order store, under the name the order screen's submit and close read the current order by. */
    @JvmField val orderData: n_2 = orders
    // inventory-2
    /** cgoStatusRepository, under the name the CGO item settings dialog's submit (ActionClickListener 10) reads its form by. */
    @JvmField val forms: CgoStatusViewModel = cgoStatusRepository
    /** sink under the name the pre-book item lists read the items' live data by (holder.liveData). */
    @JvmField val holder: PrebookCache = sink
    // lead
    /** invoiceRepo under the name the inventories list's action reads the stored invoices from (state.items). */
    @JvmField val state: app.cache.InvoiceRepository = invoiceRepo
    /** initialized under the name the fill-in screen checks before it shows the set. */
    @JvmField val smartSetManager: AtomicBoolean = initialized
    // the order graphs pager's (GraphsFragment's) names.
    /** analyticsHolder (the par levels) under the name the graphs pager counts the par rows by (parItems.value). */
    @JvmField val parItems: AnalyticsHolder = analyticsHolder
    /** hashTagCache under the name the graphs pager checks for tags (historyItems.entries) before its hash tag chart page. */
    @JvmField val historyItems: HashTagCache = hashTagCache
}
