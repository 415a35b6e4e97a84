/*
 * Reacts to broadcasts from the device's barcode service and mirrors them into the host's
 * ScannerController. A trigger release asks to open the scanner, status callbacks set or clear its
 * opened and closed flags, and decoded barcodes are posted to the controller's main-looper
 * handler. It also records the latest nonzero handle in lastHandle, which ScannerController reads
 * when it sends close and parameter requests. Any change to controller state needs host to be set:
 * every branch that touches the controller skips that work when host is null, and each assumes
 * host.controller holds a ScannerController.
 */
package scanner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import bluetooth.BluetoothController;

import handlers.ReceiverHandler;

public final class BarcodeReceiver extends BroadcastReceiver {

    /**
     * While null, broadcasts are logged but change no controller state and decoded barcodes are
     * dropped.
     */
    public ReceiverHandler host;
    /**
     * Starts at DEFAULT_HANDLE from ScannerController's constructor and only changes when a
     * success callback reports a nonzero handle.
     */
    public int lastHandle;

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        Log.d("a", "ACTION RECEIVED: " + action);

        // Intents without an action are ignored once logged.
        if(action == null)
            return;

        switch (action) {

            case "kr.co.bluebird.android.barcodeservice.KEY_SCAN_PRESS": break;

            case "kr.co.bluebird.android.barcodeservice.KEY_SCAN_RELEASE":
            {
                if(host != null) {
                    ScannerController controller = (ScannerController) host.controller;

                    // Opens only while neither flag is set, so a release during an open session,
                    // or while closed is true, sends nothing.
                    if(!controller.opened && !controller.closed) {
                        controller.open();
                    }
                }

                break;
            }

            case "kr.co.bluebird.android.bbapi.action.BARCODE_DB_SETTING_COMPLETE":
            {
                if(host != null) {
                    Log.d("b", "DEVICE SETTINGS CHANGED");
                    ScannerController controller = (ScannerController) host.controller;
                    controller.opened = true;
                }

                break;
            }

            case "kr.co.bluebird.android.bbapi.action.BARCODE_CALLBACK_REQUEST_SUCCESS":
            {
                // Missing extras fall back to DEFAULT_HANDLE (0): a missing handle leaves
                // lastHandle untouched, and a missing status lands in the 0 case. For example,
                // handle 5 with status 100 sets lastHandle to 5, opened to true and closed to
                // false.
                int handle_value = intent.getIntExtra("EXTRA_HANDLE", ScannerController.DEFAULT_HANDLE);
                int status_value = intent.getIntExtra("EXTRA_INT_DATA3", ScannerController.DEFAULT_HANDLE);

                Log.d("a", "STATUS CODE: " + status_value + " HANDLE: " + handle_value);

                // Update handle
                if(handle_value != ScannerController.DEFAULT_HANDLE)
                    lastHandle = handle_value;

                switch(status_value)
                {
                    case 0:
                    {
                        Log.d("a", "STATUS_UNDEFINED");
                        break;
                    }

                    case 100:
                    {
                        Log.d("a", "STATUS_OPEN");

                        if(host != null)
                        {
                            Log.d("b", "DEVICE OPENED");
                            ScannerController controller = (ScannerController) host.controller;

                            controller.opened = true;
                            controller.closed = false;
                        }

                        break;
                    }

                    case 200:
                    {
                        Log.d("a", "STATUS_CLOSE");

                        if(host != null)
                        {
                            Log.d("b", "DEVICE CLOSED");
                            ScannerController controller = (ScannerController) host.controller;

                            // Only opened is cleared; closed keeps its value, so a later trigger
                            // release reopens only if closed is false.
                            controller.opened = false;
                        }

                        break;
                    }

                    case 300:
                    {
                        Log.d("a", "STATUS_TRIGGER_ON");
                        break;
                    }

                    case 400:
                    {
                        Log.d("a", "STATUS_TRIGGER_OFF");
                        break;
                    }
                }

                break;
            }

            case "kr.co.bluebird.android.bbapi.action.BARCODE_CALLBACK_DECODING_DATA":
            {
                // Bytes are decoded with the platform default charset; the extra must be present,
                // since a null array makes the String constructor throw.
                String barcode = new String(intent.getByteArrayExtra("EXTRA_BARCODE_DECODING_DATA"));

                if (host != null) {
                    Log.d("b", "BARCODE RECEIVED");
                    ScannerController controller = (ScannerController) host.controller;

                    // Posting to the main-looper handler runs the BluetoothController work later
                    // from that looper's queue rather than inside onReceive.
                    controller.handler.post(new BluetoothController(host, 2, barcode));
                }

                break;
            }

            case "kr.co.bluebird.android.bbapi.action.BARCODE_CALLBACK_REQUEST_FAILED":
            {
                // // // Device errors // // //

                int handle_value = intent.getIntExtra("EXTRA_HANDLE", ScannerController.DEFAULT_HANDLE);
                // errorCode defaults to 0 when the extra is missing, which matches none of the
                // cases below and is only logged.
                int errorCode = intent.getIntExtra("EXTRA_INT_DATA2", ScannerController.DEFAULT_HANDLE);
                Log.d("a", "RESULT CODE: " + errorCode + " HANDLE: " + handle_value);

                // Service errors
                switch (errorCode) {
                    case -2: {
                        Log.d("a", "BBAPI_NOT_SUPPORTED");
                        break;
                    }
                    case -5: {
                        Log.d("a", "BBAPI_BATTERY_LOW");
                        break;
                    }
                    case -6: {
                        Log.d("a", "BBAPI_ERROR_BARCODE_DECODING_TIMEOUT");
                        break;
                    }
                    case -7: {
                        Log.d("a", "BBAPI_ERROR_BARCODE_USE_TIMEOUT");
                        break;
                    }
                    case -8: {
                        Log.d("a", "BBAPI_ERROR_BARCODE_ALREADY_OPENED");

                        // Assume device is actually open
                        if (host != null) {
                            Log.d("b", "DEVICE OPENED");
                            ScannerController controller = (ScannerController) host.controller;

                            controller.opened = true;
                            controller.closed = false;
                        }

                        break;
                    }
                }

                break;
            }

            case "kr.co.bluebird.android.action.BARCODE_CALLBACK_GET_STATUS": break;
            case "kr.co.bluebird.android.action.BARCODE_GET_STATUS": break;
        };
    }
}
