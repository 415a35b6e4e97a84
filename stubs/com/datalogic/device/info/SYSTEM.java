// Stand-in for the Datalogic device SDK's com.datalogic.device.info.SYSTEM (not served by the
// registry): only the member the app reads, holding the platform's serial.
package com.datalogic.device.info;

import android.os.Build;

public final class SYSTEM {
    public static final String SERIAL_NUMBER = Build.SERIAL;

    private SYSTEM() {
    }
}
