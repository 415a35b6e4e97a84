package app.inventory4;

import androidx.lifecycle.MutableLiveData;
import java.util.List;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import app.factory.ObjectLocator;
import app.coroutine.EntityHolder;

public final class ItemListViewModel2 extends ViewModel {
    public final EntityHolder repository = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    public final MutableLiveData mutableItems = new MutableLiveData();
    /**
     * items is the same object as mutableItems, exposed under a second name.
     */
    public final MutableLiveData items = this.mutableItems;

    /** The delivery's known shortages and their images, as the known shortage sheet reads them. */
    public final DeliveryItemsHolder holder = new DeliveryItemsHolder(repository);

    /** items, typed, as the known shortage sheet observes it. */
    public final LiveData<List<Object>> liveFlag = this.mutableItems;
}
