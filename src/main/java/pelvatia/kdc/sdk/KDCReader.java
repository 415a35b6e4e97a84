/*
 * Keeps one reader connection at a time over a transport built for the current connection mode,
 * configures the connected reader by querying its serial number and capability flags, and hands
 * its data and state changes to the app. Connect calls set up the transport under the object
 * monitor, then block on connLock/connCondition until connSignalled is set by the state queue
 * (configured, disconnected, lost or failed), abortConnection or closeConnection. Transport state
 * changes are queued in four parallel vectors and drained in order: state 3 starts a ConfigThread,
 * and the other states become user messages. Commands go through executeCommand, which drives
 * KDCDeviceAgent's send-and-wait cycle once a transport exists and ACTIVATED is set. parseKposData
 * separately decodes raw card, PIN and NFC event payloads into KPOSData fields.
 */
package pelvatia.kdc.sdk;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

import de.TaggedHandler;
import app.device2.MultiModeHandler;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;
import enums.EnumCodes;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import naming.ViewInflater;
import com.priverel.coremark.R;
import result.CommandResult;
import app.device3.LoadSerialNumberTask;
import app.device3.OwnerHolder;
import usb.CipherSetup;

public final class KDCReader {
    public boolean wasEverConnected;
    public KDCDevice currentDevice;
    public ReaderConnection connection;

    /**
     * Connection Listener
     */
    public TaggedHandler uiCallback;
    /**
     * Only gates the static CipherSetup.requestPermission calls in connectAnyDevice and
     * connectDevice. While it is null, a USB reader without permission still makes those methods
     * return false, but no permission request is made.
     */
    public CipherSetup usbHelper;
    public KDCDeviceInfo deviceInfo;
    /**
     * The most recent mode-0 notifier thread, which carries data to secondaryListener. It is kept
     * so the next delivery of the same kind can interrupt it before a new thread starts.
     * dataThread plays the same role for mode-1 notifiers and primaryListener.
     */
    public KdcDataNotifier wedgeThread;
    public KdcDataNotifier dataThread;
    /**
     * The most recent configuration thread. It is interrupted by closeConnection, on disconnect or
     * lost states, and whenever state 3 replaces it with a fresh one, so at most one reference is
     * held even if an older thread is still running.
     */
    public ConfigThread configThread;
    /**
     * connectAndWait waits on connCondition while holding connLock. connSignalled is the predicate
     * that guards it: connectAndWait clears it under the object monitor before calling connect, so
     * a signal that arrives before await is reached is remembered rather than lost.
     */
    public final ReentrantLock connLock = new ReentrantLock();
    public final Condition connCondition = connLock.newCondition();
    private volatile boolean connSignalled;
    /**
     * These four vectors are parallel queues. processConnectionChange appends one entry to each
     * and removes index 0 from each, always under modeQueue's monitor, so the same index in all
     * four always belongs to one state change.
     */
    public final Vector connectionQueue = new Vector<>();
    public final Vector deviceQueue = new Vector<>();
    public final Vector modeQueue = new Vector<>();
    public final Vector bundleQueue = new Vector<>();
    public final ArrayList scannedBluetoothDevices = new ArrayList<>();
    /**
     * Last state passed to notifyConnectionState. deliverWedgeData drops incoming data unless this
     * holds 3, so data arriving between the transport's connect and that notification is
     * discarded.
     */
    public int connectionState = 0;
    /**
     * feedbackType goes through EnumCodes.ordinal in deliverWedgeData: ordinal 1 plays toneCode on
     * the ToneGenerator for 150 ms, and ordinal 2 plays through the SoundPool.
     */
    public final int feedbackType = 1;
    public final int toneCode = 92;
    /**
     * Starts out holding no Context, so the constructor's read gives null. Methods that need a
     * Context check for null and fall back: listDevices returns no USB readers, hasUsbPermission
     * returns false, and setConnectionMode refuses the LE and USB modes.
     */
    public WeakReference contextRef = new WeakReference<>(null);
    /**
     * Starts at 1 so the constructor's setConnectionMode(2) passes the equality check and actually
     * builds a transport. 4 is the value that selectConnectionMode and the constructor treat as
     * pinned and never switch away from.
     */
    public int connectionMode = 1;
    public final KdcHolder settings = new KdcHolder();
    public Handler mainHandler;
    /**
     * Holds ConnectionFlag values. AUTO_CONNECTION_MODE lets selectConnectionMode pick a transport
     * from each device's subType. ACTIVATED is added whenever setConnectionMode builds a
     * transport, and both executeCommand and configureReader2 refuse to run without it.
     */
    public final ConversionRegistry flagRegistry;
    public final KDCDeviceAgent deviceAgent;
    public final ToneGenerator toneGenerator;
    public final SoundPool soundPool;
    /**
     * Cleared whenever a disconnected, lost or failed state is processed.
     */
    public final HashMap cache;
    /**
     * Fixed at construction. autoStart decides whether the constructor only starts the transport
     * or first tries each bonded reader. scanOnly is passed to BluetoothConnection when the
     * classic transport is built.
     */
    public final boolean autoStart;
    public final boolean scanOnly;

    /**
     * Data Listener
     */
    public OwnerHolder primaryListener;
    /**
     * Receives data whose type maps to ordinal 1 through a mode-0 notifier, with audible feedback.
     * primaryListener receives all other data through a mode-1 notifier.
     */
    public OwnerHolder secondaryListener;

    /**
     * Volatile so that connection loops on other threads see it without locking. abortConnection
     * and dispose set it, and each new attempt clears it under the monitor. The device loops in
     * the constructor and connectAnyDevice stop trying further devices once it is set.
     */
    public volatile boolean aborted;

    /**
     * The main-looper Handler is created first. The flags come next because setConnectionMode and
     * selectConnectionMode read flagRegistry. The mode switch comes before the listeners are
     * stored, because it creates the transport that autoStart then starts.
     */
    public KDCReader(OwnerHolder primary, OwnerHolder secondary) {
        Handler newMainHandler = new Handler(Looper.getMainLooper());
        this.mainHandler = newMainHandler;

        flagRegistry = new ConversionRegistry();
        flagRegistry.items = new ArrayList<>();
        // AUTO_CONNECTION_MODE is what makes connectAndWait and connectDevice switch transports
        // per device. AUTO_USB_RECONNECTION is only registered here and is not read anywhere in
        // this class.
        flagRegistry.addFlag(ConnectionFlag.AUTO_CONNECTION_MODE);
        flagRegistry.addFlag(ConnectionFlag.AUTO_USB_RECONNECTION);

        Context context = (Context) contextRef.get();

        deviceAgent = new KDCDeviceAgent(context);
        toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);

        cache = new HashMap<>();
        autoStart = true;
        scanOnly = false;

        KDCDevice newDevice = new KDCDevice();
        setCurrentDevice(newDevice);

        // Builds the transport that mode 2 maps to through EnumCodes.ordinal, and records
        // ACTIVATED on success. If it fails, connection stays null and the start calls below are
        // skipped.
        setConnectionMode(2);
        this.primaryListener = primary;
        this.secondaryListener = secondary;

        // When autoStart is set, the constructor only starts the transport and returns, leaving
        // device choice to later connect calls. Otherwise it tries every bonded reader in turn,
        // blocking in connectAndWait for each one.
        if (this.autoStart) {
            ReaderConnection startConnection = this.connection;
            if (startConnection != null) {
                startConnection.start();
            }
            return;
        }

        ArrayList devices = bondedKdcDevices();
        try {
            for (BluetoothDevice device : (ArrayList<BluetoothDevice>) devices) {
                boolean smartFlag = false;
                // BluetoothDevice.getType returns 2 for LE-only and 3 for dual-mode devices. Both
                // are labelled SMART so the LE transport can be chosen; everything else is
                // CLASSIC.
                if ((device.getType() == 2) || (device.getType() == 3)) {
                    smartFlag = true;
                }

                String type = "CLASSIC";
                if (smartFlag)
                    type = "SMART";

                setCurrentDevice(new KDCDevice(type, device));

                if (connectAndWait(getCurrentDevice())) {
                    return;
                }

                // Stops trying further bonded readers once an abort or thread interrupt has been
                // seen. connectAndWait re-sets the interrupt flag when its wait is interrupted, so
                // that case also ends the loop.
                if (aborted || Thread.currentThread().isInterrupted()) {
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Reached when no bonded reader connected. Aborting with a signal releases any other
        // thread still parked in connectAndWait. The mode then reverts to 2 unless it is pinned to
        // 4.
        abortConnection(Boolean.TRUE);

        if (flagRegistry.containsFlag(ConnectionFlag.AUTO_CONNECTION_MODE)) {
            if (connectionMode != 4) {
                setConnectionMode(2);
            }
        }

        // The placeholder device, the cleared abort flag and the start call are done together
        // under the monitor, so a concurrent connect cannot see the abort flag cleared while the
        // old device is still current.
        synchronized (this) {
            setCurrentDevice(new KDCDevice());
            aborted = false;

            ReaderConnection startConnection = this.connection;
            if (startConnection != null) {
                startConnection.start();
            }
        }
    }

    /**
     * Returns bonded devices whose name starts with "KDC" or "SKX". The list is empty when the
     * device has no Bluetooth adapter. Devices with a null name are skipped rather than matched.
     * getBondedDevices can throw SecurityException when Bluetooth permission is missing;
     * connectAnyDevice catches that around its use of this method.
     */
    public static ArrayList bondedKdcDevices() {
        ArrayList devices = new ArrayList<>();

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();

            for (BluetoothDevice device : bondedDevices) {
                if ((device != null) && (device.getName() != null)) {
                    if (device.getName().startsWith("KDC") || device.getName().startsWith("SKX")) {
                        devices.add(device);
                    }
                }
            }
        }
        return devices;
    }

    /**
     * Decodes kposData.rawData according to eventCode and writes the results back into the same
     * object. Each case checks a minimum length and then reads fixed or length-prefixed offsets.
     * Raw bytes are signed, so a length byte of 0x80 or more reads as negative and fails every ">
     * 0" test. Any exception raised inside the switch is caught and printed, so a bad payload
     * leaves the fields set so far and nothing more. buffer2 and buffer3 are two-byte scratch
     * arrays for ByteUtil conversions.
     */
    public static void parseKposData(KPOSData kposData) {
        byte[] buffer2 = new byte[2];
        byte[] buffer3 = new byte[2];

        try {
            short eventType = kposData.eventCode;

            switch (eventType) {
                // These event codes carry nothing to decode here; only the eventCode set by the
                // caller describes them.
                case 257:
                case 258:
                case 264:
                case 287:
                case 290:
                case 513:
                case 514:
                case 769:
                case 770:
                    return;

                case 291: {
                    byte[] source = kposData.rawData;
                    if (source.length < 1) {
                        return;
                    }

                    kposData.emvFallbackType = (short) source[0];
                    return;
                }

                case 259: {
                    byte[] source = kposData.rawData;
                    // Layout: three track-length bytes, track 1 from offset 3, track 2 from 83 and
                    // track 3 from 131. With the upper limits checked below, track 3 ends at 237
                    // at most. The track arrays are written as KPOSData already holds them; any
                    // copy failure returns before posEntryMode is read.
                    if (source.length < 243) {
                        return;
                    }

                    byte lengthTrack1 = source[0];
                    byte lengthTrack2 = source[1];
                    byte lengthTrack3 = source[2];

                    if ((lengthTrack1 > 79) || (lengthTrack2 > 40) || (lengthTrack3 > 107)) {
                        return;
                    }

                    try {
                        if (lengthTrack1 > 0) {
                            System.arraycopy(source, 3, kposData.track1Data, 0, lengthTrack1);
                        }
                        if (lengthTrack2 > 0) {
                            System.arraycopy(kposData.rawData, 83, kposData.track2Data, 0, lengthTrack2);
                        }
                        if (lengthTrack3 > 0) {
                            System.arraycopy(kposData.rawData, 131, kposData.track3Data, 0, lengthTrack3);
                        }
                    } catch (Exception ex) {
                        return;
                    }

                    byte[] source2 = kposData.rawData;
                    // posEntryMode at offset 243 is read only when rawData is at least 246 bytes
                    // long. A 243-byte payload, which passes the check above, therefore leaves
                    // posEntryMode unchanged.
                    if ((source2.length - 2) > 243) {
                        kposData.posEntryMode = (short) (source2[243] & 255); // 8 bit
                    }
                    return;
                }

                case 260: {
                    byte[] source = kposData.rawData;
                    if (source.length < 2) {
                        return;
                    }

                    kposData.isAutoAppSelection = (source[0] == 1);
                    short numberOfAids = (short) source[1];
                    kposData.numberOfAids = numberOfAids;

                    // Each application entry is index, priority and name length, followed by that
                    // many name bytes. Example: with a count of 2, the first entry reads bytes 2,
                    // 3 and 4; a name length of 3 copies bytes 5–7; the second entry then starts
                    // at 8. A zero or negative name length leaves name null and advances only 3
                    // bytes.
                    if (numberOfAids > 0) {
                        kposData.emvApps = new KPOSEMVApplication[numberOfAids];
                        int offset = 2;

                        for (int i = 0; i < kposData.numberOfAids; i++) {
                            KPOSEMVApplication application = new KPOSEMVApplication();
                            kposData.emvApps[i] = application;
                            byte[] appSource = kposData.rawData;

                            application.index = (short) appSource[offset];
                            application.priority = (short) appSource[offset + 1];
                            short applicationNameLength = (short) appSource[offset + 2];
                            offset += 3;

                            if (applicationNameLength > 0) {
                                byte[] appNameArray = new byte[applicationNameLength];
                                System.arraycopy(appSource, offset, appNameArray, 0, applicationNameLength);
                                kposData.emvApps[i].name = appNameArray;

                                offset += applicationNameLength;
                            }
                        }
                    }
                    return;
                }

                case 262: {
                    byte[] source = kposData.rawData;
                    // recordLength comes from the first two bytes through ByteUtil.toShort. A
                    // payload shorter than 2 leaves it unchanged.
                    if (source.length >= 2) {
                        try {
                            System.arraycopy(source, 0, buffer3, 0, 2);
                        } catch (Exception ex) {
                            return;
                        }
                        kposData.recordLength = ByteUtil.toShort(buffer3);
                    }
                    return;
                }

                case 263: {
                    byte[] source = kposData.rawData;
                    if (source.length < 17) {
                        return;
                    }

                    // Layout: a 16-byte PIN block, a length byte at offset 16, then the key serial
                    // number from offset 17. The array is assigned before the copy, so
                    // pinBlockData is set even if the copy fails.
                    byte[] pinBlock = new byte[16];
                    kposData.pinBlockData = pinBlock;
                    try {
                        System.arraycopy(source, 0, pinBlock, 0, 16);
                    } catch (Exception ex) {
                        return;
                    }

                    byte[] source2 = kposData.rawData;
                    short pinBlockLength = (short) source2[16];

                    if (pinBlockLength > 0) {
                        kposData.ksnPinBlock = new byte[pinBlockLength];
                        System.arraycopy(source2, 17, kposData.ksnPinBlock, 0, pinBlockLength);
                    }
                    return;
                }

                case 267: {
                    byte[] source = kposData.rawData;
                    if (source.length < 4) {
                        return;
                    }

                    // Bytes 0 and 1 are not read here. The barcode length is bytes 2–3, and the
                    // data starts at 4 and is copied only when the whole declared length fits
                    // within rawData.
                    buffer2[0] = source[2];
                    buffer2[1] = source[3];

                    int barcodeLength = ByteUtil.toInt(buffer2);
                    if (barcodeLength > 0) {
                        byte[] source2 = kposData.rawData;
                        if (barcodeLength <= (source2.length - 4)) {
                            kposData.barcodeData = new byte[barcodeLength];
                            System.arraycopy(source2, 4, kposData.barcodeData, 0, barcodeLength);
                        }
                    }
                    return;
                }

                case 268: {
                    byte[] source = kposData.rawData;
                    if (source.length < 16) {
                        return;
                    }

                    // The UID length may be 1 to 12, so the UID occupies bytes 2–13 at most, which
                    // is why the data length always sits at 14–15 and the data at 16. The UID is
                    // stored as hex twice: once as received and once after ByteUtil.reverse flips
                    // the buffer in place.
                    kposData.nfcType = (short) source[0];
                    byte uidLength = source[1];

                    if ((uidLength > 0) && (uidLength <= 12)) {
                        byte[] buffer1 = new byte[uidLength];
                        System.arraycopy(source, 2, buffer1, 0, uidLength);

                        kposData.nfcUid = ByteUtil.toHex(buffer1);

                        ByteUtil.reverse(buffer1);
                        kposData.nfcUidReversed = ByteUtil.toHex(buffer1);
                    }

                    byte[] source2 = kposData.rawData;
                    buffer2[0] = source2[14];
                    buffer2[1] = source2[15];

                    int dataLength = ByteUtil.toInt(buffer2);
                    if (dataLength > 0) {
                        byte[] source3 = kposData.rawData;
                        if (dataLength <= (source3.length - 16)) {
                            kposData.nfcRawData = new byte[dataLength];
                            System.arraycopy(source3, 16, kposData.nfcRawData, 0, dataLength);

                            kposData.nfcData = ByteUtil.toHex(kposData.nfcRawData);
                        }
                    }
                    return;
                }

                case 269: {
                    byte[] source = kposData.rawData;
                    if (source.length < 1) {
                        return;
                    }

                    kposData.selectItemIndex = (short) source[0];
                    return;
                }

                case 270: {
                    byte[] source = kposData.rawData;
                    if (source.length < 1) {
                        return;
                    }

                    byte responseLength = source[0];
                    // A byte can never exceed 255, so only the "> 0" test filters anything here:
                    // lengths of 0x80 and above read as negative and are skipped.
                    if ((responseLength > 0) && (responseLength <= 255)) {
                        kposData.responseData = new byte[responseLength];
                        System.arraycopy(source, 1, kposData.responseData, 0, responseLength);
                    }
                    return;
                }

                case 276: {
                    byte[] source = kposData.rawData;
                    if (source.length < 22) {
                        return;
                    }

                    // Layout: a 16-byte PIN block, the key-serial-number length at 16, the key
                    // serial number, a two-byte tag-list length, the tags, then an encryption spec
                    // byte and a two-byte encrypted size. Example: a key-serial-number length of
                    // 10 puts the tag length at 27–28 and the tags from 29; 20 tag bytes then put
                    // the spec at 49, the size at 50–51 and the data at 52, which parseData reads.
                    kposData.pinBlockData = new byte[16];
                    System.arraycopy(source, 0, kposData.pinBlockData, 0, 16);

                    byte[] source2 = kposData.rawData;
                    int offset = 17;
                    short pinBlockLength = (short) source2[16];

                    if (pinBlockLength > 0) {
                        kposData.ksnPinBlock = new byte[pinBlockLength];
                        System.arraycopy(source2, 17, kposData.ksnPinBlock, 0, pinBlockLength);
                        offset = 17 + pinBlockLength;
                    }

                    byte[] source3 = kposData.rawData;
                    buffer2[0] = source3[offset];
                    buffer2[1] = source3[offset + 1];
                    offset += 2;

                    short tagLength = ByteUtil.toShort(buffer2);
                    if (tagLength > 0) {
                        byte[] tagBuffer = new byte[tagLength];
                        System.arraycopy(kposData.rawData, offset, tagBuffer, 0, tagLength);

                        kposData.tagList = new KPOSEMVTagList(tagBuffer, tagLength);
                        offset += tagLength;
                    }

                    byte[] source4 = kposData.rawData;
                    // The trailing spec and size are read only when at least three bytes remain
                    // after offset, counting the spec itself.
                    if ((source4.length - 2) > offset) {
                        kposData.encryptionSpec = (short) source4[offset];
                        buffer2[0] = source4[offset + 1];
                        buffer2[1] = source4[offset + 2];

                        kposData.encryptedDataSize = ByteUtil.toInt(buffer2);
                        if (kposData.encryptedDataSize > 0) {
                            kposData.parseData(offset + 3, kposData.encryptionSpec, kposData.rawData);
                        }
                    }
                    return;
                }

                case 277: {
                    byte[] source = kposData.rawData;
                    if (source.length < 2) {
                        return;
                    }

                    buffer3[0] = source[0];
                    buffer3[1] = source[1];
                    kposData.emvResultCode = ByteUtil.toShort(buffer3);
                    return;
                }

                case 278: {
                    byte[] source = kposData.rawData;
                    if (source.length < 80) {
                        return;
                    }

                    // Fixed layout: the serial number is bytes 0–19, then posEntryMode at 76,
                    // encryption spec at 77, encrypted size at 78–79 and the data from 80. Bytes
                    // 20–75 are not decoded here.
                    kposData.deviceSerialNumber = new byte[20];
                    System.arraycopy(source, 0, kposData.deviceSerialNumber, 0, 20);

                    source = kposData.rawData;
                    kposData.posEntryMode = (short) (source[76] & 255);
                    kposData.encryptionSpec = (short) (source[77] & 255);
                    buffer2[0] = source[78];
                    buffer2[1] = source[79];

                    kposData.encryptedDataSize = ByteUtil.toInt(buffer2);
                    if (kposData.encryptedDataSize > 0) {
                        kposData.parseData(80, kposData.encryptionSpec, kposData.rawData);
                    }
                    return;
                }

                case 281:
                case 282:
                case 286: {
                    byte[] source = kposData.rawData;
                    if (source.length < 5) {
                        return;
                    }

                    // A two-byte tag-list length at 0–1 and the tags from 2 are followed by spec,
                    // size and data. With an empty tag list the spec is at 2, the size at 3–4 and
                    // the data at 5, which is why the minimum length is 5.
                    buffer2[0] = source[0];
                    buffer2[1] = source[1];

                    int offset = 2;
                    short tagLength = ByteUtil.toShort(buffer2);

                    if (tagLength > 0) {
                        byte[] tagBuffer = new byte[tagLength];
                        System.arraycopy(kposData.rawData, 2, tagBuffer, 0, tagLength);

                        kposData.tagList = new KPOSEMVTagList(tagBuffer, tagLength);
                        offset = 2 + tagLength;
                    }

                    byte[] source2 = kposData.rawData;
                    kposData.encryptionSpec = (short) (source2[offset] & 255);
                    buffer2[0] = source2[offset + 1];
                    buffer2[1] = source2[offset + 2];

                    kposData.encryptedDataSize = ByteUtil.toInt(buffer2);
                    if (kposData.encryptedDataSize > 0) {
                        kposData.parseData(offset + 3, kposData.encryptionSpec, kposData.rawData);
                    }
                    return;
                }

                case 283: {
                    byte[] source = kposData.rawData;
                    if (source.length < 1) {
                        return;
                    }

                    // The length is stored before the limit check, so paypassUiRequestDataLength
                    // reflects the payload even when nothing is copied. The bytes go into the
                    // array KPOSData already holds.
                    short uiRequestLength = (short) source[0];
                    kposData.paypassUiRequestDataLength = uiRequestLength;
                    if (uiRequestLength > 128) {
                        return;
                    }

                    if (uiRequestLength > 0) {
                        System.arraycopy(source, 1, kposData.paypassUiRequestData, 0, uiRequestLength);
                    }
                    return;
                }

                case 284: {
                    byte[] source = kposData.rawData;
                    if (source.length < 8) {
                        return;
                    }

                    // Worked minimum with every length zero: the outcome length byte is at 0 and
                    // offset becomes 1; the record length is at 1–2 and offset becomes 3; the
                    // discretionary length is at 3–4 and offset becomes 5; the spec is at 5 and
                    // the size at 6–7. That layout gives the minimum length of 8.
                    short uiRequestLength = (short) source[0];
                    kposData.paypassOutcomeDataLength = uiRequestLength;
                    if (uiRequestLength > 128) {
                        return;
                    }

                    int offset;
                    if (uiRequestLength > 0) {
                        System.arraycopy(source, 1, kposData.paypassOutcomeData, 0, uiRequestLength);
                        offset = kposData.paypassOutcomeDataLength + 1;
                    } else {
                        offset = 1;
                    }

                    byte[] source2 = kposData.rawData;
                    buffer2[0] = source2[offset];
                    buffer2[1] = source2[offset + 1];
                    offset += 2;

                    short recordLength = ByteUtil.toShort(buffer2);
                    kposData.paypassDataRecordLength = recordLength;
                    if (recordLength > 0) {
                        byte[] recordBuffer = new byte[recordLength];
                        System.arraycopy(kposData.rawData, offset, recordBuffer, 0, recordLength);

                        kposData.paypassDataRecord = new KPOSEMVTagList(recordBuffer, kposData.paypassDataRecordLength);
                        offset += kposData.paypassDataRecordLength;
                    }

                    byte[] source3 = kposData.rawData;
                    buffer2[0] = source3[offset];
                    buffer2[1] = source3[offset + 1];
                    offset += 2;

                    short discretionaryLength = ByteUtil.toShort(buffer2);
                    kposData.paypassDiscretionaryDataLength = discretionaryLength;
                    if (discretionaryLength > 0) {
                        byte[] discretionaryBuffer = new byte[discretionaryLength];
                        System.arraycopy(kposData.rawData, offset, discretionaryBuffer, 0, discretionaryLength);

                        kposData.paypassDiscretionaryData = new KPOSEMVTagList(discretionaryBuffer,
                                kposData.paypassDiscretionaryDataLength);
                        offset += kposData.paypassDiscretionaryDataLength;
                    }

                    byte[] source4 = kposData.rawData;
                    kposData.encryptionSpec = (short) (source4[offset] & 255);
                    buffer2[0] = source4[offset + 1];
                    buffer2[1] = source4[offset + 2];

                    kposData.encryptedDataSize = ByteUtil.toInt(buffer2);
                    if (kposData.encryptedDataSize > 0) {
                        kposData.parseData(offset + 3, kposData.encryptionSpec, kposData.rawData);
                    }
                    return;
                }

                case 285: {
                    byte[] source = kposData.rawData;
                    if (source.length < 6) {
                        return;
                    }

                    // The result byte is at 0 and the tag-list length at 1–2, so tags start at 3.
                    // With no tags the spec is at 3 and the size at 4–5, which gives the minimum
                    // length of 6.
                    kposData.paypassTransactionResult = (short) source[0];
                    buffer2[0] = source[1];
                    buffer2[1] = source[2];

                    short tagLength = ByteUtil.toShort(buffer2);
                    int offset;

                    if (tagLength > 0) {
                        byte[] tagBuffer = new byte[tagLength];
                        System.arraycopy(kposData.rawData, 3, tagBuffer, 0, tagLength);

                        kposData.tagList = new KPOSEMVTagList(tagBuffer, tagLength);
                        offset = tagLength + 3;
                    } else {
                        offset = 3;
                    }

                    byte[] source2 = kposData.rawData;
                    kposData.encryptionSpec = (short) (source2[offset] & 255);
                    buffer2[0] = source2[offset + 1];
                    buffer2[1] = source2[offset + 2];

                    kposData.encryptedDataSize = ByteUtil.toInt(buffer2);
                    if (kposData.encryptedDataSize > 0) {
                        kposData.parseData(offset + 3, kposData.encryptionSpec, kposData.rawData);
                    }
                    return;
                }

                case 293: {
                    byte[] source = kposData.rawData;
                    if (source.length < 1) {
                        return;
                    }

                    kposData.keyPressed = (char) source[0];
                    return;
                }

                case 294: {
                    byte[] source = kposData.rawData;
                    if (source.length < 1) {
                        return;
                    }

                    kposData.batteryStatus = (short) source[0];
                    return;
                }

                case 295: {
                    // Fixed layout with no length check: issuer code 0–2, track 3 at 3–32, card
                    // serial 33–48, bypass PIN 49–50, encrypted data 51–182. A payload shorter
                    // than 183 bytes throws inside arraycopy, and the outer catch leaves
                    // icCashCard unset.
                    byte[] issuerCode = new byte[3];
                    byte[] track3Data = new byte[30];
                    byte[] cardSerialNumber = new byte[16];
                    byte[] bypassPin = new byte[2];
                    byte[] encryptedData = new byte[132];

                    System.arraycopy(kposData.rawData, 0, issuerCode, 0, 3);
                    System.arraycopy(kposData.rawData, 3, track3Data, 0, 30);
                    System.arraycopy(kposData.rawData, 33, cardSerialNumber, 0, 16);
                    System.arraycopy(kposData.rawData, 49, bypassPin, 0, 2);
                    System.arraycopy(kposData.rawData, 51, encryptedData, 0, 132);

                    KPOSICCashCard icCashCard = new KPOSICCashCard();
                    icCashCard.issuerCode = issuerCode;
                    icCashCard.track3Data = track3Data;
                    icCashCard.cardSerialNumber = cardSerialNumber;
                    icCashCard.bypassPin = bypassPin;
                    icCashCard.encryptedData = encryptedData;

                    kposData.icCashCard = icCashCard;
                    return;
                }

                case 296: {
                    byte[] source = kposData.rawData;
                    if (source.length < 3) {
                        return;
                    }

                    // Each account entry is an index byte, an info length byte and that many info
                    // bytes. Example: with 2 accounts and a first info length of 4, the first
                    // entry uses bytes 1–6 and the second starts at 7. A zero or negative length
                    // stores info as null.
                    short numberOfAccounts = (short) source[0];
                    kposData.numberOfAccounts = numberOfAccounts;
                    int offset = 1;

                    if (numberOfAccounts > 0) {
                        kposData.icCashAccounts = new KPOSICCashAccount[numberOfAccounts];

                        for (int i = 0; i < kposData.numberOfAccounts; i++) {
                            byte[] accountSource = kposData.rawData;
                            short index = (short) accountSource[offset];
                            short infoLength = (short) accountSource[offset + 1];
                            offset += 2;

                            byte[] info;
                            if (infoLength > 0) {
                                info = new byte[infoLength];
                                System.arraycopy(accountSource, offset, info, 0, infoLength);
                                offset += infoLength;
                            } else {
                                info = null;
                            }

                            KPOSICCashAccount[] kposicCashAccounts = kposData.icCashAccounts;

                            KPOSICCashAccount account = new KPOSICCashAccount();
                            account.index = index;
                            account.info = info;

                            kposicCashAccounts[i] = account;
                        }
                    }
                    return;
                }

                default:
                    return;
            }
        } catch (Exception ex) {
            ((Throwable) ex).printStackTrace();
        }
    }

    /**
     * Condition.signalAll may only be called while holding the condition's lock, and otherwise
     * throws IllegalMonitorStateException, so the lock is taken here and released in finally even
     * if signalling fails.
     */
    public static void signalCondition(ReentrantLock lock, Condition condition) {
        lock.lock();
        try {
            condition.signalAll();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Tries attached USB readers first, then bonded Bluetooth readers, blocking in connectAndWait
     * for each one and returning on the first success. The first USB reader that lacks permission
     * ends the whole attempt with false after asking for permission, so Bluetooth is not tried in
     * that call.
     */
    public final boolean connectAnyDevice() {
        for (KDCDevice device : (ArrayList<KDCDevice>) this.listDevices("AttachedUsbDevice")) {
            if (!hasUsbPermission(device)) {
                if (usbHelper != null) {
                    CipherSetup.requestPermission(device);
                }
                return false;
            }

            if (connectAndWait(device)) {
                return true;
            }
            if (aborted || Thread.currentThread().isInterrupted()) {
                return false;
            }
        }

        try {
            for (KDCDevice device : (ArrayList<KDCDevice>) this.listDevices("BondedBluetooth")) {
                if (connectAndWait(device)) {
                    return true;
                }
                if (aborted || Thread.currentThread().isInterrupted()) {
                    return false;
                }
            }
        } catch (SecurityException ex) {
            ((Throwable) ex).printStackTrace();
        }

        return false;
    }

    /**
     * Unlike connectAndWait, this returns as soon as the transport's connect call returns; the
     * outcome arrives later through processConnectionChange. The previous device is read before
     * the abort because abortConnection stops the link, and the extra 1.5 s pause applies only
     * when that link was Bluetooth.
     */
    public final boolean connectDevice(KDCDevice device) {
        KDCDevice previousDevice = null;
        if ((this.connection != null) && (this.connection.isConnected())) {
            previousDevice = getCurrentDevice(); // Save previous device before we kill connection
        }

        abortConnection(true);
        if (previousDevice != null) {
            if (previousDevice.type.equals("BLUETOOTH")) {
                try {
                    Thread.sleep(1500L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                }
            }
        }

        boolean result = false;
        // The abort flag is cleared only after the aborting stop and the sleep have finished, so
        // loops in other threads still see the abort for that whole interval.
        synchronized (this) {
            aborted = false;
        }

        if (device.subType.equals("USBDEVICE")) {
            if (!hasUsbPermission(device)) {
                if (usbHelper != null) {
                    CipherSetup.requestPermission(device);
                }
                return false;
            }
        }

        // Mode selection can replace the connection field, so selecting the mode, setting the
        // current device and calling connect happen under one monitor hold, and connect is called
        // on the transport that matches the device.
        synchronized (this) {
            selectConnectionMode(device);
            setCurrentDevice(device);

            if (connection != null) {
                result = connection.connect(device);
            }
        }
        return result;
    }

    /**
     * Sets aborted first so device loops on other threads stop. closeConnection then stops the
     * transport and wakes every waiter. Finally the audio players are released and the handler and
     * listeners are dropped, so later callbacks find null listeners and send nothing.
     */
    public final void dispose() {
        Context context = (Context) contextRef.get();

        DebugLog.log(LogCategory.KDC_READER, "KDCReader", "Dispose");

        synchronized (this) {
            aborted = true;
        }

        closeConnection();

        if (toneGenerator != null) {
            toneGenerator.release();
        }

        if (soundPool != null) {
            soundPool.release();
        }

        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        mainHandler = null;
        uiCallback = null;
        secondaryListener = null;
        primaryListener = null;
    }

    /**
     * Accepts "BondedBluetooth", "AttachedUsbDevice" or "ScannedBluetooth"; any other value
     * returns an empty list. USB readers are listed only when a Context exists and the platform
     * reports USB host support. Each device that UsbConnection accepts is wrapped with subType
     * "USBDEVICE", which connectDevice and selectConnectionMode test for.
     */
    public final ArrayList listDevices(String listType) {
        ArrayList devices = new ArrayList<>();
        switch (listType) {
            case "BondedBluetooth":
                for (BluetoothDevice device : (ArrayList<BluetoothDevice>) bondedKdcDevices()) {
                    devices.add(new KDCDevice(device));
                }
                break;
            case "AttachedUsbDevice": {
                Context context = (Context) contextRef.get();
                Collection<UsbDevice> noDevices = new ArrayList<>();
                PackageManager packageManager;
                UsbManager usbManager;
                if (context != null && (packageManager = context.getPackageManager()) != null
                        && packageManager.hasSystemFeature(PackageManager.FEATURE_USB_HOST)) {
                    usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
                } else {
                    usbManager = null;
                }

                Collection<UsbDevice> usbDevices = usbManager != null && usbManager.getDeviceList() != null
                        ? usbManager.getDeviceList().values() : noDevices;
                for (UsbDevice device : usbDevices) {
                    if (UsbConnection.isSupportedDevice(device)) {
                        KDCDevice kdcDevice = new KDCDevice(device);
                        kdcDevice.subType = "USBDEVICE";
                        kdcDevice.deviceName = device.getDeviceName();
                        String productName = device.getProductName();
                        if (productName != null && !productName.isEmpty()) {
                            kdcDevice.productName = productName;
                        }
                        devices.add(kdcDevice);
                    }
                }
                break;
            }
            case "ScannedBluetooth":
                devices.addAll(scannedBluetoothDevices);
                break;
            default:
                break;
        }
        return devices;
    }

    /**
     * The field is copied to a local once, so a concurrent closeConnection that nulls it between
     * the null check and isConnected cannot cause a NullPointerException.
     */
    public final boolean isConnectionReady() {
        ReaderConnection conn = connection;

        return (conn != null) && (conn.isConnected());
    }

    /**
     * EnumCodes.ordinal(3) picks which command set is sent. In case 2 both commands are sent, but
     * only the second one's result is returned. If no case matches, nothing is sent and the result
     * is false.
     */
    public final boolean enableFeedback() {
        CommandResult response = null;

        switch (EnumCodes.ordinal(3)) {
            case 0: {
                response = executeCommand(new MultiModeHandler("GNS", 0));
                break;
            }

            case 1: {
                response = executeCommand(new MultiModeHandler("GB", true));
                break;
            }

            case 2: {
                executeCommand(new MultiModeHandler("GB", true));
                response = executeCommand(new MultiModeHandler("GNS", 0));
                break;
            }
        }
        return response != null && response.success;
    }

    /**
     * A no-op when the mode is unchanged, which keeps the existing transport when a device of the
     * same kind reconnects. Any failure leaves the mode and the transport untouched; only success
     * closes the old transport and then installs the new one.
     */
    public final void setConnectionMode(int requestedMode) {
        if (connectionMode == requestedMode) {
            return;
        }

        int requestedService = EnumCodes.ordinal(requestedMode);
        ConnectionFlag connectionFlag = ConnectionFlag.ACTIVATED;
        ConversionRegistry registry = flagRegistry;

        int errorResult = 0;
        ReaderConnection newConnection = null;

        switch (requestedService) {
            case 1: { // Bluetooth classic
                boolean needScanner = scanOnly;
                newConnection = new BluetoothConnection(this, needScanner);

                registry.addFlag(connectionFlag);
                break;
            }

            case 2: { // Bluetooth LE
                Context context = (Context) contextRef.get();

                if ((context != null)
                        && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                    newConnection = new LeSmartConnection(context, this, this, this);
                    registry.addFlag(connectionFlag);
                } else {
                    // Any non-zero errorResult only marks that no transport could be built. Its
                    // value is not reported anywhere in this method.
                    errorResult = 61952;
                }
                break;
            }

            case 4: { // USB
                Context context = (Context) contextRef.get();
                if ((context != null) &&
                        context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_USB_HOST)) {
                    newConnection = new UsbConnection(context, this);
                    registry.addFlag(connectionFlag);
                } else {
                    errorResult = 61952;
                }
                break;
            }

            default: {
                errorResult = 61952;
                break;
            }
        }

        if (errorResult == 0) {
            String logStr = "New Connection Mode : ".concat(ViewInflater.nameOf(requestedMode));
            Log.i("KDCReader", logStr);

            closeConnection();

            connectionMode = requestedMode;
            connection = newConnection;
        }
    }

    /**
     * Mirrors enableFeedback with the opposite arguments. In case 2 both commands are sent and
     * only the second one's result is returned.
     */
    public final boolean disableFeedback() {
        CommandResult response = null;

        switch (EnumCodes.ordinal(3)) {
            case 0: {
                response = executeCommand(new MultiModeHandler("GNS", 1));
                break;
            }

            case 1: {
                response = executeCommand(new MultiModeHandler("GB", false));
                break;
            }

            case 2: {
                executeCommand(new MultiModeHandler("GB", false));
                response = executeCommand(new MultiModeHandler("GNS", 1));
                break;
            }
        }
        return response != null && response.success;
    }

    /**
     * Pending work is cleared and the LE release listener is dropped before stop, so stopping does
     * not trigger that listener. Once the field is null and the config thread has been
     * interrupted, signalWaiters wakes any command waiter and any thread blocked in
     * connectAndWait, which then sees no connection and returns false.
     */
    public final void closeConnection() {
        if (connection != null) {
            Context context = (Context) contextRef.get();

            connection.clearPending();

            ReaderConnection current = connection;
            if (current instanceof SmartConnectionTag) {
                ((LeSmartConnection) (SmartConnectionTag) current).releaseListener = null;
            }

            current.stop(Boolean.TRUE);
            connection.release();
        }
        connection = null;

        if (configThread != null) {
            configThread.interrupt();
        }

        long startTime = System.currentTimeMillis();
        DebugLog.log(LogCategory.KDC_READER_LOCK, "KDCReader", "connLock cnt:" + connLock.getHoldCount());
        signalWaiters();

        long endTime = System.currentTimeMillis();
        String cmd = "The time used to send signal all " + (endTime - startTime) + "ms";
        DebugLog.log(LogCategory.KDC_READER_LOCK, "KDCReader", cmd);
    }

    /**
     * Makes deviceAgent the data receiver for the current transport. It then either reuses device
     * info cached on the connection or reads it from the reader, and for readers without flagW
     * sends the start-up commands that their flags require. It returns false as soon as the link
     * drops or a required query fails, and true only when a known model was found. On success, the
     * result is cached on the connection.
     */
    public final boolean configureReader2(ReaderConnection readerConnection) {
        Log.i("KDCReader", "ConfigureKDCReader SDK V3.05.40");

        if (deviceAgent == null) {
            return false;
        }

        // The receive buffer is cleared and the agent is re-bound before any command is sent, so
        // replies left from an earlier session cannot be taken as answers to this one.
        deviceAgent.rxBuffer.clear();
        deviceAgent.listenerRef = new WeakReference<>(this);

        ReaderConnection transport = connection;
        deviceAgent.transportRef = new WeakReference<>(transport);
        if (transport != null) {
            transport.setDataReceiver(deviceAgent);
        }

        if (connection != null) {
            KDCDeviceInfo cachedInfo = connection.getDeviceInfo();
            deviceInfo = cachedInfo;
            if (cachedInfo != null) {
                // A cached entry is reused only when its model is known. An unknown one is cleared
                // so that the next configure call queries the reader again.
                if (cachedInfo.deviceType != DeviceModel.UNKNOWN) {
                    DebugLog.log(LogCategory.KDC_READER, "KDCReader", "get Cached KDCDeviceInfo ");
                    deviceAgent.deviceInfo = deviceInfo;
                    deviceAgent.handler = settings;
                    return true;
                }

                String msg = "get Cached KDCDeviceInfo but invalid.";
                DebugLog.log(LogCategory.KDC_READER, "KDCReader", msg);
                connection.setDeviceInfo(null); // Clear
            }
        }

        DebugLog.log(LogCategory.KDC_READER, "KDCReader", "getSerialNumber");

        for (int i = 0; i < 4; i++) { // Attempt to read serial 4x if fail
            // A dropped link or a missing ACTIVATED flag ends configuration at once, not after the
            // remaining attempts. An attempt whose serial query returns nothing is retried
            // straight away, with no delay.
            if (!readerConnection.isConnected() || !flagRegistry.containsFlag(ConnectionFlag.ACTIVATED)) {
                String cmd = "isConnected: " + isConnectionReady() + " " + readerConnection.isConnected()
                        + " activate: " + flagRegistry.containsFlag(ConnectionFlag.ACTIVATED);
                Log.i("KDCReader", cmd);

                return false;
            }

            CommandResult result = executeCommand(new MultiModeHandler("M"));
            String serialText = null;

            if (result.success) {
                byte[] data = (byte[]) result.data;
                if (data != null) {
                    serialText = new String(data);
                }
            }

            if (Thread.currentThread().isInterrupted()) {
                return false;
            }

            if (serialText == null) {
                continue;
            }

            boolean serialParsed;
            // Pattern.matches requires the whole text to match, so only letters and digits pass.
            // Only a 10-character serial selects a model here, from its third character: for
            // "ab3cdefghi" that is "3", which is compared with each DeviceModel code. An
            // 11-character serial keeps the type that reset gave it, so acceptance then depends on
            // the IC reply.
            if (Pattern.matches("^[0-9a-zA-Z]+", serialText)) {
                KDCDeviceInfo info = new KDCDeviceInfo();
                info.reset();

                if ((serialText.length() != 10) && (serialText.length() != 11)) {
                    Log.d("KDCDeviceInfo", "KDCDeviceInfo:Invalid Serial Number: ".concat(serialText));
                } else {
                    info.serialText = serialText;

                    if (serialText.length() == 10) {
                        String modelStr = info.serialText.substring(2, 3);

                        for (DeviceModel model : DeviceModel.values()) {
                            if (model.code.equals(modelStr)) {
                                info.deviceType = model;
                                break;
                            }
                        }
                    }

                    // Set for compatible flag and model name
                    DeviceModel deviceModel = info.deviceType;
                    info.serialNumber = deviceModel.modelName;
                    info.flagL = deviceModel.flagL;
                    info.flagM = deviceModel.flagM;
                    info.flagN = deviceModel.flagN;
                    info.flagO = deviceModel.flagO;
                    info.flagP = deviceModel.flagP;
                    info.flagQ = deviceModel.flagQ;
                    info.flagR = deviceModel.flagR;
                    info.flagS = deviceModel.flagS;
                    info.flagT = deviceModel.flagT;
                    info.flagU = deviceModel.flagU;
                    info.flagV = deviceModel.flagV;
                    info.flagW = deviceModel.flagW;
                    info.flagX = deviceModel.flagX;
                    info.flagY = deviceModel.flagY;
                    info.flagZ = deviceModel.flagZ;
                    info.flagA0 = deviceModel.flagA0;

                    Log.d("KDCDeviceInfo", "KDCDeviceInfo:Found model " + info.serialNumber);
                }

                deviceInfo = info;

                // executeCommand always returns a CommandResult, so reading .data cannot throw;
                // data is null when the query failed or the link is not active.
                byte[] infoData = (byte[]) executeCommand(new MultiModeHandler("IC")).data;
                String infoText = null;
                if (infoData != null) {
                    infoText = new String(infoData);
                }

                if (Thread.currentThread().isInterrupted()) {
                    return false;
                }

                KDCDeviceInfo currentInfo = deviceInfo;
                boolean infoParsed;
                String[] infoArray;

                // A reply with at least 18 comma-separated fields replaces the model-derived
                // flags: field 0 becomes serialNumber and fields 1–17 set flagL through flagB0.
                // Field 0 overwrites the model name that was copied from the DeviceModel above.
                // With 20 to 22 fields flagC0 and flagD0 are also read, and with 23 or more flagE0
                // to flagG0 as well.
                if (infoText != null && (infoArray = infoText.split(",")).length >= 18) {
                    currentInfo.serialNumber = infoArray[0];

                    try {
                        currentInfo.flagL = Integer.parseInt(infoArray[1]) == 1;
                        currentInfo.flagM = Integer.parseInt(infoArray[2]) == 1;
                        currentInfo.flagN = Integer.parseInt(infoArray[3]) == 1;
                        currentInfo.flagO = Integer.parseInt(infoArray[4]) == 1;
                        currentInfo.flagP = Integer.parseInt(infoArray[5]) == 1;
                        currentInfo.flagQ = Integer.parseInt(infoArray[6]) == 1;
                        currentInfo.flagR = Integer.parseInt(infoArray[7]) == 1;
                        currentInfo.flagS = Integer.parseInt(infoArray[8]) == 1;
                        currentInfo.flagT = Integer.parseInt(infoArray[9]) == 1;
                        currentInfo.flagU = Integer.parseInt(infoArray[10]) == 1;
                        currentInfo.flagV = Integer.parseInt(infoArray[11]) == 1;
                        currentInfo.flagW = Integer.parseInt(infoArray[12]) == 1;
                        currentInfo.flagX = Integer.parseInt(infoArray[13]) == 1;
                        currentInfo.flagY = Integer.parseInt(infoArray[14]) == 1;
                        currentInfo.flagZ = Integer.parseInt(infoArray[15]) == 1;
                        currentInfo.flagA0 = Integer.parseInt(infoArray[16]) == 1;
                        currentInfo.flagB0 = Integer.parseInt(infoArray[17]) == 1;

                        if (infoArray.length >= 20) {
                            currentInfo.flagC0 = Integer.parseInt(infoArray[18]) == 1;
                            currentInfo.flagD0 = Integer.parseInt(infoArray[19]) == 1;
                        }

                        if (infoArray.length >= 23) {
                            currentInfo.flagE0 = Integer.parseInt(infoArray[20]) == 1;
                            currentInfo.flagF0 = Integer.parseInt(infoArray[21]) == 1;
                            currentInfo.flagG0 = Integer.parseInt(infoArray[22]) == 1;
                        }

                        currentInfo.deviceType = DeviceModel.KDCEX;
                        infoParsed = true;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        currentInfo.deviceType = DeviceModel.UNKNOWN;
                        infoParsed = false;
                    }

                    Log.d("KDCDeviceInfo", "KDCDeviceInfo: model updated " + currentInfo.deviceType);
                } else {
                    infoParsed = false;
                }

                if (infoParsed || deviceInfo.deviceType != DeviceModel.UNKNOWN) {
                    serialParsed = true;
                } else {
                    Log.e("KDCReader", "Detected as unknown device");
                    serialParsed = false;
                }
            } else {
                Log.e("KDCReader", "Invalid Serial Number: ".concat(serialText));
                serialParsed = false;
            }

            if (serialParsed) {
                break;
            }
            // A rejected attempt clears deviceInfo, so after all four attempts fail, the check
            // below finds null and returns false.
            deviceInfo = null;
        }

        KDCDeviceInfo foundInfo = deviceInfo;
        if (foundInfo == null || foundInfo.deviceType == DeviceModel.UNKNOWN) {
            return false;
        }

        Log.i("KDCReader", "Found model name: " + deviceInfo.serialNumber);

        KDCDeviceInfo exInfo = deviceInfo;
        deviceAgent.deviceInfo = exInfo;
        deviceAgent.handler = settings;

        // Readers with flagW skip the start-up queries below. executeCommand also gives them a 10
        // s reply timeout instead of 3 s.
        boolean exIsPos = exInfo != null && exInfo.flagW;
        if (exIsPos) {
            Log.i("KDCReader", "POS device");
        } else {
            Log.i("KDCReader", "Non POS device");

            if (!readerConnection.isConnected()) {
                return false;
            }

            byte[] versionData = (byte[]) executeCommand(new MultiModeHandler("V")).data;
            String versionText = null;
            if (versionData != null) {
                versionText = new String(versionData);
            }

            // A missing version reply is stored as an empty string, so later code can read
            // firmwareVersion without a null check.
            deviceInfo.firmwareVersion = versionText == null ? "" : versionText;

            if (!readerConnection.isConnected()) {
                return false;
            }

            // executeCommand appends primary only when the command also carries a tertiary part,
            // so setting "#" matters only for commands built with one.
            MultiModeHandler modeCommand = new MultiModeHandler("w", 1);
            modeCommand.primary = "#";
            executeCommand(modeCommand);

            KDCDeviceInfo info = deviceInfo;
            if (info != null) {
                info.interfaceType = 2;
            }

            if (info.flagA0) {
                if (!readerConnection.isConnected()) {
                    return false;
                }

                KDCDeviceInfo header = deviceInfo;
                boolean chargingStatus = false;
                if (header != null && header.flagA0) {
                    chargingStatus = executeCommand(new MultiModeHandler("GnIQ")).success;
                }

                header.charging = chargingStatus;
            }

            KDCDeviceInfo oledInfo = deviceInfo;
            // The display command goes out when the model has flagM or the charging query above
            // succeeded, which ties it to the flagA0 result.
            if (oledInfo.flagM || oledInfo.charging) {
                if (!readerConnection.isConnected()) {
                    return false;
                }
                MultiModeHandler displayCommand = new MultiModeHandler("GnMDS", 1);
                displayCommand.primary = "#";
                executeCommand(displayCommand);
            }

            oledInfo = deviceInfo;
            oledInfo.interfaceType = 2;

            if (oledInfo.flagO) {
                if (!readerConnection.isConnected()) {
                    return false;
                }
                executeCommand(new MultiModeHandler("GRFS", true));
            }

            if (deviceInfo.flagP) {
                if (!readerConnection.isConnected()) {
                    return false;
                }

                KDCDeviceInfo posInfo = deviceInfo;
                boolean posConnectedStatus = false;

                if (posInfo != null && posInfo.flagP) {
                    posConnectedStatus = executeCommand(new MultiModeHandler("GRUQ")).success;
                }

                posInfo.connected = posConnectedStatus;
            }

            Log.i("KDCReader", "Non POS device init done");
        }

        // For Bluetooth readers, firmwareVersion is replaced by the Bluetooth device name,
        // overwriting the version reply read earlier. bluetoothAddress is also filled, and readers
        // without flagW are asked for a device name. For other transports these fields are set to
        // empty strings.
        if (deviceInfo.flagZ) {
            KDCDevice dev = getCurrentDevice();
            boolean deviceIsBluetooth = false;

            if (dev != null && dev.type.equals("BLUETOOTH")) {
                BluetoothDevice device = (BluetoothDevice) dev.device;
                deviceInfo.firmwareVersion = device.getName();
                deviceInfo.bluetoothAddress = device.getAddress();

                KDCDeviceInfo bluetoothInfo = deviceInfo;
                boolean deviceIsPos = bluetoothInfo != null && bluetoothInfo.flagW;

                if (!deviceIsPos) {
                    if (!readerConnection.isConnected()) {
                        return false;
                    }

                    KDCDeviceInfo nameInfo = deviceInfo;
                    byte[] bluetoothData = (byte[]) executeCommand(new MultiModeHandler("bTV")).data;
                    nameInfo.deviceName = bluetoothData != null ? new String(bluetoothData) : null;
                }
                deviceIsBluetooth = true;
            }

            if (!deviceIsBluetooth) {
                KDCDeviceInfo firmwareInfo = deviceInfo;
                firmwareInfo.firmwareVersion = "";
                firmwareInfo.bluetoothAddress = "";
                boolean deviceIsPos = firmwareInfo != null && firmwareInfo.flagW;

                if (!deviceIsPos) {
                    firmwareInfo.deviceName = "";
                }
            }
        }

        // Caching the info on the connection lets a later configure call on the same connection
        // take the early return without querying the reader again.
        if (connection != null) {
            connection.setDeviceInfo(deviceInfo);
        }

        return true;
    }

    /**
     * The transport is prepared and connect is called under the object monitor, but the wait
     * happens outside it, because abortConnection and the other connect paths need that monitor.
     * The wait has no timeout: it ends only when connSignalled is set or the thread is
     * interrupted. An interrupt is re-flagged so that callers' isInterrupted checks stop their
     * loops.
     */
    public final boolean connectAndWait(KDCDevice device) {
        synchronized (this) {
            if (this.connection != null) {
                connection.stop(Boolean.TRUE);
                connection.setDeviceInfo(null);
            }
            aborted = false;

            // With AUTO_CONNECTION_MODE set this may replace connection with a transport for the
            // device's kind, so the null check has to come after it.
            selectConnectionMode(device);
            if (connection == null) {
                String modeStr = "connection is null";
                Log.i("KDCReader", modeStr);
                return false;
            }

            connSignalled = false;
            if (!connection.connect(device)) {
                return false;
            }
        }

        connLock.lock();
        try {
            while (!connSignalled) {
                connCondition.await();
            }
        } catch (InterruptedException ex) {
            ((Throwable) ex).printStackTrace();
            Thread.currentThread().interrupt();
        } finally {
            connLock.unlock();
        }
        ReaderConnection current = this.connection;
        return current != null && current.isConnected();
    }

    /**
     * Sleeps 750 ms, or 1500 ms when a live link had to be stopped, outside the monitor so that
     * synchronized getters are not blocked meanwhile. deviceInfo is cleared only after the sleep.
     * Passing true also releases any thread waiting in connectAndWait, which then reports the
     * connection state it finds.
     */
    public final void abortConnection(boolean waitForSignal) {
        long waitTime;
        synchronized (this) {
            aborted = true;

            waitTime = 750;
            if (connection != null) {
                if (connection.isConnected()) {
                    connection.stop(Boolean.TRUE);
                    connection.setDeviceInfo(null);
                    waitTime = 1500;
                }
            }
        }

        try {
            Thread.sleep(waitTime);
        } catch (InterruptedException ex) {
            ((Throwable) ex).printStackTrace();
            Thread.currentThread().interrupt();
        }
        this.deviceInfo = null;

        if (waitForSignal) {
            connSignalled = true;
            signalCondition(connLock, connCondition);
        }
    }

    /**
     * Without a transport or ACTIVATED, this returns an unsuccessful fresh CommandResult and sends
     * nothing. Otherwise the pending reply is cleared and the agent's state set to 3 before
     * sending, so only a reply to this command is taken. Example: secondary "X", tertiary "Y" and
     * primary "#" are sent as "XY#"; with tertiary null only "X" is sent.
     */
    public final CommandResult executeCommand(MultiModeHandler command) {
        if ((connection != null) && flagRegistry.containsFlag(ConnectionFlag.ACTIVATED)) {
            KDCDeviceAgent deviceAgent = this.deviceAgent;
            KDCDeviceInfo agentInfo = deviceAgent.deviceInfo;
            long timeout = agentInfo != null && agentInfo.flagW ? 10000L : 3000L;

            boolean awake = deviceAgent.awaitCommandResponse();
            synchronized (deviceAgent.responseLock) {
                deviceAgent.pendingResponse = null;
            }
            deviceAgent.setState(3);

            if (awake) {
                try {
                    StringBuilder quickCommand = new StringBuilder().append((String) command.secondary);
                    String tertiary = (String) command.tertiary;
                    byte[] commandBytes = quickCommand
                            .append(tertiary == null ? "" : tertiary + (String) command.primary)
                            .toString().getBytes();

                    deviceAgent.sendCommand(timeout, 10, commandBytes);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                }
            } else {
                Log.w("KDCDeviceAgent", "========== Wakeup kdc failed ============");
            }

            // Success is read from the agent's result code even when the wake-up failed and
            // nothing was sent. The reply is taken and cleared under responseLock so the agent
            // cannot replace it midway.
            CommandResult result = new CommandResult(6);
            result.success = deviceAgent.commandResult == 2;

            synchronized (deviceAgent.responseLock) {
                result.data = deviceAgent.pendingResponse;
                deviceAgent.pendingResponse = null;
            }

            // The agent is put back into state 1 only if it is still in the command state, so a
            // state change made by the agent during the command, such as on disconnect, is left as
            // it is.
            if (deviceAgent.state == 3) {
                deviceAgent.rxBuffer.clear();
                deviceAgent.setState(1);
            }
            return result;
        }
        return new CommandResult(6);
    }

    /**
     * Stores the state, then, if a UI callback is set, formats a message for states 0, 2, 3, 4 and
     * 5 with the device name, defaulting to "KDC". States 0, 2 and 5 are reported only when the
     * session holds a selected device, while 3 and 4 are always reported. Any other state gives no
     * message. The serial-number load is launched on the main dispatcher for every call made while
     * the session's reader is connected, not only for state 3.
     */
    public final void notifyConnectionState(KDCDevice device, int connectionState) {
        this.connectionState = connectionState;

        TaggedHandler listener = uiCallback;
        if (listener != null) {
            app.device3.KdcScanSession target =
                    (app.device3.KdcScanSession) listener.target;
            Context context = (Context) target.s;
            if (context != null) {
                String deviceName = device != null ? device.deviceName : null;
                if (deviceName == null) {
                    deviceName = "KDC";
                }

                BluetoothDevice selectedDevice = (BluetoothDevice) target.E;

                String connectionMessage;
                switch (connectionState) {
                    case 0: {
                        connectionMessage = context.getString(R.string.kdc_device_disconnected, deviceName);
                        Log.d("KdcScannerSdk", connectionMessage);

                        if (selectedDevice != null) {
                            app.device3.KdcScanSession.b(target, connectionMessage);
                        }
                        break;
                    }

                    case 2: {
                        connectionMessage = context.getString(R.string.kdc_device_connecting, deviceName);
                        Log.d("KdcScannerSdk", connectionMessage);

                        if (selectedDevice != null) {
                            app.device3.KdcScanSession.b(target, connectionMessage);
                        }
                        break;
                    }

                    case 3: {
                        connectionMessage = context.getString(R.string.kdc_device_connected, deviceName);
                        Log.d("KdcScannerSdk", connectionMessage);

                        app.device3.KdcScanSession.b(target, connectionMessage);
                        break;
                    }

                    case 4: {
                        connectionMessage = context.getString(R.string.kdc_device_connection_lost, deviceName);
                        Log.d("KdcScannerSdk", connectionMessage);
                        app.device3.KdcScanSession.b(target, connectionMessage);
                        break;
                    }

                    case 5: {
                        connectionMessage = context.getString(R.string.kdc_device_connection_failed, deviceName);
                        Log.d("KdcScannerSdk", connectionMessage);

                        if (selectedDevice != null) {
                            app.device3.KdcScanSession.b(target, connectionMessage);
                        }
                        break;
                    }
                }

                KDCReader kdcReader = (KDCReader) target.J;
                if ((kdcReader != null) && kdcReader.isConnectionReady()) {
                    CoroutineDispatcher backgroundDispatcher = Dispatchers.getDefault();
                    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                    LoadSerialNumberTask task = new LoadSerialNumberTask(target, null);
                    BuildersKt.launch((CoroutineScope) target.I, mainDispatcher, CoroutineStart.DEFAULT, task);
                }
            }
        }
    }

    /**
     * Synchronized on the same monitor as setCurrentDevice and the connect and abort blocks, so a
     * reader sees the device chosen by a completed connect step.
     */
    public final synchronized KDCDevice getCurrentDevice() {
        return currentDevice;
    }

    /**
     * Returns false whenever no Context is available or the device object is not a UsbDevice. A
     * Bluetooth reader passed in fails the cast and is treated as lacking permission.
     */
    public final boolean hasUsbPermission(KDCDevice device) {
        Context context = (Context) contextRef.get();

        UsbDevice usbDevice;
        try {
            usbDevice = (UsbDevice) device.device;
        } catch (ClassCastException e) {
            e.printStackTrace();
            usbDevice = null;
        }

        if (context != null) {
            if (usbDevice != null) {
                UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
                if (usbManager != null) {
                    return usbManager.hasPermission(usbDevice);
                }
            }
        }
        return false;
    }

    /**
     * The flag is set before signalling, so a connectAndWait caller that has not reached await yet
     * still sees it and does not block.
     */
    public final void signalWaiters() {
        deviceAgent.signalCommandWaiter();
        connSignalled = true;
        signalCondition(connLock, connCondition);
    }

    /**
     * The state is queued together with the connection that is current at the time of the call,
     * and the calling thread then drains the queue, possibly including entries queued by other
     * threads. If another thread empties the queue between the isEmpty check and the removal,
     * Vector.remove throws ArrayIndexOutOfBoundsException and this drain ends.
     */
    public final void processConnectionChange(KDCDevice device, int connectionState, Bundle bundle) {
        String modeStr = "ConnectionChangedEx (" + connectionState + ")";
        Log.i("KDCReader", modeStr);

        synchronized (modeQueue) {
            deviceQueue.add(device);
            modeQueue.add(Integer.valueOf(connectionState));
            connectionQueue.add(connection);
            bundleQueue.add(bundle);
        }

        while (!modeQueue.isEmpty()) {
            int currentMode;
            ReaderConnection currentConn;
            KDCDevice currentDevice;
            try {
                // === 모든 큐에서 동시에 요소를 꺼내야 함 ===
                synchronized (modeQueue) {
                    currentMode = (Integer) modeQueue.remove(0);
                    currentConn = (ReaderConnection) connectionQueue.remove(0);
                    currentDevice = (KDCDevice) deviceQueue.remove(0);
                    Bundle currentIntent = (Bundle) bundleQueue.remove(0);
                }
            } catch (ArrayIndexOutOfBoundsException ex) {
                return;
            }

            if ((currentDevice != null) && currentDevice.type.equals("BLUETOOTH")) {
                try {
                    BluetoothDevice btDevice = (BluetoothDevice) currentDevice.device;
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }
            }

            switch (currentMode) {
                case 0:  // disconnected
                case 4:  // connection lost
                case 5: { // connection failed
                    // Dropping the agent's listener reference stops it from calling back into this
                    // reader for a connection that has gone away.
                    deviceAgent.listenerRef = new WeakReference<>(null);

                    if (currentConn != null) {
                        currentConn.setDeviceInfo(null);
                    }

                    cache.clear();

                    // 스레드 중지
                    if (currentMode == 0) {
                        if (configThread != null) {
                            configThread.interrupt();
                        }
                        long startTime = System.currentTimeMillis();
                        DebugLog.log(LogCategory.KDC_READER_LOCK, "KDCReader", "connLock cnt:" + connLock.getHoldCount());
                        signalWaiters();

                        long endTime = System.currentTimeMillis();
                        String cmd = "The time used to send signal all " + (endTime - startTime) + "ms";
                        DebugLog.log(LogCategory.KDC_READER_LOCK, "KDCReader", cmd);
                    } else if (currentMode == 4) {
                        if (configThread != null)
                            configThread.interrupt();

                        long startTime = System.currentTimeMillis();

                        DebugLog.log(LogCategory.KDC_READER_LOCK, "KDCReader", "connLock cnt:" + connLock.getHoldCount());
                        signalWaiters();

                        long endTime = System.currentTimeMillis();
                        String cmd = "The time used to send signal all " + (endTime - startTime) + "ms";
                        DebugLog.log(LogCategory.KDC_READER_LOCK, "KDCReader", cmd);

                        synchronized (this) {
                            aborted = false;
                        }
                    } else {
                        long startTime = System.currentTimeMillis();
                        DebugLog.log(LogCategory.KDC_READER_LOCK, "KDCReader", "connLock cnt:" + connLock.getHoldCount());
                        signalWaiters();

                        long endTime = System.currentTimeMillis();
                        String cmd = "The time used to send signal all " + (endTime - startTime) + "ms";
                        DebugLog.log(LogCategory.KDC_READER_LOCK, "KDCReader", cmd);
                    }
                    break;
                }

                // State 3 starts configuration on a new ConfigThread and skips the user message
                // through continue. The previous thread is interrupted first so only one
                // configuration targets this connection.
                case 3: {
                    if (currentConn != null) {
                        setCurrentDevice(currentConn.getDevice());
                    }

                    if (configThread != null) {
                        configThread.interrupt();
                    }

                    ConfigThread configThread = new ConfigThread();
                    configThread.setName("ConfigThread");
                    configThread.socket = new WeakReference<>(this);
                    configThread.arg = currentConn;
                    configThread.target = currentDevice;

                    this.configThread = configThread;
                    configThread.start();
                    continue;
                }

                // Configuration runs inline on the draining thread here. Only after it finishes is
                // the waiter in connectAndWait released, so the waiter sees the link fully
                // configured or dropped.
                case 6: {
                    configureReader2(currentConn);

                    connSignalled = true;
                    signalCondition(connLock, connCondition);
                    break;
                }
            }

            // Reached for every state except 3, including states with no message in
            // notifyConnectionState, which still record connectionState.
            notifyConnectionState(currentDevice, currentMode);
        }
    }

    /**
     * Data is delivered on a new KdcDataNotifier thread per item, so listener code never runs on
     * the transport's thread. Type ordinal 1 goes to secondaryListener with a tone or sound first;
     * everything else goes to primaryListener. Without the matching listener the data is dropped.
     */
    public final void deliverWedgeData(KDCData wedgeData) {
        if (wedgeData == null) {
            Log.e("KDCReader", "wedgeData is null.");
            return;
        }

        if (connectionState != 3) {
            Log.e("KDCReader", "KDC Device is not connected.");
            return;
        }

        if ((EnumCodes.ordinal(wedgeData.dataType) == 1) && (secondaryListener != null)) {
            if (wedgeThread != null) {
                wedgeThread.interrupt();
            }

            if (deviceAgent instanceof KDCDeviceAgent) {
                if (wedgeData.data != null) {
                    switch (EnumCodes.ordinal(feedbackType)) {
                        case 1: {
                            ToneGenerator localTG = toneGenerator;

                            if (localTG != null) {
                                try {
                                    // Stopping first restarts the tone for back-to-back scans. A
                                    // RuntimeException from the released or busy generator is only
                                    // printed so that delivery still goes ahead.
                                    localTG.stopTone();
                                    localTG.startTone(toneCode, 150);
                                } catch (RuntimeException ex) {
                                    ((Throwable) ex).printStackTrace();
                                }
                            }
                            break;
                        }

                        case 2: {
                            SoundPool localSP = soundPool;

                            if (localSP != null) {
                                localSP.stop(0);
                                localSP.play(0, 1.0f, 1.0f, 0, 0, 1.0f);
                            }
                            break;
                        }
                    }
                }
            }

            KdcDataNotifier deliverThread = new KdcDataNotifier(0);
            deliverThread.scannerRef = new WeakReference<>(this);
            deliverThread.receivedData = wedgeData;

            wedgeThread = deliverThread;
            deliverThread.start();
        } else {
            if (primaryListener != null) {
                if (dataThread != null) {
                    dataThread.interrupt();
                }

                KdcDataNotifier deliverThread = new KdcDataNotifier(1);
                deliverThread.scannerRef = new WeakReference<>(this);
                deliverThread.receivedData = wedgeData;

                dataThread = deliverThread;
                deliverThread.start();
            }
        }
    }

    /**
     * Does nothing unless AUTO_CONNECTION_MODE is set and the mode is not 4. USB devices map to
     * mode 5, "SMART" devices to mode 3 and all others to mode 2, and setConnectionMode keeps the
     * current transport when the mode already matches. subType must be non-null.
     */
    public final void selectConnectionMode(KDCDevice device) {
        if (flagRegistry.containsFlag(ConnectionFlag.AUTO_CONNECTION_MODE)) {
            if (connectionMode != 4) {
                String selectKey = device.subType;

                if (selectKey.equals("USBDEVICE")) {
                    setConnectionMode(5);
                } else if (selectKey.equals("SMART")) {
                    setConnectionMode(3);
                } else {
                    setConnectionMode(2);
                }
            }
        }
    }

    public final synchronized void setCurrentDevice(KDCDevice value) {
        currentDevice = value;
    }

    // The members above under the names the transports, the agent and the threads call them by.

    /** parseKposData, as KDCDeviceAgent calls it. */
    public static void onPosData(KPOSData kposData) {
        parseKposData(kposData);
    }

    /** deliverWedgeData, as KDCDeviceAgent calls it. */
    public final void onData(KDCData data) {
        deliverWedgeData(data);
    }

    /** processConnectionChange, as the transports' StateNotifyThread calls it. */
    public final void onStateChanged(KDCDevice device, int connectionState, Bundle bundle) {
        processConnectionChange(device, connectionState, bundle);
    }

    /** notifyConnectionState, as ConfigThread reports the configuring (7), ready (3) and failed (8) states. */
    public final void setDeviceState(KDCDevice device, int connectionState) {
        // Goes straight to notifyConnectionState without the queue or any waiter signal, so states
        // such as 7 and 8 only update connectionState and may start the serial-number load.
        notifyConnectionState(device, connectionState);
    }

    /** configureReader2, as ConfigThread calls it. */
    public final boolean configure(ReaderConnection readerConnection) {
        return configureReader2(readerConnection);
    }

    /** The last state passed to notifyConnectionState. */
    public final int getConnectionState() {
        return connectionState;
    }

    /** isConnectionReady, as KdcDataNotifier asks it. */
    public final boolean isConnected() {
        return isConnectionReady();
    }

    /** executeCommand, as KdcDataNotifier sends its device queries. */
    public final CommandResult sendCommand(MultiModeHandler command) {
        // Never returns null: a CommandResult is built fresh on every path, so callers may read
        // success and data directly.
        return executeCommand(command);
    }

    // Members under the names that the app's KDC session tasks (app.device3) and the SDK's other
    // files call them by.

    /**
     * Set when the app wants a reader's invalid-input reply ('!' outside a command) delivered as
     * data of type 2; nothing in the app sets it, so such replies are only logged.
     */
    public boolean wantsInvalidInput;

    /**
     * The error listener that LeGattCallback reports GATT read and write failures to
     * (events.CipherSetup.notifyError); nothing in the app sets one.
     */
    public Object connectionListener;

    /** Cleared when a scan is handed to the barcode listener (KdcDataNotifier mode 0). */
    public volatile boolean scanPending;

    /** The reader configuration that ConfigThread pushes with updateDevice before state 3. */
    public Object config;

    /** False once ConfigThread's configuration failed; nothing reads it. */
    public volatile boolean connecting;

    /**
     * Pushes the reader configuration once configured. This version's settings holder
     * (KdcHolder) carries no settings, so there is nothing to send.
     */
    public static void updateDevice(Object config, KdcHolder settings) {
    }

    /** Marks whether a connection attempt is still going on (ConfigThread clears it on failure). */
    public final void setConnecting(boolean connecting) {
        this.connecting = connecting;
    }

    /** connectAnyDevice, as InitializeScannerTask calls it (the session has no device). */
    public final boolean a() {
        // Blocks the calling thread in connectAndWait for each candidate device until its attempt
        // is signalled.
        return connectAnyDevice();
    }

    /** connectDevice, as InitializeScannerTask calls it for the device picked in the devices list. */
    public final boolean b(KDCDevice device) {
        // Returns when the transport's connect call returns, without waiting for the state signal
        // that a() waits for.
        return connectDevice(device);
    }

    /** isConnectionReady, as LockButtonsTask asks it. */
    public final boolean f() {
        return isConnectionReady();
    }

    /** enableFeedback, as LockButtonsTask calls it. */
    public final boolean g() {
        return enableFeedback();
    }

    /** disableFeedback, as UnlockButtonsTask calls it. */
    public final boolean i() {
        return disableFeedback();
    }

    /** executeCommand, as LoadSerialNumberTask sends its serial number query. */
    public final CommandResult n(MultiModeHandler command) {
        return executeCommand(command);
    }
}
