/*
 * Turns a list of LineItem entries into RecyclerView rows for a Bluetooth device list: type 0
 * entries become plain header rows, and types 1 to 3 become device rows. onCreateViewHolder picks
 * the holder class by view type, and onBindViewHolder picks its path by holder class, so
 * getItemViewType, which reads each entry's itemType, ties the two together. Device rows get the
 * fragment passed to the constructor. Every row gets the entry's sectionFirstPosition in its
 * LayoutManager params before its content is bound.
 */
package app.adapters;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.priverel.coremark.R;
import com.priverel.fragments.BluetoothDevicesListFragment;
import com.tonicartos.superslim.LayoutManager;

import java.util.ArrayList;

import app.ui.binding.FlyerViewBindings;
import app.ui.binding.ToteNumberItemBinding;
import app.ui.util.ViewUtils;
import app.device.AppUtils;
import app.util.CommonUtils;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import app.view.finder.UiHelpers;

public final class BluetoothDeviceAdapter extends Adapter {
    /**
     * Raw list of rows. Each element must be a LineItem, or the casts in getItemViewType and
     * onBindViewHolder fail. As with any RecyclerView adapter, changes appear only after the
     * adapter is notified.
     */
    public final ArrayList devices = new ArrayList();
    /**
     * Handed to every device row holder created in onCreateViewHolder.
     */
    public final BluetoothDevicesListFragment fragment;

    public BluetoothDeviceAdapter(BluetoothDevicesListFragment bluetoothDevicesListFragment) {
        // Rejects a null fragment at construction, so device holders never receive null.
        Intrinsics.checkNotNullParameter(bluetoothDevicesListFragment, "clickListener");
        this.fragment = bluetoothDevicesListFragment;
    }

    // Number of rows.
    @Override
    public final int getItemCount() {
        return this.devices.size();
    }

    // View type of a row, taken from the entry's item type.
    @Override
    public final int getItemViewType(int position) {
        ArrayList deviceList = this.devices;
        Object entry = deviceList.get(position);
        Intrinsics.checkNotNullExpressionValue(entry, "get(...)");
        // onCreateViewHolder accepts only the values 0 to 3; any other itemType makes it throw.
        return ((LineItem) entry).itemType;
    }

    // Binds a row to its holder.
    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        ArrayList deviceList = this.devices;
        Object entry = deviceList.get(position);
        Intrinsics.checkNotNullExpressionValue(entry, "get(...)");
        LineItem lineItem = (LineItem) entry;
        View view = holder.itemView;
        // The row's current params are taken through LayoutManager.LayoutParams.c, changed, and
        // set back on the view so the new section value takes effect.
        LayoutManager.LayoutParams layoutParams = LayoutManager.LayoutParams.c(view.getLayoutParams());
        layoutParams.N = 1;
        layoutParams.h(lineItem.sectionFirstPosition);
        view.setLayoutParams(layoutParams);
        // Used on both paths: device rows of type 1 show it in place of the device label, and
        // header rows show it in capitals.
        String title = lineItem.name;
        if (holder instanceof BluetoothDeviceViewHolder) {
            BluetoothDeviceViewHolder bluetoothDeviceViewHolder = (BluetoothDeviceViewHolder) holder;
            bluetoothDeviceViewHolder.selectedItem = lineItem;
            // Type 1 rows hide the icon and have their device label overwritten by the entry name
            // further down; types 2 and 3 keep both the icon and the label.
            boolean isNamedEntry = lineItem.itemType == 1;
            FlyerViewBindings flyerViewBindings = bluetoothDeviceViewHolder.binding;
            ImageView imageView = (ImageView) flyerViewBindings.switchRight;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivBtIcon");
            // 0 and 8 are View.VISIBLE and View.GONE.
            imageView.setVisibility(!isNamedEntry ? 0 : 8);
            BluetoothDevice bluetoothDevice = lineItem.device;
            // Falls back to the address when the device has no name.
            String label;
            // With no device, both branches yield null, so the text view is cleared.
            if (TextUtils.isEmpty(bluetoothDevice != null ? bluetoothDevice.getName() : null)) {
                label = bluetoothDevice != null ? bluetoothDevice.getAddress() : null;
            } else {
                label = bluetoothDevice != null ? bluetoothDevice.getName() : null;
            }
            TextView textView = (TextView) flyerViewBindings.pager;
            textView.setText(label);
            Context context = bluetoothDeviceViewHolder.itemView.getContext();
            BluetoothClass bluetoothClass = bluetoothDevice != null ? bluetoothDevice.getBluetoothClass() : null;
            // A missing Bluetooth class counts as device class 0, and a missing name as the empty
            // string, before the phone and tablet checks.
            int deviceClass = bluetoothClass != null ? bluetoothClass.getDeviceClass() : 0;
            String deviceName = bluetoothDevice != null ? bluetoothDevice.getName() : null;
            if (deviceName == null) {
                deviceName = "";
            }
            // isPhone is tested first, so a device that matches both checks gets
            // ic_bluetooth_print, and one that matches neither gets ic_bluetooth_round. The
            // drawable is set even when a type 1 row hides the icon.
            Drawable drawable = ContextCompat.getDrawable(context, AppUtils.isPhone(deviceClass, deviceName) ? R.drawable.ic_bluetooth_print : AppUtils.isTablet(deviceClass, deviceName) ? R.drawable.ic_barcode_rounded : R.drawable.ic_bluetooth_round);
            ((ImageView) flyerViewBindings.switchRight).setImageDrawable(drawable);
            TextView stateView = (TextView) flyerViewBindings.tabLayout;
            Intrinsics.checkNotNullExpressionValue(stateView, "tvBtDeviceState");
            // The state label is visible only while ViewUtils.isDeviceConnected reports the device
            // as connected.
            stateView.setVisibility(ViewUtils.isDeviceConnected(bluetoothDevice) ? 0 : 8);
            // Replaces the address or name set above with the entry name. Both branches return, so
            // device rows never reach the header code below.
            if (isNamedEntry) {
                textView.setText(title);
                return;
            }
            return;
        }
        // A holder of any other class fails here instead of being partly bound.
        if (!(holder instanceof SimpleRowViewHolder)) {
            throw new IllegalStateException("Incorrect view type");
        }
        SimpleRowViewHolder simpleRowViewHolder = (SimpleRowViewHolder) holder;
        Intrinsics.checkNotNullParameter(title, "shelfName");
        ToteNumberItemBinding toteNumberItemBinding = simpleRowViewHolder.binding;
        toteNumberItemBinding.title.setText(title);
        // setAllCaps changes only how the title is displayed, not the text passed to setText.
        toteNumberItemBinding.title.setAllCaps(true);
    }

    // Creates the holder for a view type.
    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 0 rows use the header inflation of ToteNumberItemBinding.
        if (viewType == 0) {
            ToteNumberItemBinding headerBinding = ToteNumberItemBinding.inflateAndBindHeader(LayoutInflater.from(parent.getContext()), parent);
            return new SimpleRowViewHolder(headerBinding);
        }
        if (viewType != 1 && viewType != 2 && viewType != 3) {
            throw new IllegalStateException("Incorrect view type");
        }
        // Device rows inflate list_item_bluetooth_device and then look up three child views in
        // order. missingId is advanced before each lookup, so the exception names the first view
        // not found.
        View itemView = CommonUtils.inflate(parent, R.layout.list_item_bluetooth_device, parent, false);
        int missingId = R.id.iv_bt_icon;
        ImageView btIcon = (ImageView) UiHelpers.findChildViewById(itemView, R.id.iv_bt_icon);
        if (btIcon != null) {
            missingId = R.id.tv_bt_device_name;
            TextView btDeviceName = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_bt_device_name);
            if (btDeviceName != null) {
                missingId = R.id.tv_bt_device_state;
                TextView btDeviceState = (TextView) UiHelpers.findChildViewById(itemView, R.id.tv_bt_device_state);
                if (btDeviceState != null) {
                    // The cast requires the inflated root to be a ConstraintLayout.
                    ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                    FlyerViewBindings flyerViewBindings = new FlyerViewBindings(constraintLayout, btIcon, btDeviceName, btDeviceState);
                    BluetoothDevicesListFragment bluetoothDevicesListFragment = this.fragment;
                    return new BluetoothDeviceViewHolder(flyerViewBindings, bluetoothDevicesListFragment);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
