package compat;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;

/**
 * The API 26 Bluetooth LE calls that R8 moved out of the KDC SDK's LE transport (LeSmartConnection,
 * GattTask), which call them only on API 26 and later.
 */
public final class GattHelper {
    private GattHelper() {
    }

    /** A direct (not auto) LE connection that may use the PHYs in phyMask. */
    public static BluetoothGatt connectGatt(BluetoothDevice device, Context context, BluetoothGattCallback callback, int phyMask) {
        return device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE, phyMask);
    }

    /** Asks for the PHYs in txPhy and rxPhy, with no coding preference. */
    public static void setPreferredPhy(BluetoothGatt gatt, int txPhy, int rxPhy) {
        gatt.setPreferredPhy(txPhy, rxPhy, BluetoothDevice.PHY_OPTION_NO_PREFERRED);
    }
}
