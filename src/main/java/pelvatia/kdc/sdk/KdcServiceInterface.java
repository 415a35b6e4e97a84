/*
 * Declares a KDC device service: get and set device info, get or connect a device, write bytes
 * tagged with a long code, and register a ClearAllState callback.
 */
package pelvatia.kdc.sdk;

import android.os.IInterface;

/**
 * Binder interface for accessing a KDC device.
 */
public abstract class KdcServiceInterface implements IInterface {

    public abstract void setDeviceInfo(KDCDeviceInfo info);

    public abstract KDCDeviceInfo getDeviceInfo();

    public abstract KDCDevice getDevice();

    public abstract boolean connectDevice(KDCDevice device);

    public abstract boolean writeData(long code, byte[] data);

    public abstract boolean registerCallback(ClearAllState callback);
}
