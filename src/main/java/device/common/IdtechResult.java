/*
 * Parcelable holder for a track read result: a read type and error code, three track strings with
 * matching raw byte buffers and buffer lengths, plus a display card number and a card length. The
 * fields are public and are also reached through plain getters and setters, so both routes change
 * the same state. writeToParcel and readFromParcel walk the fields in one fixed order, and CREATOR
 * rebuilds an instance through the private Parcel constructor.
 */
package device.common;

import android.compat.annotation.UnsupportedAppUsage;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Device request result.
 */
public class IdtechResult implements Parcelable {
    @UnsupportedAppUsage
    public int msr_read_track_type;
    @UnsupportedAppUsage
    public int msr_read_track_error;
    @UnsupportedAppUsage
    public String msr_track1;
    @UnsupportedAppUsage
    public String msr_track2;
    @UnsupportedAppUsage
    public String msr_track3;
    private String displayCardNo;
    private int cardLength;
    /**
     * Raw bytes for each track. Their sizes are kept separately in the msr_trackN_buf_Len fields,
     * which readFromParcel uses to size these arrays; setting a buffer does not update its length
     * field.
     */
    @UnsupportedAppUsage
    public byte[] msr_track1_buf;
    @UnsupportedAppUsage
    public byte[] msr_track2_buf;
    @UnsupportedAppUsage
    public byte[] msr_track3_buf;
    /**
     * Buffer lengths; when a value is zero or less, readFromParcel does not read the matching
     * buffer, and a freshly built instance leaves it null.
     */
    @UnsupportedAppUsage
    public int msr_track1_buf_Len;
    @UnsupportedAppUsage
    public int msr_track2_buf_Len;
    @UnsupportedAppUsage
    public int msr_track3_buf_Len;


    @UnsupportedAppUsage
    public IdtechResult() {
        super();
    }

    @UnsupportedAppUsage
    public String getDisplayCardNo() {
        return displayCardNo;
    }

    @UnsupportedAppUsage
    public int getCardLength() {
        return cardLength;
    }

    @UnsupportedAppUsage
    public int getMsrReadType() {
        return msr_read_track_type;
    }

    @UnsupportedAppUsage
    public int getMsrReadError() {
        return msr_read_track_error;
    }

    @UnsupportedAppUsage
    public String getMsrTrack1() {
        return msr_track1;
    }

    @UnsupportedAppUsage
    public String getMsrTrack2() {
        return msr_track2;
    }

    @UnsupportedAppUsage
    public String getMsrTrack3() {
        return msr_track3;
    }

    @UnsupportedAppUsage
    public int getMsrTrack1BufLen() {
        return msr_track1_buf_Len;
    }

    @UnsupportedAppUsage
    public int getMsrTrack2BufLen() {
        return msr_track2_buf_Len;
    }

    @UnsupportedAppUsage
    public int getMsrTrack3BufLen() {
        return msr_track3_buf_Len;
    }

    @UnsupportedAppUsage
    public byte[] getMsrTrack1Buf() {
        return msr_track1_buf;
    }

    @UnsupportedAppUsage
    public byte[] getMsrTrack2Buf() {
        return msr_track2_buf;
    }

    @UnsupportedAppUsage
    public byte[] getMsrTrack3Buf() {
        return msr_track3_buf;
    }

    @UnsupportedAppUsage
    public void setDisplayCardNo(String displayCardNo) {
        this.displayCardNo = displayCardNo;
    }

    @UnsupportedAppUsage
    public void setCardLength(int cardLength) {
        this.cardLength = cardLength;
    }

    @UnsupportedAppUsage
    public void setMsrReadType(int msr_read_type) {
        this.msr_read_track_type = msr_read_type;
    }

    @UnsupportedAppUsage
    public void setMsrReadError(int msr_read_error) {
        this.msr_read_track_error = msr_read_error;
    }

    @UnsupportedAppUsage
    public void setMsrTrack1(String msr_track1) {
        this.msr_track1 = msr_track1;
    }

    @UnsupportedAppUsage
    public void setMsrTrack2(String msr_track2) {
        this.msr_track2 = msr_track2;
    }

    @UnsupportedAppUsage
    public void setMsrTrack3(String msr_track3) {
        this.msr_track3 = msr_track3;
    }

    @UnsupportedAppUsage
    public void setMsrTrack1Buf(byte[] msr_track1_buf) {
        this.msr_track1_buf = msr_track1_buf;
    }

    @UnsupportedAppUsage
    public void setMsrTrack2Buf(byte[] msr_track2_buf) {
        this.msr_track2_buf = msr_track2_buf;
    }

    @UnsupportedAppUsage
    public void setMsrTrack3Buf(byte[] msr_track3_buf) {
        this.msr_track3_buf = msr_track3_buf;
    }

    @UnsupportedAppUsage
    public void setMsrTrack1BufLen(int msr_track1_buf_Len) {
        this.msr_track1_buf_Len = msr_track1_buf_Len;
    }

    @UnsupportedAppUsage
    public void setMsrTrack2BufLen(int msr_track2_buf_Len) {
        this.msr_track2_buf_Len = msr_track2_buf_Len;
    }

    @UnsupportedAppUsage
    public void setMsrTrack3BufLen(int msr_track3_buf_Len) {
        this.msr_track3_buf_Len = msr_track3_buf_Len;
    }

    /**
     * Used by CREATOR; it fills a new instance, so any buffer whose length field is not positive
     * stays null.
     */
    private IdtechResult(Parcel in){
        readFromParcel(in);
    }

    public static final Creator<IdtechResult> CREATOR = new Creator<IdtechResult>() {
        public IdtechResult createFromParcel(Parcel in){
            return new IdtechResult(in);
        }
        public IdtechResult[] newArray(int size){
            return new IdtechResult[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Scalars and strings come first, in an order that readFromParcel mirrors exactly;
        // changing one side without the other shifts every later read.
        dest.writeInt(msr_read_track_type);
        dest.writeInt(msr_read_track_error);
        dest.writeString(msr_track1);
        dest.writeString(msr_track2);
        dest.writeString(msr_track3);
        dest.writeString(displayCardNo);
        dest.writeInt(cardLength);
        dest.writeInt(msr_track1_buf_Len);
        dest.writeInt(msr_track2_buf_Len);
        dest.writeInt(msr_track3_buf_Len);
        // Each buffer is written only when it is non-null, and writeByteArray stores the array
        // length ahead of the bytes. The round trip relies on each length field being positive
        // exactly when its buffer is present and equal to its size; for example, a 16-byte track1
        // buffer goes with msr_track1_buf_Len 16.
        if(msr_track1_buf != null)  dest.writeByteArray(msr_track1_buf);
        if(msr_track2_buf != null)  dest.writeByteArray(msr_track2_buf);
        if(msr_track3_buf != null)  dest.writeByteArray(msr_track3_buf);
    }

    public void readFromParcel(Parcel source){
        msr_read_track_type = source.readInt();
        msr_read_track_error = source.readInt();
        msr_track1 = source.readString();
        msr_track2 = source.readString();
        msr_track3 = source.readString();
        displayCardNo = source.readString();
        cardLength = source.readInt();
        msr_track1_buf_Len = source.readInt();
        msr_track2_buf_Len = source.readInt();
        msr_track3_buf_Len = source.readInt();
        if(msr_track1_buf_Len > 0 ) {
            // Allocates the array at the length read earlier; Parcel.readByteArray then requires
            // the stored array length to match it and throws otherwise.
            msr_track1_buf = new byte[msr_track1_buf_Len];
            source.readByteArray(msr_track1_buf);
        }
        if(msr_track2_buf_Len > 0 ) {
            msr_track2_buf = new byte[msr_track2_buf_Len];
            source.readByteArray(msr_track2_buf);
        }
        if(msr_track3_buf_Len > 0 ) {
            msr_track3_buf = new byte[msr_track3_buf_Len];
            source.readByteArray(msr_track3_buf);
        }
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        // No file descriptors are parcelled, so no content flags are reported.
        return 0;
    }
}
