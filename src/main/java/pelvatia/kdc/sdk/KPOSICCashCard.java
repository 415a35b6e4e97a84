/*
 * Carries five byte arrays and parcels them as one Bundle. Unlike the other classes here, its keys
 * have no leading underscore ("issuerCode", "bypassPIN" and so on), so a reader must use these
 * exact spellings. No method here assigns the fields.
 */
package pelvatia.kdc.sdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class KPOSICCashCard implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(8);
    public byte[] issuerCode;
    public byte[] track3Data;
    public byte[] cardSerialNumber;
    public byte[] bypassPin;
    public byte[] encryptedData;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Bundle b = new Bundle();
        b.putByteArray("issuerCode", this.issuerCode);
        b.putByteArray("track3Data", this.track3Data);
        b.putByteArray("cardSerialNumber", this.cardSerialNumber);
        b.putByteArray("bypassPIN", this.bypassPin);
        b.putByteArray("encryptedData", this.encryptedData);
        out.writeBundle(b);
    }
}
