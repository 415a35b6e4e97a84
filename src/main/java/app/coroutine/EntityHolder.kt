package app.coroutine

import app.view.finder.t0_2
import android.util.SparseArray
import app.analytics.AnalyticsSource
import app.binding.FragmentOrderDetailsBinding
import app.cache.CgoStatusViewModel
import app.cache.FlyerRepository
import app.cache.InstallProgress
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
import app.core2.AnalyticsHolder
import app.core2.ComponentHolder
import app.core2.PickerBinding
import app.core2.RemoteConfigBuilder
import app.customer.CustomerSource
import app.device2.MultiModeHandler
import app.factory.ObjectLocator
import app.inventory.InventoryRepository
import app.settings.AppPreferences
import app.store.ItemSink
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.material.datepicker.c_2
import com.google.android.material.search.n_2
import java.util.concurrent.atomic.AtomicBoolean

class EntityHolder {
    /**
     * Looked up once, so the same AppPreferences instance is passed to consentManager,
     * analyticsClient and mediaLoader.
     */
    private val appPrefs: AppPreferences = ObjectLocator.getInstance(AppPreferences::class.java)

    val consentManager: n_2 = n_2(appPrefs)
    val configLoader: SortedIntQueue = SortedIntQueue(1).apply { items = emptyList() }
    val sessionStore: RemoteConfigBuilder = RemoteConfigBuilder().apply {
        keyedByCode = SparseArray()
        keyedByIndex = SparseArray()
        pendingKeys = ArrayList()
        pendingValues = ArrayList()
    }
    val analyticsClient: CustomerSource = CustomerSource(appPrefs)
    val eventQueue: ComponentHolder = ComponentHolder(22)
    val networkClient: FlyerRepository = FlyerRepository()
    val adRegistry: MelreMexRepository = MelreMexRepository()
    val sessionTracker: InventoryStore = InventoryStore()
    val permissionChecker: SmartSetsRepository = SmartSetsRepository()
    val userProfile: InstallProgress = InstallProgress()
    val locationProvider: InventoryRepository = InventoryRepository(7)
    val crashReporter: AnalyticsSource = AnalyticsSource()
    val billingClient: g3_2 = g3_2(23)
    val remoteConfig: SortedIntQueue = SortedIntQueue(0).apply { items = emptyList() }
    val cacheWarmer: ComponentHolder = ComponentHolder(23)
    val notificationManager: PreferenceStore = PreferenceStore()
    val pushRegistrar: NewItemsRepository = NewItemsRepository()
    val diskCache: CgoStatusViewModel = CgoStatusViewModel()
    val bootState: SparseStatusCache = SparseStatusCache()
    val prefetchScheduler: AnalyticsHolder = AnalyticsHolder(20)
    val mediaLoader: RetailPriceRepository = RetailPriceRepository(appPrefs)
    val imageDecoder: PickerBinding = PickerBinding(22)
    val syncWorker: FragmentOrderDetailsBinding = FragmentOrderDetailsBinding(20, false)
    val updateChecker: MultiModeHandler = MultiModeHandler(16, 0.toByte())
    val featureFlags: PriceChangeStore = PriceChangeStore()
    val backupManager: FragmentOrderDetailsBinding = FragmentOrderDetailsBinding(19, false)
    val dialogHost: c_2 = c_2()
    val logBuffer: ItemImageCache = ItemImageCache().apply {
        itemImages = ArrayList()
        imagesById = LinkedHashMap()
    }
    val splashGate: t0_2 = t0_2(8)
    val finishSignal: LastOrderLoader = LastOrderLoader().apply {
        orderItemsByLocation = ItemSink(null)
    }

    /**
     * Only initializeAndMark sets this, and only after every loader has returned; it is never
     * reset to false here.
     */
    @JvmField val started: AtomicBoolean = AtomicBoolean(false)

    /** Set by SyncController while a sync runs; read by the start screen. */
    @JvmField val isSyncing: AtomicBoolean = AtomicBoolean(false)

    /** Runs every loader in sequence, then marks the holder as started. */
    suspend fun initializeAndMark() {
        consentManager.t()
        configLoader.loadItems()
        sessionStore.load()
        networkClient.refresh()
        analyticsClient.load()
        eventQueue.loadUserSuspend()
        adRegistry.refreshPromoPowers()
        sessionTracker.loadInventories()
        permissionChecker.refresh()
        userProfile.load()
        crashReporter.load()
        cacheWarmer.loadUserSuspend()
        notificationManager.loadPreferences()
        pushRegistrar.loadItems()
        diskCache.loadStatuses()
        // bootState is cleared rather than loaded. In both sequences this happens right after
        // diskCache.loadStatuses and prefetchScheduler.load.
        bootState.sparseStatuses = null
        prefetchScheduler.load()
        billingClient.Q()
        remoteConfig.loadItems()
        mediaLoader.loadRetailPrices()
        imageDecoder.load()
        syncWorker.load()
        updateChecker.loadCutOffTimes()
        featureFlags.loadPriceChanges()
        backupManager.load()
        dialogHost.k()
        logBuffer.loadImages()
        splashGate.u()
        finishSignal.loadLastOrderItems()
        // This is set last, so true means the whole sequence above finished without an exception.
        started.set(true)
    }

    /** Runs a subset of the loaders without marking the holder as started. */
    suspend fun initializeAsync() {
        // Like initializeAndMark, this starts with consentManager.t() and ends with
        // finishSignal.loadLastOrderItems(), with the calls made one at a time.
        consentManager.t()
        eventQueue.loadUserSuspend()
        sessionTracker.loadInventories()
        billingClient.Q()
        diskCache.loadStatuses()
        prefetchScheduler.load()
        bootState.sparseStatuses = null
        syncWorker.load()
        updateChecker.loadCutOffTimes()
        featureFlags.loadPriceChanges()
        backupManager.load()
        mediaLoader.loadRetailPrices()
        dialogHost.k()
        splashGate.u()
        finishSignal.loadLastOrderItems()
    }
}
