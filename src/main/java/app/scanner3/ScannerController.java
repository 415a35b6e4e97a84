/*
 * Holds the state shared by the scanner classes: context, scan manager, shared decode result,
 * receiver and a main-looper handler for delayed retries.
 */
package app.scanner3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import device.common.DecodeResult;
import device.sdk.ScanManager;

import app.priverel.misc.DispatchHolder;

public final class ScannerController {

    public final Context context;
    public final DispatchHolder callback;
    public ScanResultReceiver receiver;
    public DecodeResult decodeResult;
    public ScanManager scanManager;
    public boolean paused;
    public final Handler handler;

    public ScannerController(DispatchHolder dispatchHolder, Context context) {
        Handler handler = new Handler(Looper.getMainLooper());
        this.handler = handler;
        this.context = context;
        this.callback = dispatchHolder;
    }

    /**
     * Enables decoding when the manager reports state 0 or -2 and schedules a mode 0
     * ResumeOrPauseTask 200 ms later, which calls resume again, so it retries until the state is
     * neither; scanManager must be set first.
     */
    public static void resume(ScannerController controller) {
        Log.d("JANAM", "RESUME");
        int decodeEnable = controller.scanManager.aDecodeGetDecodeEnable();
        if (decodeEnable == 0 || decodeEnable == -2) {
            controller.scanManager.aDecodeSetDecodeEnable(1);
            controller.handler.postDelayed(new ResumeOrPauseTask(controller, 0), 200L);
        }
    }

}
