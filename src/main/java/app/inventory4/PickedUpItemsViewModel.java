package app.inventory4;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;

/**
 * The picked-up items sheet's sections: a tote header followed by the items picked up into that
 * tote, as the sheet builds them from the delivery's pickup items.
 */
public final class PickedUpItemsViewModel extends ViewModel {
    public final DeliveryItemsHolder repository = new DeliveryItemsHolder(ObjectLocator.getInstance(EntityHolder.class));
    public final MutableLiveData<List<Object>> mutableSections = new MutableLiveData<>();

    /** mutableSections, as the sheet observes it. */
    public final LiveData<List<Object>> sections = mutableSections;
}
