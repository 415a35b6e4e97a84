/*
 * Turns a device tag list into compact tag-length-value bytes and picks a one-letter cardBrand
 * from one tag's value, then parcels tlvs, tlvsLength and cardBrand as a Bundle. Each input entry
 * is a two-byte tag field, a length byte and the value. A first byte of 0 marks a one-byte tag,
 * and that 0 is dropped in the output.
 */
package pelvatia.kdc.sdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class KPOSEMVTagList implements Parcelable {
    /**
     * The first pass walks entries of 3 + length bytes to count zero prefixes and size tlvs, and
     * the second copies them. Example: 00 84 02 11 22 9F 02 01 05 (size 9) has one prefix, so
     * tlvsLength is 8 and tlvs is 84 02 11 22 9F 02 01 05. A size of 0 leaves tlvs null.
     */
    public KPOSEMVTagList(byte[] tagList, short tagListSize) {
        if (tagListSize != (short) 0) {
            try {
                int tag_count = 0;
                int index = 0;

                while (index < tagListSize) {
                    if (tagList[index] == (byte) 0) {
                        tag_count++;
                    }

                    int length = tagList[(index + 2)] & 0xFF;

                    // If several zero-prefixed 132 tags appear, the last one with a value of at
                    // least 5 bytes sets the brand.
                    if ((tagList[index] == (byte) 0) && ((tagList[(index + 1)] & 0xFF) == 132)) {
                        determineCardBrand(index + 3, length, tagList);
                    }
                    index += 3 + length;
                }
                this.tlvsLength = (short) (tagListSize - tag_count);
                this.tlvs = new byte[this.tlvsLength];

                index = 0;
                int data_index = 0;
                while (index < tagListSize) {
                    if (tagList[index] == (byte) 0) {
                        this.tlvs[data_index] = tagList[(index + 1)];
                        index += 2;
                        data_index++;
                    } else {
                        this.tlvs[data_index] = tagList[index];
                        data_index++;
                        index++;
                        this.tlvs[data_index] = tagList[index];
                        data_index++;
                        index++;
                    }
                    int length = tagList[index] & 0xFF;
                    this.tlvs[data_index] = ((byte) length);
                    data_index++;
                    index++;
                    System.arraycopy(tagList, index, this.tlvs, data_index, length);
                    index += length;
                    data_index += length;
                }
            } catch (Exception e) {
                e.printStackTrace();
                this.tlvs = null;
                this.tlvsLength = 0;
            }
        }
    }

    /**
     * Values shorter than 5 bytes leave cardBrand unchanged, or 0 if never set. Otherwise the
     * leading bytes are compared with three fixed patterns: two give 'V' and one gives 'C'.
     * Anything else, or a read exception, gives 'M'.
     */
    public final void determineCardBrand(int index, int length, byte[] tagList) {
        if (length < 5) {
            return;
        }
        try {
            if (((tagList[index] & 0xFF) == 160) && (tagList[(index + 1)] == 0) && (tagList[(index + 2)] == 0) && (tagList[(index + 3)] == 0) && (tagList[(index + 4)] == 3)) {
                this.cardBrand='V';
                return;
            }
            if (((tagList[index] & 0xFF) == 212) && (tagList[(index + 1)] == 16) && (tagList[(index + 2)] == 0) && (tagList[(index + 3)] == 0) && (tagList[(index + 4)] == 1) && (tagList[(index + 5)] == 16)) {
                this.cardBrand='V';
                return;
            }
            if (((tagList[index] & 0xFF) == 160) && (tagList[(index + 1)] == 0) && (tagList[(index + 2)] == 0) && (tagList[(index + 3)] == 3) && (tagList[(index + 4)] == 51)) {
                this.cardBrand='C';
                return;
            }
            this.cardBrand='M';
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.cardBrand='M';
    }

    public static final Parcelable.Creator<KPOSEMVTagList> CREATOR = new ParcelableCreator(6);
    public byte[] tlvs;
    public short tlvsLength;
    public char cardBrand;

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
        b.putShort("_tlvsLength", this.tlvsLength);
        b.putByteArray("_tlvs", this.tlvs);
        b.putChar("_cardBrand", this.cardBrand);
        out.writeBundle(b);
    }

    public KPOSEMVTagList() {
    }
}
