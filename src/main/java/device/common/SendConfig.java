/*
 * Parcelable carrying a protocol number, a port and an IP address string. writeToParcel and
 * readFromParcel keep the int, int, string order in step, and CREATOR rebuilds instances through
 * the private Parcel constructor.
 */
package device.common;

import android.compat.annotation.UnsupportedAppUsage;
import android.os.Parcel;
import android.os.Parcelable;

public class SendConfig implements Parcelable {
	@UnsupportedAppUsage
    public int protocol;
    @UnsupportedAppUsage
    public int port;
    @UnsupportedAppUsage
    public String ipAddr;

    @UnsupportedAppUsage
    public SendConfig() {
        super();
    }

    private SendConfig(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<SendConfig> CREATOR = new Creator<SendConfig>() {
        public SendConfig createFromParcel(Parcel in) {
            return new SendConfig(in);
        }

        public SendConfig[] newArray(int size) {
            return new SendConfig[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(protocol);
        dest.writeInt(port);
        // ipAddr may be null; writeString and readString carry a null across as null.
        dest.writeString(ipAddr);
    }

    public void readFromParcel(Parcel source) {
        protocol = source.readInt();
        port = source.readInt();
        ipAddr = source.readString();;
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        // No file descriptors are parcelled, so no special content flags are reported.
        return 0;
    }
}
