package app.inventory4;

import android.text.TextUtils;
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
    public final MutableLiveData<SealIdState> result;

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

    /** The errors of the last seal check, one per seal field; null where the field passed. */
    public static final class SealIdState {
        public final SealId seal1Error;
        public final SealId seal2Error;

        public SealIdState(SealId seal1Error, SealId seal2Error) {
            this.seal1Error = seal1Error;
            this.seal2Error = seal2Error;
        }
    }

    /** The first seal field changed: its error is cleared and the text kept as scannedCode. */
    public final void onSeal1Updated(String seal) {
        SealIdState state = (SealIdState) this.mutableResult.getValue();
        if (state != null && state.seal1Error != null) {
            this.mutableResult.setValue(new SealIdState(null, state.seal2Error));
        }
        this.scannedCode = seal;
    }

    /** The second seal field changed: its error is cleared and the text kept as lastScanned. */
    public final void onSeal2Updated(String seal) {
        SealIdState state = (SealIdState) this.mutableResult.getValue();
        if (state != null && state.seal2Error != null) {
            this.mutableResult.setValue(new SealIdState(state.seal1Error, null));
        }
        this.lastScanned = seal;
    }

    /**
     * Checks the first seal, then (once it passes) the second: empty, or not 1 to 20 digits,
     * is an error.
     */
    public final void onSealCompletedPressed() {
        SealId seal1Error = checkSealId(this.scannedCode);
        SealId seal2Error = seal1Error == null ? checkSealId(this.lastScanned) : null;
        this.mutableResult.setValue(new SealIdState(seal1Error, seal2Error));
    }

    private static SealId checkSealId(String seal) {
        if (TextUtils.isEmpty(seal)) {
            return SealId.EMPTY_SEAL_ID;
        }
        if (seal.contains(" ") || seal.length() > 20 || !TextUtils.isDigitsOnly(seal)) {
            return SealId.INVALID_SEAL_ID;
        }
        return null;
    }
}
