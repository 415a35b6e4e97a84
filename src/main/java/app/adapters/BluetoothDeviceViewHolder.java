/*
 * Wraps one Bluetooth device row of a RecyclerView list, using the switchLeft ConstraintLayout of
 * the binding as the row view. Clicks on the pager TextView go to an ActionClickListener built
 * with this holder. The holder exposes the binding, the owning fragment and a selectedItem field
 * that starts null.
 */
package app.adapters;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.priverel.fragments.BluetoothDevicesListFragment;

import app.listeners2.ActionClickListener;
import app.ui.binding.FlyerViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothDeviceViewHolder extends ViewHolder {
    public final FlyerViewBindings binding;
    public final BluetoothDevicesListFragment fragment;
    public LineItem selectedItem;

    /**
     * Throws NullPointerException when the fragment is null, before any field is set.
     */
    public BluetoothDeviceViewHolder(FlyerViewBindings flyerViewBindings, BluetoothDevicesListFragment bluetoothDevicesListFragment) {
        super((ConstraintLayout) flyerViewBindings.switchLeft);
        Intrinsics.checkNotNullParameter(bluetoothDevicesListFragment, "listener");
        this.binding = flyerViewBindings;
        this.fragment = bluetoothDevicesListFragment;
        ((TextView) flyerViewBindings.pager).setOnClickListener(new ActionClickListener(7, this));
    }
}
