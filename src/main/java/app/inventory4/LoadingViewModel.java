package app.inventory4;

import androidx.lifecycle.MutableLiveData;
import java.util.List;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;

public final class LoadingViewModel extends ViewModel {
    public final EntityHolder entityHolder = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    public final MutableLiveData mutableState = new MutableLiveData();
    /**
     * Both names refer to one instance, so values posted to mutableState reach observers of state.
     */
    public final MutableLiveData state = mutableState;

    /** The delivery's credited items and their images, as the credited items sheet reads them. */
    public final DeliveryItemsHolder repository = new DeliveryItemsHolder(entityHolder);

    /** mutableState, typed, under the names the credited items sheet uses for its sections. */
    public final MutableLiveData<List<Object>> mutableSections = mutableState;
    public final LiveData<List<Object>> sections = mutableState;
}
