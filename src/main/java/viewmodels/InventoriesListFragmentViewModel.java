package viewmodels;

import androidx.lifecycle.MediatorLiveData;

import app.badge.NavItemRouter;
import app.coroutine.EntityHolder;
import app.inventory4.InventoryViewModel2;
import app.session.StoreLocationManager;
import app.settings.AppPreferences;

/**
 * InventoryViewModel2 under the name the inventories list screen creates it by, with its members
 * under the names the screen reads: the stored location (locationProvider), the location switch
 * (locationsManager), the navigation (navigator), the data holder (session), and the inventories
 * status (inventories, status: InventoriesStatus values that the store's inventories are turned
 * into).
 */
public final class InventoriesListFragmentViewModel extends InventoryViewModel2 {
    public final AppPreferences locationProvider = deliveryRepository;
    public final StoreLocationManager locationsManager = settingsRepository;
    public final NavItemRouter navigator = invoiceRepository;
    public final EntityHolder session = repository;
    public final MediatorLiveData inventories = mutableItems;
    public final MediatorLiveData status = mutableItems;
}
