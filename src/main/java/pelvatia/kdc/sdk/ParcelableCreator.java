/*
 * Rebuilds KDC and KPOS data objects from a Parcel. The kind of object is fixed by the type given
 * at construction: 0 to 9 each map to one class, and any other value maps to KPOSResult. Most
 * kinds read a single Bundle and copy fields out by string key, while type 4 reads raw values from
 * the parcel in a fixed order. newArray uses the same mapping, so one instance serves both calls
 * for its class. Each Bundle is read with the built class's class loader, so SDK parcelables
 * nested in it can be resolved.
 */
package pelvatia.kdc.sdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import enums.EnumCodes;

/**
 * A processor class for creating Parcelable objects defined in KDC SDK.
 */
public final class ParcelableCreator implements Parcelable.Creator {

    /**
     * Selects the class that is built: 0 KPOSCardDataEncSpec2, 1 KPOSData, 2 KDCData, 3 KDCDevice,
     * 4 KDCDeviceInfo, 5 KPOSEMVApplication, 6 KPOSEMVTagList, 7 KPOSICCashAccount, 8
     * KPOSICCashCard, 9 KPOSKeyCheckValue, and anything else KPOSResult.
     */
    public final int type;

    public ParcelableCreator(int type) {
        this.type = type;
    }

    /**
     * The reads must match what was written for this class: one Bundle for every case except 4,
     * which reads a fixed sequence of bytes, strings and ints. A mismatch misaligns every later
     * read from the same parcel.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {

        switch (type) {
            case 0:
                KPOSCardDataEncSpec2 encSpec = new KPOSCardDataEncSpec2();
                // Both fields are nulled first and then overwritten from the bundle, so a key
                // missing from the bundle leaves null.
                encSpec.vanCode = null;
                encSpec.cardData = null;

                Bundle bundleS = parcel.readBundle(KPOSCardDataEncSpec2.class.getClassLoader());
                encSpec.vanCode = bundleS.getString("_isEncrypted");
                encSpec.cardData = bundleS.getByteArray("_rawData");

                return encSpec;

            case 1:
                KPOSData result = new KPOSData();

                // These preset buffers and defaults (encryptionSpec 1, posEntryMode 144,
                // emvFallbackType -1) last only until the reads below. Bundle getters return null,
                // 0 or false for absent keys, so an absent key also replaces its preset.
                result.track1Data = new byte[256];
                result.track2Data = new byte[256];
                result.track3Data = new byte[256];
                result.encryptionSpec = 1;
                result.maskedTrack1Data = new byte[256];
                result.maskedTrack2Data = new byte[256];
                result.maskedTrack3Data = new byte[256];
                result.encryptedTrack1Data = new byte[512];
                result.encryptedTrack2Data = new byte[512];
                result.encryptedTrack3Data = new byte[512];
                result.encryptedPanData = new byte[512];
                result.track1Digest = new byte[128];
                result.track2Digest = new byte[128];
                result.track3Digest = new byte[128];
                result.panDigest = new byte[128];
                result.posEntryMode = 144;
                result.emvFallbackType = -1;
                result.paypassUiRequestData = new byte[128];
                result.paypassOutcomeData = new byte[128];
                result.ssgEncodedPanData = new byte[32];

                Bundle bundle = parcel.readBundle(KPOSData.class.getClassLoader());
                // Short fields use getShort, so each key must have been stored as a short; if the
                // stored type differs, Bundle returns 0 instead.
                result.commandCode = bundle.getShort("_commandCode");
                result.eventCode = bundle.getShort("_eventCode");
                result.eventData = bundle.getByteArray("_eventData");
                result.rawData = bundle.getByteArray("_rawData");
                result.nfcUid = bundle.getString("_nfcUID");
                result.nfcUidReversed = bundle.getString("_nfcUIDReversed");
                result.nfcData = bundle.getString("_nfcData");
                result.nfcRawData = bundle.getByteArray("_nfcRawData");
                result.barcodeData = bundle.getByteArray("_barcodeData");
                result.nfcType = bundle.getShort("_nfcType");
                result.track1Data = bundle.getByteArray("_track1Data");
                result.track2Data = bundle.getByteArray("_track2Data");
                result.track3Data = bundle.getByteArray("_track3Data");
                result.pinBlockData = bundle.getByteArray("_pinblockData");
                result.ksnPinBlock = bundle.getByteArray("_ksnPINBlock");
                result.errorCode = bundle.getShort("_errorCode");
                result.deviceSerialNumber = bundle.getByteArray("_deviceSerialNumber");
                result.encryptionSpec = bundle.getShort("_encryptionSpec");
                result.encryptionType = bundle.getShort("_encryptionType");
                result.encryptedDataSize = bundle.getInt("_encryptedDataSize");
                result.ksnCardData = bundle.getByteArray("_ksnCardData");
                result.unencryptedTrack1Length = bundle.getShort("_unencryptedTrack1Length");
                result.unencryptedTrack2Length = bundle.getShort("_unencryptedTrack2Length");
                result.unencryptedTrack3Length = bundle.getShort("_unencryptedTrack3Length");
                result.unencryptedPanLength = bundle.getShort("_unencryptedPANLength");
                result.maskedTrack1Data = bundle.getByteArray("_maskedTrack1Data");
                result.maskedTrack2Data = bundle.getByteArray("_maskedTrack2Data");
                result.maskedTrack3Data = bundle.getByteArray("_maskedTrack3Data");
                result.encryptedTrack1Length = bundle.getShort("_encryptedTrack1Length");
                result.encryptedTrack2Length = bundle.getShort("_encryptedTrack2Length");
                result.encryptedTrack3Length = bundle.getShort("_encryptedTrack3Length");
                result.encryptedPanLength = bundle.getShort("_encryptedPANLength");
                result.encryptedTrack1Data = bundle.getByteArray("_encryptedTrack1Data");
                result.encryptedTrack2Data = bundle.getByteArray("_encryptedTrack2Data");
                result.encryptedTrack3Data = bundle.getByteArray("_encryptedTrack3Data");
                result.encryptedPanData = bundle.getByteArray("_encryptedPANData");
                result.digestType = bundle.getShort("_digestType");
                result.track1DigestLength = bundle.getShort("_track1DigestLength");
                result.track2DigestLength = bundle.getShort("_track2DigestLength");
                result.track3DigestLength = bundle.getShort("_track3DigestLength");
                result.panDigestLength = bundle.getShort("_panDigestLength");
                result.track1Digest = bundle.getByteArray("_track1Digest");
                result.track2Digest = bundle.getByteArray("_track2Digest");
                result.track3Digest = bundle.getByteArray("_track3Digest");
                result.panDigest = bundle.getByteArray("_panDigest");
                result.posEntryMode = bundle.getShort("_posEntryMode");
                result.valueEntered = bundle.getByteArray("_valueEntered");
                result.isAutoAppSelection = bundle.getBoolean("_isAutoAppSelection");
                result.numberOfAids = bundle.getShort("_numberOfAIDs");
                result.emvApps = (KPOSEMVApplication[]) bundle.getParcelableArray("_emvApps");
                result.tagList = (KPOSEMVTagList) bundle.getParcelable("_tagList");
                result.emvResultCode = bundle.getShort("_emvResultCode");
                result.emvFallbackType = bundle.getShort("_emvFallbackType");
                result.keyPressed = bundle.getChar("_keyPressed");
                result.batteryStatus = bundle.getShort("_batteryStatus");
                result.paypassUiRequestDataLength = bundle.getShort("_paypassUIRequestDataLength");
                result.paypassUiRequestData = bundle.getByteArray("_paypassUIRequestData");
                result.paypassOutcomeDataLength = bundle.getShort("_paypassOutcomeDataLength");
                result.paypassOutcomeData = bundle.getByteArray("_paypassOutcomeData");
                result.paypassDataRecordLength = bundle.getShort("_paypassDataRecordLength");
                result.paypassDataRecord = (KPOSEMVTagList) bundle.getParcelable("_paypassDataRecord");
                result.paypassDiscretionaryDataLength = bundle.getShort("_paypassDiscretionaryDataLength");
                result.paypassDiscretionaryData = (KPOSEMVTagList) bundle.getParcelable("_paypassDiscretionaryData");
                result.paywaveTransactionResult = bundle.getShort("_paywaveTransactionResult");
                result.ssgEncodedPanData = bundle.getByteArray("_SSG_encodedPanData");
                result.cardDataEncSpec2List = (KPOSCardDataEncSpec2[]) bundle.getParcelableArray("_cardDataEncSpec2List");
                result.numberOfAccounts = bundle.getShort("_numberOfAccounts");
                result.icCashAccounts = (KPOSICCashAccount[]) bundle.getParcelableArray("_icCashAccounts");
                result.icCashCard = (KPOSICCashCard) bundle.getParcelable("_icCashCard");
                result.selectItemIndex = bundle.getShort("_selectItemIdx");
                result.recordLength = bundle.getShort("_recordLength");
                result.responseData = bundle.getByteArray("_responseData");
                result.paypassTransactionResult = bundle.getShort("_paypassTransactionResult");

                return result;

            case 2:
                // The -1 presets for latitude and longitude last only until getFloat below, which
                // gives 0 when the key is absent.
                KDCData kdcData = new KDCData(0);
                kdcData.latitude = -1.0F;
                kdcData.longitude = -1.0F;

                bundle = parcel.readBundle(KDCData.class.getClassLoader());
                kdcData.encrypted = bundle.getBoolean("_isEncrypted");
                kdcData.dataLength = bundle.getInt("_dataLength");
                kdcData.rawData = bundle.getByteArray("_rawData");
                kdcData.data = bundle.getString("_data");
                kdcData.gpsData = bundle.getString("_gpsData");
                kdcData.record = bundle.getString("_record");
                kdcData.nfcUid = bundle.getString("_nfcUID");
                kdcData.nfcUidReversed = bundle.getString("_nfcUIDReversed");
                kdcData.nfcData = bundle.getString("_nfcData");
                kdcData.nfcRawData = bundle.getByteArray("_nfcRawData");
                kdcData.msrData = bundle.getString("_msrData");
                kdcData.msrRawData = bundle.getByteArray("_msrRawData");
                // The timestamp travels as a Serializable Date and is null when the key is absent.
                kdcData.timestamp = (Date) bundle.getSerializable("_timestamp");
                // Enum fields travel as ordinals and are mapped back through the array that
                // EnumCodes.values returns for the given number. A missing key gives ordinal 0,
                // the first constant, and an ordinal past the array's end throws
                // ArrayIndexOutOfBoundsException.
                kdcData.dataType = EnumCodes.values(10)[bundle.getInt("_dataType")];
                kdcData.barcodeSymbology = EnumCodes.values(69)[bundle.getInt("_barcodeSymbology")];
                kdcData.nfcTag = EnumCodes.values(15)[bundle.getInt("_nfcTag")];
                kdcData.keyEvent = bundle.getString("_keyEvent");
                kdcData.appStep = bundle.getInt("_appStep");
                kdcData.appDataType = EnumCodes.values(3)[bundle.getInt("_appDataType")];
                kdcData.appQuantity = bundle.getInt("_appQuantity");
                kdcData.latitude = bundle.getFloat("_latitude");
                kdcData.longitude = bundle.getFloat("_longitude");
                kdcData.uhfDataType = EnumCodes.values(7)[bundle.getInt("_uhfDataType")];
                kdcData.uhfList = bundle.getStringArrayList("_uhfList");
                kdcData.uhfRssiList = bundle.getIntegerArrayList("_uhfRssiList");
                // The bundle holds frequencies as a primitive double array, so they are boxed one
                // by one into a new list; for example, {1.5, 2.0} becomes a two-element list of
                // Double. With no array, the list stays empty rather than null.
                kdcData.uhfFrequencyList = new ArrayList();

                double[] doubleArray = bundle.getDoubleArray("_uhfFrequencyList");
                if (doubleArray != null) {
                    for (double d : doubleArray) {
                        kdcData.uhfFrequencyList.add(d);
                    }
                }

                return kdcData;

            case 3:
                KDCDevice kdcDevice = new KDCDevice(0);
                // The UNKNOWN presets are replaced by the bundle values below, which are null when
                // their keys are absent.
                kdcDevice.type = "UNKNOWN";
                kdcDevice.subType = "UNKNOWN";

                Bundle bundle1 = parcel.readBundle(KDCDevice.class.getClassLoader());
                kdcDevice.type = bundle1.getString("type");
                kdcDevice.subType = bundle1.getString("subtype");
                kdcDevice.deviceName = bundle1.getString("deviceName");
                kdcDevice.kdcName = bundle1.getString("kdcName");
                kdcDevice.device = bundle1.getParcelable("device");

                return kdcDevice;

            case 4:
                KDCDeviceInfo kdcDeviceInfo = new KDCDeviceInfo();
                // reset gives every field its starting value first, so an optional string whose
                // presence byte is not 1 keeps the reset value.
                kdcDeviceInfo.reset();

                // Each optional string is preceded by a presence byte. A byte of 1 followed by the
                // model string sets model, while 0 moves straight on to the vendor's presence
                // byte.
                if (parcel.readByte() == 1) {
                    kdcDeviceInfo.model = parcel.readString();
                }
                if (parcel.readByte() == 1) {
                    kdcDeviceInfo.vendor = parcel.readString();
                }
                if (parcel.readByte() == 1) {
                    kdcDeviceInfo.firmwareVersion = parcel.readString();
                }
                if (parcel.readByte() == 1) {
                    kdcDeviceInfo.bluetoothAddress = parcel.readString();
                }
                if (parcel.readByte() == 1) {
                    kdcDeviceInfo.deviceName = parcel.readString();
                }
                // Booleans travel as one byte each, and only the value 1 counts as true; any other
                // byte, such as 2, reads as false.
                kdcDeviceInfo.connected = (parcel.readByte() == 1);
                kdcDeviceInfo.charging = (parcel.readByte() == 1);
                // Both enums travel as int ordinals: interfaceType is looked up in
                // EnumCodes.values(2) and deviceType in DeviceModel.values(). An out-of-range int
                // throws ArrayIndexOutOfBoundsException.
                kdcDeviceInfo.interfaceType = (EnumCodes.values(2)[parcel.readInt()]);
                kdcDeviceInfo.deviceType = (DeviceModel.values()[parcel.readInt()]);
                if (parcel.readByte() == 1) {
                    kdcDeviceInfo.serialNumber = parcel.readString();
                }
                // The 22 flags follow in this fixed order, one byte each; inserting or reordering
                // a field here shifts every read after it.
                kdcDeviceInfo.flagL = (parcel.readByte() == 1);
                kdcDeviceInfo.flagM = (parcel.readByte() == 1);
                kdcDeviceInfo.flagN = (parcel.readByte() == 1);
                kdcDeviceInfo.flagO = (parcel.readByte() == 1);
                kdcDeviceInfo.flagP = (parcel.readByte() == 1);
                kdcDeviceInfo.flagQ = (parcel.readByte() == 1);
                kdcDeviceInfo.flagR = (parcel.readByte() == 1);
                kdcDeviceInfo.flagS = (parcel.readByte() == 1);
                kdcDeviceInfo.flagT = (parcel.readByte() == 1);
                kdcDeviceInfo.flagU = (parcel.readByte() == 1);
                kdcDeviceInfo.flagV = (parcel.readByte() == 1);
                kdcDeviceInfo.flagW = (parcel.readByte() == 1);
                kdcDeviceInfo.flagX = (parcel.readByte() == 1);
                kdcDeviceInfo.flagY = (parcel.readByte() == 1);
                kdcDeviceInfo.flagZ = (parcel.readByte() == 1);
                kdcDeviceInfo.flagA0 = (parcel.readByte() == 1);
                kdcDeviceInfo.flagB0 = (parcel.readByte() == 1);
                kdcDeviceInfo.flagC0 = (parcel.readByte() == 1);
                kdcDeviceInfo.flagD0 = (parcel.readByte() == 1);
                kdcDeviceInfo.flagE0 = (parcel.readByte() == 1);
                kdcDeviceInfo.flagF0 = (parcel.readByte() == 1);
                kdcDeviceInfo.flagG0 = (parcel.readByte() == 1);

                return kdcDeviceInfo;

            case 5:
                KPOSEMVApplication mposemvApplication = new KPOSEMVApplication();

                Bundle bundle2 = parcel.readBundle(KPOSEMVApplication.class.getClassLoader());
                // Nothing is preset, so absent keys leave 0 or null.
                mposemvApplication.index = bundle2.getShort("_index");
                mposemvApplication.priority = bundle2.getShort("_priority");
                mposemvApplication.name = bundle2.getByteArray("_name");

                return mposemvApplication;

            case 6:
                KPOSEMVTagList mposemvTagList = new KPOSEMVTagList();

                Bundle bundle3 = parcel.readBundle(KPOSEMVTagList.class.getClassLoader());
                // tlvsLength and the tlvs array are read independently, so their agreement is not
                // checked here.
                mposemvTagList.tlvsLength = bundle3.getShort("_tlvsLength");
                mposemvTagList.tlvs = bundle3.getByteArray("_tlvs");
                mposemvTagList.cardBrand = bundle3.getChar("_cardBrand");

                return mposemvTagList;

            case 7:
                KPOSICCashAccount mposicCashAccount = new KPOSICCashAccount();

                Bundle bundle4 = parcel.readBundle(KPOSICCashAccount.class.getClassLoader());
                mposicCashAccount.index = bundle4.getShort("_index");
                mposicCashAccount.info = bundle4.getByteArray("_info");

                return mposicCashAccount;

            case 8:
                KPOSICCashCard mposicCashCard = new KPOSICCashCard();

                Bundle bundle5 = parcel.readBundle(KPOSICCashCard.class.getClassLoader());
                // These keys have no leading underscore, unlike the other bundle cases, so they
                // must be stored under exactly these names.
                mposicCashCard.issuerCode = bundle5.getByteArray("issuerCode");
                mposicCashCard.track3Data = bundle5.getByteArray("track3Data");
                mposicCashCard.cardSerialNumber = bundle5.getByteArray("cardSerialNumber");
                mposicCashCard.bypassPin = bundle5.getByteArray("bypassPIN");
                mposicCashCard.encryptedData = bundle5.getByteArray("encryptedData");

                return mposicCashCard;

            case 9:
                KPOSKeyCheckValue mposKeyCheckValue = new KPOSKeyCheckValue();

                Bundle bundle6 = parcel.readBundle(KPOSKeyCheckValue.class.getClassLoader());
                mposKeyCheckValue.slotNumber = bundle6.getShort("_slotNumber");
                mposKeyCheckValue.kcv = bundle6.getByteArray("_kcv");
                mposKeyCheckValue.vanCode = bundle6.getByteArray("_vanCode");

                return mposKeyCheckValue;
        }

        // Reached for any type outside 0 to 9.
        KPOSResult result = new KPOSResult();

        Bundle bundle = parcel.readBundle(KPOSResult.class.getClassLoader());
        result.retCode = bundle.getInt("_retCode");
        result.cardTarget = bundle.getShort("_cardTarget");
        result.serialNumber = bundle.getString("_serialNumber");
        result.loaderVersion = bundle.getString("_loaderVersion");
        result.firmwareVersion = bundle.getString("_firmwareVersion");
        result.applicationVersion = bundle.getString("_applicationVersion");
        result.stringVersion = bundle.getString("_stringVersion");
        result.bluetoothVersion = bundle.getString("_bluetoothVersion");
        result.barcodeType = bundle.getShort("_barcodeType");
        result.msrCapability = bundle.getShort("_msrCapability");
        result.batteryStatus = bundle.getShort("_batteryStatus");
        result.keyToneVolume = bundle.getShort("_keyToneVolume");
        result.beepVolume = bundle.getShort("_beepVolume");
        result.beepSoundFlag = bundle.getShort("_beepSoundFlag");
        result.beepPowerOn = bundle.getShort("_beepPowerOn");
        result.beepBarcodeScan = bundle.getShort("_beepBarcodeScan");
        result.beepConnection = bundle.getShort("_beepConnection");
        result.track1NullAllow = bundle.getShort("_track1NullAllow");
        result.track2NullAllow = bundle.getShort("_track2NullAllow");
        result.track3NullAllow = bundle.getShort("_track3NullAllow");
        result.numOfEmvBatchData = bundle.getInt("_numOfEMVBatchData");
        result.btName = bundle.getString("_btName");
        result.msrEnabled = bundle.getBoolean("_msrEnabled");
        result.nfcEnabled = bundle.getBoolean("_nfcEnabled");
        result.messageFormat = bundle.getShort("_messageFormat");
        result.keypadMenuEntryEnabled = bundle.getBoolean("_keypadMenuEntryEnabled");
        result.emvFallbackCondition = bundle.getShort("_emvFallbackCondition");
        // date travels as a Serializable Calendar and is null when the key is absent.
        result.date = (Calendar) bundle.getSerializable("_date");
        result.rklSerialNumber = bundle.getByteArray("_rklSerialNumber");
        result.rklSerialNumberSignature = bundle.getByteArray("_rklSerialNumber_Signature");
        result.kdcPublicKey = bundle.getByteArray("_kdcPublicKey");
        result.kdcPublicKeySignature = bundle.getByteArray("_kdcPublicKey_Signature");
        result.randomNumber = bundle.getByteArray("_randomNumber");
        result.ktcHwModelNumber = bundle.getByteArray("_ktcHWModelNumber");
        result.kiccSessionKey = bundle.getByteArray("_kiccSessionKey");
        result.kcvs = (KPOSKeyCheckValue[]) bundle.getParcelableArray("_kcvs");
        // locales is a single byte, 0 when absent.
        result.locales = bundle.getByte("_locales");

        return result;
    }

    @Override
    public Object[] newArray(int size) {
        // Returns a typed array of nulls, of the class createFromParcel builds for the same type,
        // so the fallback type also gives KPOSResult arrays. A negative size throws
        // NegativeArraySizeException.
        switch (type) {
            case 0:
                return new KPOSCardDataEncSpec2[size];

            case 1:
                return new KPOSData[size];

            case 2:
                return new KDCData[size];

            case 3:
                return new KDCDevice[size];

            case 4:
                return new KDCDeviceInfo[size];

            case 5:
                return new KPOSEMVApplication[size];

            case 6:
                return new KPOSEMVTagList[size];

            case 7:
                return new KPOSICCashAccount[size];

            case 8:
                return new KPOSICCashCard[size];

            case 9:
                return new KPOSKeyCheckValue[size];
        }

        return new KPOSResult[size];
    }
}
