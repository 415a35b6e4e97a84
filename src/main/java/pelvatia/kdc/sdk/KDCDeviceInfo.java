/*
 * Carries what is known about a reader: identity strings, interface and model, connection and
 * charging state, a serial number and a set of boolean flags. reset puts the identity and state
 * fields back to empty defaults. writeToParcel writes the fields one after another straight into
 * the Parcel, without a Bundle, so whatever reads the parcel must take them back in exactly the
 * same order.
 */
package pelvatia.kdc.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import enums.EnumCodes;

public class KDCDeviceInfo implements Parcelable {
  public static final Parcelable.Creator<KDCDeviceInfo> CREATOR = new ParcelableCreator(4);
  
  public String model;
  
  public String vendor;
  
  public String firmwareVersion;
  
  public String bluetoothAddress;
  
  public String deviceName;
  
  public int interfaceType;
  
  /**
   * writeToParcel writes this as ordinal(), so it must not be null there, and the reading side
   * must use the same DeviceModel constant order.
   */
  public DeviceModel deviceType;
  
  public boolean connected;
  
  public boolean charging;
  
  public String serialNumber;
  
  public boolean flagL;
  
  public boolean flagM;
  
  public boolean flagN;
  
  public boolean flagO;
  
  public boolean flagP;
  
  public boolean flagQ;
  
  public boolean flagR;
  
  public boolean flagS;
  
  public boolean flagT;
  
  public boolean flagU;
  
  public boolean flagV;
  
  public boolean flagW;
  
  public boolean flagX;
  
  public boolean flagY;
  
  public boolean flagZ;
  
  public boolean flagA0;
  
  public boolean flagB0;
  
  public boolean flagC0;
  
  public boolean flagD0;
  
  public boolean flagE0;
  
  public boolean flagF0;
  
  public boolean flagG0;
  
  public final void reset() {
    // Strings become empty rather than null, so writeToParcel then writes them with a presence
    // byte of 1. Only flagB0 to flagG0 are cleared. flagL to flagA0 and serialText keep their
    // values.
    this.model = "";
    this.vendor = "";
    this.firmwareVersion = "";
    this.bluetoothAddress = "";
    this.deviceName = "";
    this.interfaceType = 2;
    this.deviceType = DeviceModel.UNKNOWN;
    this.connected = false;
    this.charging = false;
    this.serialNumber = "";
    this.flagB0 = false;
    this.flagC0 = false;
    this.flagD0 = false;
    this.flagE0 = false;
    this.flagF0 = false;
    this.flagG0 = false;
  }
  
  @Override
  public final int describeContents() {
    return 0;
  }
  
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Each nullable string is preceded by a marker byte: 1 followed by the string, or 0 alone, so
    // null and an empty string stay distinct. The order is model, vendor, firmwareVersion,
    // bluetoothAddress and deviceName, then two state bytes, two ints, serialNumber and the flags.
    if (this.model != null) {
      dest.writeByte((byte)1);
      dest.writeString(this.model);
    } else {
      dest.writeByte((byte)0);
    } 
    if (this.vendor != null) {
      dest.writeByte((byte)1);
      dest.writeString(this.vendor);
    } else {
      dest.writeByte((byte)0);
    } 
    if (this.firmwareVersion != null) {
      dest.writeByte((byte)1);
      dest.writeString(this.firmwareVersion);
    } else {
      dest.writeByte((byte)0);
    } 
    if (this.bluetoothAddress != null) {
      dest.writeByte((byte)1);
      dest.writeString(this.bluetoothAddress);
    } else {
      dest.writeByte((byte)0);
    } 
    if (this.deviceName != null) {
      dest.writeByte((byte)1);
      dest.writeString(this.deviceName);
    } else {
      dest.writeByte((byte)0);
    } 
    dest.writeByte((byte)(this.connected ? 1 : 0));
    dest.writeByte((byte)(this.charging ? 1 : 0));
    // interfaceType goes out as EnumCodes.codeOf of the stored value, not the value itself.
    dest.writeInt(EnumCodes.codeOf(this.interfaceType));
    dest.writeInt(this.deviceType.ordinal());
    if (this.serialNumber != null) {
      dest.writeByte((byte)1);
      dest.writeString(this.serialNumber);
    } else {
      dest.writeByte((byte)0);
    } 
    // Twenty-two flag bytes follow, flagL to flagZ and then flagA0 to flagG0, each written as 1 or
    // 0.
    dest.writeByte((byte)(this.flagL ? 1 : 0));
    dest.writeByte((byte)(this.flagM ? 1 : 0));
    dest.writeByte((byte)(this.flagN ? 1 : 0));
    dest.writeByte((byte)(this.flagO ? 1 : 0));
    dest.writeByte((byte)(this.flagP ? 1 : 0));
    dest.writeByte((byte)(this.flagQ ? 1 : 0));
    dest.writeByte((byte)(this.flagR ? 1 : 0));
    dest.writeByte((byte)(this.flagS ? 1 : 0));
    dest.writeByte((byte)(this.flagT ? 1 : 0));
    dest.writeByte((byte)(this.flagU ? 1 : 0));
    dest.writeByte((byte)(this.flagV ? 1 : 0));
    dest.writeByte((byte)(this.flagW ? 1 : 0));
    dest.writeByte((byte)(this.flagX ? 1 : 0));
    dest.writeByte((byte)(this.flagY ? 1 : 0));
    dest.writeByte((byte)(this.flagZ ? 1 : 0));
    dest.writeByte((byte)(this.flagA0 ? 1 : 0));
    dest.writeByte((byte)(this.flagB0 ? 1 : 0));
    dest.writeByte((byte)(this.flagC0 ? 1 : 0));
    dest.writeByte((byte)(this.flagD0 ? 1 : 0));
    dest.writeByte((byte)(this.flagE0 ? 1 : 0));
    dest.writeByte((byte)(this.flagF0 ? 1 : 0));
    dest.writeByte((byte)(this.flagG0 ? 1 : 0));
  }

  /** The serial number as the reader's "M" reply gives it (KDCReader.configureReader2). */
  public String serialText;
}
