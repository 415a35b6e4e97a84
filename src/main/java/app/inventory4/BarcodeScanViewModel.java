package app.inventory4;

import android.text.TextUtils;
import androidx.lifecycle.MutableLiveData;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import com.priverel.TivaApp;
import java.util.regex.Pattern;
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
    public final MutableLiveData<ToteNumberState> result = this.mutableResult;
    public final MutableLiveData mutableBarcode = new MutableLiveData();
    public final MutableLiveData<String> barcodeLive = this.mutableBarcode;

    @Override
    public final void onValue(String barcode) {
        // A null barcode throws before anything is passed on.
        Intrinsics.checkParameterIsNotNull(barcode, "barcode");
        this.mutableBarcode.setValue(barcode);
    }

    /**
     * The outcome of the last tote number check: the error to show, or null when there is none.
     */
    public static final class ToteNumberState {
        public final ToteErrorType error;

        public ToteNumberState(ToteErrorType error) {
            this.error = error;
        }
    }

    /** The entry changed: an error shown for the earlier entry no longer applies. */
    public final void onBarcodeChanged() {
        ToteNumberState state = (ToteNumberState) this.mutableResult.getValue();
        if (state != null && state.error != null) {
            this.mutableResult.setValue(new ToteNumberState(null));
        }
    }

    /**
     * Checks the last scanned tote number: empty, not 1 to 20 letters and digits, or (when
     * isLastValid is TRUE) already on an unsealed item of the current order.
     */
    public final void onSearchPressed() {
        String barcode = (String) this.mutableBarcode.getValue();
        ToteErrorType error = null;
        if (TextUtils.isEmpty(barcode)) {
            error = ToteErrorType.EMPTY_TOTE_NUMBER;
        } else if (barcode.length() > 20 || !Pattern.matches("[a-zA-Z0-9]*", barcode)) {
            error = ToteErrorType.INVALID_TOTE_NUMBER;
        } else if (Boolean.TRUE.equals(this.isLastValid)) {
            OrderEntity order = this.repository.orders.getCurrentOrder();
            if (order != null && order.items != null) {
                for (Object value : order.items) {
                    OrderItem item = (OrderItem) value;
                    if (barcode.equals(item.toteNumber) && !item.hasSealId()) {
                        error = ToteErrorType.ALREADY_IN_USE;
                        break;
                    }
                }
            }
        }
        this.mutableResult.setValue(new ToteNumberState(error));
    }

    /** The user asks for a scan: the device scanners are armed again. */
    public final void onScanPressed() {
        TivaApp.instance.getDataManager().refresh();
    }

    /** The typed tote number without surrounding blanks. */
    public final String sanitizeBarcode(String barcode) {
        return barcode == null ? "" : barcode.trim();
    }
}
