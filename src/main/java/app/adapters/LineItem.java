/*
 * Value object for one row of the Bluetooth device list, carrying the section start position, a
 * display name, an optional BluetoothDevice and an item type. equals, hashCode and toString cover
 * all four fields.
 */
package app.adapters;

import android.bluetooth.BluetoothDevice;

import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are final, so a row's hash stays stable once the row is built.
 */
public final class LineItem {
    public final BluetoothDevice device;
    public final String name;
    public final int itemType;
    public final int sectionFirstPosition;

    /**
     * Arguments come in this order: section position, name, device, then type.
     */
    public LineItem(int i, String str, BluetoothDevice bluetoothDevice, int i2) {
        this.sectionFirstPosition = i;
        this.name = str;
        this.device = bluetoothDevice;
        this.itemType = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineItem)) {
            return false;
        }
        LineItem lineItem = (LineItem) obj;
        return this.sectionFirstPosition == lineItem.sectionFirstPosition && Intrinsics.areEqual(this.name, lineItem.name) && Intrinsics.areEqual(this.device, lineItem.device) && this.itemType == lineItem.itemType;
    }

    @Override
    public final int hashCode() {
        int iE = StringUtils.combineHash(this.sectionFirstPosition * 31, 31, this.name);
        BluetoothDevice bluetoothDevice = this.device;
        // A null device adds 0 to the hash, and through Intrinsics.areEqual it compares equal only
        // to another null device.
        return ((iE + (bluetoothDevice == null ? 0 : bluetoothDevice.hashCode())) * 31) + this.itemType;
    }

    @Override
    public final String toString() {
        int i = this.sectionFirstPosition;
        String str = this.name;
        BluetoothDevice bluetoothDevice = this.device;
        int i2 = this.itemType;
        StringBuilder sb = new StringBuilder("LineItem(sectionFirstPosition=");
        sb.append(i);
        sb.append(", name=");
        sb.append(str);
        sb.append(", device=");
        sb.append(bluetoothDevice);
        sb.append(", itemType=");
        return StringUtils.appendAndClose(sb, i2, ")");
    }
}
