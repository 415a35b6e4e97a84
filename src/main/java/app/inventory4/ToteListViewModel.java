package app.inventory4;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.util.List;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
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
    public final MutableLiveData<List<Pair<String, String>>> items = this.mutableItems;

    /** Loads the return reasons of non-returnable items into items (as code and name pairs). */
    public final void loadChartEntries() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadChartEntries(this, null));
    }

    /** Loads the return reasons of items not on the invoice into items (as code and name pairs). */
    public final void loadOrderEntries() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadOrderEntries(this, null));
    }

    /**
     * The code of the reason checked in the item reason sheet (GroupCheckedChangeListener 2), which
     * its select button hands on (DialogButtonListener2); null until one is checked.
     */
    public String selectedReason;
}
