/*
 * Gives apps access to a beacon module's settings and to a raw control channel by forwarding each
 * call to the service returned by DeviceServer.getIBeaconService(). Every public method except the
 * constructor and get() fetches that service again, passes its arguments through, and returns the
 * service's answer unchanged; ctrl_close is the one exception to that. Any exception, including
 * one raised while fetching the service, is caught and printed, and the method returns a fallback
 * instead: -1 for numbers, false for booleans and "Unknown" for strings, with getTxRssiLevel as
 * the exception. The class keeps no per-instance state.
 */
package device.sdk;

import android.compat.annotation.UnsupportedAppUsage;

import device.common.BeaconInterruptCallback;

public class BeaconManager {
	private static final String TAG = "BeaconManager";
	/**
	 * Created by the first call to get() and reused after that. The constructor is public, so
	 * separate instances can exist, and they behave the same because no state is kept.
	 */
	private static BeaconManager mThis = null;

	@UnsupportedAppUsage
    public BeaconManager() {
	}
	
	@UnsupportedAppUsage
	public static BeaconManager get() {
		// Lazy creation: the first caller builds the instance, and later callers receive that same
		// object.
		if (null == mThis)
			mThis = new BeaconManager();
		return mThis;
	}
	
	@UnsupportedAppUsage
	public int startAdvertisingWhenDevicePowerOff(boolean on)
	{
		try {
			return DeviceServer.getIBeaconService().startAdvertisingWhenDevicePowerOff(on);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	@UnsupportedAppUsage
	public int setAdvertisingOnOff(boolean on)
	{
		try {
			return DeviceServer.getIBeaconService().setAdvertisingOnOff(on);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	@UnsupportedAppUsage
	public boolean getAdvertisingOn()
	{
		try {
			return DeviceServer.getIBeaconService().getAdvertisingOn();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	@UnsupportedAppUsage
	public long getTxInterval()
	{
		try {
			return DeviceServer.getIBeaconService().getTxInterval();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	@UnsupportedAppUsage
	public int setTxInterval(long interval)
	{
		try {
			return DeviceServer.getIBeaconService().setTxInterval(interval);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
		
	}
	
	@UnsupportedAppUsage
	public int getTxPowerLevel()
	{
		try {
			return DeviceServer.getIBeaconService().getTxPowerLevel();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	@UnsupportedAppUsage
	public int setTxPowerLevel(int level)
	{
		try {
			return DeviceServer.getIBeaconService().setTxPowerLevel(level);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

	@UnsupportedAppUsage
	public int getTxRssiLevel()
	{
		try {
			return DeviceServer.getIBeaconService().getTxRssiLevel();
		} catch(Exception e) {
			e.printStackTrace();
		}
		// The fallback here is -255, not -1, so a caller that checks whether this method failed
		// must compare against -255.
		return -255;
	}
	
	@UnsupportedAppUsage
	public int setTxRssiLevel(int level)
	{
		try {
			return DeviceServer.getIBeaconService().setTxRssiLevel(level);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}
		
	@UnsupportedAppUsage
	public int getMajorNumber()
	{
		try {
			return DeviceServer.getIBeaconService().getMajorNumber();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	@UnsupportedAppUsage
	public int setMajorNumber(int major)
	{
		try {
			return DeviceServer.getIBeaconService().setMajorNumber(major);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	@UnsupportedAppUsage
	public int getMinorNumber()
	{
		try {
			return DeviceServer.getIBeaconService().getMinorNumber();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	@UnsupportedAppUsage
	public int setMinorNumber(int minor)
	{
		try {
			return DeviceServer.getIBeaconService().setMinorNumber(minor);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	@UnsupportedAppUsage
	public String getFirmwareVersion()
	{
		try {
			return DeviceServer.getIBeaconService().getFirmwareVersion();
		} catch(Exception e) {
			e.printStackTrace();
		}
		// "Unknown" is the fallback for each string getter in this class, so a module that
		// actually reports that text looks the same as a failed call.
		return "Unknown";
	}
	
	@UnsupportedAppUsage
	public int setDeviceFirmwareUpgradeMode()
	{
		try {
			return DeviceServer.getIBeaconService().setDeviceFirmwareUpgradeMode();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

	@UnsupportedAppUsage
	public int getCompanyId()
	{
		try {
			return DeviceServer.getIBeaconService().getCompanyId();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	@UnsupportedAppUsage
	public int setCompanyId(int companyId)
	{
		try {
			return DeviceServer.getIBeaconService().setCompanyId(companyId);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	
	@UnsupportedAppUsage
	public int getUuid(byte[] uuid)
	{
		try {
			// The caller's array is handed to the service unchanged. The int result is the
			// service's status, or -1 if the call threw.
			return DeviceServer.getIBeaconService().getUuid(uuid);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	@UnsupportedAppUsage
	public int setUuid(byte[] uuid){
		try {
			return DeviceServer.getIBeaconService().setUuid(uuid);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	@UnsupportedAppUsage
	public int setReinitialize()
	{
		try {
			return DeviceServer.getIBeaconService().setReinitialize();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	@UnsupportedAppUsage
	public int setPowerOnOff(boolean on)
	{
		try {
			return DeviceServer.getIBeaconService().setPowerOnOff(on);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

	@UnsupportedAppUsage
	public int resetModule()
	{
		try {
			return DeviceServer.getIBeaconService().resetModule();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	@UnsupportedAppUsage
	public String getMacAddress()
	{
		try {
			return DeviceServer.getIBeaconService().getMacAddress();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return "Unknown";
	}
	
	@UnsupportedAppUsage
	public boolean registerCallback(BeaconInterruptCallback callback){
		try {
			// A null callback makes getInterruptCallback throw a NullPointerException. The catch
			// below turns that into false, the same result as any failed remote call.
			return DeviceServer.getIBeaconService().registerCallback(callback.getInterruptCallback());
		} catch(Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	@UnsupportedAppUsage
	public boolean unregisterCallback(BeaconInterruptCallback callback){
		try {
			// Unregisters using the object that getInterruptCallback returns, mirroring
			// registerCallback; a null callback or a failed call gives false.
			return DeviceServer.getIBeaconService().unregisterCallback(callback.getInterruptCallback());
		} catch(Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	

	@UnsupportedAppUsage
	public int setDfuMode()
	{
		try {
			return DeviceServer.getIBeaconService().setDfuMode();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	
	@UnsupportedAppUsage
	public int ctrl_getfd(String serialPortName,int baudrate)
	{
		try {
			return DeviceServer.getIBeaconService().ctrl_getfd();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

	@UnsupportedAppUsage
	public int ctrl_open(String serialPortName,int baudrate)
	{
		try {
			return DeviceServer.getIBeaconService().ctrl_open(serialPortName,baudrate);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

	@UnsupportedAppUsage
	public int ctrl_close(int fd)
	{
		try {
			// The service's answer is ignored, so 0 only means the call returned without throwing,
			// and -1 means it threw.
			DeviceServer.getIBeaconService().ctrl_close(fd);
			return 0;
		} catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

	@UnsupportedAppUsage
	public int ctrl_writeArray(int fd, byte[] writeBuffer,int writeOffset, int writeSize)
	{
		try {
			// Offset and size are forwarded without being checked against writeBuffer here; any
			// exception from the call yields -1.
			return DeviceServer.getIBeaconService().ctrl_writeArray(fd,writeBuffer,writeOffset,writeSize);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

	@UnsupportedAppUsage
	public int ctrl_readArray(int fd, byte[] readBuffer,int readSize)
	{
		try {
			// Returns the service's result, or -1 if the call throws, so a -1 reported by the
			// service cannot be told apart from a failure.
			return DeviceServer.getIBeaconService().ctrl_readArray(fd,readBuffer,readSize);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

	@UnsupportedAppUsage
	public String getDeviceId() {
		try {
			return DeviceServer.getIBeaconService().getDeviceId();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return "Unknown";
	}
}
