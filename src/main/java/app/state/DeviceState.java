package app.state;

import android.content.Context;
import android.os.PowerManager;

import com.priverel.TivaApp;

/**
 * The state of the device the app runs on.
 */
public abstract class DeviceState {

    /** Whether the device is awake for the user (screen on); without a power service, true. */
    public static boolean isActive() {
        PowerManager pm = (PowerManager) TivaApp.instance.getSystemService(Context.POWER_SERVICE);
        return pm == null || pm.isInteractive();
    }
}
