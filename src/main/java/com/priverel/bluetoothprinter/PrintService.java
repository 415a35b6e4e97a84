/*
 * Runs one print request on the IntentService worker thread. It reads the print settings and a
 * list of label bundles from the intent, then turns each bundle into a map from LabelField to
 * string. A PrinterConnector and a PrintJobListener are wired to share the service, context,
 * settings and data. If the settings name a device it is connected to directly. Otherwise the
 * bonded devices are filtered: one match is connected, several are broadcast so a device can be
 * chosen, and a failure goes to the listener's onError.
 */
package com.priverel.bluetoothprinter;

import labels.LabelField;

import android.app.IntentService;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.priverel.bluetoothprinter.printjob.PrintSettingsExternal;

import printer.PrinterConnector;

import jobs.PrintJobListener;

import app.printer.PrinterMessages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * An {@link IntentService} subclass which handles printing asynchronously in a background thread.
 */

public final class PrintService extends IntentService {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * The default constructor of the {@link PrintService}.
     */
    public PrintService() {
        super("PrintService");
    }

    /**
     * Broadcasts a device listener event with the given action, message and devices.
     */
    public static void broadcastDeviceEvent(PrintService service, String action, String message, ArrayList<BluetoothDevice> devices) {
        // Receivers get the action, an optional message and the device list under fixed extra
        // keys; the multiple-devices case sends a null message.
        Intent intent = new Intent("com.priverel.bluetoothprinter.action.device.listener");
        intent.putExtra("com.priverel.bluetoothprinter.extra.action", action);
        intent.putExtra("com.priverel.bluetoothprinter.extra.message", message);
        intent.putParcelableArrayListExtra("com.priverel.bluetoothprinter.extra.multiple.devices.list", devices);
        service.sendBroadcast(intent);
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        if (intent == null) return;

        // get settings and data from intent
        PrintSettingsExternal settings = intent.getExtras() != null && intent.getExtras().getParcelable("com.priverel.bluetoothprinter.extra.EXTRA_PRINT_PREFERENCE") != null ? (PrintSettingsExternal) intent.getExtras().getParcelable("com.priverel.bluetoothprinter.extra.EXTRA_PRINT_PREFERENCE") : null;
        ArrayList<HashMap<LabelField, String>> dataList = new ArrayList<>();
        if (intent.getExtras() != null) {
            ArrayList<Bundle> bundleList = intent.getExtras().getParcelableArrayList("com.priverel.bluetoothprinter.extra.EXTRA_PRINT_DATA_LIST");
            if (bundleList != null) {
                // Each bundle is one label: every key is converted by name through
                // LabelField.valueOf and paired with its string value, keeping the list order;
                // with no bundle list the data stays empty.
                dataList = new ArrayList<>(bundleList.size());
                for (final Bundle bundle : bundleList) {
                    HashMap<LabelField, String> d = new HashMap<>();
                    for (String item : bundle.keySet()) {
                        d.put(LabelField.valueOf(item), bundle.getString(item));
                    }
                    dataList.add(d);
                }
            }
        }

        // connect to the printer
        Log.d("PrintService", "Start print");
        PrinterConnector connector = new PrinterConnector(23, '\0');
        new HashSet<>();
        // Set before any error path, because the error messages below are resolved through this
        // context.
        connector.context = getApplicationContext();
        PrintJobListener listener = new PrintJobListener();
        listener.service = this;
        listener.connector = connector;
        listener.settings = settings;
        listener.dataList = dataList;
        // Missing settings end the request through the listener before Bluetooth is touched.
        if (settings == null) {
            listener.onError(new Exception("Print settings are missing"));
            return;
        }
        BluetoothDevice selectedDevice = settings.bluetoothDevice;
        Log.i("a", "init start");
        connector.listener = listener;
        if (selectedDevice == null) {
            Log.i("a", "findDevice start");
            BluetoothDevice device = null;
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            // getDefaultAdapter returns null on hardware without Bluetooth.
            if (defaultAdapter == null) {
                PrintJobListener jobListener = (PrintJobListener) connector.listener;
                if (jobListener != null) {
                    jobListener.onError(new Exception(((Context) connector.context).getString(PrinterMessages.msg_err_bluetooth_not_available)));
                }
                Log.d("a", "Bluetooth is not available");
            } else if (defaultAdapter.isEnabled()) {
                Set<BluetoothDevice> bondedDevices = defaultAdapter.getBondedDevices();
                Log.i("a", "filterDevice start");
                ArrayList<BluetoothDevice> printers = new ArrayList<>();
                // Example: bonded devices of class 1664 named A, class 7936 named KDC-1, class
                // 7936 named B and any other class yield printers A and B, which leads to the
                // broadcast below.
                for (BluetoothDevice bondedDevice : bondedDevices) {
                    int deviceClass = bondedDevice.getBluetoothClass().getDeviceClass();
                    // 1664: imaging printer; 7936: uncategorized, accepted unless its name contains "kdc"
                    if (deviceClass != 1664) {
                        if (deviceClass != 7936) {
                            continue;
                        }
                        String name = bondedDevice.getName();
                        if (name != null && name.toLowerCase().contains("kdc")) {
                            continue;
                        }
                    }
                    printers.add(bondedDevice);
                }
                if (printers.size() == 0) {
                    Log.i("a", "no suitable printer device found");
                    ((PrintJobListener) connector.listener).onError(new Exception(((Context) connector.context).getString(PrinterMessages.msg_err_cannot_find_paired_printer)));
                } else if (printers.size() > 1) {
                    Log.i("a", "found more than one suitable printers");
                    PrintJobListener jobListener = (PrintJobListener) connector.listener;
                    Log.d("PrintService", String.format("onMultipleDevicesFound %d devices", printers.size()));
                    broadcastDeviceEvent((PrintService) jobListener.service, "com.priverel.bluetoothprinter.action.multiple.devices", null, printers);
                } else {
                    Log.i("a", "filterDevice stop");
                    device = printers.get(0);
                }
                if (device != null) {
                    connector.connect(device);
                }
                // Runs whether or not a device was found.
                defaultAdapter.cancelDiscovery();
                Log.i("a", "findDevice stop");
            } else {
                PrintJobListener jobListener = (PrintJobListener) connector.listener;
                if (jobListener != null) {
                    jobListener.onError(new Exception(((Context) connector.context).getString(PrinterMessages.msg_err_bluetooth_disabled)));
                }
                Log.d("a", "Bluetooth is not available");
            }
        } else {
            // A device carried in the settings skips the adapter and bonded-device checks.
            connector.connect(selectedDevice);
        }
        Log.i("a", "init stop");

        Log.d("PrintService", "Start print");
    }
}
