/*
 * Holds Bluetooth discovery and scanner connection state for a device-picking screen.
 * BluetoothDiscoveryState receives this view model, and toggleBluetoothScan reaches back through
 * it to post a non-loading connectionState when discovery is cancelled. Several fields alias one
 * LiveData: devices and devicesData; scanState, scanStateData and bluetoothDevicesState;
 * connectionState and connectionStateData. startBluetoothScan is static and works on the app-wide
 * scanner: it replaces the scanner's session with a new KdcScanSession for the chosen device; if
 * that fails it logs, shows a toast and leaves the session null.
 */
package app.inventory4;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import bluetooth.BluetoothDiscoveryState;
import com.priverel.coremark.R;

import app.core2.DialogManager;
import app.scanner2.KdcScanner;
import app.device3.KdcScanSession;
import com.priverel.TivaApp;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

public final class KdcScannerViewModel extends ViewModel {
    public final BluetoothDiscoveryState bluetoothHelper;
    public final BluetoothDevicesState devicesState;
    public final MutableLiveData devices;
    public final MutableLiveData devicesData;
    public final MutableLiveData scanState;
    public final MutableLiveData scanStateData;
    /** scanState (the paired and found devices) under the name the devices list observes. */
    public final MutableLiveData bluetoothDevicesState;
    public final MutableLiveData connectionState;
    public final MutableLiveData connectionStateData;

    public KdcScannerViewModel() {
        // This is passed before the LiveData fields below are assigned, so the helper must not
        // read them while it is being constructed.
        BluetoothDiscoveryState bluetoothDiscoveryState = new BluetoothDiscoveryState(this);
        this.bluetoothHelper = bluetoothDiscoveryState;
        this.devicesState = new BluetoothDevicesState();
        this.devices = new MutableLiveData();
        this.devicesData = this.devices;
        this.scanState = new MutableLiveData();
        this.scanStateData = this.scanState;
        this.bluetoothDevicesState = this.scanState;
        this.connectionState = new MutableLiveData();
        this.connectionStateData = this.connectionState;
    }

    public static void startBluetoothScan(BluetoothDevice bluetoothDevice) {
        Intrinsics.checkNotNullParameter(bluetoothDevice, "bluetoothDevice");
        DialogManager dialogManager = TivaApp.instance.getDataManager();
        dialogManager.getClass();
        // With no scanner under this key the method does nothing.
        KdcScanner scanner = (KdcScanner) ((HashMap) dialogManager.scanners).get("a");
        if (scanner != null) {
            Log.d("a", "START BLUETOOTH SCAN SESSION");
            KdcScanSession previousSession = scanner.session;
            // The old session gets j() before a new one is built, whether or not the new one
            // succeeds.
            if (previousSession != null) {
                previousSession.j();
            }
            Context context = scanner.context;
            Intrinsics.checkNotNullParameter(context, "context");
            KdcScanSession session;
            try {
                // Any Throwable from the constructor is caught below, so a failed connection
                // doesn't escape this method.
                session = new KdcScanSession(context, bluetoothDevice);
            } catch (Throwable e) {
                // The log prefers the exception's message and falls back to this formatted text;
                // the toast always shows the formatted text, with 0 being Toast.LENGTH_SHORT.
                String string = context.getString(R.string.kdc_device_connection_failed, "KDC");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String message = e.getMessage();
                Log.d("KdcScannerSdk", message == null ? string : message);
                Toast.makeText(context, string, 0).show();
                session = null;
            }
            // Assigned even when null, so a failed attempt leaves the scanner with no session.
            scanner.session = session;
            if (session != null) {
                session.f();
            }
            // Re-read from the scanner so the callback is attached to whatever session is stored
            // after f().
            KdcScanSession currentSession = scanner.session;
            if (currentSession != null) {
                currentSession.o(scanner.sessionCallback);
            }
        }
    }

    /**
     * toggleBluetoothScan under the name the Bluetooth menu's stop item calls: the menu shows it
     * only while a search runs, so it cancels the search.
     */
    public final void stopBluetoothScan() {
        toggleBluetoothScan();
    }

    // Starts discovery, or cancels it when it is already running.
    public final void toggleBluetoothScan() {
        BluetoothDiscoveryState helper = this.bluetoothHelper;
        BluetoothAdapter adapter = (BluetoothAdapter) helper.adapter;
        // A null adapter, as on a device without Bluetooth, makes this a no-op.
        if (adapter != null) {
            if (!adapter.isDiscovering()) {
                helper.startDiscovery();
            } else {
                BluetoothAdapter currentAdapter = (BluetoothAdapter) helper.adapter;
                // Checks again before cancelling, then posts LoadingState(false) so observers stop
                // showing progress.
                if (currentAdapter != null && currentAdapter.isDiscovering()) {
                    ((BluetoothAdapter) helper.adapter).cancelDiscovery();
                    ((KdcScannerViewModel) helper.viewModel).connectionState.setValue(new LoadingState(false));
                }
            }
        }
    }
}
