/*
 * Static table, filled once when the class loads, from each service type's canonical name to the
 * ObjectCreator id that builds it. ObjectLocator.getInstance consults it only on a type's first
 * request, then caches the object it gets. Each registered type therefore ends up with one shared
 * instance. A type missing from the table makes getInstance throw NoSuchElementException.
 */
package app.factory;

import app.common.DefaultObject;

import app.badge.NavItemRouter;
import app.badge.StackHolder;
import app.coroutine.CoroutineHolder;
import app.coroutine.EntityHolder;
import app.coroutine.TermsChecker;
import app.coroutine.SettingsRepository;
import app.cart.CartRepository;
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

public abstract class CreatorRegistry {

    /**
     * Keys are Class.getCanonicalName() strings and values are ObjectCreator instances.
     * ObjectLocator looks types up by that same name, so the two must match exactly.
     */
    public static final HashMap creators = new HashMap();

    static {
        // Each id must equal the case in ObjectCreator.create that builds this type. The ids are
        // not in order; for example, CategoryItemList uses 11. A wrong id caches an object of
        // another type under this name, and the caller's cast then throws ClassCastException.
        creators.put(DatabaseHolder.class.getCanonicalName(), new ObjectCreator(0));
        creators.put(AppPreferences.class.getCanonicalName(), new ObjectCreator(2));
        creators.put(CoroutineHolder.class.getCanonicalName(), new ObjectCreator(10));
        creators.put(EntityHolder.class.getCanonicalName(), new ObjectCreator(12));
        creators.put(SyncController.class.getCanonicalName(), new ObjectCreator(13));
        creators.put(ShelfTagViewModel.class.getCanonicalName(), new ObjectCreator(14));
        creators.put(BluetoothPrintManager.class.getCanonicalName(), new ObjectCreator(15));
        // Id 16 is built with a fresh empty map already set.
        creators.put(MapHolder.class.getCanonicalName(), new ObjectCreator(16));
        creators.put(SyncManager.class.getCanonicalName(), new ObjectCreator(17));
        creators.put(ShelfItemList.class.getCanonicalName(), new ObjectCreator(18));
        creators.put(CategoryItemList.class.getCanonicalName(), new ObjectCreator(11));
        creators.put(CartItemList.class.getCanonicalName(), new ObjectCreator(19));
        creators.put(SimpleItemList.class.getCanonicalName(), new ObjectCreator(20));
        creators.put(PromoItemList.class.getCanonicalName(), new ObjectCreator(21));
        creators.put(ItemTagList.class.getCanonicalName(), new ObjectCreator(22));
        creators.put(ItemSnapshotList.class.getCanonicalName(), new ObjectCreator(23));
        creators.put(DownloadReceiver.class.getCanonicalName(), new ObjectCreator(24));
        creators.put(WorkScheduler.class.getCanonicalName(), new ObjectCreator(25));
        // Id 26 has no case in ObjectCreator.create; DefaultObject comes from its fallback at the
        // end.
        creators.put(DefaultObject.class.getCanonicalName(), new ObjectCreator(26));
        creators.put(StackHolder.class.getCanonicalName(), new ObjectCreator(1));
        creators.put(FixedCallbackHolder.class.getCanonicalName(), new ObjectCreator(3));
        creators.put(MutableCallbackHolder.class.getCanonicalName(), new ObjectCreator(4));
        creators.put(ReadonlyCallbackHolder.class.getCanonicalName(), new ObjectCreator(5));
        creators.put(NavItemRouter.class.getCanonicalName(), new ObjectCreator(6));
        creators.put(StoreLocationManager.class.getCanonicalName(), new ObjectCreator(7));
        creators.put(DeviceIdHolder.class.getCanonicalName(), new ObjectCreator(8));
        creators.put(PrintSettings.class.getCanonicalName(), new ObjectCreator(9));
        creators.put(AppSettings.class.getCanonicalName(), new ObjectCreator(27));
        creators.put(DownloadService.class.getCanonicalName(), new ObjectCreator(28));
        creators.put(DownloadQueue.class.getCanonicalName(), new ObjectCreator(29));
        creators.put(TermsChecker.class.getCanonicalName(), new ObjectCreator(30));
        creators.put(SettingsRepository.class.getCanonicalName(), new ObjectCreator(31));
        // Adding a type needs both an entry here and a matching case in ObjectCreator.create.
        // Putting the same name twice replaces the earlier creator, since HashMap.put overwrites.
        creators.put(CartRepository.class.getCanonicalName(), new ObjectCreator(32));
    }


}
