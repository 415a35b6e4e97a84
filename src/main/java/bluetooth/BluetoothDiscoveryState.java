package bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;

import app.inventory4.KdcScannerViewModel;
import app.printing.PrinterEventReceiver;

import com.priverel.TivaApp;

import java.util.HashSet;

/**
 * Finds Bluetooth devices for the scanner screen's view model. Its receiver (a
 * PrinterEventReceiver of kind 3) reports found devices, bond and adapter changes to the view
 * model; seenDevices holds the devices found in the running discovery.
 */
public final class BluetoothDiscoveryState {
    public final Object viewModel;
    public final Object adapter;
    public final Object seenDevices = new HashSet<BluetoothDevice>();
    public Object receiver;
    public boolean receiverRegistered;

    public BluetoothDiscoveryState(KdcScannerViewModel viewModel) {
        this.viewModel = viewModel;
        this.adapter = BluetoothAdapter.getDefaultAdapter();
    }

    public final void startDiscovery() {
        startDiscovery(TivaApp.instance);
    }

    /**
     * Registers the receiver on the application context (where it is unregistered) unless it is
     * registered already, then starts a scan.
     */
    public final void startDiscovery(Context context) {
        if (!this.receiverRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            filter.addAction(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            this.receiver = new PrinterEventReceiver(3, this);
            context.getApplicationContext().registerReceiver((PrinterEventReceiver) this.receiver, filter);
            this.receiverRegistered = true;
        }
        startScan(context);
    }

    /**
     * Publishes the bonded devices as paired and starts the adapter's discovery.
     */
    public final void startScan(Context context) {
        BluetoothAdapter bluetoothAdapter = (BluetoothAdapter) this.adapter;
        KdcScannerViewModel kdcScannerViewModel = (KdcScannerViewModel) this.viewModel;
        kdcScannerViewModel.devicesState.pairedDevices.addAll(bluetoothAdapter.getBondedDevices());
        kdcScannerViewModel.scanState.setValue(kdcScannerViewModel.devicesState);
        bluetoothAdapter.startDiscovery();
    }
}
