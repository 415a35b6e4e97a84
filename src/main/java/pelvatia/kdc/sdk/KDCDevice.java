/*
 * Wraps a Bluetooth or USB device as a Parcelable, with a type and subType string, display names
 * and the device object itself. The Parcelable constructor classifies the device: USB becomes
 * USB/USBDEVICE, Bluetooth becomes BLUETOOTH with CLASSIC or SMART, and anything else stays
 * UNKNOWN. setDevice later swaps the device and names without changing the type strings.
 * writeToParcel packs the fields into a Bundle.
 */
package pelvatia.kdc.sdk;

import android.bluetooth.BluetoothDevice;
import android.hardware.usb.UsbDevice;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import java.util.UUID;

public class KDCDevice<T extends Parcelable> implements Parcelable {
  public static final Parcelable.Creator<KDCDevice> CREATOR = new ParcelableCreator(3);
  
  public String type;
  
  public String subType;
  
  public String kdcName;
  
  public String deviceName;
  
  public Parcelable device;
  
  public KDCDevice() {
    this.type = "UNKNOWN";
    this.subType = "UNKNOWN";
  }
  
  /**
   * Leaves type and subType null, unlike the no-argument constructor, which sets both to UNKNOWN.
   */
  public KDCDevice(int unused) {}
  
  public KDCDevice(String subType, BluetoothDevice device) {
    // type is always BLUETOOTH and subType is taken as given. Both names come from getName(), and
    // a null device leaves them null.
    this.type = "BLUETOOTH";
    this.subType = subType;
    this.device = device;
    if (device instanceof BluetoothDevice) {
      this.deviceName = device.getName();
      this.kdcName = device.getName();
    } else if ((Object)device instanceof UsbDevice) {
      this.deviceName = ((UsbDevice)(Object)device).getDeviceName();
    } 
  }
  
  public KDCDevice(Parcelable device) {
    this.type = "UNKNOWN";
    this.subType = "UNKNOWN";
    // A Parcelable that is neither Bluetooth nor USB keeps UNKNOWN for both strings and is not
    // stored, so device stays null.
    if (device instanceof BluetoothDevice) {
      BluetoothDevice bluetoothDevice = (BluetoothDevice)device;
      this.type = "BLUETOOTH";
      this.device = device;
      this.deviceName = bluetoothDevice.getName();
      this.kdcName = bluetoothDevice.getName();
      this.subType = "CLASSIC";
            DebugLog.log(LogCategory.KDC_DEVICE, 
              "KDCDevice", "Bluetooth Type: " + bluetoothDevice.getType());
      // Android reports 1 for classic, 2 for LE, 3 for dual and 0 for unknown. Type 1 keeps
      // CLASSIC; an unknown device counts as SMART unless its cached UUIDs include
      // the Serial Port Profile UUID.
      switch (bluetoothDevice.getType()) {
        case 2:
        case 3:
          this.subType = "SMART";
          break;
        case 0:
          UUID serviceFilter = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
          boolean hasService = false;
          // getUuids returns null when nothing is cached. That counts as no match, and the device
          // becomes SMART.
          ParcelUuid[] serviceList = bluetoothDevice.getUuids();
          if (serviceList != null) {
            int index;
            int count;
            ParcelUuid[] uuids;
            for (count = (uuids = serviceList).length, index = 0; index < count; ) {
              ParcelUuid uuid = uuids[index];
              // A compareTo result of 0 means the same UUID, and the first match ends the search.
              if (serviceFilter.compareTo(uuid.getUuid()) == 0) {
                hasService = true;
                break;
              } 
              index++;
            } 
          } 
          if (hasService) {
            break;
          } 
          this.subType = "SMART";
          break;
      } 
    } else if (device instanceof UsbDevice) {
      UsbDevice usbDevice = (UsbDevice)device;
      this.type = "USB";
      this.subType = "USBDEVICE";
      this.device = device;
      this.deviceName = usbDevice.getDeviceName();
    } 
  }
  
  public final void setDevice(T device) {
    // type and subType are not updated, so a caller switching between Bluetooth and USB must set
    // them itself. Any other Parcelable replaces device but leaves the names as they were.
    this.device = (Parcelable)device;
    if (device instanceof BluetoothDevice) {
      BluetoothDevice bluetoothDevice = (BluetoothDevice)device;
      this.deviceName = bluetoothDevice.getName();
      this.kdcName = bluetoothDevice.getName();
    } else if (device instanceof UsbDevice) {
      UsbDevice usbDevice = (UsbDevice)device;
      this.deviceName = usbDevice.getDeviceName();
    } 
  }
  
  @Override
  public final int describeContents() {
    return 0;
  }
  
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    Bundle bundle = new Bundle();
    // Only these five fields are written, under plain keys without the leading underscore that
    // KDCData uses.
    bundle.putString("type", this.type);
    bundle.putString("subType", this.subType);
    bundle.putString("deviceName", this.deviceName);
    bundle.putString("kdcName", this.kdcName);
    bundle.putParcelable("device", this.device);
    dest.writeBundle(bundle);
  }

  /** A USB reader's product name, when it reports one (KDCReader.listDevices). */
  public String productName;
}
