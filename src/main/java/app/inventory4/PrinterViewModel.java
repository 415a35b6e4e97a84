package app.inventory4;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.MutableLiveData;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.invoice.InvoiceType;
import androidx.collection.LongSparseArray;

/**
 * ViewModel for invoice printing.
 */
public final class PrinterViewModel extends BaseEventViewModel {

    /**
     * Repository for accessing inventory and invoice data.
     */
    public final EntityHolder repository;

    /**
     * Item sink holding state for this view model.
     */
    public LongSparseArray stateHolder;

    /**
     * Invoice configuration for printing operations.
     */
    public InvoiceType config;

    /**
     * Mutable live data holding the current state.
     */
    public final MutableLiveData mutableState;

    /**
     * Live data exposing {@link #mutableState} for observation.
     */
    public final MutableLiveData state;

    public PrinterViewModel() {
        this.repository = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        // stateHolder starts non-null, while config stays null until it is assigned.
        this.stateHolder = new LongSparseArray();
        MutableLiveData liveData = new MutableLiveData();
        this.mutableState = liveData;
        // state and mutableState are the same object.
        this.state = liveData;
    }

    /**
     * Launches a coroutine that loads the invoice data.
     *
     * @see InvoiceLoadJob
     */
    public final void load() {
        // Each call passes a new InvoiceLoadJob, and nothing here tracks or cancels an earlier
        // one.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InvoiceLoadJob(this));
    }
}
