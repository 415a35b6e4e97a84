/*
 * Dialog button listener with two actions chosen by kind: replacing the connected Bluetooth device
 * with another one, and resetting an inventoried item's counts before resubmitting it from its
 * details activity. owner, value1 and value2 are cast per kind. Kind 0 expects (fragment, old
 * device, new device) and other kinds expect (inventory, inventory item, activity). The button
 * index passed to onClick is not read.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.RadioButton;

import com.priverel.TivaApp;
import com.priverel.activity.InventoryItemDetailsActivity;
import com.priverel.fragments.BluetoothDevicesListFragment;

import app.device.AppUtils;
import app.inventory5.InventoryEntity;
import app.inventory5.InventoryItemEntity;
import app.scanner2.KdcScanner;
import app.ui.binding.InventoryItemDetailsBinding;

import java.util.HashMap;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    // selects which handler onClick runs
    public final int kind;
    public final Object owner;
    public final Object value1;
    public final Object value2;

    public DialogClickListener(Object owner, Object value1, Object value2, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value1 = value1;
        this.value2 = value2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        Object object = value2;
        Object object2 = value1;
        Object object3 = owner;
        switch (kind) {
            case 0:
                {
                    // Each checkNotNullParameter below throws on a null slot before any device is
                    // touched.
                    BluetoothDevicesListFragment fragment = (BluetoothDevicesListFragment) object3;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    BluetoothDevice device = (BluetoothDevice) object2;
                    Intrinsics.checkNotNullParameter(device, "$device");
                    BluetoothDevice newDevice = (BluetoothDevice) object;
                    Intrinsics.checkNotNullParameter(newDevice, "$newDevice");
                    // The current device is disconnected first, so the scanner cleanup and the
                    // reconnect below always run after it.
                    fragment.disconnectDevice();
                    BluetoothClass bluetoothClass = device.getBluetoothClass();
                    // A device without a BluetoothClass is checked as device class 0, and a null
                    // name is checked as an empty name.
                    int deviceClass = bluetoothClass != null ? bluetoothClass.getDeviceClass() : 0;
                    String name = device.getName();
                    if (AppUtils.isScannerDevice(deviceClass, name == null ? "" : name)) {
                        // The scanner comes from the application-wide scanners map under key "a".
                        // With no entry there, the session stop is skipped.
                        KdcScanner scanner = (KdcScanner) ((HashMap) TivaApp.Companion.getInstance().scanners).get("a");
                        if (scanner != null) {
                            Log.d("a", "STOP BLUETOOTH SCAN SESSION");
                            app.device3.KdcScanSession scanSession = scanner.session;
                            if (scanSession != null) {
                                scanSession.j();
                            }
                            // session is set to null whether or not j() ran.
                            scanner.session = null;
                        }
                    }
                    // connectDevice runs only when Intrinsics.areEqual returns false for the two addresses.
                    // Otherwise the handler ends with the old device disconnected.
                    if (!Intrinsics.areEqual(device.getAddress(), newDevice.getAddress())) {
                        fragment.connectDevice(newDevice, false);
                    }
                    return;
                }
            default:
                {
                    int n2 = InventoryItemDetailsActivity.UNSET_ID;
                    InventoryEntity inventoryEntity = (InventoryEntity) object3;
                    Intrinsics.checkNotNullParameter(inventoryEntity, "$inventory");
                    InventoryItemEntity inventoryItemEntity = (InventoryItemEntity) object2;
                    Intrinsics.checkNotNullParameter(inventoryItemEntity, "$inventoryItem");
                    InventoryItemDetailsActivity activity = (InventoryItemDetailsActivity) object;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Counts are subtracted through accumulate before they are overwritten below.
                    // With the steps swapped, the negation of Integer.MIN_VALUE would overflow
                    // back to Integer.MIN_VALUE.
                    inventoryEntity.accumulate(-inventoryItemEntity.casesInventoried, inventoryItemEntity, false);
                    inventoryEntity.accumulate(-inventoryItemEntity.eachesInventoried, inventoryItemEntity, true);
                    // itemsCount is decremented on every run of this branch.
                    inventoryEntity.itemsCount--;
                    // Both counts end at Integer.MIN_VALUE only after the inventory totals have
                    // dropped them.
                    inventoryItemEntity.eachesInventoried = Integer.MIN_VALUE;
                    inventoryItemEntity.casesInventoried = Integer.MIN_VALUE;
                    InventoryItemDetailsBinding binding = activity.binding;
                    // A null binding never reaches submitItem. The branch ends in throw null,
                    // which raises a NullPointerException if Intrinsics.throwUninitializedPropertyAccessException returns.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // submitItem gets 0, true and the radio button's checked state at the moment
                    // the dialog button is pressed.
                    activity.submitItem(0, true, ((RadioButton) binding.radioButton).isChecked());
                    return;
                }
        }
    }
}
