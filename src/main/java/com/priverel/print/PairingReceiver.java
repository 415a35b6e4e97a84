/*
 * Enables or disables this receiver component through the package manager, and opens
 * BluetoothMenuActivity on any broadcast it gets while enabled, without checking the intent's
 * action.
 */
package com.priverel.print;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.priverel.TivaApp;
import com.priverel.activity.BluetoothMenuActivity;

public class PairingReceiver extends BroadcastReceiver {

    public static void setReceiverEnabled(boolean enabled) {
        PackageManager pm = TivaApp.instance.getPackageManager();
        ComponentName component = new ComponentName(TivaApp.instance, PairingReceiver.class);
        int flags = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        // DONT_KILL_APP stops the state change from killing the running app.
        pm.setComponentEnabledSetting(component, flags, PackageManager.DONT_KILL_APP);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intent intent1 = new Intent(context, BluetoothMenuActivity.class);
        // Starting an activity from a receiver's non-activity context requires NEW_TASK.
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent1);
    }
}
