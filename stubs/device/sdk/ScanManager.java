// Stand-in for the Point Mobile device SDK's device.sdk.ScanManager (not served by the registry):
// only the members the app calls. There is no scan engine on the host: the decode enable state is
// kept, and no barcode is ever read, so each result reads as READ_FAIL.
package device.sdk;

import device.common.DecodeResult;

public class ScanManager {

    private int decodeEnable;

    /** 1 while decoding is on, 0 while it is off. */
    public int aDecodeGetDecodeEnable() {
        return decodeEnable;
    }

    public void aDecodeSetDecodeEnable(int enable) {
        decodeEnable = enable;
    }

    /** Fills the result with the last read; without a scan engine nothing was read. */
    public void aDecodeGetResult(DecodeResult result) {
        result.recycle();
    }
}
