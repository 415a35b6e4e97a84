/*
 * Receives Bluetooth LE scan results for the owning LeSmartConnection and turns matching devices
 * into KDCDevice entries on the owner's releaseListener reader. Each result has its advertising
 * record walked field by field and is then filtered on the device name. Devices already listed are
 * skipped. A new device is appended and a TimeoutTask carrying it is posted to the reader's main
 * handler.
 */
package pelvatia.kdc.sdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;

import app.compose.support.TimeoutTask;

import java.util.ArrayList;
import java.util.Iterator;

public final class BleScanCallback implements BluetoothAdapter.LeScanCallback {
    public final LeSmartConnection owner;

    public BleScanCallback(LeSmartConnection leSmartConnection) {
        this.owner = leSmartConnection;
    }

    @Override
    public final void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        // Nothing is recorded while the owner has no reader or the device reports no name.
        KDCReader reader = this.owner.releaseListener;
        if (reader == null || device.getName() == null) {
            return;
        }
        if (scanRecord != null) {
            int typeIndex;
            int fieldLength;
            // Each advertising field is a length byte followed by that many bytes, the first of
            // which is the type. For example, a length of 5 at offset 0 puts the type at 1 and the
            // next field at 6. A zero length, or one that runs past the end of the array, ends the
            // walk.
            for (int offset = 0; offset < scanRecord.length; offset = typeIndex + fieldLength) {
                typeIndex = offset + 1;
                fieldLength = scanRecord[offset] & 255;
                if (fieldLength == 0 || fieldLength > scanRecord.length - typeIndex) {
                    break;
                }
                // manufacturer specific data (type 0xFF) with company id 1912
                if ((scanRecord[typeIndex] & 255) == 255 && fieldLength > 3) {
                    // The company id is read low byte first: offset+2 is the low half and offset+3
                    // the high half. dataLength then removes the type byte and the two id bytes
                    // from the field length.
                    int high = scanRecord[offset + 3] << 8;
                    if (((scanRecord[offset + 2] & 255) | high) == 1912) {
                        int dataLength = fieldLength - 3;
                        byte[] manufacturerData = new byte[dataLength];
                        offset += 4;
                        System.arraycopy(scanRecord, offset, manufacturerData, 0, dataLength);
                        new String(manufacturerData);
                        break;
                    }
                }
            }
        }
        device.getName();
        if (device.getName() == null || !(device.getName().startsWith("KDC") || device.getName().startsWith("SKX"))) {
            return;
        }
        // Devices are matched with BluetoothDevice.equals, so repeated scan results for one device
        // add it only once.
        ArrayList devices = reader.scannedBluetoothDevices;
        Iterator it = devices.iterator();
        while (it.hasNext()) {
            if (((KDCDevice) it.next()).device.equals(device)) {
                return;
            }
        }
        KDCDevice kdcDevice = new KDCDevice();
        kdcDevice.type = "BLUETOOTH";
        kdcDevice.subType = "SMART";
        kdcDevice.setDevice(device);
        devices.add(kdcDevice);
        Handler handler = reader.mainHandler;
        if (handler != null) {
            handler.post(new TimeoutTask(reader, 28, kdcDevice));
        }
    }
}
