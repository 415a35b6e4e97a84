/*
 * Holds an index, a priority and name bytes and parcels them as one Bundle; nothing here sets the
 * fields.
 */
package pelvatia.kdc.sdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class KPOSEMVApplication implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(5);
    public short index;
    public short priority;
    public byte[] name;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Bundle b = new Bundle();
        b.putShort("_index", this.index);
        b.putShort("_priority", this.priority);
        b.putByteArray("_name", this.name);
        out.writeBundle(b);
    }
}
