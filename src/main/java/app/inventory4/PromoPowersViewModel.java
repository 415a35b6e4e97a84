/*
 * Sync-aware view model that republishes promo powers for the current location. Whenever the
 * observed list changes, it reads the current location and looks up that location's promo powers
 * from the repository. The lookup result, wrapped in PromoPowers2, is set on mutablePromoPowers,
 * which is exposed as promoPowers. On clear, it stops observing the repository's promo power data.
 */
package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

import app.cache.MelreMexRepository;
import app.coroutine.EntityHolder;
import app.entity.ItemDetails;
import app.factory.ObjectLocator;
import java.util.List;

public final class PromoPowersViewModel extends BaseEventViewModel implements androidx.lifecycle.Observer {
    public final EntityHolder repository = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    public final androidx.lifecycle.MutableLiveData mutablePromoPowers = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData promoPowers = mutablePromoPowers;

    @Override
    public final void onChanged(Object value) {
        // The incoming list is only checked for null; the published list comes from
        // getPromoPowersFor, not from this value.
        List promoPowers = (List) value;
        Intrinsics.checkNotNullParameter(promoPowers, "promoPowers");
        androidx.lifecycle.MutableLiveData mutable = mutablePromoPowers;
        EntityHolder holder = repository;
        MelreMexRepository melreMexRepository = holder.melreMexRepository;
        ItemDetails location = holder.customerSource.getCurrentLocation();
        // A change that arrives while no current location is set ends in NullPointerException
        // instead of publishing.
        if (location == null) {
            throw new NullPointerException("Location not found");
        }
        List list = melreMexRepository.getPromoPowersFor(location);
        // setValue, unlike postValue, must be called on the main thread.
        mutable.setValue(new PromoPowers2(list));
    }

    @Override
    public final void onCleared() {
        // Detaches from the repository's data first; the base call then removes the sync listener.
        repository.melreMexRepository.promoPowersLiveData.removeObserver(this);
        super.onCleared();
    }
}
