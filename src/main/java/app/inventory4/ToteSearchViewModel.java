package app.inventory4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p0_2;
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
    public final p0_2 mutableResult;

    /**
     * Live data exposing {@link #mutableResult} for observation.
     */
    public final p0_2 result;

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
        p0_2 liveData = new p0_2();
        this.mutableResult = liveData;
        // result and mutableResult are the same object. lastScanned and scannedCode stay null
        // until they are assigned.
        this.result = liveData;
    }
}
