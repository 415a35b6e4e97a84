/*
 * Decodes bytes arriving from a KDC reader connection into KDCData or KPOSData and runs the
 * command handshake with the device. onDataReceived takes incoming bytes and either passes them to
 * the byte-at-a-time decoder in processRawBytes or assembles CRC-checked frames itself.
 * sendCommand and awaitCommandResponse set state 3, write through the ReaderConnection in
 * transportRef and wait on cmdCond. The receiving side records commandResult and pendingResponse,
 * puts the state back to 1 and wakes the waiter through signalCommandWaiter. rxBuffer, state,
 * commandResult and expectedLength are shared by both sides.
 */
package pelvatia.kdc.sdk;

import android.content.Context;
import android.util.Log;

import buffer.RxBuffer;
import codes.ComeFromCodes;
import enums.EnumCodes;
import views.ViewInflater;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class KDCDeviceAgent {
    public KDCDeviceInfo deviceInfo;
    public KdcHolder handler;
    /**
     * Weak reference to the KDCReader that receives decoded data; every delivery first checks that
     * it is still present.
     */
    public WeakReference listenerRef;
    /**
     * Reply to the last command. On the byte path it is the buffered bytes minus the closing
     * status byte; on the framed path it is the whole frame. It is only assigned while holding
     * responseLock.
     */
    public byte[] pendingResponse;
    public final ReadFlags readFlags;
    /**
     * cmdLock and cmdCond pair the sending thread, which waits on cmdCond, with the receiving
     * thread, which signals it after setting commandResult.
     */
    public final ReentrantLock cmdLock = new ReentrantLock();
    public final Condition cmdCond = cmdLock.newCondition();
    public final Object responseLock = new Object();
    /**
     * Weak reference to the ReaderConnection used for writes and readiness checks; it must be set
     * before isTransportReady, sendCommand or awaitCommandResponse run.
     */
    public WeakReference transportRef;
    /**
     * Fixed-capacity receive buffer. processRawBytes appends to it, and onDataReceived copies
     * straight into its array and then moves size.
     */
    public final RxBuffer rxBuffer;
    public KDCData lastData = null;
    /**
     * Values used here: 3 while a command waits for its reply, 2 once processRawBytes sees a data
     * start byte, and 1 initially and after every reply.
     */
    public int state = 1;
    /**
     * 1 means no outcome yet, 2 a positive reply, and 3 a negative reply or a wait that ended
     * unsignalled. The senders read it after waiting.
     */
    public int commandResult = 1;
    /**
     * Total frame length, header and CRC included, decoded from bytes 2 and 3 of a framed message;
     * it is reset to 0 once a frame is handled.
     */
    public int expectedLength = 0;

    /**
     * Allocates the receive buffer once at its fixed size and starts with every read flag cleared.
     */
    public KDCDeviceAgent(Context context) {
        RxBuffer buffer = new RxBuffer();
        buffer.buffer = new byte[4195328];
        this.rxBuffer = buffer;
        ReadFlags flags = new ReadFlags();
        flags.a = false;
        flags.b = false;
        flags.c = false;
        flags.d = 0;
        this.readFlags = flags;
        new WeakReference(context);
    }

    /**
     * Entering state 3 resets commandResult to 1 only when the state actually changes, so calling
     * setState(3) while already in 3 keeps the earlier outcome. awaitCommandResponse uses this
     * reset to tell a new reply from an old one.
     */
    public final void setState(int newState) {
        if (newState != this.state) {
            this.state = newState;
            if (newState == 3) {
                this.commandResult = 1;
            }
        }
    }

    /**
     * Returns false both when the ReaderConnection has been collected and when it reports not
     * open.
     */
    public final boolean isTransportReady() {
        ReaderConnection readerConnection = (ReaderConnection) this.transportRef.get();
        return readerConnection != null && readerConnection.isOpen();
    }

    /**
     * Builds a KDCData from the complete message in rxBuffer in two stages. The first classifies
     * the type byte. The second reads the length, payload and timestamp at offsets chosen by the
     * same flags, then fills the display string through formatResponse. Any exception in the
     * second stage is printed and leaves dataType 1 on the returned object instead of propagating.
     */
    public final KDCData parseData() {
        KDCData kdcData = new KDCData();
        if (this.deviceInfo != null) {
            ReadFlags flags = this.readFlags;
            // When readFlags.c is set, the message is treated as dataType 7 and the type byte is
            // never examined.
            if (flags.c) {
                kdcData.dataType = 7;
                kdcData.nfcTag = 3;
            } else {
                boolean extended = this.deviceInfo.flagL;
                RxBuffer rxBuffer = this.rxBuffer;
                // The type byte sits at index 6 when flagL, readFlags.b or flagB0 is set, because
                // the length field at offset 4 is then two bytes; otherwise it sits at index 5.
                byte b = (extended || flags.b) ? rxBuffer.buffer[6] : rxBuffer.buffer[5];
                if (this.deviceInfo.flagB0) {
                    b = rxBuffer.buffer[6];
                }
                int code = b & 255;
                int[] dataTypeCodes = KDCData.dataTypeCodes;
                int[] symbologyCodes = KDCData.symbologyCodes;
                // With flagL, codes up to 61 are barcodes and are mapped through symbologyCodes
                // below 48. Without flagL, codes up to 29 are barcodes and are mapped through
                // dataTypeCodes below 21. Codes beyond the table fall back to 61; for example,
                // code 25 without flagL gives symbology 61.
                if ((extended && code <= 61) || (!extended && code <= 29)) {
                    kdcData.dataType = 2;
                    if (extended) {
                        kdcData.barcodeSymbology = code < 48 ? symbologyCodes[code] : 61;
                    } else {
                        kdcData.barcodeSymbology = code < 21 ? dataTypeCodes[code] : 61;
                    }
                } else if (((code >= 112) != (code > 125)) & true) {
                    kdcData.dataType = 4;
                    int[] nfcTagCodes = KDCData.nfcTagCodes;
                    if (b - 112 < nfcTagCodes.length) {
                        kdcData.nfcTag = nfcTagCodes[b - 112];
                    }
                } else if (code == 126) {
                    kdcData.dataType = 3;
                } else if (code == 254) {
                    kdcData.dataType = 3;
                    kdcData.encrypted = true;
                } else if ((extended && code == 62) || (!extended && code == 30)) {
                    kdcData.dataType = 5;
                } else if (code == 63) {
                    kdcData.dataType = 6;
                } else {
                    // Any other code is plain data, unless flagU is set and the message ends in a
                    // trailer whose first byte is 0xFF; in that case the message is reclassified
                    // as a barcode.
                    kdcData.dataType = 1;
                    if (this.deviceInfo.flagU) {
                        // two trailing bytes just before the end of the message carry the symbology marker
                        byte[] trailer = rxBuffer.read(ByteUtil.bytesToInt(rxBuffer.read(1, 3)) - 2, 2);
                        boolean trailerExtended = this.deviceInfo.flagL;
                        if (trailer != null && trailer.length == 2 && trailer[0] == -1) {
                            kdcData.dataType = 2;
                            // The low six bits of the type byte pick the symbology and its top two
                            // bits give appStep. The trailer's second byte gives appDataType 3
                            // when its top bit is set, otherwise 2, and appQuantity comes from its
                            // low seven bits. For example, type byte 0x85 with trailer FF 83 gives
                            // index 5, appStep 2, appDataType 3 and quantity 3.
                            int symbologyIndex = code & 63;
                            if (trailerExtended) {
                                kdcData.barcodeSymbology = symbologyIndex < symbologyCodes.length ? symbologyCodes[symbologyIndex] : 61;
                            } else {
                                kdcData.barcodeSymbology = symbologyIndex < dataTypeCodes.length ? dataTypeCodes[symbologyIndex] : 61;
                            }
                            kdcData.appStep = (b & 192) >> 6;
                            kdcData.appDataType = (trailer[1] & Byte.MIN_VALUE) != 0 ? 3 : 2;
                            kdcData.appQuantity = trailer[1] & Byte.MAX_VALUE;
                        }
                    }
                }
            }
        }
        try {
            int length;
            int lengthFieldSize;
            // Type-7 messages take their length from readFlags.d less 3 and their data from offset
            // 4. The other forms read a two-byte length at offset 4 under the same flags as the
            // type byte, or else a one-byte length plus 1.
            if (kdcData.dataType == 7) {
                length = this.readFlags.d - 3;
                lengthFieldSize = -1;
            } else if (this.deviceInfo.flagL || this.readFlags.b || this.deviceInfo.flagB0) {
                byte[] lengthField = this.rxBuffer.read(4, 2);
                length = ByteUtil.bytesToInt(lengthField);
                lengthFieldSize = lengthField.length;
            } else {
                byte[] lengthField = this.rxBuffer.read(4, 1);
                length = ByteUtil.bytesToInt(lengthField) + 1;
                lengthFieldSize = lengthField.length;
            }
            if (kdcData.dataType == 7) {
                kdcData.dataLength = length;
                kdcData.rawData = this.rxBuffer.read(4, length);
                kdcData.parseUhfData();
            } else {
                // The payload starts right after the length field, at 6 or 7. Its length is the
                // message length minus that offset, less 2 more when appDataType is not 1. For
                // example, with appDataType 1, a one-byte length of 19 gives length 20, offset 6
                // and 14 data bytes, and the 4-byte timestamp is read from offset 20.
                int dataOffset = lengthFieldSize + 5;
                kdcData.dataLength = length - dataOffset;
                if (kdcData.appDataType != 1) {
                    kdcData.dataLength -= 2;
                }
                kdcData.rawData = this.rxBuffer.read(dataOffset, kdcData.dataLength);
                byte[] raw = kdcData.rawData;
                if (raw != null) {
                    kdcData.data = new String(raw);
                }
                RxBuffer rxBuffer = this.rxBuffer;
                kdcData.timestamp = ByteUtil.toDate(ByteUtil.bytesToLong(rxBuffer.read(dataOffset + kdcData.dataLength, 4)));
                // MSR parsing runs only while a listener is still referenced, and NFC parsing only
                // when readFlags.b is set; GPS parsing runs for every non-type-7 message.
                if (this.listenerRef.get() != null) {
                    kdcData.parseMsrData();
                }
                if (this.readFlags.b) {
                    kdcData.parseNfcData(this.deviceInfo);
                }
                kdcData.parseGpsData();
                if (kdcData.dataType == 6) {
                    byte[] keyBytes = kdcData.rawData;
                    if (keyBytes != null) {
                        kdcData.keyEvent = new String(keyBytes);
                    } else {
                        kdcData.keyEvent = null;
                    }
                } else {
                    kdcData.keyEvent = null;
                }
            }
            formatResponse(kdcData);
        } catch (Exception e) {
            e.printStackTrace();
            kdcData.dataType = 1;
        }
        return kdcData;
    }

    /**
     * Byte-at-a-time decoder, called by onDataReceived when deviceInfo is null or lacks flagW.
     * Each byte is appended before the state is consulted, so a message's start byte stays at
     * index 0 and is included in every size check. The code that EnumCodes gives for state picks
     * the branch: 0 waits for a start byte, 1 collects a data message, and 2 watches for the byte
     * that ends a command reply.
     */
    public final void processRawBytes(int length, byte[] bytes) {
        for (int index = 0; length > index; index++) {
            byte b = bytes[index];
            this.rxBuffer.append(b);
            if (DebugLog.isLoggable(LogCategory.KDC_READER_READ)) {
                Log.d("KDCDeviceAgent", String.format("Received: [" + ViewInflater.stateName(this.state) + "][%d][%d:0x%x]", Integer.valueOf(this.rxBuffer.size), Byte.valueOf(b), Byte.valueOf(b)));
            }
            int stateCode = EnumCodes.toCode(this.state);
            if (stateCode != 0) {
                if (stateCode != 1) {
                    // In this branch only bytes 33 and 64 are acted on; every other byte simply
                    // accumulates in rxBuffer.
                    if (stateCode == 2 && (b == 33 || b == 64)) {
                        RxBuffer rxBuffer = this.rxBuffer;
                        int size = rxBuffer.size;
                        if (size > 4) {
                            byte[] raw = rxBuffer.buffer;
                            byte first = raw[0];
                            if (first == -86 || first == 3 || first == 7) {
                                // The 24-bit length is read big-endian from bytes 1 to 3. For
                                // example, bytes 00 00 0A give 10, so 12 buffered bytes complete
                                // the message. Such a message is parsed and delivered without
                                // changing the state, so the command reply can still arrive
                                // afterwards.
                                int messageLength = (raw[3] & 255) | (((raw[1] & 255) << 16) | ((raw[2] & 255) << 8));
                                // a complete data message arrived while a command was pending
                                if (messageLength + 2 <= size) {
                                    Log.w("KDCDeviceAgent", "data in command state " + this.rxBuffer.size + " " + messageLength);
                                    KDCReader reader = (KDCReader) this.listenerRef.get();
                                    if (reader != null) {
                                        this.readFlags.a(this.rxBuffer.buffer[0]);
                                        KDCData parsed = parseData();
                                        this.lastData = parsed;
                                        reader.onData(parsed);
                                    }
                                    this.rxBuffer.clear();
                                    continue;
                                }
                            }
                        }
                        // The status byte ends the reply only when it is the last byte of the
                        // chunk passed in; a 33 or 64 earlier in a chunk stays in the buffer as
                        // content. A 64 records commandResult 2 and a 33 records 3.
                        if (index == length - 1 && size >= 0) {
                            setState(1);
                            this.commandResult = b == 64 ? 2 : 3;
                            synchronized (this.responseLock) {
                                RxBuffer responseBuffer = this.rxBuffer;
                                int responseSize = responseBuffer.size;
                                this.pendingResponse = responseSize > 1 ? responseBuffer.read(0, responseSize - 1) : null;
                            }
                            this.rxBuffer.clear();
                            signalCommandWaiter();
                        }
                    }
                } else {
                    // With readFlags.a set, the length is taken from bytes 1 to 3 once four bytes
                    // are buffered. The message is parsed one byte before its end, at size d+1,
                    // and the stored result is delivered and the buffer reset on the following
                    // byte, at size d+2 or more. For example, d = 10 parses at 11 bytes and
                    // delivers at 12.
                    if (this.readFlags.a) {
                        RxBuffer rxBuffer = this.rxBuffer;
                        int size = rxBuffer.size;
                        if (size == 4) {
                            byte[] raw = rxBuffer.buffer;
                            this.readFlags.d = (raw[3] & 255) | ((raw[1] & 255) << 16) | ((raw[2] & 255) << 8);
                        }
                        ReadFlags flags = this.readFlags;
                        int messageLength = flags.d;
                        if (messageLength > 0) {
                            if (size == messageLength + 1) {
                                KDCData parsed = parseData();
                                this.lastData = parsed;
                            } else if (size >= messageLength + 2) {
                                if (DebugLog.isLoggable(LogCategory.KDC_READER_READ) && this.rxBuffer.size > this.readFlags.d + 2) {
                                    Log.w("KDCDeviceAgent", "===== drop extra data: " + (this.rxBuffer.size - (this.readFlags.d + 2)));
                                }
                                this.rxBuffer.clear();
                                KDCReader reader = (KDCReader) this.listenerRef.get();
                                if (reader != null) {
                                    reader.onData(this.lastData);
                                }
                                setState(1);
                            }
                        }
                    }
                }
            } else if (b == -86 || b == 3 || b == 7) {
                setState(2);
                this.readFlags.a(b);
            } else {
                this.rxBuffer.clear();
                if (b == 33) {
                    KDCReader reader = (KDCReader) this.listenerRef.get();
                    if (reader != null && reader.wantsInvalidInput) {
                        KDCData invalidData = new KDCData();
                        invalidData.dataType = 2;
                        reader.onData(invalidData);
                    }
                    Log.w("KDCDeviceAgent", "===== Invalid input =====");
                }
            }
        }
    }

    /**
     * Builds formattedData from the fields parseData filled in, choosing by the code EnumCodes
     * gives for dataType. Code 2 uses msrData, code 3 uses the uid and NFC data joined by ';',
     * code 6 uses the UHF tag list, and anything else uses data. trailingData is appended after
     * ';' when present, and the result always ends in CR LF.
     */
    public final void formatResponse(KDCData kdcData) {
        int index = 0;
        StringBuilder builder = new StringBuilder();
        int typeCode = EnumCodes.toCode(kdcData.dataType);
        if (typeCode == 2) {
            builder.append(kdcData.msrData);
        } else if (typeCode == 3) {
            String uid = kdcData.nfcUid;
            if (uid != null) {
                builder.append(uid);
                if (kdcData.nfcData != null) {
                    builder.append(";");
                }
            }
            String nfcData = kdcData.nfcData;
            if (nfcData != null) {
                builder.append(nfcData);
            }
        } else if (typeCode == 6) {
            ArrayList tags = kdcData.uhfList;
            int mode = kdcData.uhfDataType;
            // UHF modes 3 and 4 prefix each tag with the uhfRssiList entry at the same index,
            // formatted with %02X. For example, tags A1 and B2 with entries 60 and 64 give
            // 3CA1;40B2.
            if (mode != 3 && mode != 4) {
                while (index < tags.size()) {
                    builder.append((String) tags.get(index));
                    if (tags.size() > ++index) {
                        builder.append(";");
                    }
                }
            } else {
                ArrayList tagCodes = kdcData.uhfRssiList;
                int tagIndex = 0;
                while (tagIndex < tags.size()) {
                    builder.append(String.format(Locale.ENGLISH, "%02X", tagCodes.get(tagIndex)));
                    builder.append((String) tags.get(tagIndex));
                    if (tags.size() > ++tagIndex) {
                        builder.append(";");
                    }
                }
            }
        } else {
            builder.append(kdcData.data);
        }
        if (kdcData.trailingData != null) {
            builder.append(";");
            builder.append(kdcData.trailingData);
        }
        kdcData.formattedData = builder.append("\r\n").toString();
    }

    /**
     * Entry point for bytes read from the connection. Without deviceInfo or flagW they go to
     * processRawBytes. Otherwise frames are assembled here, with a partial frame kept in rxBuffer
     * between calls, so one frame can span several chunks and one chunk can hold several frames.
     */
    public final void onDataReceived(int length, byte[] bytes) {
        KDCDeviceInfo info = this.deviceInfo;
        if (info == null || !info.flagW) {
            processRawBytes(length, bytes);
            return;
        }
        if (DebugLog.isLoggable(LogCategory.KDC_READER_READ)) {
            for (int logIndex = 0; logIndex < length; logIndex++) {
                Log.d("KDCDeviceAgent", "Received: " + String.format("[%d][%d:%x]", Integer.valueOf(logIndex), Byte.valueOf(bytes[logIndex]), Byte.valueOf(bytes[logIndex])));
            }
            Log.d("KDCDeviceAgent", String.format("[State: " + ViewInflater.stateName(this.state) + "][Length: %d]", Integer.valueOf(length)));
        }
        // framed messages: STX (2), 'S' or 'E', two length bytes, payload, two CRC bytes
        int index = 0;
        while (length > index) {
            int size = this.rxBuffer.size;
            // A wrong first or second header byte is skipped and the buffer reset, so decoding
            // resynchronises on the next byte 2.
            if (size == 0) {
                if (bytes[index] != 2) {
                    DebugLog.log(LogCategory.KDC_READER, "KDCDeviceAgent", String.format(Locale.US, "Invalid Data Received(0) [%d:0x%x]", Byte.valueOf(bytes[index]), Byte.valueOf(bytes[index])));
                    this.rxBuffer.clear();
                } else {
                    this.rxBuffer.append(bytes[index]);
                }
                index++;
            } else if (size == 1) {
                byte b = bytes[index];
                if (b == 83 || b == 69) {
                    this.rxBuffer.append(b);
                } else {
                    Log.w("KDCDeviceAgent", String.format(Locale.US, "Invalid Data Received(1) [%d:0x%x]", Byte.valueOf(b), Byte.valueOf(bytes[index])));
                    this.rxBuffer.clear();
                }
                index++;
            } else if (size == 2) {
                this.rxBuffer.append(bytes[index]);
                index++;
            } else if (size == 3) {
                this.rxBuffer.append(bytes[index]);
                index++;
                byte[] raw = this.rxBuffer.buffer;
                this.expectedLength = ByteUtil.bytesToInt(new byte[]{raw[2], raw[3]});
            } else {
                // After the header, payload bytes are copied in bulk, limited by what remains of
                // both the chunk and the frame. For example, expectedLength 10 with 4 bytes
                // buffered copies at most 6. When the frame needs nothing more (count 0 or less),
                // one input byte is skipped instead so the loop still advances.
                int count = Math.min(length - index, this.expectedLength - size);
                StringBuilder logBuilder = ComeFromCodes.buildLog(index, "Index: ", " lenOfMessage: ");
                logBuilder.append(this.expectedLength);
                logBuilder.append(" rxBuffer.size(): ");
                logBuilder.append(this.rxBuffer.size);
                logBuilder.append(" num: ");
                logBuilder.append(count);
                DebugLog.log(LogCategory.KDC_READER, "KDCDeviceAgent", logBuilder.toString());
                if (count > 0) {
                    RxBuffer rxBuffer = this.rxBuffer;
                    int start = rxBuffer.size;
                    System.arraycopy(bytes, index, rxBuffer.buffer, start, count);
                    int end = start + count;
                    int current = rxBuffer.size;
                    // This update amounts to setting size to end, just past the copied bytes.
                    if (end > current) {
                        rxBuffer.size = (end - current) + current;
                    }
                    index += count;
                } else {
                    index++;
                }
                RxBuffer rxBuffer = this.rxBuffer;
                int received = rxBuffer.size;
                if (received == this.expectedLength) {
                    // CRC-16 over the message without its two trailing CRC bytes
                    int crcLength = received - 2;
                    // The table-driven CRC starts at 0 and is compared, high byte first, with the
                    // last two frame bytes. For example, in a 10-byte frame bytes 0 to 7 are
                    // checked against bytes 8 and 9. A mismatch drops the frame without logging.
                    short crc = 0;
                    for (int crcIndex = 0; crcIndex < crcLength; crcIndex++) {
                        crc = (short) (ByteUtil.crcTable[((crc >> 8) ^ rxBuffer.buffer[crcIndex]) & 255] ^ (crc << 8));
                    }
                    byte[] crcBytes = {(byte) ((crc >> 8) & 255), (byte) (crc & 255)};
                    byte[] raw = rxBuffer.buffer;
                    int total = rxBuffer.size;
                    if (crcBytes[0] == raw[total - 2] && crcBytes[1] == raw[total - 1]) {
                        // An 83 frame in state 3 is the command reply: it is stored whole with
                        // commandResult 2 before the sender is woken. An 83 frame in state 1 is
                        // discarded. Any other frame in state 3 or 1 goes to KDCReader.onPosData
                        // while a listener is referenced, and in every other state the frame is
                        // discarded.
                        int currentState = this.state;
                        if (currentState == 3 && this.rxBuffer.buffer[1] == 83) {
                            setState(1);
                            this.commandResult = 2;
                            synchronized (this.responseLock) {
                                this.pendingResponse = this.rxBuffer.read(0, this.expectedLength);
                            }
                            this.rxBuffer.clear();
                            this.expectedLength = 0;
                            signalCommandWaiter();
                        } else if (currentState == 1 && this.rxBuffer.buffer[1] == 83) {
                            Log.w("KDCDeviceAgent", "Response message is not acceptable in the idle state.");
                            this.rxBuffer.clear();
                            this.expectedLength = 0;
                        } else if (currentState == 3 || currentState == 1) {
                            RxBuffer messageBuffer = this.rxBuffer;
                            byte[] message = messageBuffer.read(0, messageBuffer.size);
                            this.rxBuffer.clear();
                            this.expectedLength = 0;
                            if (this.listenerRef.get() != null) {
                                KDCReader.onPosData(new KPOSData(message.length, message));
                            }
                        } else {
                            this.rxBuffer.clear();
                            this.expectedLength = 0;
                            Log.w("KDCDeviceAgent", "This received data cannot be processed in [" + ViewInflater.stateName(this.state) + "].");
                        }
                    } else {
                        this.rxBuffer.clear();
                        this.expectedLength = 0;
                    }
                } else if (received > this.expectedLength) {
                    Log.e("KDCDeviceAgent", "The size of rxBuffer can not be larger than length of message. reset.");
                    this.rxBuffer.clear();
                    this.expectedLength = 0;
                }
            }
        }
    }

    /**
     * Condition.signalAll must be called while holding cmdLock. This therefore blocks while a
     * sender still holds the lock, as between its write and its await. The hold count is logged
     * before locking.
     */
    public final void signalCommandWaiter() {
        LogCategory logCategory = LogCategory.KDC_READER_LOCK;
        ReentrantLock lock = this.cmdLock;
        DebugLog.log(logCategory, "KDCDeviceAgent", "cmdLock cnt:" + lock.getHoldCount());
        lock.lock();
        try {
            this.cmdCond.signalAll();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Wakes the device and waits for an answer. It returns false when there is no connection, true
     * at once when the connection is not ready, and otherwise whether commandResult 2 was seen. It
     * writes five zero bytes, then up to six rounds of a single W byte, each followed by a wait of
     * up to 500 ms, and finally sets the state to 1.
     */
    public final boolean awaitCommandResponse() {
        ReaderConnection readerConnection = (ReaderConnection) this.transportRef.get();
        if (readerConnection == null) {
            return false;
        }
        if (!readerConnection.isReady()) {
            return true;
        }
        this.rxBuffer.clear();
        setState(3);
        boolean responded = false;
        int wakeupsSent = 0;
        // The lock is taken before any write, so a reply's signalCommandWaiter cannot run until
        // this thread is inside await, which releases the lock while waiting.
        this.cmdLock.lock();
        try {
            if (isTransportReady()) {
                byte[] zeros = new byte[5];
                Arrays.fill(zeros, (byte) 0);
                readerConnection.writeData(10L, zeros);
            }
            int attempts = 6;
            while (true) {
                if (isTransportReady()) {
                    DebugLog.log(LogCategory.KDC_READER, "KDCDeviceAgent", "WakeupKDC");
                    if (readerConnection.writeData(10L, "W".getBytes())) {
                        wakeupsSent++;
                    }
                    long startMillis = System.currentTimeMillis();
                    DebugLog.log(LogCategory.KDC_READER_LOCK, "KDCDeviceAgent", "cmdCond ret:" + this.cmdCond.await(500L, TimeUnit.MILLISECONDS) + " " + (System.currentTimeMillis() - startMillis) + "ms");
                }
                int result = this.commandResult;
                // After a success, up to wakeupsSent minus one further waits follow. setState(3)
                // resets commandResult to 1 because the reply has already returned the state to 1,
                // so a wait that leaves it at 1 means nothing more arrived. A negative result
                // simply re-enters state 3 for the next round.
                if (result == 2) {
                    // collect the replies to the remaining wake-up bytes
                    while (wakeupsSent > 1 && isTransportReady()) {
                        wakeupsSent--;
                        setState(3);
                        long startMillis = System.currentTimeMillis();
                        DebugLog.log(LogCategory.KDC_READER_LOCK, "KDCDeviceAgent", "cmdCond ret:" + this.cmdCond.await(500L, TimeUnit.MILLISECONDS) + " " + (System.currentTimeMillis() - startMillis) + "ms");
                        if (this.commandResult == 1) {
                            break;
                        }
                    }
                    responded = true;
                } else if (result == 3) {
                    setState(3);
                }
                attempts--;
                // The loop stops on the first success, after the sixth round, or as soon as the
                // transport stops being ready. With no answer at all, that means six waits of up
                // to 500 ms each.
                if (!isTransportReady() || attempts <= 0 || responded) {
                    break;
                }
            }
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
            responded = false;
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
            responded = false;
        } finally {
            this.cmdLock.unlock();
        }
        setState(1);
        return responded;
    }

    /**
     * Writes one command and waits for its reply. timeoutMs -1 waits without limit, any other
     * value waits up to that many milliseconds, and writeTimeoutMs is passed to writeData. Nothing
     * happens when command is null or the transport is not ready. A failed write or unsignalled
     * wait sets commandResult 3, and exceptions propagate after the lock is released.
     */
    public final void sendCommand(long timeoutMs, long writeTimeoutMs, byte[] command) throws IOException, InterruptedException {
        boolean signaled = false;
        ReaderConnection readerConnection = (ReaderConnection) this.transportRef.get();
        if (command != null && isTransportReady()) {
            KDCDeviceInfo info = this.deviceInfo;
            // Only the byte path clears rxBuffer here; on the framed path the buffer is kept and
            // only expectedLength is reset below.
            if (info == null || !info.flagW) {
                this.rxBuffer.clear();
            }
            if (DebugLog.isLoggable(LogCategory.KDC_READER_WRITE)) {
                for (int index = 0; index < command.length; index++) {
                    Log.d("KDCDeviceAgent", String.format(Locale.US, "WriteCommandToDevice : [%d][%d:%x]", Integer.valueOf(index), Byte.valueOf(command[index]), Byte.valueOf(command[index])));
                }
            }
            this.cmdLock.lock();
            try {
                // State 3 is set under cmdLock before writing, so the decoder already sees state 3
                // when even a fast reply arrives, and its signal waits until this thread is in
                // await.
                setState(3);
                this.expectedLength = 0;
                if (readerConnection.writeData(writeTimeoutMs, command)) {
                    if (timeoutMs == -1) {
                        this.cmdCond.await();
                        signaled = true;
                    } else {
                        long startMillis = System.currentTimeMillis();
                        signaled = this.cmdCond.await(timeoutMs, TimeUnit.MILLISECONDS);
                        DebugLog.log(LogCategory.KDC_READER_LOCK, "KDCDeviceAgent", "cmdCond ret:" + signaled + " " + (System.currentTimeMillis() - startMillis) + "ms");
                    }
                }
            } finally {
                if (!signaled) {
                    this.commandResult = 3;
                }
                this.cmdLock.unlock();
            }
            // Only a positive reply leaves commandResult at 2; anything else, including a 33
            // status byte, is logged as a failure.
            if (this.commandResult != 2) {
                Log.w("KDCDeviceAgent", "========== Command failed ============");
            }
        }
    }
}
