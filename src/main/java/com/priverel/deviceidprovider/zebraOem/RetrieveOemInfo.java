package com.priverel.deviceidprovider.zebraOem;

import java.util.Map;

/**
 * One request for values of the Zebra OEM info provider; its outcome (the values by name, or the
 * error) is handed to the callback on the main thread.
 */
public final class RetrieveOemInfo {

    /** Gets the outcome of a request. */
    public interface Callback {
        void onResult(Map<String, String> values);

        void onError(Exception error);
    }

    public final Callback callback;

    public RetrieveOemInfo(Callback callback) {
        this.callback = callback;
    }

    public static void handleError(RetrieveOemInfo request, Exception error) {
        request.callback.onError(error);
    }

    public static void handleResult(RetrieveOemInfo request, Map<String, String> values) {
        request.callback.onResult(values);
    }
}
