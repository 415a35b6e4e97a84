// Stand-in for the Bluebird device SDK's com.bluebird.system.SettingManager (not served by the
// registry): only the member the app calls. Here no Bluebird system service exists, so the app
// never receives one; the serial given is the platform's.
package com.bluebird.system;

import android.os.Build;

public class SettingManager {
    public String getDeviceSerial() {
        return Build.SERIAL;
    }
}
