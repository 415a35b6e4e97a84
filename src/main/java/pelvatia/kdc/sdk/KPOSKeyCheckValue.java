/*
 * Pairs a slot number with the byte arrays kcv and vanCode and parcels them as one Bundle under
 * "_slotNumber", "_kcv" and "_vanCode". KPOSResult carries arrays of these in its "_kcvs" entry.
 */
package pelvatia.kdc.sdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class KPOSKeyCheckValue implements Parcelable {
    public static final Parcelable.Creator<KPOSKeyCheckValue> CREATOR = new ParcelableCreator(9);
    public short slotNumber;
    public byte[] kcv;
    public byte[] vanCode;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Bundle b = new Bundle();
        if (b == null) {
            b = new Bundle();
        }
        b.putShort("_slotNumber", this.slotNumber);
        b.putByteArray("_kcv", this.kcv);
        b.putByteArray("_vanCode", this.vanCode);
        out.writeBundle(b);
    }
}
