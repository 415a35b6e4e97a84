/*
 * Reacts to activity results for the Bluetooth menu activity, with kind choosing the reaction.
 * Kind 0 re-checks permissions only when the result code is RESULT_OK (-1) and otherwise backs out
 * of the activity. Any other kind re-checks permissions whatever the result.
 */
package app.listeners2;

import androidx.activity.result.ActivityResult;

import com.priverel.activity.BluetoothMenuActivity;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothResultCallback implements ActivityResultCallback {
    /**
     * 0 makes the reaction depend on the result code; any other value ignores the result code.
     */
    public final int kind;
    public final BluetoothMenuActivity activity;

    public BluetoothResultCallback(BluetoothMenuActivity bluetoothMenuActivity, int i) {
        this.kind = i;
        this.activity = bluetoothMenuActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        BluetoothMenuActivity bluetoothMenuActivity = this.activity;
        int kind = this.kind;
        // The cast requires this callback to be registered only with launchers that deliver an
        // ActivityResult.
        ActivityResult activityResult = (ActivityResult) obj;
        switch (kind) {
            case 0:
                int i = BluetoothMenuActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(bluetoothMenuActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // A cancelled request returns 0, which is not -1, so the activity backs out
                // instead of re-checking permissions.
                if (activityResult.getResultCode() != -1) {
                    bluetoothMenuActivity.onBackPressed();
                    return;
                } else {
                    bluetoothMenuActivity.checkPermissions();
                    return;
                }
            default:
                int i3 = BluetoothMenuActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(bluetoothMenuActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "it");
                bluetoothMenuActivity.checkPermissions();
                return;
        }
    }
}
