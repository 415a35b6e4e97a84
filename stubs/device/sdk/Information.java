// Stand-in for the Point Mobile device SDK's device.sdk.Information (not served by the registry):
// only the members the app calls, giving the platform's serial.
package device.sdk;

import android.os.Build;
import android.os.RemoteException;

public class Information {
    public String getSerialNumber() throws RemoteException {
        return Build.SERIAL;
    }
}
