/*
 * Holds one reading from a reader, turns its raw bytes into readable fields and packs them into a
 * Bundle for parceling. The parse methods read rawData or data, so those must be set before any
 * parse method runs. parseGpsData cuts a position trailer off data. parseNfcData and parseUhfData
 * decode rawData, and saveMsrData copies the current payload into the MSR fields. Order matters
 * only where parseGpsData shortens data before saveMsrData reads it. writeToParcel stores code
 * fields through EnumCodes.codeOf and writes everything under fixed string keys.
 */
package pelvatia.kdc.sdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import enums.EnumCodes;

public class KDCData implements Parcelable {
  public static final Parcelable.Creator<KDCData> CREATOR = new ParcelableCreator(2);
  
  public static final int[] dataTypeCodes = { 17, 16, 32, 1, 13, 9, 15, 19, 10, 8, 14, 2, 61, 61, 3, 24, 25, 26, 61, 61, 69 };
  
  public static final int[] symbologyCodes = { 
    12, 31, 54, 51, 48, 49, 16, 1, 8, 52, 50, 47, 62, 46, 53, 42, 
    29, 23, 10, 13, 32, 17, 19, 28, 21, 11, 14, 15, 39, 20, 22, 38, 
    37, 43, 44, 30, 63, 40, 41, 24, 25, 35, 26, 45, 61, 66, 67, 69 };
  
  public static final int[] nfcTagCodes = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 };
  
  public boolean encrypted;
  
  public int dataLength;
  
  public byte[] rawData;
  
  public String data;
  
  public String gpsData;
  
  public String record;
  
  public String nfcUid;
  
  public String nfcUidReversed;
  
  public String nfcData;
  
  public byte[] nfcRawData;
  
  public byte[] msrRawData;
  
  public String msrData;
  
  public Date timestamp;
  
  public int nfcTag;
  
  public float longitude;
  
  public float latitude;
  
  public String keyEvent;
  
  public int appStep;
  
  public int appQuantity;
  
  public int dataType;
  
  public int barcodeSymbology;
  
  public int appDataType;
  
  public int uhfDataType;
  
  public ArrayList<Integer> uhfRssiList;
  
  public ArrayList<Double> uhfFrequencyList;
  
  public ArrayList<String> uhfList;
  
  public KDCData() {
    // Defaults are latitude and longitude -1, dataType and appDataType 1, barcodeSymbology 61,
    // nfcTag 15 (the last entry of nfcTagCodes) and uhfDataType 1. The UHF lists start empty, and
    // parseUhfData appends to them.
    this.latitude = -1.0F;
    this.longitude = -1.0F;
    this.dataType = 1;
    this.appDataType = 1;
    this.barcodeSymbology = 61;
    this.nfcTag = 15;
    this.uhfDataType = 1;
    this.uhfList = new ArrayList<>();
    this.uhfRssiList = new ArrayList<>();
    this.uhfFrequencyList = new ArrayList<>();
  }
  
  /**
   * Leaves every field at its Java default: UHF lists null, numbers 0 and strings null.
   * parseUhfData and writeToParcel dereference the lists, so the lists must be filled before
   * either runs.
   */
  public KDCData(int unused) {}
  
  public static String toHexString(byte[] bytes) {
    // Masks each byte with 0xFF so a negative byte still prints as two digits: {0x0A, (byte)0xFF}
    // gives "0AFF". An empty array gives an empty string.
    StringBuilder s = new StringBuilder();
    for (byte b: bytes)
      s.append(String.format("%02X", b & 0xFF)); 
    return s.toString();
  }
  
  // Converts a ddmm.mmmm value into decimal degrees.
  public static float parseCoordinate(String coord) {
    // The int cast happens before the division, so the fraction is dropped: "3723.456" gives fc
    // 3723.456, dd 37 and 37 + 23.456/60 ≈ 37.3909. A null string gives 0. Text that is not a
    // number makes Float.valueOf throw NumberFormatException.
    float fc = (coord != null) ? Float.valueOf(coord.trim()) : 0.0F;
    int dd = (int)fc / 100;
    return dd + (fc - (dd * 100)) / 60.0F;
  }
  
  public final void parseGpsData() {
    // data must not be null. Without the marker nothing changes. With it, data is cut back to the
    // text before the marker, and the rest is read as value,letter;value,letter; where a missing
    // ',' or ';' makes substring throw StringIndexOutOfBoundsException.
    int i = this.data.indexOf("<G|P/S]");
    if (i > -1) {
      String s = this.data.substring(i);
      this.data = this.data.substring(0, i);
      s = s.substring(s.indexOf("]") + 1);
      i = s.indexOf(",");
      String lon = s.substring(0, i);
      s = s.substring(i + 1);
      i = s.indexOf(";");
      boolean isLonPositive = !"N".equalsIgnoreCase(s.substring(0, i));
      s = s.substring(i + 1);
      i = s.indexOf(",");
      String lat = s.substring(0, i);
      s = s.substring(i + 1);
      i = s.indexOf(";");
      boolean isWest = "W".equalsIgnoreCase(s.substring(0, i));
      // For the trailer "3723.456,N;12158.320,W;", longitude becomes about 37.3909 and stays
      // positive because its letter is N. latitude becomes about 121.972 and is negated because
      // its letter is W. gpsData then holds both with six decimals, longitude first.
      this.longitude = parseCoordinate(lon);
      this.latitude = parseCoordinate(lat);
      if (isLonPositive)
        this.longitude = -this.longitude; 
      if (isWest)
        this.latitude = -this.latitude; 
      this.gpsData = String.format(Locale.US, "%f,%f", Float.valueOf(this.longitude), 
          Float.valueOf(this.latitude));
    } 
  }
  
  public final void saveMsrData() {
    // Assigns the same array and string references, not copies. Any other dataType leaves the MSR
    // fields untouched.
    if (this.dataType == 3) {
      this.msrRawData = this.rawData;
      this.msrData = this.data;
    } 
  }
  
  public final void parseNfcData(KDCDeviceInfo deviceInfo) {
    // Two layouts. When deviceInfo reports KDC450UHF or connected, all of rawData is the payload.
    // Otherwise rawData starts with a UID length byte. rawData must not be null in either branch.
    if (deviceInfo != null && (deviceInfo.deviceType == DeviceModel.KDC450UHF || 
      deviceInfo.connected)) {
      this.nfcRawData = new byte[this.rawData.length];
      System.arraycopy(this.rawData, 0, this.nfcRawData, 0, this.rawData.length);
      this.nfcData = toHexString(this.nfcRawData);
    } else {
      if (this.rawData.length < 1)
        return; 
      // The length byte is signed, so 0x80 and above reads as negative and stops parsing. A length
      // longer than the bytes after it also stops parsing. An empty rawData returns with no field
      // set.
      int len = this.rawData[0];
      if (len < 0 || len > this.rawData.length - 1)
        return; 
      byte[] uid = new byte[len];
      System.arraycopy(this.rawData, 1, uid, 0, len);
      this.nfcUid = toHexString(uid);
      // The UID is reversed in place only after nfcUid is built, so nfcUid keeps the received
      // order. UID bytes 04 A1 B2 C3 give nfcUid "04A1B2C3" and nfcUidReversed "C3B2A104".
      for (int i = 0, j = uid.length - 1; i < j; i++, j--) {
        byte b = uid[i];
        uid[i] = uid[j];
        uid[j] = b;
      } 
      this.nfcUidReversed = toHexString(uid);
      if (this.rawData.length <= 16)
        return; 
      // The payload always starts at offset 16 whatever the UID length. With 20 bytes in rawData,
      // bytes 16 to 19 become nfcRawData.
      this.nfcRawData = new byte[this.rawData.length - 16];
      System.arraycopy(this.rawData, 16, this.nfcRawData, 0, this.rawData.length - 16);
      this.nfcData = toHexString(this.nfcRawData);
    } 
  }
  
  public final void parseUhfData() {
    if (this.rawData == null)
      return; 
    if (this.rawData.length >= 1) {
      // The unsigned first byte is compared with EnumCodes.codeOf of each value that
      // EnumCodes.codesOf(7) returns. The last match wins, and no match keeps the earlier
      // uhfDataType.
      int dataTypeCode = this.rawData[0] & 0xFF;
      int type = 0;
      int[] codes = EnumCodes.codesOf(7);
      for (int c : codes) {
        if (dataTypeCode == EnumCodes.codeOf(c))
          type = c; 
      } 
      this.uhfDataType = (type != 0) ? type : this.uhfDataType;
    } 
    // Each record: length byte, RSSI byte, two frequency bytes, then the EPC bytes.
    for (int i = 1; i < this.rawData.length; ) {
      // The length byte also counts the three header bytes, so 7 means 4 EPC bytes. It is signed,
      // so 0x80 or above gives a negative length and ends the loop, as does a record that runs
      // past the array; records read before that stay in the lists. Each pass advances i by at
      // least 4, so the loop ends.
      int length = this.rawData[i] - 3;
      int offset = i + 1;
      if (length < 0 || offset + length + 3 > this.rawData.length)
        break; 
      // RSSI is kept as a signed byte, so 0xC8 is stored as -56. Only 0xFF (-1) is stored as 0.
      int rssi = this.rawData[offset];
      if (rssi == -1)
        rssi = 0; 
      this.uhfRssiList.add(Integer.valueOf(rssi));
      // The frequency is big-endian: bytes 0x03 0x84 give 3*256 + 132 = 900.0.
      this.uhfFrequencyList.add(Double.valueOf((this.rawData[i + 2] & 0xFF) * 256.0D + (this.rawData[i + 3] & 0xFF)));
      int j = offset + 3;
      String epc;
      StringBuilder sb = new StringBuilder();
      if (this.rawData != null && j + length <= this.rawData.length)
        for (int k = 0; k < length; k++)
          sb.append(String.format("%02X", new Object[] { Integer.valueOf(this.rawData[j + k] & 0xFF) }));  
      epc = sb.toString();
      // The lists are appended to and never cleared, so a second call on the same object adds the
      // same records again. The three lists stay index-aligned, with one entry per record.
      this.uhfList.add((epc != null) ? epc : "");
      i = j + length;
    } 
  }
  
  @Override
  public final int describeContents() {
    return 0;
  }
  
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // These keys are what the reading side looks up. dataType, barcodeSymbology, nfcTag,
    // appDataType and uhfDataType go in through EnumCodes.codeOf rather than as stored.
    Bundle bundle = new Bundle();
    bundle.putBoolean("_isEncrypted", this.encrypted);
    bundle.putInt("_dataLength", this.dataLength);
    bundle.putByteArray("_rawData", this.rawData);
    bundle.putString("_data", this.data);
    bundle.putString("_gpsData", this.gpsData);
    bundle.putString("_record", this.record);
    bundle.putString("_nfcUID", this.nfcUid);
    bundle.putString("_nfcUIDReversed", this.nfcUidReversed);
    bundle.putString("_nfcData", this.nfcData);
    bundle.putByteArray("_nfcRawData", this.nfcRawData);
    bundle.putString("_msrData", this.msrData);
    bundle.putByteArray("_msrRawData", this.msrRawData);
    bundle.putSerializable("_timestamp", this.timestamp);
    bundle.putInt("_dataType", EnumCodes.codeOf(this.dataType));
    bundle.putInt("_barcodeSymbology", EnumCodes.codeOf(this.barcodeSymbology));
    bundle.putInt("_nfcTag", EnumCodes.codeOf(this.nfcTag));
    bundle.putString("_keyEvent", this.keyEvent);
    bundle.putInt("_appStep", this.appStep);
    bundle.putInt("_appDataType", EnumCodes.codeOf(this.appDataType));
    bundle.putInt("_appQuantity", this.appQuantity);
    bundle.putFloat("_longitude", this.longitude);
    bundle.putFloat("_latitude", this.latitude);
    bundle.putInt("_uhfDataType", EnumCodes.codeOf(this.uhfDataType));
    bundle.putStringArrayList("_uhfList", this.uhfList);
    bundle.putIntegerArrayList("_uhfRssiList", this.uhfRssiList);
    // The frequencies go in as a double[], and only when there is at least one, so an empty list
    // leaves the _uhfFrequencyList key absent. The other two lists are written even when empty.
    if (this.uhfFrequencyList.size() > 0) {
      double[] frequeuncies = new double[this.uhfFrequencyList.size()];
      for (int i = 0; i < this.uhfFrequencyList.size(); i++)
        frequeuncies[i] = ((Double)this.uhfFrequencyList.get(i)).doubleValue(); 
      bundle.putDoubleArray("_uhfFrequencyList", frequeuncies);
    } 
    dest.writeBundle(bundle);
  }

  // Members under the names that KDCDeviceAgent uses.

  /** Text that the reader sends after the data, appended to formattedData after a ';'; nothing sets it. */
  public String trailingData;

  /** The data as the reader's wedge output gives it (KDCDeviceAgent.formatResponse), ending in CR LF. */
  public String formattedData;

  /** saveMsrData, as KDCDeviceAgent calls it. */
  public final void parseMsrData() {
    saveMsrData();
  }
}
