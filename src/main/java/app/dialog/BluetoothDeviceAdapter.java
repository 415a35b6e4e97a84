/*
 * Adapts the device list given by PrinterSelectionDialog into ListView rows, each showing the
 * device's name or address beside a print or Bluetooth icon. Count, items and rows all come from
 * the devices list passed in rather than from ArrayAdapter's own storage, so that list must be
 * non-null.
 */
package app.dialog;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.priverel.coremark.R;

import app.util.CommonUtils;
import app.device.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class BluetoothDeviceAdapter extends ArrayAdapter {

    /**
     * Both tinted icons are loaded once in the constructor and reused for every row.
     */
    public final android.graphics.drawable.Drawable btIcon;
    public final android.graphics.drawable.Drawable printIcon;
    public final PrinterSelectionDialog dialog;
    public final List devices;

    public BluetoothDeviceAdapter(PrinterSelectionDialog dialog, Context requireContext, ArrayList devices) {
        super(requireContext, R.layout.list_item_bluetooth_device);
        this.dialog = dialog;
        this.devices = devices;
        this.printIcon = CommonUtils.getTintedDrawable(R.drawable.ic_print_vector);
        this.btIcon = CommonUtils.getTintedDrawable(R.drawable.ic_action_bluetooth_vector);
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public Object getItem(int position) {
        return ((BluetoothDevice) (devices.get(position)));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // A recycled row is reused when available. A new row is inflated against parent for layout
        // params but not attached to it.
        if (convertView == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_bluetooth_device, parent, false);
        } else {
            view = convertView;
        }

        String value;

        View findViewById = view.findViewById(R.id.tv_bt_device_name);
        TextView tv = (TextView) findViewById;

        View findViewById1 = view.findViewById(R.id.iv_bt_icon);
        ImageView iv = (ImageView) findViewById1;

        BluetoothDevice btDevice = (BluetoothDevice) (devices.get(position));

        // A null entry shows the platform's "unknown name" string, looked up through the dialog.
        if (btDevice == null) {
            tv.setText(dialog.getString(android.R.string.unknownName));
        } else {
            String name = btDevice.getName();
            // BluetoothDevice.getName can return null, for example when the name is not yet known;
            // the hardware address is shown instead.
            value = name != null ?
                    name :
                    btDevice.getAddress();

            tv.setText(value);
        }

        BluetoothDevice btDevice2 = (BluetoothDevice) (devices.get(position));

        android.graphics.drawable.Drawable icon;
        // The print icon is used only for a non-null device for which AppUtils.isPhone returns
        // true, given its device class and its name ("" when null). Every other case gets the
        // Bluetooth icon.
        if (btDevice2 != null && AppUtils.isPhone(btDevice2.getBluetoothClass().getDeviceClass(), btDevice2.getName() != null ? btDevice2.getName() : "")) {
            icon = printIcon;
        } else {
            icon = btIcon;
        }

        iv.setImageDrawable(icon);

        return view;
    }
}
