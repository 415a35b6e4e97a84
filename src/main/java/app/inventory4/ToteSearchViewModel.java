package app.inventory4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;

/**
 * ViewModel holding the tote search result and the scanned tote codes.
 */
public final class ToteSearchViewModel extends ViewModel {

    /**
     * Repository for accessing tote data.
     */
    public final EntityHolder repository;

    /**
     * Mutable live data holding the current tote search state.
     */
    public final MutableLiveData mutableResult;

    /**
     * Live data exposing {@link #mutableResult} for observation.
     */
    public final MutableLiveData result;

    /**
     * The most recently scanned tote code.
     */
    public String lastScanned;

    /**
     * The scanned tote code.
     */
    public String scannedCode;

    public ToteSearchViewModel() {
        this.repository = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        MutableLiveData liveData = new MutableLiveData();
        this.mutableResult = liveData;
        // result and mutableResult are the same object. lastScanned and scannedCode stay null
        // until they are assigned.
        this.result = liveData;
    }
}
