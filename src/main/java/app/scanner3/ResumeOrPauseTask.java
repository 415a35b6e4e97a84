/*
 * Runnable that, for mode 0, re-enables scanner decoding through ScannerController.resume and, for
 * any other mode, turns decoding off.
 */
package app.scanner3;

import android.util.Log;

public final class ResumeOrPauseTask implements Runnable {

    public final int mode;
    public final ScannerController controller;

    public ResumeOrPauseTask(ScannerController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                ScannerController.resume(this.controller);
                return;
            default:
                ScannerController controller = this.controller;
                Log.d("JANAM", "PAUSE");
                // Decoding is switched off only when the manager reports the enabled state 1; any
                // other state is left untouched.
                if (controller.scanManager.aDecodeGetDecodeEnable() == 1) {
                    controller.scanManager.aDecodeSetDecodeEnable(0);
                    return;
                }
                return;
        }
    }

}
