/*
 * Builds a fixed 127-byte card record from a raw reader block and parcels it together with the
 * code taken from the block's first four bytes.
 */
package pelvatia.kdc.sdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

class KPOSCardDataEncSpec2 implements Parcelable {
  public static final Parcelable.Creator CREATOR = new ParcelableCreator(0);
  
  public static final byte[] secuPrefix = new byte[] { 83, 69, 67, 85 };
  
  public static final byte[] k500Prefix = new byte[] { 75, 53, 48, 48 };
  
  public String vanCode;
  
  public byte[] cardData;
  
  public KPOSCardDataEncSpec2() {}
  
  public final boolean buildCardData(byte[] inRaw) {
    try {
      // Positions nothing copies into stay spaces: bytes 14 to 15 and 100 to 126. inRaw bytes 10
      // and 11, and anything from 96 on, are not used. inRaw needs at least 96 bytes. Shorter or
      // null input throws inside the try and returns false, with cardData already replaced by the
      // space-filled buffer.
      this.cardData = new byte[127];
      Arrays.fill(this.cardData, (byte)32);
      byte[] vanBytes = new byte[4];
      System.arraycopy(inRaw, 0, vanBytes, 0, 4);
      // Decoded with the platform default charset.
      this.vanCode = new String(vanBytes);
      System.arraycopy(secuPrefix, 0, this.cardData, 0, 4);
      System.arraycopy(k500Prefix, 0, this.cardData, 4, 4);
      System.arraycopy(inRaw, 4, this.cardData, 8, 4);
      System.arraycopy(inRaw, 8, this.cardData, 12, 2);
      System.arraycopy(inRaw, 12, this.cardData, 16, 20);
      System.arraycopy(inRaw, 32, this.cardData, 36, 64);
      return true;
    } catch (Exception ex) {
      ex.printStackTrace();
      return false;
    } 
  }
  
  @Override
  public final int describeContents() {
    return 0;
  }
  
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    Bundle bundle = new Bundle();
    bundle.putString("_vanCode", this.vanCode);
    bundle.putByteArray("_cardData", this.cardData);
    dest.writeBundle(bundle);
  }
}
