/*
 * Contract for reading a device identifier from a Context; implementations may throw
 * RemoteException.
 */
package com.priverel.deviceidprovider;

import android.content.Context;
import android.os.RemoteException;

public interface Identifier {
    public String getDeviceId(Context context) throws RemoteException;
}
