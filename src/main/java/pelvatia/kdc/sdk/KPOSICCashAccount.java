/*
 * Holds an index and an info byte array and parcels them as one Bundle under "_index" and "_info";
 * nothing here sets them.
 */
package pelvatia.kdc.sdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class KPOSICCashAccount implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(7);
    public short index;
    public byte[] info;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Bundle b = new Bundle();
        b.putShort("_index", this.index);
        b.putByteArray("_info", this.info);
        out.writeBundle(b);
    }
}
