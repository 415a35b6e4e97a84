/*
 * One BroadcastReceiver serving five roles, chosen by eventType, with target cast to the object
 * that role expects. Type 0 handles print service events for a BluetoothPrintManager, and type 1
 * stops a ViewHelperBase. Types 2 and 4 forward barcode strings to a ScannerReceiverState's
 * listener. Type 3 tracks Bluetooth discovery and bonding in a BluetoothDiscoveryState's
 * KdcScannerViewModel. Creators must pair each eventType with a target of the matching type, or
 * the cast in onReceive fails.
 */
package app.printing;

import app.data.credited.ScannerReceiverState;

import app.compose.support.ViewHelperBase;

import app.device.AppUtils;
import app.device2.MultiModeHandler;

import app.dialog.PrinterSelectionDialog;

import app.dispatch.DelegateHolder;

import app.inventory4.BluetoothDevicesState;
import app.inventory4.KdcScannerViewModel;
import app.inventory4.LoadingState;
import app.inventory4.ValueChangeListener;

import app.listeners.MessageListener;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.priverel.TivaApp;
import com.priverel.print.PairingReceiver;

import bluetooth.BluetoothDiscoveryState;

import de.TaggedHandler;



import kotlin.jvm.internal.Intrinsics;



import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class PrinterEventReceiver extends BroadcastReceiver {
    /**
     * Fixed at construction and selects the branch of onReceive; only the values 0 to 4 do
     * anything.
     */
    public final int eventType;
    /**
     * Cast on every event to the type the eventType branch expects.
     */
    public Object target;

    @Override
    public final void onReceive(Context context, Intent intent) {

        // Shared flag: bonded in the bond-state branch.
        int trueChanged = 0;

        switch (this.eventType) {
            case 0:
                BluetoothPrintManager bluetoothPrintManager = (BluetoothPrintManager) target;
                // The service puts its event kind in an extra rather than in the intent action,
                // because every print event shares one action.
                switch (intent.getStringExtra("com.priverel.bluetoothprinter.extra.action")) {
                    // A successful connection ends the print session: the manager's receiver (this
                    // object) is unregistered, pairing is disabled, and any waiting dialog's
                    // activity finishes with RESULT_OK.
                    case "com.priverel.bluetoothprinter.action.connected":
                        PrinterEventReceiver printerEventReceiver = bluetoothPrintManager.receiver;
                        if (printerEventReceiver != null) {
                            TivaApp.instance.unregisterReceiver(printerEventReceiver);
                            bluetoothPrintManager.receiver = null;
                        }
                        PairingReceiver.setReceiverEnabled(false);
                        ValueChangeListener valueChangeListener = bluetoothPrintManager.dialogHolder;
                        if (valueChangeListener != null) {
                            AppCompatActivity appCompatActivity = (AppCompatActivity)valueChangeListener.activity;
                            Intrinsics.checkNotNullParameter(appCompatActivity, "$activity");
                            appCompatActivity.setResult(Activity.RESULT_OK, new Intent());
                            appCompatActivity.finish();
                            return;
                        }
                        return;
                    // When several printers are available, the user picks one in a dialog that is
                    // handed the device list and a DelegateHolder around the manager. Without an
                    // activity the event is dropped.
                    case "com.priverel.bluetoothprinter.action.multiple.devices":
                        ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("com.priverel.bluetoothprinter.extra.multiple.devices.list");
                        if (bluetoothPrintManager.activity != null) {
                            PrinterSelectionDialog printerSelectionDialog = new PrinterSelectionDialog();
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("EXTRA_BT_DEVICES", parcelableArrayListExtra);
                            printerSelectionDialog.setArguments(bundle);

                            printerSelectionDialog.listener = new DelegateHolder(bluetoothPrintManager);
                            printerSelectionDialog.show(bluetoothPrintManager.activity.getSupportFragmentManager(), "BluetoothDevicesDialog");
                            return;
                        }
                        return;
                    // Any service error ends printing through finishWithMessage, which also cleans
                    // up the receiver and returns to the Bluetooth menu.
                    case "com.priverel.bluetoothprinter.action.error":
                        bluetoothPrintManager.finishWithMessage(intent.getStringExtra("com.priverel.bluetoothprinter.extra.message"));
                        return;
                    default:
                        return;
                }
            case 1:
                ((ViewHelperBase)target).onStop();
                return;
            case 2:
                // Only ACTION_BARCODE_DECODED is handled; a decoded value is dropped when no
                // listener is attached.
                String actionReceived = intent.getAction();
                Log.d("s0", "ACTION RECEIVED: " + actionReceived);
                if ("ACTION_BARCODE_DECODED".equals(actionReceived)) {
                    String str = intent.getStringExtra("EXTRA_ZXING_BARCODE");
                    MessageListener messageListener = (MessageListener) ((ScannerReceiverState)target).messageListener;
                    if (messageListener != null) {
                        messageListener.onMessage(str);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Log.d("t", "Bluetooth Broadcast Received");
                String action = intent.getAction();
                // 65535 is a no-match marker, so a null or unlisted action falls through to the
                // default branch and is ignored.
                char c2 = 65535;
                if (action != null) {
                    switch (action) {
                        case "android.bluetooth.adapter.action.DISCOVERY_FINISHED":c2 = 0;break;
                        case "android.bluetooth.adapter.action.STATE_CHANGED":c2 = 1;break;
                        case "android.bluetooth.device.action.ACL_CONNECTED":c2 = 2;break;
                        case "android.bluetooth.device.action.FOUND":c2 = 3;break;
                        case "android.bluetooth.device.action.ACL_DISCONNECTED":c2 = 4;break;
                        case "android.bluetooth.device.action.BOND_STATE_CHANGED":c2 = 5;break;
                    }
                }
                BluetoothDiscoveryState bluetoothDiscoveryState2 = (BluetoothDiscoveryState)target;
                switch (c2) {
                    // Clearing seenDevices when discovery ends lets the next discovery report the
                    // same devices again, and the loading state is turned off.
                    case 0:
                        Log.d("t", "Finish Discovering");
                        ((HashSet) bluetoothDiscoveryState2.seenDevices).clear();
                        Object obj = bluetoothDiscoveryState2.viewModel;
                        ((KdcScannerViewModel) obj).connectionState.setValue(new LoadingState(false));
                        return;
                    case 1:
                        // A missing state extra yields -1, which matches neither branch. State 10
                        // sets the devices flag to TRUE, and state 12 starts a new scan.
                        int intExtra = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", -1);
                        Log.d("t", "Local BT adapter state changed");
                        if (intExtra == 10) {
                            Object obj3 = bluetoothDiscoveryState2.viewModel;
                            ((KdcScannerViewModel) obj3).devices.setValue(Boolean.TRUE);
                        }
                        if (intExtra == 12) {
                            bluetoothDiscoveryState2.startScan(context);
                            return;
                        }
                        return;
                    case 2:
                    case 4:
                        // Link connects and disconnects only republish the current devicesState so
                        // observers redraw the list.
                        KdcScannerViewModel kdcScannerViewModel = (KdcScannerViewModel) bluetoothDiscoveryState2.viewModel;
                        kdcScannerViewModel.scanState.setValue(kdcScannerViewModel.devicesState);
                        return;
                    case 3:
                        BluetoothDevice bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                        Log.d("t", "Found a device. Name:" + bluetoothDevice.getName());
                        // A found device is skipped when its bond state is 12, the value the bond
                        // branch logs as bonded, or when HashSet.add reports it was already seen
                        // in this discovery.
                        if (bluetoothDevice.getBondState() != 12 && ((HashSet) bluetoothDiscoveryState2.seenDevices).add(bluetoothDevice)) {
                            Object obj5 = bluetoothDiscoveryState2.viewModel;
                            KdcScannerViewModel kdcScannerViewModel2 = (KdcScannerViewModel) obj5;
                            kdcScannerViewModel2.getClass();
                            BluetoothDevicesState bluetoothDevicesState = kdcScannerViewModel2.devicesState;
                            // A newly found device moves from the paired list to the new list
                            // before the state is republished.
                            bluetoothDevicesState.newDevices.add(bluetoothDevice);
                            bluetoothDevicesState.pairedDevices.remove(bluetoothDevice);
                            kdcScannerViewModel2.scanState.setValue(bluetoothDevicesState);
                            return;
                        }
                        return;
                    case 5:
                        // A missing bond-state extra yields -1, so it is logged as not bonded.
                        int intExtra2 = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", -1);
                        StringBuilder sb = new StringBuilder("Bond state changed. Bonded - ");
                        if (intExtra2 == 12) {
                            trueChanged = 1;
                        }
                        sb.append(trueChanged != 0);
                        Log.d("t", sb.toString());
                        // Bonded devices still listed as new are removed from that list and passed
                        // to startBluetoothScan when a KDC reader. Afterwards every bonded device joins
                        // pairedDevices.
                        Set<BluetoothDevice> bondedDevices = ((BluetoothAdapter) bluetoothDiscoveryState2.adapter).getBondedDevices();
                        Object obj7 = bluetoothDiscoveryState2.viewModel;
                        KdcScannerViewModel kdcScannerViewModel3 = (KdcScannerViewModel) obj7;
                        kdcScannerViewModel3.getClass();
                        Intrinsics.checkNotNullParameter(bondedDevices, "devises");
                        for (BluetoothDevice bluetoothDevicePair : bondedDevices) {
                            if (kdcScannerViewModel3.devicesState.newDevices.remove(bluetoothDevicePair)) {
                                // Only a KDC reader gets a scan session, as in
                                // BluetoothDevicesListFragment.connectDevice.
                                BluetoothClass bluetoothClass = bluetoothDevicePair.getBluetoothClass();
                                String name = bluetoothDevicePair.getName();
                                if (AppUtils.isTablet(bluetoothClass != null ? bluetoothClass.getDeviceClass() : 0, name != null ? name : "")) {
                                    KdcScannerViewModel.startBluetoothScan(bluetoothDevicePair);
                                }
                            }
                        }
                        // All bonded devices are added after the loop, so the list also picks up
                        // bonds made outside this screen, then the state is republished.
                        kdcScannerViewModel3.devicesState.pairedDevices.addAll(bondedDevices);
                        kdcScannerViewModel3.scanState.setValue(kdcScannerViewModel3.devicesState);
                        return;
                    default:
                        return;
                }
            case 4:
                ScannerReceiverState scannerReceiverState = (ScannerReceiverState)target;
                // While muted, mocked barcodes are dropped; a null or empty barcode is ignored
                // even when unmuted.
                if (!scannerReceiverState.muted) {
                    String barcodeExtra = intent.getStringExtra("EXTRA_MOCKED_BARCODE");
                    MessageListener messageListener = (MessageListener) scannerReceiverState.messageListener;
                    if (messageListener != null && !TextUtils.isEmpty(barcodeExtra)) {
                        ((MessageListener) scannerReceiverState.messageListener).onMessage(barcodeExtra);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * eventType selects the onReceive branch and obj becomes target; the two must match, as
     * described for target.
     */
    public PrinterEventReceiver(int i, Object obj) {
        super();
        this.eventType = i;
        this.target = obj;
    }

}
