/*
 * Keeps the Bluetooth menu activity's title in line with the navigation destination. The device
 * list shows the external-devices title. The tutorial list shows its own title and also hides the
 * progress bar. Any other destination leaves the title and progress bar unchanged.
 */
package app.listeners2;

import androidx.navigation.NavDestination;
import app.navigation.DestinationListener;
import androidx.navigation.NavController;

import com.priverel.activity.BluetoothMenuActivity;
import com.priverel.coremark.R;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothNavigationListener implements DestinationListener {
    public final BluetoothMenuActivity activity;

    public BluetoothNavigationListener(BluetoothMenuActivity bluetoothMenuActivity) {
        this.activity = bluetoothMenuActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination) {
        int i = BluetoothMenuActivity.DEFAULT_FLAGS;
        BluetoothMenuActivity bluetoothMenuActivity = this.activity;
        Intrinsics.checkNotNullParameter(bluetoothMenuActivity, "this$0");
        // The controller is null-checked but not used; only the destination id decides the title.
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        int i2 = destination.getId();
        if (i2 == R.id.bluetoothDevicesListFragment) {
            bluetoothMenuActivity.setTitle(bluetoothMenuActivity.getString(R.string.title_activity_external_devices));
        } else if (i2 == R.id.kdcConnectTutorialListFragment) {
            bluetoothMenuActivity.setTitle(bluetoothMenuActivity.getString(R.string.lbl_kdc_270_300));
            // Only this destination hides the progress bar. Returning to the device list does not
            // show it again here.
            bluetoothMenuActivity.setProgressBarVisible(false);
        }
    }
}
