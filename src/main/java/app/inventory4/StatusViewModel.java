package app.inventory4;

import androidx.lifecycle.MutableLiveData;
import java.util.List;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;

public final class StatusViewModel extends ViewModel {
    public final EntityHolder entityHolder = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    public final MutableLiveData mutableState = new MutableLiveData();
    /**
     * Both names refer to one instance, so values posted to mutableState reach observers of state.
     */
    public final MutableLiveData state = mutableState;

    /** The delivery's containers to return, as the containers sheet reads them. */
    public final DeliveryItemsHolder containersToReturn = new DeliveryItemsHolder(entityHolder);

    /** mutableState, typed, under the names the containers sheet uses for its line items. */
    public final MutableLiveData<List<Object>> lineItems = mutableState;
    public final LiveData<List<Object>> lineItemsLiveData = mutableState;
}
