/*
 * Checks a new item's SKU and UPC and posts one outcome to mutableResult. The outcome is either an
 * ErrorValue naming the failed rule, or an idle or cleared state chosen by the page action. result
 * and errorState are that same LiveData, so every reader sees each posted value.
 */
package app.inventory4;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.order3.OrderEntity;
import app.order3.OrderItem;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class SkuValidationViewModel extends ViewModel {
    public OrderEntity order;
    public String sku;
    public String upc;
    public OrderItem orderItem;
    public final MutableLiveData mutableResult = new MutableLiveData();
    public final MutableLiveData result = mutableResult;
    /** mutableResult under the name the new-item dialog's fields clear a shown error through. */
    public final MutableLiveData errorState = mutableResult;

    public final void validate(PageAction pageAction) {
        MutableLiveData liveData = this.mutableResult;
        String sku = this.sku;
        String upc = this.upc;
        DownloadPhase downloadIdleState;
        // Both fields empty or null gives EMPTY_FIELDS.
        if (sku != null && sku.length() != 0 || upc != null && upc.length() != 0) {
            // A UPC alone that is shorter than 9 gives SHORT_UPC, e.g. "1234567". Once a SKU is
            // present, the UPC is not checked at all.
            if (sku != null && sku.length() != 0 || upc == null || upc.length() == 0 || upc.length() >= 9) {
                boolean allowed = false;
                // This point is reached only with a UPC of at least 9 characters. A 14-digit UPC
                // or "12345678A" gives INVALID_UPC.
                if ((sku == null || sku.length() == 0) && upc != null && upc.length() != 0) {
                    int length = upc.length();
                    // a UPC must be 9 to 13 digits
                    if (9 <= length && length < 14 ? !Pattern.matches("[0-9]*", upc) : true) {
                        downloadIdleState = new ErrorValue(SkuValidationError.INVALID_UPC);
                        liveData.setValue(downloadIdleState);
                        return;
                    }
                }
                // A SKU of 1 to 15 letters, digits, ".", ",", space, "&", "-" or "/" passes. A SKU
                // of 16 or more characters gives INVALID_SKU.
                if ((sku != null && sku.length() != 0 ? 0 : 1) == 0) {
                    Intrinsics.checkNotNullParameter(sku, "sku");
                    int length = sku.length();
                    if (1 <= length && length < 16 ? !Pattern.matches("[a-zA-Z0-9., &\\-/]*", sku) : !allowed) {
                        downloadIdleState = new ErrorValue(SkuValidationError.INVALID_SKU);
                        liveData.setValue(downloadIdleState);
                        return;
                    }
                }
                // Any action other than ADD_ACTION or NEXT_ACTION, null included, throws without
                // posting anything.
                if (pageAction == PageAction.ADD_ACTION) {
                    downloadIdleState = DownloadIdleState.INSTANCE;
                } else {
                    if (pageAction != PageAction.NEXT_ACTION) {
                        throw new IllegalStateException("Unknown input variant");
                    }
                    downloadIdleState = DownloadClearedState.INSTANCE;
                }
            } else {
                downloadIdleState = new ErrorValue(SkuValidationError.SHORT_UPC);
            }
        } else {
            downloadIdleState = new ErrorValue(SkuValidationError.EMPTY_FIELDS);
        }
        liveData.setValue(downloadIdleState);
    }

    /** validate under the name the new-item dialog's Add and Next buttons call. */
    public final void onAction(PageAction pageAction) {
        validate(pageAction);
    }
}
