/*
 * Inventory list view model. It pulls four repositories from ObjectLocator, filters
 * InventoryEntity lists by the showCompleted and showUnsubmitted flags, and picks a screen type
 * for a new inventory from the stored invoices.
 */
package app.inventory4;

import androidx.lifecycle.ViewModel;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.inventory5.InventoryEntity;
import app.settings.AppPreferences;
import app.badge.NavItemRouter;
import app.session.StoreLocationManager;

import java.util.ArrayList;
import java.util.List;

public class InventoryViewModel2 extends ViewModel {
    public boolean showCompleted;
    public boolean showUnsubmitted;
    public final EntityHolder repository = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    public final AppPreferences deliveryRepository = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
    public final StoreLocationManager settingsRepository = (StoreLocationManager) ObjectLocator.getInstance(StoreLocationManager.class);
    public final NavItemRouter invoiceRepository = (NavItemRouter) ObjectLocator.getInstance(NavItemRouter.class);
    public final androidx.lifecycle.MediatorLiveData mutableItems = new androidx.lifecycle.MediatorLiveData();
    /**
     * items is the same object as mutableItems, exposed under a second name.
     */
    public final androidx.lifecycle.MediatorLiveData items = mutableItems;

    public final ArrayList filterItems(List list) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            InventoryEntity inventoryEntity = (InventoryEntity) obj;
            // Keeps only type 2 entries whose finalized state matches showCompleted. When
            // showUnsubmitted is set, the entry's locationId must also equal
            // deliveryRepository.getLocationId(). For example, with showCompleted false, an
            // unfinalized type 2 entry passes and a finalized one does not.
            if (inventoryEntity.type == 2 && inventoryEntity.isFinalized() == this.showCompleted && (!this.showUnsubmitted || inventoryEntity.locationId == this.deliveryRepository.getLocationId())) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    // lead
    /**
     * The new inventory's screen for the inventories list's action (WorkflowManager.createInventory):
     * 1, an inventory built from chosen invoices, when invoices are stored; else 2, the items in stock.
     */
    public final int inventoryTypeFor(androidx.lifecycle.LiveData invoices) {
        List list = (List) invoices.getValue();
        // A null value counts as empty and yields 2.
        return list != null && !list.isEmpty() ? 1 : 2;
    }
}
