// Stand-in for the Point Mobile device SDK's device.sdk.DeviceServer (not served by the registry):
// the device's system services, as the SDK's own IdtechManager (the magnetic card reader) and
// BeaconManager call them. No Point Mobile device service runs on the host: each getter throws
// RemoteException, which the managers catch (they then give their failure values).
package device.sdk;

import android.os.IInterface;
import android.os.RemoteException;

import device.common.BeaconInterruptCallback;
import device.common.IIdtechResultCallback;

public final class DeviceServer {

    private DeviceServer() {
    }

    public static IDeviceService getIDeviceService() throws RemoteException {
        throw new RemoteException("no device service");
    }

    public static IIdtechService getIIdtechService() throws RemoteException {
        throw new RemoteException("no MSR service");
    }

    public static IBeaconService getIBeaconService() throws RemoteException {
        throw new RemoteException("no beacon service");
    }

    /** The device information service: the members IdtechManager calls. */
    public interface IDeviceService extends IInterface {
        int getMsrType() throws RemoteException;
    }

    /** The magnetic card reader (MSR) service: the members IdtechManager calls. */
    public interface IIdtechService extends IInterface {
        int msr_Open(IIdtechResultCallback callback) throws RemoteException;
        int msr_Close() throws RemoteException;
        int msr_StartRead() throws RemoteException;
        int msr_StopRead() throws RemoteException;
        int msr_reset(int data) throws RemoteException;
        String getFirmwareVersion() throws RemoteException;
        byte[] msr_Command(byte[] data) throws RemoteException;
        boolean msr_startFirmwareUpdate() throws RemoteException;
        boolean msr_sendFirmwareData(byte[] data, int length) throws RemoteException;
        boolean msr_endFirmwareUpdate() throws RemoteException;
    }

    /** The beacon module service: the members BeaconManager calls. */
    public interface IBeaconService extends IInterface {
        int startAdvertisingWhenDevicePowerOff(boolean on) throws RemoteException;
        int setAdvertisingOnOff(boolean on) throws RemoteException;
        boolean getAdvertisingOn() throws RemoteException;
        long getTxInterval() throws RemoteException;
        int setTxInterval(long interval) throws RemoteException;
        int getTxPowerLevel() throws RemoteException;
        int setTxPowerLevel(int level) throws RemoteException;
        int getTxRssiLevel() throws RemoteException;
        int setTxRssiLevel(int level) throws RemoteException;
        int getMajorNumber() throws RemoteException;
        int setMajorNumber(int major) throws RemoteException;
        int getMinorNumber() throws RemoteException;
        int setMinorNumber(int minor) throws RemoteException;
        String getFirmwareVersion() throws RemoteException;
        int setDeviceFirmwareUpgradeMode() throws RemoteException;
        int getCompanyId() throws RemoteException;
        int setCompanyId(int companyId) throws RemoteException;
        int getUuid(byte[] uuid) throws RemoteException;
        int setUuid(byte[] uuid) throws RemoteException;
        int setReinitialize() throws RemoteException;
        int setPowerOnOff(boolean on) throws RemoteException;
        int resetModule() throws RemoteException;
        String getMacAddress() throws RemoteException;
        boolean registerCallback(BeaconInterruptCallback.IBeaconInterruptCallback callback) throws RemoteException;
        boolean unregisterCallback(BeaconInterruptCallback.IBeaconInterruptCallback callback) throws RemoteException;
        int setDfuMode() throws RemoteException;
        int ctrl_getfd() throws RemoteException;
        int ctrl_open(String serialPortName, int baudrate) throws RemoteException;
        void ctrl_close(int fd) throws RemoteException;
        int ctrl_writeArray(int fd, byte[] writeBuffer, int writeOffset, int writeSize) throws RemoteException;
        int ctrl_readArray(int fd, byte[] readBuffer, int readSize) throws RemoteException;
        String getDeviceId() throws RemoteException;
    }
}
