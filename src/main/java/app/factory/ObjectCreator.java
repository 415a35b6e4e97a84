/*
 * Builds one service object for a numeric type id. CreatorRegistry pairs each id with a type name,
 * and ObjectLocator calls create() once per type and caches the result. Most ids call a
 * no-argument constructor. Id 0 instead returns DatabaseHolder.getInstance(), and id 16 also gives
 * the new MapHolder an empty HashMap. Any id without a case, including 26, yields a new
 * DefaultObject.
 */
package app.factory;

import app.coroutine.TermsChecker;
import app.coroutine.SettingsRepository;
import app.cart.CartRepository;
import app.common.DefaultObject;

import app.badge.NavItemRouter;
import app.badge.StackHolder;
import app.coroutine.CoroutineHolder;
import app.coroutine.EntityHolder;
import app.database.DatabaseHolder;
import app.itemlist.ItemSnapshotList;
import app.itemlist.CategoryItemList;
import app.itemlist.CartItemList;
import app.itemlist.FixedCallbackHolder;
import app.itemlist.MutableCallbackHolder;
import app.itemlist.PromoItemList;
import app.itemlist.ReadonlyCallbackHolder;
import app.itemlist.ShelfItemList;
import app.itemlist.SimpleItemList;
import app.itemlist.ItemTagList;
import app.printing.BluetoothPrintManager;
import app.printing.ShelfTagViewModel;
import app.download.DownloadReceiver;
import app.session.DeviceIdHolder;
import app.session.StoreLocationManager;
import app.settings.AppPreferences;
import app.settings.AppSettings;
import app.service.DownloadService;
import app.sync2.SyncController;
import app.backend.calls.SyncManager;
import app.work.WorkScheduler;
import model.PrintSettings;
import app.holder.MapHolder;
import oi.DownloadQueue;

import java.util.HashMap;

public final class ObjectCreator {

    /**
     * Set once at construction; CreatorRegistry passes ids from 0 to 32.
     */
    public final int typeId;

    public ObjectCreator(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Every case but 0 builds a new object per call; limiting each type to one instance is done by
     * ObjectLocator's cache, not here.
     */
    public final Object create() {
        switch (typeId) {
            case 0:
                return DatabaseHolder.getInstance();
            case 1:
                return new StackHolder();
            case 2:
                return new AppPreferences();
            case 3:
                return new FixedCallbackHolder();
            case 4:
                return new MutableCallbackHolder();
            case 5:
                return new ReadonlyCallbackHolder();
            case 6:
                return new NavItemRouter();
            case 7:
                return new StoreLocationManager();
            case 8:
                return new DeviceIdHolder();
            case 9:
                return new PrintSettings();
            case 10:
                return new CoroutineHolder();
            case 11:
                return new CategoryItemList();
            case 12:
                return new EntityHolder();
            case 13:
                return new SyncController();
            case 14:
                return new ShelfTagViewModel();
            case 15:
                return new BluetoothPrintManager();
            case 16:
                MapHolder mapHolder = new MapHolder();
                // The map is set right after construction, so the cached MapHolder starts with a
                // non-null, empty map.
                mapHolder.map = new HashMap<>();
                return mapHolder;
            case 17:
                return new SyncManager();
            case 18:
                return new ShelfItemList();
            case 19:
                return new CartItemList();
            case 20:
                return new SimpleItemList();
            case 21:
                return new PromoItemList();
            case 22:
                return new ItemTagList();
            case 23:
                return new ItemSnapshotList();
            case 24:
                return new DownloadReceiver();
            case 25:
                return new WorkScheduler();
            case 27:
                return new AppSettings();
            case 28:
                return new DownloadService();
            case 29:
                return new DownloadQueue();
            case 30:
                return new TermsChecker();
            case 31:
                return new SettingsRepository();
            case 32:
                return new CartRepository();
        }

        // Reached for 26 and for every id without a case. An unknown id therefore gives a
        // DefaultObject instead of an error.
        return new DefaultObject();
    }
}
