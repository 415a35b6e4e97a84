package app.inventory4;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;

/**
 * The items-to-pick-up sheet's rows: a tote header followed by that tote's items, as the sheet
 * builds them from the delivery's pickup items.
 */
public final class ItemsToPickViewModel extends ViewModel {
    public final DeliveryItemsHolder holder = new DeliveryItemsHolder(ObjectLocator.getInstance(EntityHolder.class));
    public final MutableLiveData<List<Object>> items = new MutableLiveData<>();

    /** items, as the sheet observes it. */
    public final LiveData<List<Object>> liveFlag = items;
}
