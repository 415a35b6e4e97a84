/*
 * Delivers one received KDCData to a reader's listeners on a thread of its own. receivedData and
 * scannerRef must be set before start. The reader is held weakly, so a collected reader makes run
 * do nothing. In mode 0, run clears the reader's scanPending flag and, when secondaryListener is
 * set, launches a NotifyDeviceTask coroutine on the owner's scope. In any other mode, for
 * non-empty data and a connected reader from owner.J, it logs model, serial number, firmware,
 * Bluetooth address and Bluetooth firmware. Along the way it sends two commands to the device and
 * stores one reply in the device info.
 */
package pelvatia.kdc.sdk;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.WeakReference;

import result.CommandResult;
import app.device3.KdcScanSession;
import app.device2.MultiModeHandler;
import app.device3.NotifyDeviceTask;
import app.device3.OwnerHolder;

/**
 * Thread that passes received KDCData to the scanner's barcode or data listener.
 */
public final class KdcDataNotifier extends Thread {
    /**
     * Set by the creator before start. run reads its data field and, in mode 0, passes the whole
     * object to NotifyDeviceTask.
     */
    public KDCData receivedData;
    /**
     * Weak so this thread does not keep the reader alive. A cleared reference skips all work in
     * both modes.
     */
    public WeakReference<KDCReader> scannerRef;
    public final int mode;

    /**
     * Constructor
     * @param mode 0 notifies the barcode listener, any other value the data listener
     */
    public KdcDataNotifier(int mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                KDCReader scanner = scannerRef.get();
                if (scanner != null) {
                    // Cleared before the listener check, so it is reset even when no barcode
                    // listener is set.
                    scanner.scanPending = false;
                    OwnerHolder barcodeOwner = scanner.secondaryListener;
                    KDCData kdcData = receivedData;
                    if (barcodeOwner != null) {
                        Log.d("KdcScannerSdk", "BARCODE DATA RECEIVED = " + kdcData.data);
                        KdcScanSession owner = barcodeOwner.owner;
                        // Delivery goes through BuildersKt.launch on the owner's scope instead of
                        // being called directly on this thread.
                        BuildersKt.launch((CoroutineScope) owner.I, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotifyDeviceTask(owner, kdcData, null));
                    }
                    String gps = kdcData.gpsData;
                }
                return;
            }
            default: {
                KDCReader scanner = scannerRef.get();
                if (scanner != null) {
                    // Modes other than 0 use primaryListener. Without it, nothing is logged and no
                    // command is sent.
                    OwnerHolder dataOwner = scanner.primaryListener;
                    if (dataOwner != null) {
                        KDCData kdcData = receivedData;
                        String dataString = kdcData.data;
                        Log.d("KdcScannerSdk", "DATA RECEIVED = " + dataString);
                        // TextUtils.isEmpty is true for both null and "", so empty data sends no
                        // command and logs no device details.
                        if (!TextUtils.isEmpty(dataString)) {
                            KdcScanSession owner = dataOwner.owner;
                            KDCReader reader = (KDCReader) owner.J;
                            // Log details of the connected device
                            if (reader != null && reader.isConnected()) {
                                // Each block below reads owner.J again. The model logs null when
                                // there is no reader and "" when the reader has no device info.
                                KDCReader modelReader = (KDCReader) owner.J;
                                String model_name;
                                if (modelReader != null) {
                                    KDCDeviceInfo info = modelReader.deviceInfo;
                                    model_name = info != null ? info.model : "";
                                } else {
                                    model_name = null;
                                }
                                Log.d("KdcScannerSdk", "Model Name: " + model_name);

                                KDCReader serialReader = (KDCReader) owner.J;
                                String serial_number;
                                if (serialReader != null) {
                                    KDCDeviceInfo info = serialReader.deviceInfo;
                                    if (info != null) {
                                        // Sends a MultiModeHandler("M") command and stores its
                                        // reply in info.serialNumber. A failed result or null data
                                        // stores null, replacing any earlier value.
                                        CommandResult result = serialReader.sendCommand(new MultiModeHandler("M"));
                                        byte[] serialBytes;
                                        String serial;
                                        if (result.success && (serialBytes = (byte[]) result.data) != null) {
                                            // Decoded with the platform default charset; the same
                                            // holds for the second command's reply below.
                                            serial = new String(serialBytes);
                                        } else {
                                            serial = null;
                                        }
                                        info.serialNumber = serial;
                                    }
                                    // Read back after the store, so the log shows the value just
                                    // written, or "" when there is no device info.
                                    KDCDeviceInfo updatedInfo = serialReader.deviceInfo;
                                    serial_number = updatedInfo != null ? updatedInfo.serialNumber : "";
                                } else {
                                    serial_number = null;
                                }
                                Log.d("KdcScannerSdk", "Serial Number: " + serial_number);

                                KDCReader firmwareReader = (KDCReader) owner.J;
                                String firmware_version;
                                if (firmwareReader != null) {
                                    KDCDeviceInfo info = firmwareReader.deviceInfo;
                                    firmware_version = info != null ? info.firmwareVersion : "";
                                } else {
                                    firmware_version = null;
                                }
                                Log.d("KdcScannerSdk", "Firmware Version: " + firmware_version);

                                KDCReader addressReader = (KDCReader) owner.J;
                                // Starts as "", so missing device info logs "" while a missing
                                // reader logs null.
                                String bluetooth_address = "";
                                if (addressReader != null) {
                                    KDCDeviceInfo info = addressReader.deviceInfo;
                                    if (info != null) {
                                        bluetooth_address = info.bluetoothAddress;
                                    }
                                } else {
                                    bluetooth_address = null;
                                }
                                Log.d("KdcScannerSdk", "Bluetooth Address: " + bluetooth_address);

                                KDCReader btReader = (KDCReader) owner.J;
                                String bluetooth_firmware = null;
                                if (btReader != null) {
                                    // Sends a second command, MultiModeHandler("bTV"), and logs
                                    // its reply as text. A null reply leaves the logged value
                                    // null.
                                    byte[] btBytes = (byte[]) btReader.sendCommand(new MultiModeHandler("bTV")).data;
                                    if (btBytes != null) {
                                        bluetooth_firmware = new String(btBytes);
                                    }
                                }
                                Log.d("KdcScannerSdk", "Bluetooth Firmware: " + bluetooth_firmware);
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
