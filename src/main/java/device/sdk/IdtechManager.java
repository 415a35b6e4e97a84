/*
 * Drives a magnetic stripe reader through the service from DeviceServer.getIIdtechService() and
 * turns its raw swipe bytes into IdtechResult objects. DeviceMsrOpen registers a callback wrapper
 * with the service. When swipe data arrives through that wrapper, it is copied into the static
 * buffer mReadDataBuf before the app's callback runs. DeviceMsrGetData later splits that buffer on
 * carriage returns into up to three tracks and takes the card number, its last four characters and
 * its length from track 2. The other methods forward start, stop, reset, command and
 * firmware-update calls, catching exceptions and returning a default.
 */
package device.sdk;

import android.compat.annotation.UnsupportedAppUsage;
import android.os.RemoteException;
import android.util.Log;

import device.common.IIdtechResultCallback;
import device.common.IdtechResult;
import device.common.IdtechResultCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class IdtechManager {
	private static final String TAG = IdtechManager.class.getSimpleName();
	private static MSR_Module mMsrModule = MSR_Module.IDTECH;
    /**
     * Holds the most recent swipe copied in by the callback and is read by DeviceMsrGetData. It is
     * volatile so a reading thread sees the latest array reference written by the callback thread,
     * and it stays null until the first swipe arrives.
     */
    private static volatile byte[] mReadDataBuf;
    private static IdtechManager mInstance = null;

    @UnsupportedAppUsage
    public IdtechManager() {
		try {
			// Creation is logged as successful only when the device service reports MSR type 3.
			// Otherwise the object is still built and usable, and an error is logged.
			if(DeviceServer.getIDeviceService().getMsrType() == 3)
			{
				mMsrModule = MSR_Module.IDTECH;
				Log.i(TAG, "IdtechManager Created");
			}else{
				Log.e(TAG, "IdtechManager Create Failed");
			}
		} catch(RemoteException e) {
			e.printStackTrace();
		}
    }

    /**
     * Splits data at every separator byte and drops the separators. For example,
     * {0x41,0x0D,0x42,0x0D} gives [{0x41},{0x42},{}]. Adjacent separators produce empty pieces,
     * and null or empty input returns null instead of a list.
     */
    private List<byte[]> bytesSplit(byte[] data, byte separator){
    	List<byte[]> result = new LinkedList<byte[]>();
    	if (data == null || data.length == 0) {
    		return null;
    	}
    	Log.i(TAG, "bytesSplit length="+data.length);
    	int last_index = 0;
    	for (int i=0; i<data.length; i++) {
    		if (data[i] == separator) {
    			byte[] temp = Arrays.copyOfRange(data, last_index, i);
    			result.add(temp);
    			last_index = i+1;
    		}
    	}
    	// The bytes after the last separator, even if there are none, always form the final piece,
    	// so n separators give n+1 pieces.
    	byte[] temp = Arrays.copyOfRange(data, last_index, data.length);
    	result.add(temp);
    	return result;
    }
    
    /**
     * Writes each byte as two uppercase hex digits, high nibble first; for example,
     * {0x0A,(byte)0xFF} becomes "0AFF". Null gives the text NULL. Used only for log output.
     */
    private static String bytesToHex(byte[] bytes) {
    	final char[] hexArray = "0123456789ABCDEF".toCharArray();
    	if (bytes == null) {
    		return "NULL";
    	}
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }
    
    @UnsupportedAppUsage
	public static IdtechManager getInstance(){
	    if(mInstance == null){
	        mInstance = new IdtechManager();
	    }
	    return mInstance;
    }
    
    

    /**
     * Binder callback passed to the service. It caches each swipe's bytes and then forwards the
     * results to the app's IdtechResultCallback.
     */
    public static class IdtechResultCallbackWrapper extends IIdtechResultCallback.Stub{

    	private IdtechResultCallback mCallback;

    	@UnsupportedAppUsage
		public IdtechResultCallbackWrapper(IdtechResultCallback callback) {
			mCallback = callback;
		}

		@UnsupportedAppUsage
		@Override
		public void onResult(int cmd, int status) {
			// Result-only notifications are logged and are not passed on to the app callback.
			Log.v(TAG, "onResult () cmd="+cmd+"/status="+status);			
		}

		@UnsupportedAppUsage
		@Override
		public void onResultData(int cmd, int status, byte[] trackData) {
			Log.d(TAG, "onResultData () +++++++++++++++++++++++++++");
			Log.d(TAG, "onResultData () cmd="+cmd+"/status="+status);
			Log.d(TAG, "onResultData () trackdata length="+ (trackData == null ? 0 : trackData.length));
			Log.d(TAG, "onResultData () --------------------------");
			// Caching comes first so that an app calling DeviceMsrGetData from inside its own
			// onResultData already sees this swipe.
			msr_SetData(trackData);
			mCallback.onResult(cmd, status);
			mCallback.onResultData(cmd, status, trackData);
			
		}
    	
    }
    
    private static void msr_SetData(final byte[] data)
    {
    	// Stores a copy, so later changes to the caller's array cannot change the cached swipe.
    	mReadDataBuf = Arrays.copyOf(data, data.length);
    }
    
    @UnsupportedAppUsage
    public int DeviceMsrOpen(IdtechResultCallback callback)
    {
    	// Stays 0 if the service call throws, so a 0 return alone does not prove the open
    	// succeeded.
    	int result = 0; 
    	IdtechResultCallbackWrapper wrapper = new IdtechResultCallbackWrapper(callback);
		try {
			Log.i(TAG, "DeviceMsrOpen  call => IIdtechService().msr_Open");
			result = DeviceServer.getIIdtechService().msr_Open(wrapper);
		} catch(Exception e) {
			e.printStackTrace();
		}
    	return result;
    }

	@UnsupportedAppUsage
	public int DeviceMsrClose()
	{
		int r = 0;
		try {
			Log.i(TAG, "DeviceMsrClose  call => IIdtechService().msr_Close");
			r = DeviceServer.getIIdtechService().msr_Close();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return r;
	}

	@UnsupportedAppUsage
	public int DeviceMsrStartRead()
	{
		int r = 0;
		try {
			Log.i(TAG, "DeviceMsrStartRead  call => IIdtechService().msr_StartRead");
			r = DeviceServer.getIIdtechService().msr_StartRead();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return r;
	}

	@UnsupportedAppUsage
	public int DeviceMsrStopRead()
	{
		int r = 0;
		try {
			Log.i(TAG, "DeviceMsrStopRead  call => IIdtechService().msr_StopRead()");
			r = DeviceServer.getIIdtechService().msr_StopRead();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return r;
	}

	@UnsupportedAppUsage
	public int DeviceMsrReset(int data)
	{
		int r = 0;
		try {
			Log.d(TAG, "DeviceMsrReset on="+data+"/call=> IIdtechService().msr_reset");
			r = DeviceServer.getIIdtechService().msr_reset(data);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return r;
	}
	
	@UnsupportedAppUsage
    public String getFirmwareVersion()
    {
        String v = "";
        try {
			Log.i(TAG, "getFirmwareVersion  call => IIdtechService().getFirmwareVersion()");
			v = DeviceServer.getIIdtechService().getFirmwareVersion();
        } catch(Exception e) {
            e.printStackTrace();
        }
        return v;
    }
	
    @UnsupportedAppUsage
	public byte[] SendCommand(byte[] fData)
	{
		byte[] resultData = null;
		Log.i(TAG, "SendCommand fData="+bytesToHex(fData));
		try {
			resultData = DeviceServer.getIIdtechService().msr_Command(fData);
			Log.e(TAG, "SendCommand resultData="+bytesToHex(resultData));
		} catch (Exception e) {
			e.printStackTrace();
            Log.e(TAG, "SendCommand error ---");
		}
		return resultData;
	}
    
	@UnsupportedAppUsage
    public boolean updateFirmware(File file) throws IOException, FileNotFoundException {
        try {
        	// A null or missing file returns false without contacting the service.
        	if (file != null && file.exists()) {
        		boolean r = DeviceServer.getIIdtechService().msr_startFirmwareUpdate();
        		if (!r) {
        			Log.e(TAG, "IdtechMsr Firmware update:: start fail!");
        			return false;
        		}
        		
        		int totalSize = (int)file.length();
        		
        		FileInputStream fis = new FileInputStream(file);
        		try {
        			byte buffer[] = new byte[4096];
        			int count;
        			// Sends the file in chunks of up to 4096 bytes, and read returns -1 at end of
        			// file. For example, a 10000-byte file goes out as 4096, 4096 and 1808 bytes.
        			// Only the first count bytes of the buffer are valid on each pass, which is
        			// why count is sent along with it.
        			while( (count = fis.read(buffer, 0, 4096)) >= 0 ) {
        				r = DeviceServer.getIIdtechService().msr_sendFirmwareData(buffer, count);
        				if (!r) {
        					Log.e(TAG, "IdtechMsr Firmware update:: send data fail!");
        					break;
        				}
        			}
        		} finally {
        			// Closes the stream whether the loop reaches end of file, breaks on a failed
        			// send or throws.
        			fis.close();
        		}
        		r = DeviceServer.getIIdtechService().msr_endFirmwareUpdate();
        		if (!r) {
        			Log.e(TAG, "IdtechMsr Firmware update:: end fail!");
        			return false;
        		}
        		return true;
        	} else {
        		Log.e(TAG, "IdtechMsr Firmware update:: file is not exists");
        		return false;
        	}
        } catch(Exception e) {
            e.printStackTrace();
        }
		// Any exception in the steps above, including I/O errors, ends here with false.
		return false;
    }
	
	@UnsupportedAppUsage
	public IdtechResult DeviceMsrGetData(int read_track)
	{
    	String track1 = new String();
    	String track2 = new String();
    	String track3 = new String();
    	byte[] msrTrack1Buf = new byte[0];
    	byte[] msrTrack2Buf = new byte[0];
    	byte[] msrTrack3Buf = new byte[0];
    	String displayCardNo = new String();
    	int cardLen = 0;
    	int msrTrack1BufLen = 0;
    	
    	Log.d(TAG, "DeviceMsrGetData()+++ read_track"+read_track);
    	try{
    		// tracks are separated by carriage returns
    		List<byte[]> fData = bytesSplit(mReadDataBuf, (byte)0x0D);
    		// A null buffer (no swipe yet) or an empty one leads here, and every result field
    		// keeps its empty default.
    		if (fData == null) {
    			Log.e(TAG, "DeviceMsrGetData -> track is NULL");
    		} else {
    			// read_track is a bit mask: 1 takes the first piece as track 1, 2 takes the second
    			// as track 2, and 4 takes the third as track 3. For example, 5 fills tracks 1 and
    			// 3 and leaves track 2 empty. Pieces after the third are ignored.
    			for (int i=0; i< fData.size(); i++) {
    				byte[] temp = fData.get(i);
    				Log.v(TAG, "DeviceMsrGetData -> track"+(i+1)+" length="+temp.length);
    				if (i == 0) {
    					if ((read_track & 1) == 1) {
    						msrTrack1Buf = fData.get(0);
    						track1 = new String(msrTrack1Buf);
    						msrTrack1BufLen = msrTrack1Buf.length;
    					} else {
    						Log.i(TAG, "DeviceMsrGetData -> skip track1");
    					}
    				} else if (i == 1){
    					if ((read_track & 2) == 2) {
    						msrTrack2Buf = fData.get(1);
    						track2 = new String(msrTrack2Buf);
    						String tempCardNo = getCardNumber(track2);
    						displayCardNo = getDisplayCardNo(tempCardNo);
    						cardLen = getCardLength(tempCardNo);
    					} else {
    						Log.i(TAG, "DeviceMsrGetData -> skip track2");
    					}
    				} else if (i == 2) {
    					if ((read_track & 4) == 4) {
    						msrTrack3Buf = fData.get(2);
    						track3 = new String(msrTrack3Buf);
    					} else {
    						Log.i(TAG, "DeviceMsrGetData -> skip track3");
    					}
    				}
    			}
    		}
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	IdtechResult result = new IdtechResult();
    	result.setMsrReadType(read_track);
    	result.setMsrTrack1(track1);
    	result.setMsrTrack2(track2);
    	result.setMsrTrack3(track3);
    	result.setDisplayCardNo(displayCardNo);
    	result.setCardLength(cardLen);
    	result.setMsrTrack1BufLen(msrTrack1BufLen);
    	result.setMsrTrack2BufLen(msrTrack2Buf.length);
    	result.setMsrTrack3BufLen(msrTrack3Buf.length);
    	result.setMsrTrack1Buf(msrTrack1Buf);
    	result.setMsrTrack2Buf(msrTrack2Buf);
    	result.setMsrTrack3Buf(msrTrack3Buf);
    	return result;
	}

    public int getCardLength(String _cardNo){
    	int len = 0;

    	Log.d(TAG,"getCardLength");
    	if(_cardNo == null || _cardNo.isEmpty()){
    		return len;
    	}else{
    		len = _cardNo.length();
    	}
    	return len;
    }
    
	public String getCardNumber(String _track2) {
		String cardNumber = null;

		if (_track2 != null && !_track2.isEmpty()) {

			int cardIndex = _track2.indexOf("=");

			// Keeps the number only if '=' is at index 14 or later. A missing '=' gives -1 and
			// fails this test. For example, "1234567890123456=25" has '=' at 16, giving a
			// 16-character number.
			if (14 <= cardIndex) {
				cardNumber = _track2.substring(0, cardIndex);
			} else {
				Log.w(TAG,"getCardNumber: invalid card number index in track2 (index="+ cardIndex + ")");
			}
		}
		Log.d(TAG,"getCardNumber track2 length=" + (_track2 == null ? 0 : _track2.length()) + "/cardNumber length="+ (cardNumber == null ? 0 : cardNumber.length()));
		Log.d(TAG,"getDisplayCardNo="+ getDisplayCardNo(cardNumber));
		Log.d(TAG,"getCardLength="+ getCardLength(cardNumber));
		return cardNumber;
	}
	
	/**
	 * Returns the last four characters; for example, "1234567890123456" gives "3456". Null or
	 * empty input gives null.
	 */
	public String getDisplayCardNo(String _cardNo) {
    	Log.d(TAG,"getDisplayCardNo length="+(_cardNo == null ? 0 : _cardNo.length()));
    	if(_cardNo == null || _cardNo.isEmpty()){
    		return null;
    	}else{
    		return _cardNo.substring(_cardNo.length() - 4);
    	}

    }
	
	@UnsupportedAppUsage
	public int DeviceMsrStartRead(int mode)
	{
		int r = 0;
		Log.i(TAG, "DeviceMsrStartRead mode="+mode);
		try {
			Log.i(TAG, "DeviceMsrStartRead mode call => IIdtechService().msr_StartRead()");
			r = DeviceServer.getIIdtechService().msr_StartRead();
		} catch(Exception e) {
			e.printStackTrace();
		}

		return r;
	}
	
	public enum MSR_Module {
    	IDTECH;
    }
}
