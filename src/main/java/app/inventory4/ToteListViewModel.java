package app.inventory4;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.factory.ObjectLocator;
import app.coroutine.EntityHolder;

public final class ToteListViewModel extends ViewModel {
    /**
     * This stays null until assigned.
     */
    public String filterText;
    public final EntityHolder repository = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    public final MutableLiveData mutableItems = new MutableLiveData();
    /**
     * items is the same object that both entry loaders write through mutableItems.
     */
    public final MutableLiveData items = this.mutableItems;
}
