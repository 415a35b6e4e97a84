package device.common;

import android.compat.annotation.UnsupportedAppUsage;
import android.util.Log;

/**
 * Device request callback.
 */
public abstract class IdtechResultCallback {
    private static final String TAG = "IdtechResultCallback";

    @UnsupportedAppUsage
    public IdtechResultCallback() {
        super();
    }

    /**
     * The base version only logs, so subclasses override it to act on the result.
     */
    @UnsupportedAppUsage
    public void onResult(int type, int opStatus) {
        //work out type , if needed
        Log.d(TAG, "onResult: " + type + "Status: " + opStatus);
    }

    /**
     * Does nothing unless overridden.
     */
    @UnsupportedAppUsage
    public void onResultData(int type, int dataLen, byte[] data) {
        //work out type , if needed

    }
}
