/*
 * Runs one of two steps of the BLE connection setup on the connection's handler thread, picked by
 * mode. Mode 0 starts GATT service discovery and is posted one second after the link comes up. Any
 * other mode is posted once the CCCD write succeeds: it requests a PHY and then marks the
 * connection ready through setState2(3).
 */
package pelvatia.kdc.sdk;

import android.bluetooth.BluetoothGatt;
import android.os.Build;
import android.util.Log;

import java.util.UUID;

import compat.GattHelper;

public final class GattTask implements Runnable {
    public final int mode;

    public final LeGattCallback callback;

    public GattTask(LeGattCallback leGattCallback, int i10) {
        this.mode = i10;
        this.callback = leGattCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LeGattCallback leGattCallback = this.callback;
        switch (this.mode) {
            case 0:
                BluetoothGatt bluetoothGatt = leGattCallback.connection.gatt;
                if (bluetoothGatt != null) {
                    bluetoothGatt.discoverServices();
                    return;
                } else {
                    Log.e("KDCLeSmartConn", "BluetoothGatt is null.");
                    return;
                }
            default:
                if (Build.VERSION.SDK_INT >= 26) {
                    LeSmartConnection leSmartConnection = leGattCallback.connection;
                    // 3 combines Android's LE 1M and 2M PHY mask bits and 1 is the 1M bit alone;
                    // the same value is passed twice.
                    int i10 = leSmartConnection.phy2MSupported ? 3 : 1;
                    GattHelper.setPreferredPhy(leSmartConnection.gatt, i10, i10);
                }
                LeSmartConnection leSmartConnection2 = leGattCallback.connection;
                UUID uuid = LeSmartConnection.uartServiceUuid;
                leSmartConnection2.setState2(3, null);
                return;
        }
    }
}
