package app.inventory4;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.cache.FlyerRepository;
import app.coroutine.EntityHolder;
import app.entity.ItemDetails;
import app.factory.ObjectLocator;
import app.itemlist.SimpleItemList;
import java.util.List;
import selection.MultiLambda;

/**
 * List view model that observes the flyer data of the active location.
 */
public final class InventoryFilterViewModel extends BaseListViewModel implements Observer {
    public final SimpleItemList repository3;
    public LiveData mutableItems;

    public InventoryFilterViewModel() {
        Object instance = ObjectLocator.getInstance(SimpleItemList.class);
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        this.repository3 = (SimpleItemList) instance;
        // This starts as an empty live data, so onCleared has an object to act on even if
        // tryRefresh never succeeded.
        this.mutableItems = new MutableLiveData();
    }

    @Override
    public final void onChanged(Object obj) {
        List flyers = (List) obj;
        Intrinsics.checkNotNullParameter(flyers, "value");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlyerUpdateJob(flyers, this));
    }

    @Override
    public final void onCleared() {
        this.mutableItems.removeObserver(this);
        super.onCleared();
    }

    @Override
    public final SimpleItemList getSource() {
        return this.repository3;
    }

    @Override
    public final boolean tryRefresh() {
        // The parent refresh runs before any check, so its effects happen even when this method
        // returns false.
        boolean actual = super.tryRefresh();
        EntityHolder entityHolder = this.repository;
        ItemDetails location = entityHolder.locationStore.getActive();
        // With no active location there is nothing to observe. This check comes first and returns
        // false whatever the parent reported.
        if (location == null) {
            return false;
        }
        if (!actual) {
            return false;
        }
        FlyerRepository flyerRepository = entityHolder.flyerRepository;
        // Observe the flyer data mapped for the active location
        LiveData liveData = Transformations.map(flyerRepository.liveData, new MultiLambda(flyerRepository, 15, location));
        // This is replaced on every successful refresh, and onCleared acts only on the latest
        // instance.
        this.mutableItems = liveData;
        liveData.observeForever(this);
        return true;
    }

    @Override
    public final void reload() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListLoadJob(this));
    }

    // ---- screens: the names the flyers list screen (FlyersListFragment) calls ----

    /** listener under the name the flyers list detaches from the store by. */
    public final RetryHandler storeListener = listener;

    /** getSource under the name the flyers list reads its filters by. */
    public final SimpleItemList getStore() {
        return getSource();
    }

    /** getSource under the name the flyers list's sync observer (ObserverCallback 19) reloads it by. */
    public final SimpleItemList getLoader() {
        return getSource();
    }

    /**
     * start under the name the flyers list loads its flyers by on each view; the first time, the
     * active location's flyers are observed first (tryRefresh, which the expo flyers list calls on
     * create).
     */
    public final void load() {
        if (!this.mutableItems.hasObservers()) {
            tryRefresh();
        }
        start();
    }
}
