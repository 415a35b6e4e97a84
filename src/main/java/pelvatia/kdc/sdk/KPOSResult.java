/*
 * Holds a return code plus version strings, volume and beep settings, enable flags, several byte
 * arrays, a timestamp, a locales byte and key check values. It carries them across a Parcel as a
 * single Bundle. No method here assigns the public fields; writeToParcel only copies them out.
 */
package pelvatia.kdc.sdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

public class KPOSResult implements Parcelable {
    public static final Parcelable.Creator<KPOSResult> CREATOR = new ParcelableCreator(10);
    public int retCode;
    public short cardTarget;
    public String serialNumber;
    public String loaderVersion;
    public String firmwareVersion;
    public String applicationVersion;
    public String stringVersion;
    public String bluetoothVersion;
    public String btName;
    public short barcodeType;
    public short msrCapability;
    public short batteryStatus;
    public short keyToneVolume;
    public short beepVolume;
    public short beepSoundFlag;
    public short beepPowerOn;
    public short beepBarcodeScan;
    public short beepConnection;
    public short track1NullAllow;
    public short track2NullAllow;
    public short track3NullAllow;

    public int numOfEmvBatchData;
    public boolean msrEnabled;
    public boolean nfcEnabled;
    public short messageFormat;
    public boolean keypadMenuEntryEnabled;
    public short emvFallbackCondition;
    public Calendar date;
    public byte[] rklSerialNumber;
    public byte[] rklSerialNumberSignature;
    public byte[] kdcPublicKey;
    public byte[] kdcPublicKeySignature;
    /**
     * A single byte, written with putByte rather than widened like the short settings.
     */
    public byte locales;
    public byte[] randomNumber;
    public byte[] ktcHwModelNumber;
    public byte[] kiccSessionKey;
    /**
     * Each element is parcelled as its own KPOSKeyCheckValue Bundle inside this one.
     */
    public KPOSKeyCheckValue[] kcvs;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Each field is written once. Some keys differ from the field names, such as
        // "_numOfEMVBatchData", "_rklSerialNumber_Signature", "_kdcPublicKey_Signature" and
        // "_ktcHWModelNumber", and a reader must match them exactly. date goes in through
        // putSerializable because Calendar is Serializable. A null date, string or array is stored
        // as a null value.
        Bundle b = new Bundle();
        b.putInt("_retCode", this.retCode);
        b.putShort("_cardTarget", this.cardTarget);
        b.putString("_serialNumber", this.serialNumber);
        b.putString("_loaderVersion", this.loaderVersion);
        b.putString("_firmwareVersion", this.firmwareVersion);
        b.putString("_applicationVersion", this.applicationVersion);
        b.putString("_stringVersion", this.stringVersion);
        b.putString("_bluetoothVersion", this.bluetoothVersion);
        b.putShort("_barcodeType", this.barcodeType);
        b.putShort("_msrCapability", this.msrCapability);
        b.putShort("_batteryStatus", this.batteryStatus);
        b.putShort("_keyToneVolume", this.keyToneVolume);
        b.putShort("_beepVolume", this.beepVolume);
        b.putShort("_beepSoundFlag", this.beepSoundFlag);
        b.putShort("_beepPowerOn", this.beepPowerOn);
        b.putShort("_beepBarcodeScan", this.beepBarcodeScan); 
        b.putShort("_beepConnection", this.beepConnection);
        b.putShort("_track1NullAllow", this.track1NullAllow);
        b.putShort("_track2NullAllow", this.track2NullAllow);
        b.putShort("_track3NullAllow", this.track3NullAllow);
        b.putInt("_numOfEMVBatchData", this.numOfEmvBatchData);
        b.putString("_btName", this.btName);
        b.putBoolean("_msrEnabled", this.msrEnabled);
        b.putBoolean("_nfcEnabled", this.nfcEnabled);
        b.putShort("_messageFormat", this.messageFormat);
        b.putBoolean("_keypadMenuEntryEnabled", this.keypadMenuEntryEnabled);
        b.putShort("_emvFallbackCondition", this.emvFallbackCondition);
        b.putSerializable("_date", this.date);
        b.putByteArray("_rklSerialNumber", this.rklSerialNumber);
        b.putByteArray("_rklSerialNumber_Signature", this.rklSerialNumberSignature);
        b.putByteArray("_kdcPublicKey", this.kdcPublicKey);
        b.putByteArray("_kdcPublicKey_Signature", this.kdcPublicKeySignature);
        b.putByteArray("_randomNumber", this.randomNumber);
        b.putByteArray("_ktcHWModelNumber", this.ktcHwModelNumber);
        b.putByteArray("_kiccSessionKey", this.kiccSessionKey);
        b.putParcelableArray("_kcvs", this.kcvs);
        b.putByte("_locales",this.locales);
        out.writeBundle(b);
    }
}
