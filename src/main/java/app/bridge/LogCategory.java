package app.bridge;

import kotlin.jvm.internal.Intrinsics;
import app.inventory4.DeliveryStatus;

/**
 * The delivery status codes of the server's delivery rows. The rest of this R8-merged class (library
 * callbacks that nothing calls) is in LogCategoryCopy.
 */
public class LogCategory {
    /**
     * Only PEN, DIS, DEL and SKP map to a status. Any other code throws IllegalStateException.
     */
    public static final DeliveryStatus parseDeliveryStatus(String str) {
        Intrinsics.checkNotNullParameter(str, "code");
        DeliveryStatus status = DeliveryStatus.Pending;
        if (Intrinsics.areEqual(str, "PEN")) {
            return status;
        }
        status = DeliveryStatus.Dispatched;
        if (Intrinsics.areEqual(str, "DIS")) {
            return status;
        }
        status = DeliveryStatus.Delivered;
        if (Intrinsics.areEqual(str, "DEL")) {
            return status;
        }
        status = DeliveryStatus.Skipped;
        if (Intrinsics.areEqual(str, "SKP")) {
            return status;
        }
        throw new IllegalStateException("This delivery status code is not supported");
    }
}
