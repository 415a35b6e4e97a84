/*
 * Drives the barcode service by broadcast: open, close and setParameter each send one intent.
 * Replies arrive through the owned BarcodeReceiver, whose callbacks update opened, closed and
 * lastHandle. The handler is bound to the main looper, so work the receiver posts runs on the main
 * thread.
 */
package scanner;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import de.TaggedHandler;

public final class ScannerController {

    public static final int DEFAULT_HANDLE = 0;

    public final BarcodeReceiver receiver;
    public final Context context;

    public final Handler handler;

    public TaggedHandler listener;

    public boolean scanning = false;

    public boolean opened = false;
    public boolean closed = false;

    public ScannerController(Context context) {
        this.receiver = new BarcodeReceiver();
        this.receiver.lastHandle = DEFAULT_HANDLE;
        this.handler = new Handler(Looper.getMainLooper());

        this.context = context;
    }

    public void open() {
        Log.d("b", "OPEN INTENT SCANNER");
        Intent scan = new Intent("kr.co.bluebird.android.bbapi.action.BARCODE_OPEN");

        // open always sends DEFAULT_HANDLE, as no handle is known before the service replies; code
        // 100 matches the value the receiver logs as STATUS_OPEN.
        scan.putExtra("EXTRA_HANDLE", DEFAULT_HANDLE);
        scan.putExtra("EXTRA_INT_DATA3", 100);
        context.sendBroadcast(scan);
    }

    public void close() {
        Log.d("b", "CLOSE INTENT SCANNER");
        Intent scan = new Intent("kr.co.bluebird.android.bbapi.action.BARCODE_CLOSE");

        // Uses the handle from the last success callback; until one arrives it is still
        // DEFAULT_HANDLE.
        scan.putExtra("EXTRA_HANDLE", receiver.lastHandle);
        scan.putExtra("EXTRA_INT_DATA3", 200);
        context.sendBroadcast(scan);
    }

    public void setParameter(int parameter, String value) {
        Log.d("b", "SET SCANNER PARAMETER");
        Intent deploy = new Intent("kr.co.bluebird.android.bbapi.action.BARCODE_SET_PARAMETER");

        deploy.putExtra("EXTRA_HANDLE", receiver.lastHandle);
        deploy.putExtra("EXTRA_INT_DATA2", parameter);
        deploy.putExtra("EXTRA_STR_DATA1", value);
        deploy.putExtra("EXTRA_INT_DATA3", 600);
        context.sendBroadcast(deploy);
    }

}
