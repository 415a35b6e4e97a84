/*
 * Handles dialog buttons for the Bluetooth menu activity. Kind 0 opens the system location source
 * settings through the activity's bluetoothEnableLauncher, so the outcome returns to that
 * launcher's callback. Any other kind backs out of the activity.
 */
package app.listeners2;

import android.content.DialogInterface;
import android.content.Intent;

import com.priverel.activity.BluetoothMenuActivity;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the settings launch; any other value backs out of the activity.
     */
    public final int kind;
    public final BluetoothMenuActivity activity;

    public BluetoothDialogClickListener(BluetoothMenuActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        BluetoothMenuActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int i2 = BluetoothMenuActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                ActivityResultLauncher resultSink = activity.bluetoothEnableLauncher;
                // While the launcher field is still null, clicking this button launches nothing.
                if (resultSink != null) {
                    resultSink.launch(intent);
                }
                return;
            default:
                int i3 = BluetoothMenuActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
        }
    }
}
