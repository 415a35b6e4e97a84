package app.inventory4;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.callback.ValueCallback;
import app.factory.ObjectLocator;
import kotlin.jvm.internal.Intrinsics;
import app.coroutine.EntityHolder;

/**
 * Holds barcode input for a scan screen, with barcodeLive and result being the same objects as
 * their mutable fields.
 */
public final class BarcodeScanViewModel extends ViewModel implements ValueCallback {
    public String lastValid;
    public Boolean isLastValid;
    public final EntityHolder repository = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    public final MutableLiveData mutableResult = new MutableLiveData();
    public final MutableLiveData result = this.mutableResult;
    public final MutableLiveData mutableBarcode = new MutableLiveData();
    public final MutableLiveData barcodeLive = this.mutableBarcode;

    @Override
    public final void onValue(String barcode) {
        // A null barcode throws before anything is passed on.
        Intrinsics.checkParameterIsNotNull(barcode, "barcode");
        this.mutableBarcode.setValue(barcode);
    }
}
