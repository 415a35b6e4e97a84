/*
 * Holds one reader message and moves it across processes as a single Bundle. The two-argument
 * constructor takes command and event codes from a raw frame, keeps the bytes after offset 12 as
 * rawData and allocates fixed-size buffers. parseData then fills the KSN, track, digest and record
 * fields from a caller-chosen offset using one of two layouts. The many public fields are assigned
 * here only by those two methods, and writeToParcel copies them out under string keys.
 */
package pelvatia.kdc.sdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class KPOSData implements Parcelable {
    /**
     * The frame is used only when dataLength >= 14, data is non-null and data holds at least
     * dataLength - 2 bytes. Otherwise only the defaults below are set, and commandCode, eventCode
     * and rawData stay 0 or null.
     */
    public KPOSData(int dataLength, byte[] data) {
        // The sizes are 256 for plain and masked tracks, 512 for encrypted data, 128 for digests
        // and the two paypass arrays, and 32 for ssgEncodedPanData. parseData checks lengths
        // against them. The arrays are parcelled at full size, and the matching length fields say
        // how many bytes count.
        track1Data = new byte[256];
        track2Data = new byte[256];
        track3Data = new byte[256];
        maskedTrack1Data = new byte[256];
        maskedTrack2Data = new byte[256];
        maskedTrack3Data = new byte[256];
        encryptedTrack1Data = new byte[512];
        encryptedTrack2Data = new byte[512];
        encryptedTrack3Data = new byte[512];
        encryptedPanData = new byte[512];
        track1Digest = new byte[128];
        track2Digest = new byte[128];
        track3Digest = new byte[128];
        panDigest = new byte[128];
        paypassUiRequestData = new byte[128];
        paypassOutcomeData = new byte[128];
        ssgEncodedPanData = new byte[32];
        encryptionSpec = 0;
        encryptionType = 0;
        // Non-zero defaults; only a layout-1 parseData reassigns digestType.
        digestType = (short) 1;
        emvFallbackType = (short) -1;
        posEntryMode = (short) 144;

        if (dataLength >= 14 && data != null && data.length >= 12 && data.length >= dataLength - 2) {
            byte[] cmdCode = new byte[2];
            // Bytes 8 and 9 give commandCode through ByteUtil.toShort. The same scratch array is
            // then refilled from bytes 10 and 11 for eventCode, which works because commandCode
            // has already been taken from it.
            System.arraycopy(data, 8, cmdCode, 0, 2);
            commandCode = ByteUtil.toShort(cmdCode);

            // Event code
            System.arraycopy(data, 10, cmdCode, 0, 2);
            eventCode = ByteUtil.toShort(cmdCode);
            // Events 257 and 258 are remapped by commandCode: with 20483 they become 513 and 514,
            // and with 20485 they become 769 and 770. Any other command keeps the code as read.
            // For example, event 258 with command 20485 ends as 770.
            if (eventCode == (short) 257)
            {
                if (commandCode == (short) 20483)
                    eventCode = (short) 513;
                else if (commandCode == (short) 20485)
                    eventCode = (short) 769;
            }
            else if (eventCode == (short) 258)
            {
                if (commandCode == (short) 20483)
                    eventCode = (short) 514;
                else if (commandCode == (short) 20485)
                    eventCode = (short) 770;
            }

            // Example: dataLength 20 copies 6 bytes, data[12..17]. The guard data.length >=
            // dataLength - 2 (here 18) keeps that copy in range. With dataLength exactly 14 the
            // size is 0 and rawData stays null.
            int remaxSize = dataLength - 14;
            if (remaxSize > 0)
            {
                this.rawData = new byte[remaxSize];
                System.arraycopy(data, 12, this.rawData, 0, remaxSize);
            }
        }
    }

    // Parses card data laid out by encryption spec 1 or 2; any other value fails.
    public final boolean parseData(int parseOffset, int dataLength, byte[] data) {
        // The second argument selects the layout rather than counting bytes, and parseOffset is
        // where that layout starts in data. Any exception, such as reading past the end of data or
        // touching a null buffer, is printed and gives false. A false result can leave fields
        // already overwritten.
        try {
            if (dataLength == 1)
            {
                // Header bytes are read unsigned (0 to 255) before any bounds check, so a
                // too-short array fails here through the catch. Offsets 1 to 4 are only recorded,
                // and no bytes are copied for them.
                this.encryptionType = (short) (data[parseOffset] & 0xFF);
                this.unencryptedTrack1Length = (short) (data[(parseOffset + 1)] & 0xFF);
                this.unencryptedTrack2Length = (short) (data[(parseOffset + 2)] & 0xFF);
                this.unencryptedTrack3Length = (short) (data[(parseOffset + 3)] & 0xFF);
                this.unencryptedPanLength = (short) (data[(parseOffset + 4)] & 0xFF);
                this.encryptedTrack1Length = (short) (data[(parseOffset + 5)] & 0xFF);
                this.encryptedTrack2Length = (short) (data[(parseOffset + 6)] & 0xFF);
                this.encryptedTrack3Length = (short) (data[(parseOffset + 7)] & 0xFF);
                this.encryptedPanLength = (short) (data[(parseOffset + 8)] & 0xFF);
                this.digestType = (short) (data[(parseOffset + 9)] & 0xFF);
                this.track1DigestLength = (short) (data[(parseOffset + 10)] & 0xFF);
                this.track2DigestLength = (short) (data[(parseOffset + 11)] & 0xFF);
                this.track3DigestLength = (short) (data[(parseOffset + 12)] & 0xFF);
                this.panDigestLength = (short) (data[(parseOffset + 13)] & 0xFF);
                // The header is 34 bytes: 14 one-byte fields, then the 20-byte KSN at offset 14.
                // Example at parseOffset 0: encrypted lengths 40, 24, 0 and 16 plus four digests
                // of 20 need 34 + 80 + 80 = 194 bytes.
                int requiredLength = parseOffset + 34
                        + this.encryptedTrack1Length + this.encryptedTrack2Length
                        + this.encryptedTrack3Length + this.encryptedPanLength
                        + this.track1DigestLength + this.track2DigestLength
                        + this.track3DigestLength + this.panDigestLength;
                // Each length is at most 255, so the 512-byte encrypted buffers can never
                // overflow. Only digest lengths from 129 to 255 can trip the capacity part of this
                // check.
                if (requiredLength > data.length
                        || this.encryptedTrack1Length > this.encryptedTrack1Data.length
                        || this.encryptedTrack2Length > this.encryptedTrack2Data.length
                        || this.encryptedTrack3Length > this.encryptedTrack3Data.length
                        || this.encryptedPanLength > this.encryptedPanData.length
                        || this.track1DigestLength > this.track1Digest.length
                        || this.track2DigestLength > this.track2Digest.length
                        || this.track3DigestLength > this.track3Digest.length
                        || this.panDigestLength > this.panDigest.length) {
                    return false;
                }
                this.ksnCardData = new byte[20];
                System.arraycopy(data, parseOffset + 14, this.ksnCardData, 0, 20);
                // parseOffset now acts as a cursor through the payloads in fixed order: encrypted
                // track 1, 2, 3 and PAN, then the track 1, 2, 3 and PAN digests. Zero lengths are
                // skipped without moving it. Copies fill only the first N bytes, and later bytes
                // keep what an earlier parse or the constructor left.
                parseOffset += 34;
                if (this.encryptedTrack1Length > 0)
                {
                    System.arraycopy(data, parseOffset, this.encryptedTrack1Data, 0, this.encryptedTrack1Length);
                    parseOffset += this.encryptedTrack1Length;
                }
                if (this.encryptedTrack2Length > 0)
                {
                    System.arraycopy(data, parseOffset, this.encryptedTrack2Data, 0, this.encryptedTrack2Length);
                    parseOffset += this.encryptedTrack2Length;
                }
                if (this.encryptedTrack3Length > 0)
                {
                    System.arraycopy(data, parseOffset, this.encryptedTrack3Data, 0, this.encryptedTrack3Length);
                    parseOffset += this.encryptedTrack3Length;
                }
                if (this.encryptedPanLength > 0)
                {
                    System.arraycopy(data, parseOffset, this.encryptedPanData, 0, this.encryptedPanLength);
                    parseOffset += this.encryptedPanLength;
                }
                if (this.track1DigestLength > 0)
                {
                    System.arraycopy(data, parseOffset, this.track1Digest, 0, this.track1DigestLength);
                    parseOffset += this.track1DigestLength;
                }
                if (this.track2DigestLength > 0)
                {
                    System.arraycopy(data, parseOffset, this.track2Digest, 0, this.track2DigestLength);
                    parseOffset += this.track2DigestLength;
                }
                if (this.track3DigestLength > 0)
                {
                    System.arraycopy(data, parseOffset, this.track3Digest, 0, this.track3DigestLength);
                    parseOffset += this.track3DigestLength;
                }
                if (this.panDigestLength > 0) {
                    System.arraycopy(data, parseOffset, this.panDigest, 0, this.panDigestLength);
                }
                return true;
            }
            if (dataLength == 2)
            {
                // Layout 2 always copies 32 bytes from parseOffset + 41; nothing before that
                // offset is read.
                System.arraycopy(data, parseOffset + 41, this.ssgEncodedPanData, 0, 32);
                // The two-byte gate at parseOffset + 73 comes from rawData, and a null rawData
                // ends in the catch with false. A gate of zero or less, or a record count of zero,
                // returns true with cardDataEncSpec2List unchanged.
                byte[] raw = this.rawData;
                if (ByteUtil.toShort(new byte[] { raw[(parseOffset + 73)], raw[(parseOffset + 74)] }) > 0)
                {
                    // Records are 100 bytes each, starting at parseOffset + 76. Example: 3 records
                    // at offset 0 need data.length >= 376, and their 96-byte bodies come from
                    // offsets 80, 180 and 280, skipping each record's first 4 bytes.
                    int recordCount = (short) (data[(parseOffset + 75)] & 0xFF);
                    if (recordCount > 0)
                    {
                        if (parseOffset + 76 + recordCount * 100 > data.length) {
                            return false;
                        }
                        parseOffset += 76;
                        this.cardDataEncSpec2List = new KPOSCardDataEncSpec2[recordCount];
                        byte[] trackTemp = new byte[96];

                        for (int i = 0; i < recordCount; i++)
                        {
                            System.arraycopy(data, parseOffset + 4, trackTemp, 0, 96);
                            parseOffset += 100;
                            this.cardDataEncSpec2List[i] = new KPOSCardDataEncSpec2();
                            // A rejected record ends the parse with false; earlier entries stay
                            // and later slots remain null.
                            if (!this.cardDataEncSpec2List[i].buildCardData(trackTemp)) {
                                return false;
                            }
                        }
                    }
                }
                return true;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static final Parcelable.Creator<KPOSData> CREATOR = new ParcelableCreator(1);
    public short commandCode;
    public short selectItemIndex;
    public char keyPressed;
    public short eventCode;
    public byte[] eventData;
    /**
     * Null when the constructor's guard failed or no payload followed the header.
     */
    public byte[] rawData;
    public String nfcUid;
    public String nfcUidReversed;
    public String nfcData;
    public byte[] nfcRawData;
    public short nfcType;
    public byte[] barcodeData;
    public byte[] track1Data;
    public byte[] track2Data;
    public byte[] track3Data;
    public byte[] pinBlockData;
    public byte[] ksnPinBlock;
    public short errorCode;
    public byte[] deviceSerialNumber;
    public short encryptionSpec;
    public short encryptionType;
    public int encryptedDataSize;
    /**
     * Null until a layout-1 parse passes its bounds check, which allocates a fresh 20-byte array
     * each time.
     */
    public byte[] ksnCardData;
    public byte[] ssgEncodedPanData;
    /**
     * Set from layout-1 header offsets 1 to 4; parseData fills no array from them.
     */
    public short unencryptedTrack1Length;
    public short unencryptedTrack2Length;
    public short unencryptedTrack3Length;
    public short unencryptedPanLength;
    public byte[] maskedTrack1Data;
    public byte[] maskedTrack2Data;
    public byte[] maskedTrack3Data;
    public short encryptedTrack1Length;
    public short encryptedTrack2Length;
    public short encryptedTrack3Length;
    public short encryptedPanLength;
    public byte[] encryptedTrack1Data;
    public byte[] encryptedTrack2Data;
    public byte[] encryptedTrack3Data;
    public byte[] encryptedPanData;
    public short digestType;
    public short track1DigestLength;
    public short track2DigestLength;
    public short track3DigestLength;
    public short panDigestLength;
    public byte[] track1Digest;
    public byte[] track2Digest;
    public byte[] track3Digest;
    public byte[] panDigest;
    public short batteryStatus;
    public boolean isAutoAppSelection;
    public short numberOfAids;
    public KPOSEMVApplication[] emvApps;
    public short emvResultCode;
    public short emvFallbackType;
    public short posEntryMode;
    public byte[] valueEntered;
    /**
     * One entry per 100-byte layout-2 record; can hold null slots after a rejected record.
     */
    public KPOSCardDataEncSpec2[] cardDataEncSpec2List;
    public KPOSEMVTagList tagList;
    public short paypassUiRequestDataLength;
    public byte[] paypassUiRequestData;
    public short paypassOutcomeDataLength;
    public byte[] paypassOutcomeData;
    public short paypassDataRecordLength;
    public KPOSEMVTagList paypassDataRecord;
    public short paypassDiscretionaryDataLength;
    public KPOSEMVTagList paypassDiscretionaryData;
    public short paywaveTransactionResult;
    public short numberOfAccounts;
    public KPOSICCashAccount[] icCashAccounts;
    public KPOSICCashCard icCashCard;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The reading side must unpack this Bundle with these exact keys. Several keys are spelled
        // unlike their fields, such as "_nfcUID", "_pinblockData", "_SSG_encodedPanData" and
        // "_selectItemIdx". A new field needs its own put here to cross a Parcel. Nested objects
        // go in as Parcelables and write their own Bundles.
        Bundle b = new Bundle();
        b.putShort("_commandCode", this.commandCode);
        b.putShort("_eventCode", this.eventCode);
        b.putByteArray("_eventData", this.eventData);
        b.putByteArray("_rawData", this.rawData);
        b.putString("_nfcUID", this.nfcUid);
        b.putString("_nfcUIDReversed", this.nfcUidReversed);
        b.putString("_nfcData", this.nfcData);
        b.putByteArray("_nfcRawData", this.nfcRawData);
        b.putByteArray("_barcodeData", this.barcodeData);
        b.putShort("_nfcType", this.nfcType);
        b.putByteArray("_track1Data", this.track1Data);
        b.putByteArray("_track2Data", this.track2Data);
        b.putByteArray("_track3Data", this.track3Data);
        b.putByteArray("_pinblockData", this.pinBlockData);
        b.putByteArray("_ksnPINBlock", this.ksnPinBlock);
        b.putShort("_errorCode", this.errorCode);
        b.putByteArray("_deviceSerialNumber", this.deviceSerialNumber);
        b.putShort("_encryptionSpec", this.encryptionSpec);
        b.putShort("_encryptionType", this.encryptionType);
        b.putInt("_encryptedDataSize", this.encryptedDataSize);
        b.putByteArray("_ksnCardData", this.ksnCardData);
        b.putShort("_unencryptedTrack1Length", this.unencryptedTrack1Length);
        b.putShort("_unencryptedTrack2Length", this.unencryptedTrack2Length);
        b.putShort("_unencryptedTrack3Length", this.unencryptedTrack3Length);
        b.putShort("_unencryptedPANLength", this.unencryptedPanLength);
        b.putByteArray("_maskedTrack1Data", this.maskedTrack1Data);
        b.putByteArray("_maskedTrack2Data", this.maskedTrack2Data);
        b.putByteArray("_maskedTrack3Data", this.maskedTrack3Data);
        b.putShort("_encryptedTrack1Length", this.encryptedTrack1Length);
        b.putShort("_encryptedTrack2Length", this.encryptedTrack2Length);
        b.putShort("_encryptedTrack3Length", this.encryptedTrack3Length);
        b.putShort("_encryptedPANLength", this.encryptedPanLength);
        b.putByteArray("_encryptedTrack1Data", this.encryptedTrack1Data);
        b.putByteArray("_encryptedTrack2Data", this.encryptedTrack2Data);
        b.putByteArray("_encryptedTrack3Data", this.encryptedTrack3Data);
        b.putByteArray("_encryptedPANData", this.encryptedPanData);
        b.putShort("_digestType", this.digestType);
        b.putShort("_track1DigestLength", this.track1DigestLength);
        b.putShort("_track2DigestLength", this.track2DigestLength);
        b.putShort("_track3DigestLength", this.track3DigestLength);
        b.putShort("_panDigestLength", this.panDigestLength);
        b.putByteArray("_track1Digest", this.track1Digest);
        b.putByteArray("_track2Digest", this.track2Digest);
        b.putByteArray("_track3Digest", this.track3Digest);
        b.putByteArray("_panDigest", this.panDigest);
        b.putShort("_posEntryMode", this.posEntryMode);
        b.putByteArray("_valueEntered", this.valueEntered);
        b.putBoolean("_isAutoAppSelection", this.isAutoAppSelection);
        b.putShort("_numberOfAIDs", this.numberOfAids);
        b.putParcelableArray("_emvApps", this.emvApps);
        b.putParcelable("_tagList", this.tagList);
        b.putShort("_emvResultCode", this.emvResultCode);
        b.putShort("_emvFallbackType", this.emvFallbackType);
        b.putChar("_keyPressed", this.keyPressed);
        b.putShort("_batteryStatus", this.batteryStatus);
        b.putShort("_paypassUIRequestDataLength", this.paypassUiRequestDataLength);
        b.putByteArray("_paypassUIRequestData", this.paypassUiRequestData);
        b.putShort("_paypassOutcomeDataLength", this.paypassOutcomeDataLength);
        b.putByteArray("_paypassOutcomeData", this.paypassOutcomeData);
        b.putShort("_paypassDataRecordLength", this.paypassDataRecordLength);
        b.putParcelable("_paypassDataRecord", this.paypassDataRecord);
        b.putShort("_paypassDiscretionaryDataLength", this.paypassDiscretionaryDataLength);
        b.putParcelable("_paypassDiscretionaryData", this.paypassDiscretionaryData);
        b.putShort("_paywaveTransactionResult", this.paywaveTransactionResult);
        b.putByteArray("_SSG_encodedPanData", this.ssgEncodedPanData);
        b.putParcelableArray("_cardDataEncSpec2List", this.cardDataEncSpec2List);
        b.putShort("_numberOfAccounts", this.numberOfAccounts);
        b.putParcelableArray("_icCashAccounts", this.icCashAccounts);
        b.putParcelable("_icCashCard", this.icCashCard);
        b.putShort("_selectItemIdx", this.selectItemIndex);
        b.putShort("_recordLength", this.recordLength);
        b.putByteArray("_responseData", this.responseData);
        b.putShort("_paypassTransactionResult", this.paypassTransactionResult);
        out.writeBundle(b);
    }

    /**
     * Leaves arrays null and digestType, emvFallbackType and posEntryMode at zero. A layout-1
     * parseData on such an instance returns false.
     */
    public KPOSData() {
    }

    // Fields under the names that KDCReader.parseKposData fills.

    /** Event 262's two-byte record length. */
    public short recordLength;

    /** Event 270's response bytes (after their length byte). */
    public byte[] responseData;

    /** Event 285's PayPass transaction result byte. */
    public short paypassTransactionResult;
}
