package app.inventory4;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import app.cache.ActiveItemFilter;
import app.factory.ObjectLocator;
import app.itemlist.PromoItemList;
import app.itemlist.SimpleItemList;
import java.util.List;

/**
 * ViewModel for the inventory list that observes flyer data and loads it into the list.
 */
public final class InventoryListViewModel extends BaseListViewModel implements Observer {

    /**
     * Promo item list used as the source of this view model.
     */
    public final PromoItemList repository2;

    /** The active flyers of the repository, observed between a successful refresh and onCleared. */
    public final LiveData activeFlyers;

    /**
     * Constructs an InventoryListViewModel instance and looks up its promo item list.
     *
     * @see BaseListViewModel
     * @see PromoItemList
     */
    public InventoryListViewModel() {
        // The located instance is cast once here and kept for the lifetime of the view model, so
        // getSource always returns this same object.
        Object instance = ObjectLocator.getInstance(PromoItemList.class);
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        this.repository2 = (PromoItemList) instance;
        this.activeFlyers = Transformations.map(repository.flyerRepository.liveData, ActiveItemFilter.INSTANCE);
    }

    /**
     * Observer callback for flyer data updates.
     *
     * <p>Launches a coroutine that processes the new flyer list.</p>
     *
     * @param value List of flyer data
     * @see FlyerLoadJob
     */
    @Override
    public final void onChanged(Object value) {
        List it = (List) value;
        Intrinsics.checkNotNullParameter(it, "value");
        // Each flyer update passes its list, as received, to a new FlyerLoadJob.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlyerLoadJob(it, this));
    }

    /**
     * Stops observing the filtered flyer data and calls the parent implementation.
     *
     * @see BaseListViewModel#onCleared()
     */
    @Override
    public final void onCleared() {
        // Observation is removed before super.onCleared() runs, so no flyer update reaches this
        // view model after the parent has released its state.
        this.activeFlyers.removeObserver(this);
        super.onCleared();
    }

    /**
     * Returns the source item list for this ViewModel.
     *
     * @return The promo item list instance
     * @see SimpleItemList
     */
    @Override
    public final SimpleItemList getSource() {
        return this.repository2;
    }

    /** getSource under the name the expo flyers toolbar's clear button (ToolbarClickListener2) reads. */
    public final SimpleItemList getEvents() {
        return getSource();
    }

    /**
     * Attempts to refresh the inventory list data.
     *
     * <p>Delegates to the parent class and, when that succeeds, starts observing
     * the filtered flyer data.</p>
     *
     * @return {@code true} if the parent refresh succeeded
     * @see BaseListViewModel#tryRefresh()
     */
    @Override
    public final boolean tryRefresh() {
        // The parent refresh always runs first. Observation is added only when it reports success,
        // and the parent's result is returned unchanged.
        boolean refreshed = super.tryRefresh();
        if (refreshed) {
            this.activeFlyers.observeForever(this);
        }
        return refreshed;
    }

    /**
     * Launches a coroutine that reloads the inventory list data.
     *
     * @see LiveListJob
     */
    @Override
    public final void reload() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveListJob(this));
    }
}
