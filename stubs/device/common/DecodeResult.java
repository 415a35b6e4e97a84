// Stand-in for the Point Mobile device SDK's device.common.DecodeResult (not served by the
// registry): only the members the app calls. A result holds the decoded text and its symbology;
// an empty result reads as READ_FAIL, as the SDK reports a failed read.
package device.common;

public class DecodeResult {

    public int symType;
    public String decodeValue;

    /** Empties the result for the next read and returns it. */
    public DecodeResult recycle() {
        symType = 0;
        decodeValue = null;
        return this;
    }

    @Override
    public String toString() {
        return decodeValue == null ? "READ_FAIL" : decodeValue;
    }
}
