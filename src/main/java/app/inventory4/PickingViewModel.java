package app.inventory4;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import app.coroutine.EntityHolder;
import app.entity.ItemDetails;
import app.factory.ObjectLocator;
import app.filter.StockLevelFilter;
import app.inventory5.InventoryEntity;
import app.itemlist.ReturnsListener;
import app.itemlist.ShelfItemList;

/**
 * ViewModel for picking operations.
 *
 * <p>Holds the current inventory and location, loads items in a coroutine
 * and restarts that load on retry.</p>
 */
public final class PickingViewModel extends ViewModel implements ReturnsListener {

    /**
     * Repository for accessing inventory data.
     */
    public final EntityHolder repository;

    /**
     * Shelf item list used to read the item limit setting.
     */
    public final ShelfItemList settings;

    /**
     * Mutable live data holding the current item count state.
     */
    public final MutableLiveData mutableCount;

    /**
     * Live data exposing {@link #mutableCount} for observation.
     */
    public final MutableLiveData count;

    /** count under the name the delivery check-in screen observes (the loaded items' state). */
    public final MutableLiveData items;

    /**
     * The running item loading job, if any.
     */
    public Job job;

    /**
     * The inventory being picked.
     */
    public InventoryEntity inventory;

    /**
     * The location where picking takes place.
     */
    public ItemDetails location;

    public PickingViewModel() {
        Object instance = ObjectLocator.getInstance(EntityHolder.class);
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        this.repository = (EntityHolder) instance;
        this.settings = (ShelfItemList) ObjectLocator.getInstance(ShelfItemList.class);
        // The count starts at ItemsLoading.INSTANCE, so observers receive a value before any load
        // has run. count is the same object.
        MutableLiveData liveData = new MutableLiveData(ItemsLoading.INSTANCE);
        this.mutableCount = liveData;
        this.count = liveData;
        this.items = liveData;
    }

    /**
     * Retry callback; restarts the item load.
     *
     * @see #restartLoad()
     */
    @Override
    public final void onItemsChanged() {
        // A retry always restarts the load, replacing any job that is still held.
        restartLoad();
    }

    /**
     * Gets the currently selected inventory
     *
     * @throws kotlin.UninitializedPropertyAccessException if the inventory has not been initialized
     */
    public final InventoryEntity getInventory() {
        // If the call below returns, throw null raises a NullPointerException, so getInventory
        // never returns null.
        InventoryEntity inventoryEntity = this.inventory;
        if (inventoryEntity != null) {
            return inventoryEntity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inventory");
        throw null;
    }

    /** getInventory under the name the scan workflow (TaskRunnable kind 12) uses. */
    public final InventoryEntity buildInventory() {
        return getInventory();
    }

    /**
     * Returns the configured item limit.
     *
     * <p>Reads setting 400 from the shelf item list, defaulting to `2` if it is not set.</p>
     *
     * @return The configured item limit
     * @see StockLevelFilter
     */
    public final int getConfiguredLimit() {
        StockLevelFilter stockLevelFilter = (StockLevelFilter) this.settings.getItem(400);
        // A missing setting yields 2. A stored mode is a long narrowed to int, so only its low 32
        // bits are kept; for example, 5L gives 5.
        return (int) (stockLevelFilter == null ? 2L : stockLevelFilter.mode);
    }

    /**
     * Restarts the background item loading job.
     *
     * <p>Cancels a running {@link LoadItemsCoroutine} job, if any, and starts a new one.</p>
     *
     * @see LoadItemsCoroutine
     */
    public final void restartLoad() {
        // The field is read once into a local, so the branch below acts on the job seen at entry.
        Job job = this.job;
        if (job == null) {
            this.job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadItemsCoroutine(this, null));
        } else {
            // The field is cleared before the recursive call, so that call takes the null branch
            // and the recursion is exactly one level deep.
            job.cancel((java.util.concurrent.CancellationException) null);
            this.job = null;
            restartLoad();
        }
    }
}
