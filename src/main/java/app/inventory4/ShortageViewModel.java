package app.inventory4;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import app.badge.NavItemRouter;
import app.coroutine.EntityHolder;
import app.entity.ItemDetails;
import app.factory.ObjectLocator;
import app.inventory5.InventoryEntity;
import app.session.StoreLocationManager;
import app.settings.AppPreferences;
import app.adapters.InventoryData;
import app.adapters.InventoryStatus;
import app.adapters.LocationData;
import codes.ComeFromCodes;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * ViewModel for the shortage inventory screen.
 *
 * <p>Filters inventory items by submission state and location and maps them to
 * adapter rows: a [LocationData] header whenever the location changes, followed by
 * one [InventoryData] row per item.</p>
 */
public final class ShortageViewModel extends BaseEventViewModel {

    /**
     * Repository providing access to inventory and location data.
     */
    public final EntityHolder repository;

    /**
     * Preferences used to read the active location id.
     */
    public final AppPreferences scanner;

    public final StoreLocationManager printer;

    public final NavItemRouter syncService;

    /**
     * The most recently loaded raw inventory items.
     */
    public List items;

    /**
     * Live data for the raw list of [InventoryEntity] objects.
     */
    public final MediatorLiveData mutableItems;

    /**
     * Live data for the list of [LocationData] headers and [InventoryData] rows.
     */
    public final MutableLiveData mutableRows;

    /**
     * The same live data as [mutableItems], exposed to the UI layer.
     */
    public final MediatorLiveData itemsView;

    /**
     * The same live data as [mutableRows], exposed to the UI layer.
     */
    public final MutableLiveData rowsView;

    public boolean isLoading;

    public ShortageViewModel() {
        this.repository = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        this.scanner = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
        this.printer = (StoreLocationManager) ObjectLocator.getInstance(StoreLocationManager.class);
        this.syncService = (NavItemRouter) ObjectLocator.getInstance(NavItemRouter.class);
        this.locationProvider = this.scanner;
        this.items = CollectionsKt.emptyList();
        MediatorLiveData itemsData = new MediatorLiveData();
        this.mutableItems = itemsData;
        MutableLiveData rowsData = new MutableLiveData();
        this.mutableRows = rowsData;
        // The view fields refer to the same two objects as the mutable fields.
        this.itemsView = itemsData;
        this.rowsView = rowsData;
        this.deliveries = itemsData;
    }

    /**
     * Returns `true` if [inventoryCandidate] is of type 1 and its finalized state equals
     * [isItemSubmitted]; with [includeActiveLocationFilter] it must also belong to the
     * active location.
     *
     * @param inventoryCandidate          The item under evaluation.
     * @param isItemSubmitted             `true` to include only finalized items; `false` for the others.
     * @param includeActiveLocationFilter `true` to also restrict to the currently selected location.
     * @return `true` if the item passes all active filters.
     */
    public final boolean matchesFilter(InventoryEntity inventoryCandidate, boolean isItemSubmitted,
                                       boolean includeActiveLocationFilter) {
        if (includeActiveLocationFilter) {
            // The location preference is read on every call and compared first. Type 1 and a
            // matching finalized state are required in both branches.
            return inventoryCandidate.locationId == this.scanner.getLocationId() && inventoryCandidate.type == 1 && inventoryCandidate.isFinalized() == isItemSubmitted;
        }
        return inventoryCandidate.type == 1 && inventoryCandidate.isFinalized() == isItemSubmitted;
    }

    /**
     * Builds the list of display rows from a flat list of [InventoryEntity] objects.
     *
     * <p>Items are iterated in order. When an item's [InventoryEntity.locationId] differs from
     * the previous one a [LocationData] header row is inserted first. Every item adds one
     * [InventoryData] row carrying the position of its header in the resulting list.</p>
     *
     * @param entities Source entity list to be rendered.
     * @return A flat, mixed list ready to be submitted to the adapter.
     * @throws NullPointerException if the location of an item is not found
     */
    public final ArrayList buildRows(ArrayList entities) {
        // An empty input gives an empty list.
        ArrayList rows = new ArrayList();
        Iterator iterator = entities.iterator();
        // -1 means no header yet. An item whose locationId is -1 at the start of the list gets no
        // header, and its rows point at position 0.
        int lastLocationId = -1;
        int nodePosition = 0;
        int headerCount = 0;
        int currentHeaderPosition = 0;
        while (iterator.hasNext()) {
            // nodePosition counts items already placed and headerCount counts headers, so their
            // sum is the index in rows of the next header.
            int previousPosition = nodePosition + 1;
            InventoryEntity inventoryEntity = (InventoryEntity) iterator.next();
            int locationId = inventoryEntity.locationId;
            // Only a change from the previous item starts a header, so the input must be grouped
            // by location. A location that reappears later gets a second header.
            if (lastLocationId != locationId) {
                // For locations [A, A, B], A's header lands at 0 + 0 = 0 and B's at 2 + 1 = 3,
                // giving rows [H, D, D, H, D].
                currentHeaderPosition = nodePosition + headerCount;
                headerCount++;
                ItemDetails smartSetAttributes = this.repository.locationStore.findById(locationId);
                if (smartSetAttributes == null) {
                    // A location id missing from the store aborts the whole build, and no partial
                    // list is returned.
                    throw new NullPointerException("Location not found");
                }
                String storeName = smartSetAttributes.vendorName;
                Intrinsics.checkNotNull(storeName);
                String storeCode = smartSetAttributes.vendorCode;
                Intrinsics.checkNotNull(storeCode);
                rows.add(new LocationData(currentHeaderPosition, storeName, storeCode));
                lastLocationId = locationId;
            }
            int totalQuantity = inventoryEntity.piecesShippedCount;
            int totalInventories = inventoryEntity.piecesInventoriedCount;
            // Status 4 takes precedence over both the finalized and the submitted flags.
            InventoryStatus inventoryStatus = inventoryEntity.status == 4
                    ? InventoryStatus.SUBMITTED_WITH_EXCEPTION :
                    inventoryEntity.isFinalized() ? InventoryStatus.SUBMITTED
                            : inventoryEntity.isSubmitted() ? InventoryStatus.FINISHED
                            : InventoryStatus.IN_PROGRESS;
            // Finalized items show their submission date; all others show the inventory date.
            String displayDate = inventoryEntity.isFinalized() ? inventoryEntity.submissionDate : inventoryEntity.inventoryDate;
            int totalInterval = inventoryEntity.totalCost;
            String name = ComeFromCodes.nameOf(inventoryEntity.type);
            int inventoryNo = inventoryEntity.inventoryNo;
            int inventoryId = inventoryEntity.inventoryId;
            Intrinsics.checkNotNull(displayDate);
            Intrinsics.checkNotNull(name);
            // Every item adds exactly one row, carrying the index of the header above it.
            rows.add(new InventoryData(totalQuantity, totalInventories, currentHeaderPosition, inventoryStatus, displayDate, totalInterval, name, inventoryNo, inventoryId));
            nodePosition = previousPosition;
        }
        return rows;
    }

    // ---- screens: the delivery check-in tabs' and list's names ----

    /**
     * Whether the check-in tabs show the current location's check-ins only (the tabs' argument,
     * set when the tabs are created); the list's submit button then offers only those.
     */
    public boolean currentLocationOnly;

    /** scanner (the stored location) under the name the check-in list's submit button reads it by. */
    public final AppPreferences locationProvider;

    /** mutableItems under the name the check-in tabs feed the repository's inventories into. */
    public final MediatorLiveData deliveries;
}
