package app.inventory4;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.itemlist.FixedCallbackHolder;
import java.util.List;

/**
 * ViewModel for receiving operations.
 *
 * <p>Observes the repository's message groups and reloads its items whenever they change.</p>
 */
public class ReceivingViewModel extends ViewModel implements Observer {

    /**
     * Repository for accessing inventory data.
     */
    public final EntityHolder repository;

    public final FixedCallbackHolder settings;

    /**
     * Mutable live data holding the current list of receiving items.
     */
    public final MutableLiveData mutableItems;

    /**
     * Live data exposing {@link #mutableItems} for observation.
     */
    public final MutableLiveData items;

    /**
     * Current page number; reset to 0 whenever the observed data changes.
     */
    public int currentPage;

    public ReceivingViewModel() {
        Object instance = ObjectLocator.getInstance(EntityHolder.class);
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        this.repository = (EntityHolder) instance;
        this.settings = (FixedCallbackHolder) ObjectLocator.getInstance(FixedCallbackHolder.class);
        MutableLiveData liveData = new MutableLiveData();
        this.mutableItems = liveData;
        // items and mutableItems are the same object. currentPage starts at 0.
        this.items = liveData;
    }

    /**
     * Observer callback invoked when the source list is updated.
     *
     * <p>Resets the page counter to zero and launches a [SparseMessageGroupJob]
     * coroutine.</p>
     *
     * @param obj The new list from the data source. It is not used otherwise.
     *
     * @see SparseMessageGroupJob
     */
    @Override
    public final void onChanged(Object obj) {
        // The list itself is not used further; only the fact that it changed matters.
        Intrinsics.checkNotNullParameter((List) obj, "value");
        // The page is reset before the job is launched, so the new job starts from page 0 rather
        // than from the page left by an earlier change.
        this.currentPage = 0;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SparseMessageGroupJob(this));
    }

    /**
     * Stops observing the repository's message groups.
     */
    @Override
    public final void onCleared() {
        this.repository.messageStore.groups.removeObserver(this);
    }

    // the new items list's category selection (callbacks.ViewModelCallback 29)
    /**
     * Shows one category (its id) or, for -2, all of them (page 0), and rebuilds the list: the
     * selection that SwitchingCallbackCopy's onItemSelectedReceiving made on selectedId.
     */
    public final void selectCategory(long id) {
        this.currentPage = id == -2L ? 0 : (int) id;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SparseMessageGroupJob(this));
    }
}
