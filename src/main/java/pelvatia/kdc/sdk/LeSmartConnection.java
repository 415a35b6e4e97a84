/*
 * Implements ReaderConnection over a BLE link to a reader that exposes a UART-style service.
 * connect opens the GATT client. LeGattCallback, together with the GattTask and NotifyDataTask
 * tasks on a private HandlerThread, carries setup and incoming data, and writeData sends outgoing
 * bytes in 20-byte chunks. connectionState (1, 2 or 3) gates writes and is mostly changed through
 * setState2, which also passes every transition on to listeners in order. Writers and callbacks
 * meet on stateLock and stateCondition. Teardown through stop, stopWithError or release closes the
 * gatt and empties the handler queue.
 */
package pelvatia.kdc.sdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import compat.GattHelper;
import app.compose.support.TimeoutTask;
import enums.EnumCodes;

public final class LeSmartConnection implements ReaderConnection, SmartConnectionTag {
    /**
     * These are the UART service, its TX (written) and RX (notifying) characteristics, and the
     * standard Client Characteristic Configuration descriptor.
     */
    public static final UUID cccdUuid;
    public static final UUID rxCharUuid;
    public static final UUID txCharUuid;
    public static final UUID uartServiceUuid;
    public BluetoothAdapter bluetoothAdapter;
    /**
     * Held weakly so the connection does not keep the caller's Context alive; connect returns
     * false once it has been collected.
     */
    public final WeakReference contextRef;
    public KDCDevice device;
    public BluetoothGatt gatt;
    public final KDCReader initListener;
    public KDCReader releaseListener;
    /**
     * Told through CipherSetup.notifyError on GATT failures, but only when its connectionListener
     * is set.
     */
    public final KDCReader failureListener;
    /**
     * Read on API 26 and later only; it picks PHY mask 3 instead of 1 for connectGatt and for the
     * preferred-PHY request.
     */
    public boolean phy2MSupported = false;
    /**
     * volatile because GATT callbacks, the handler thread and writers read it without a lock;
     * isConnected is true only at 3.
     */
    public volatile int connectionState = 1;
    /**
     * stateLock and stateCondition pair each TX chunk with its write callback, while writeLock and
     * writeCondition only time the pause between chunks.
     */
    public final ReentrantLock stateLock = new ReentrantLock();
    public final Condition stateCondition = this.stateLock.newCondition();
    public final ReentrantLock writeLock = new ReentrantLock();
    public final Condition writeCondition = this.writeLock.newCondition();
    /**
     * The last value passed to setState2, read only for logging. Unlike connectionState, it can
     * also hold 0, 4 and 5.
     */
    public int state = 0;
    public final HandlerThread notifyThread;
    /**
     * Bound to notifyThread's looper, so posted tasks run there one at a time.
     */
    public final Handler handler;
    public BluetoothGattCharacteristic txCharacteristic = null;
    public volatile int payloadSize;
    public KDCDeviceAgent dataReceiver = null;

    public final LeGattCallback gattCallback;
    private final Executor stateNotifier = StateNotifyThread.inOrder();
    /**
     * Maps GATT statuses from the callbacks to the SDK's error codes; each lookup passes 61440 as
     * the default for unmapped statuses.
     */
    public static final SparseIntArray errorCodeMap = new SparseIntArray();

    static {
        UUID.fromString("00001802-0000-1000-8000-00805f9b34fb");
        UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
        UUID.fromString("00001812-0000-1000-8000-00805f9b34fb");
        uartServiceUuid = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
        txCharUuid = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
        rxCharUuid = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
        cccdUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        errorCodeMap.put(257, 62208);
        errorCodeMap.put(2, 62218);
        errorCodeMap.put(3, 62220);
        errorCodeMap.put(5, 62209);
        errorCodeMap.put(6, 62210);
        errorCodeMap.put(15, 62211);
        errorCodeMap.put(7, 62212);
        errorCodeMap.put(13, 62213);
        errorCodeMap.put(143, 62214);
    }

    /**
     * The handler thread is started here, so each instance owns a live thread until release quits
     * it. If getSystemService returns null, bluetoothAdapter stays null and connect always returns
     * false.
     */
    public LeSmartConnection(Context context, KDCReader kDCReader, KDCReader kDCReader2, KDCReader kDCReader3) {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService("bluetooth");
        this.contextRef = new WeakReference(context);
        if (bluetoothManager != null) {
            this.bluetoothAdapter = bluetoothManager.getAdapter();
        }
        if (Build.VERSION.SDK_INT >= 26 && this.bluetoothAdapter != null) {
            this.phy2MSupported = this.bluetoothAdapter.isLe2MPhySupported();
        }
        DebugLog.log(LogCategory.KDC_LE_SMART, "KDCLeSmartConn", "Phy2MSupported:" + this.phy2MSupported);
        this.initListener = kDCReader;
        this.dataReceiver = null;
        this.releaseListener = kDCReader2;
        this.failureListener = kDCReader3;
        this.notifyThread = new HandlerThread("LeNotifyThread");
        this.notifyThread.start();
        this.handler = new Handler(this.notifyThread.getLooper());
        new BleScanCallback(this);
        this.gattCallback = new LeGattCallback(this);
    }

    /**
     * Called from onServicesDiscovered once the TX characteristic is set. It returns false only
     * when the service or the RX characteristic is missing, or when writeDescriptor refuses the
     * write. While the device is unknown or still bonding (bond state 11, Android's BOND_BONDING),
     * it returns true without writing, and only the timeout task follows.
     */
    public static boolean enableNotifications(LeSmartConnection leSmartConnection) {
        boolean z10;
        int i10;
        BluetoothGatt bluetoothGatt = leSmartConnection.gatt;
        BluetoothDevice bluetoothDevice = null;
        BluetoothGattService service = bluetoothGatt != null ? bluetoothGatt.getService(uartServiceUuid) : null;
        z10 = false;
        if (service == null) {
            Log.w("KDCLeSmartConn", "uart service is null");
        } else {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(rxCharUuid);
            if (characteristic == null) {
                Log.w("KDCLeSmartConn", "rx characteristic is null");
            } else {
                KDCDevice kDCDevice = leSmartConnection.device;
                if (kDCDevice != null) {
                    bluetoothDevice = (BluetoothDevice) kDCDevice.device;
                }
                LogCategory logCategory = LogCategory.KDC_LE_SMART;
                if (bluetoothDevice == null) {
                    // With no BluetoothDevice known, 10 is what the bond-state log line prints.
                    i10 = 10;
                    DebugLog.log(logCategory, "KDCLeSmartConn", "waiting more time while bonding.");
                    z10 = true;
                } else {
                    i10 = bluetoothDevice.getBondState();
                    if (i10 == 11) {
                        DebugLog.log(logCategory, "KDCLeSmartConn", "waiting more time while bonding.");
                        z10 = true;
                    } else {
                        // Android needs both steps: setCharacteristicNotification enables local
                        // delivery, and the CCCD write asks the peripheral to send notifications.
                        // The write's result arrives in onDescriptorWrite.
                        boolean characteristicNotification = leSmartConnection.gatt.setCharacteristicNotification(characteristic, true);
                        DebugLog.log(logCategory, "KDCLeSmartConn", "setCharacteristicNotification " + characteristicNotification);
                        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(cccdUuid);
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        z10 = leSmartConnection.gatt.writeDescriptor(descriptor);
                        DebugLog.log(logCategory, "KDCLeSmartConn", "writeDescriptor " + z10);
                    }
                }
                DebugLog.log(logCategory, "KDCLeSmartConn", "Bond state is " + i10);
                if (leSmartConnection.isThreadAlive()) {
                    // Posted in every branch that found the RX characteristic. It stays queued
                    // only until onDescriptorWrite or a disconnect empties the handler queue.
                    leSmartConnection.handler.postDelayed(new TimeoutTask(27, leSmartConnection), 2000L);
                }
            }
        }
        return z10;
    }

    @Override // pelvatia.kdc.sdk.ReaderConnection
    public final void clearPending() {
    }

    /**
     * Returns true only when connectGatt was called and returned a client; the real outcome
     * arrives later in onConnectionStateChange. With the context gone or the adapter missing or
     * off, it returns false with no state change. Any later failure reports state 5 with code
     * 61952.
     */
    @Override // pelvatia.kdc.sdk.ReaderConnection
    public final boolean connect(KDCDevice kDCDevice) {
        boolean z10 = false;
        Context context = (Context) this.contextRef.get();
        if (context != null) {
            BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                try {
                    // Stored before the cast, so the device stays recorded even when the cast
                    // fails.
                    this.device = kDCDevice;
                    BluetoothDevice bluetoothDevice = (BluetoothDevice) kDCDevice.device;
                    DebugLog.log(LogCategory.KDC_LE_SMART, "KDCLeSmartConn", "KDCDevice SubType: " + kDCDevice.subType + " Device Type: " + bluetoothDevice.getType());
                    int i10 = Build.VERSION.SDK_INT;
                    // classic-only devices cannot be reached over GATT
                    if (bluetoothDevice.getType() != 1) {
                        // Any earlier client is disconnected and closed before the field is
                        // replaced.
                        BluetoothGatt bluetoothGatt2 = this.gatt;
                        if (bluetoothGatt2 != null) {
                            bluetoothGatt2.disconnect();
                            this.gatt.close();
                        }
                        // State 2 is reported before connectGatt, so callbacks that arrive quickly
                        // already see connectionState 2.
                        setState2(2, null);
                        LeGattCallback leGattCallback = this.gattCallback;
                        if (i10 >= 26) {
                            // On API 26 and later the connect goes through GattHelper with PHY
                            // mask 3 or 1; older versions use the plain overload with autoConnect
                            // false.
                            this.gatt = GattHelper.connectGatt(bluetoothDevice, context, leGattCallback, this.phy2MSupported ? 3 : 1);
                        } else {
                            this.gatt = bluetoothDevice.connectGatt(context, false, leGattCallback);
                        }
                        z10 = true;
                    }
                } catch (ClassCastException e10) {
                    e10.printStackTrace();
                }
                // Catches both a rejected device (z10 still false) and connectGatt returning null.
                if (!z10 || this.gatt == null) {
                    z10 = false;
                    Bundle bundle = new Bundle();
                    bundle.putInt("KEY_ERROR_CODE", 61952);
                    bundle.putString("KEY_ERROR_DESCRIPTION", "BLE connect API failed");
                    setState2(5, bundle);
                }
            }
        }
        return z10;
    }

    @Override // pelvatia.kdc.sdk.ReaderConnection
    public final KDCDevice getDevice() {
        return this.device;
    }

    @Override // pelvatia.kdc.sdk.ReaderConnection
    public final KDCDeviceInfo getDeviceInfo() {
        // No device info is kept, and setDeviceInfo discards its argument.
        return null;
    }

    @Override // pelvatia.kdc.sdk.ReaderConnection
    public final boolean isConnected() {
        // LeGattCallback sets 3 when the link comes up, and setState2(3) sets it once
        // notifications are enabled.
        return this.connectionState == 3;
    }

    public final boolean isThreadAlive() {
        HandlerThread handlerThread;
        // True only when the handler exists and notifyThread is still alive, so several callers
        // skip posting after release.
        return (this.handler == null || (handlerThread = this.notifyThread) == null || !handlerThread.isAlive()) ? false : true;
    }

    @Override // pelvatia.kdc.sdk.ReaderConnection
    public final boolean isSupported() {
        return true;
    }

    /**
     * Unlike stop, this reports no state change and ends notifyThread for good; the thread is
     * started only in the constructor.
     */
    @Override // pelvatia.kdc.sdk.ReaderConnection
    public final void release() {
        DebugLog.log(LogCategory.KDC_LE_SMART, "KDCLeSmartConn", "released.");
        this.releaseListener = null;
        BluetoothGatt bluetoothGatt = this.gatt;
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            this.gatt.close();
            this.gatt = null;
        }
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        HandlerThread handlerThread = this.notifyThread;
        if (handlerThread != null) {
            handlerThread.interrupt();
            handlerThread.quit();
        }
    }

    @Override // pelvatia.kdc.sdk.ReaderConnection
    public final void setDataReceiver(KDCDeviceAgent kDCDeviceAgent) {
        this.dataReceiver = kDCDeviceAgent;
    }

    @Override // pelvatia.kdc.sdk.ReaderConnection
    public final void setDeviceInfo(KDCDeviceInfo kDCDeviceInfo) {
    }

    /**
     * synchronized so transitions from the callback thread and from callers apply one at a time.
     * 0, 4 and 5 all reset connectionState to 1 and wake waiting writers. Each call starts its own
     * StateNotifyThread task on one worker, in call order, so it never blocks on listeners.
     */
    public final synchronized void setState2(int i10, Bundle bundle) {
        DebugLog.log(LogCategory.KDC_LE_SMART, "KDCLeSmartConn", "setState() " + this.state + " -> " + i10);
        switch (i10) {
            case 0:
            case 4:
            case 5:
                // wake up any writer still waiting for an acknowledgement
                this.connectionState = 1;
                this.stateLock.lock();
                this.stateCondition.signalAll();
                this.stateLock.unlock();
                // This also ends an inter-chunk pause early, so writeData stops at its next
                // isConnected check.
                this.writeLock.lock();
                this.writeCondition.signalAll();
                this.writeLock.unlock();
                break;
            // Set by connect just before connectGatt.
            case 2:
                this.connectionState = 2;
                break;
            case 3:
                this.connectionState = 3;
                break;
        }
        // Values outside the cases above, such as 1, only update state and notify; connectionState
        // stays as it was.
        this.state = i10;
        this.stateNotifier.execute(new StateNotifyThread(this, i10, bundle));
    }

    @Override // pelvatia.kdc.sdk.ReaderConnection
    public final void start() {
    }

    /**
     * Closes and nulls gatt and empties the handler queue, which drops pending discovery, timeout
     * and data tasks. It then reports 5 or 0 depending on the code EnumCodes.ordinal gives for
     * connectionState, and nothing for other codes. txCharacteristic is cleared last, so writeData
     * returns false at once until discovery runs again.
     */
    @Override // pelvatia.kdc.sdk.ReaderConnection
    public final void stop(boolean z10) {
        DebugLog.log(LogCategory.KDC_LE_SMART, "KDCLeSmartConn", "stop");
        BluetoothGatt bluetoothGatt = this.gatt;
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            this.gatt.close();
            this.gatt = null;
        }
        if (isThreadAlive()) {
            this.handler.removeCallbacksAndMessages(null);
        }
        int f6 = EnumCodes.ordinal(this.connectionState);
        if (f6 == 1) {
            setState2(5, null);
        } else if (f6 == 2) {
            setState2(0, null);
        }
        this.txCharacteristic = null;
    }

    /**
     * The same teardown as stop, except that ordinal code 2 reports 4 instead of 0, and both
     * reports carry the caller's error Bundle.
     */
    public final void stopWithError(Bundle bundle) {
        DebugLog.log(LogCategory.KDC_LE_SMART, "KDCLeSmartConn", "stopInternal");
        BluetoothGatt bluetoothGatt = this.gatt;
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            this.gatt.close();
            this.gatt = null;
        }
        if (isThreadAlive()) {
            this.handler.removeCallbacksAndMessages(null);
        }
        int f6 = EnumCodes.ordinal(this.connectionState);
        if (f6 == 1) {
            setState2(5, bundle);
        } else if (f6 == 2) {
            setState2(4, bundle);
        }
        this.txCharacteristic = null;
    }

    /**
     * Returns true only if the last chunk sent was acknowledged while the link was still at state
     * 3. An empty array, a missing TX characteristic or a link below state 3 returns false without
     * writing. The caller is blocked for up to 1000 ms per chunk plus the pauses set by j10.
     */
    @Override // pelvatia.kdc.sdk.ReaderConnection
    public final boolean writeData(long j10, byte[] bArr) {
        ReentrantLock reentrantLock = this.writeLock;
        ReentrantLock reentrantLock2 = this.stateLock;
        // Reused for every full 20-byte chunk; only a final short chunk gets its own exactly sized
        // array.
        byte[] bArr2 = new byte[20];
        boolean z10 = false;
        if (this.txCharacteristic == null) {
            Log.w("KDCLeSmartConn", "TxCharacter is null.");
            return false;
        }
        int length = bArr.length;
        try {
            // Held across the loop. Each await releases it, which lets onCharacteristicWrite and
            // setState2 acquire it to signal.
            reentrantLock2.lock();
            // send in 20-byte chunks, each one waiting for the write callback
            while (length > 0 && isConnected()) {
                // For 45 bytes, the first pass copies offsets 0–19 and leaves 25, the second
                // copies 20–39 and leaves 5, and the third copies 40–44 into a new 5-byte array,
                // which ends the loop.
                if (length < 20) {
                    bArr2 = new byte[length];
                    System.arraycopy(bArr, bArr.length - length, bArr2, 0, length);
                    length = 0;
                } else {
                    System.arraycopy(bArr, bArr.length - length, bArr2, 0, bArr2.length);
                    length -= 20;
                }
                this.txCharacteristic.setValue(bArr2);
                BluetoothGatt bluetoothGatt = this.gatt;
                LogCategory logCategory = LogCategory.KDC_LE_SMART;
                if (bluetoothGatt != null) {
                    z10 = bluetoothGatt.writeCharacteristic(this.txCharacteristic);
                    if (z10) {
                        DebugLog.log(logCategory, "KDCLeSmartConn", "Write data to TX Characteristic is success.");
                        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                        // this can also return true from the teardown signal in setState2, so the
                        // link must still be up for the chunk to count as sent.
                        z10 = this.stateCondition.await(1000L, timeUnit) && isConnected();
                        if (z10) {
                            DebugLog.log(logCategory, "KDCLeSmartConn", "Write Signal Received true");
                            if (length > 0 && j10 > 0L) {
                                try {
                                    reentrantLock.lock();
                                    // In this code only teardown in setState2 signals
                                    // writeCondition, so this is a pause of 10 * j10 ms that ends
                                    // early if the link drops. For example, j10 = 5 gives 50 ms.
                                    // It is skipped after the last chunk.
                                    this.writeCondition.await(10L * j10, timeUnit);
                                } finally {
                                    reentrantLock.unlock();
                                }
                            }
                            continue;
                        }
                        DebugLog.log(logCategory, "KDCLeSmartConn", "Write Time Limit Reached");
                        break;
                    }
                }
                DebugLog.log(logCategory, "KDCLeSmartConn", "Write data to TX Characteristic is failed.");
                break;
            }
        } catch (InterruptedException e10) {
            // Interruption is rethrown unchecked instead of being swallowed by the generic catch
            // below; the finally still releases stateLock.
            throw sneakyThrow(e10);
        } catch (Exception e10) {
            // Any other exception ends the send, and the method returns whatever z10 held, which
            // may be true from an earlier acknowledged chunk.
            e10.printStackTrace();
        } finally {
            reentrantLock2.unlock();
        }
        return z10;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    // ReaderConnection's members under the names this transport gives them.

    @Override // pelvatia.kdc.sdk.ReaderConnection
    public final boolean write(long charDelay, byte[] data) {
        return writeData(charDelay, data);
    }

    @Override // pelvatia.kdc.sdk.ReaderConnection
    public final void setListener(KDCDeviceAgent agent) {
        setDataReceiver(agent);
    }

    @Override // pelvatia.kdc.sdk.ReaderConnection
    public final void reset() {
        clearPending();
    }

    @Override // pelvatia.kdc.sdk.ReaderConnection
    public final boolean isReady() {
        return isSupported();
    }

    @Override // pelvatia.kdc.sdk.ReaderConnection
    public final void close() {
        // close maps to release, not stop, so no state change is reported.
        release();
    }
}
