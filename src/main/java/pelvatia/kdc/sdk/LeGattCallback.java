/*
 * Receives the Android GATT callbacks for one LeSmartConnection and drives its setup chain. A
 * successful connect schedules service discovery. Discovery finds the UART service and TX
 * characteristic and asks the connection to enable RX notifications. A successful CCCD write then
 * posts the task that marks the link ready. RX data from reads and notifications goes to
 * NotifyDataTask on the connection's handler thread, not on the callback's own thread. A
 * successful TX write signals stateCondition to release the chunk writer in writeData. Failures
 * are mapped through errorCodeMap into an error Bundle and passed to stopWithError or setState2.
 */
package pelvatia.kdc.sdk;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Bundle;
import android.util.Log;

import events.CipherSetup;
import enums.EnumCodes;

public final class LeGattCallback extends BluetoothGattCallback {

    /**
     * Shared with the tasks this callback posts, which reach the connection's gatt, handler and
     * listeners through it.
     */
    public final LeSmartConnection connection;

    public LeGattCallback(LeSmartConnection leSmartConnection) {
        super();
        this.connection = leSmartConnection;
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        // Only the RX characteristic carries reader data; notifications from any other
        // characteristic are ignored.
        if (LeSmartConnection.rxCharUuid.equals(bluetoothGattCharacteristic.getUuid())) {
            DebugLog.log(LogCategory.KDC_LE_SMART, "KDCLeSmartConn", "onCharacteristicChanged.");
            // Mode 1 marks the notification path, though NotifyDataTask delivers both modes the
            // same way; posting keeps deliveries in arrival order on the handler thread.
            this.connection.handler.post(new NotifyDataTask(this, bluetoothGattCharacteristic.getValue(), 1));
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicRead(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int i10) {
        if (LeSmartConnection.rxCharUuid.equals(bluetoothGattCharacteristic.getUuid())) {
            LeSmartConnection leSmartConnection = this.connection;
            // Status 0 is GATT success. On failure no data is delivered and only the error
            // listener is told; nothing here tears the link down.
            if (i10 != 0) {
                Log.e("KDCLeSmartConn", "onCharacteristicRead get failed. " + i10);
                if (leSmartConnection.failureListener != null) {
                    LeSmartConnection.errorCodeMap.get(i10, 61440);
                    KDCReader kDCReader = leSmartConnection.failureListener;
                    KDCDevice kDCDevice = leSmartConnection.device;
                    if (kDCReader.connectionListener != null) {
                        CipherSetup.notifyError(kDCDevice);
                        return;
                    }
                    return;
                }
                return;
            }
            leSmartConnection.handler.post(new NotifyDataTask(this, bluetoothGattCharacteristic.getValue(), 0));
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int i10) {
        DebugLog.log(LogCategory.KDC_LE_SMART, "KDCLeSmartConn", "onCharacteristicWrite. " + i10);
        LeSmartConnection leSmartConnection2 = this.connection;
        // A successful write wakes writeData, which waits on stateCondition for up to 1000 ms
        // after each chunk. The lock must be held to signal, and the await in writeData releases
        // it so this can acquire it.
        if (i10 == 0) {
            try {
                leSmartConnection2.stateLock.lock();
                leSmartConnection2.stateCondition.signalAll();
                return;
            } finally {
                leSmartConnection2.stateLock.unlock();
            }
        }
        Log.e("KDCLeSmartConn", "onCharacteristicWrite get failed. " + i10);
        // Unmapped statuses come back as the default 61440 and are replaced by 62219. For example,
        // status 5 maps to 62209, while status 133 ends up as 62219.
        int i11 = LeSmartConnection.errorCodeMap.get(i10, 61440);
        if (i11 == 61440) {
            i11 = 62219;
        }
        KDCReader kDCReader = leSmartConnection2.failureListener;
        if (kDCReader != null) {
            KDCDevice kDCDevice = leSmartConnection2.device;
            if (kDCReader.connectionListener != null) {
                CipherSetup.notifyError(kDCDevice);
            }
        }
        // Only statuses 5 and 15 (Android's insufficient authentication and insufficient
        // encryption) tear the link down. For any other failure no signal is sent, so a waiting
        // writeData times out after 1000 ms and returns false.
        if (i10 == 5 || i10 == 15) {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_ERROR_CODE", i11);
            bundle.putInt("KEY_ERROR_INTERNAL", i10);
            bundle.putString("KEY_ERROR_DESCRIPTION", "BLE read characteristic failed");
            leSmartConnection2.stopWithError(bundle);
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onConnectionStateChange(BluetoothGatt bluetoothGatt, int i10, int i11) {
        DebugLog.log(LogCategory.KDC_LE_SMART, "KDCLeSmartConn", "onConnectionStateChange status:" + i10 + " newState:" + i11);
        // Status 0 is success; newState 2 and 0 are Android's connected and disconnected states.
        if (i10 == 0) {
            if (i11 == 2) {
                LeSmartConnection leSmartConnection = this.connection;
                KDCDevice kDCDevice = leSmartConnection.device;
                if (kDCDevice != null) {
                    kDCDevice.setDevice(bluetoothGatt.getDevice());
                } else {
                    // A connection made without a prior KDCDevice gets one tagged "SMART" that
                    // wraps the reported BluetoothDevice.
                    leSmartConnection.device = new KDCDevice<>("SMART", bluetoothGatt.getDevice());
                }
                // Set directly rather than through setState2, so isConnected already reports true
                // while no state listener is told. Listeners hear about it only when GattTask
                // calls setState2(3) after the CCCD write.
                this.connection.connectionState = 3;
                if (this.connection.isThreadAlive()) {
                    // give the link a moment to settle before discovering services
                    this.connection.handler.postDelayed(new GattTask(this, 0), 1000L);
                }
            } else if (i11 == 0) {
                BluetoothGatt bluetoothGatt2 = this.connection.gatt;
                if (bluetoothGatt2 != null) {
                    // After closing the client, clearing the queue drops any pending discovery,
                    // timeout or data task.
                    bluetoothGatt2.close();
                }
                if (this.connection.isThreadAlive()) {
                    this.connection.handler.removeCallbacksAndMessages(null);
                }
                // Only a link that had reached connectionState 3 reports the clean disconnect, as
                // state 4; otherwise no state change is sent from here.
                if (this.connection.connectionState == 3) {
                    this.connection.setState2(4, null);
                }
            }
        } else {
            Log.e("KDCLeSmartConn", "status:" + i10 + " newState:" + i11);
            BluetoothGatt bluetoothGatt3 = this.connection.gatt;
            if (bluetoothGatt3 != null) {
                bluetoothGatt3.close();
            }
            if (this.connection.isThreadAlive()) {
                this.connection.handler.removeCallbacksAndMessages(null);
            }
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_ERROR_CODE", 62208);
            bundle.putInt("KEY_ERROR_INTERNAL", i10);
            bundle.putString("KEY_ERROR_DESCRIPTION", "BLE connection state error");
            // The code EnumCodes.ordinal gives for connectionState chooses the report: 1 gives
            // state 5 and 2 gives state 4, the same choice stopWithError makes. Any other code
            // reports nothing.
            int f6 = EnumCodes.ordinal(this.connection.connectionState);
            if (f6 == 1) {
                this.connection.setState2(5, bundle);
            } else if (f6 == 2) {
                this.connection.setState2(4, bundle);
            }
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onDescriptorRead(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int i10) {
        super.onDescriptorRead(bluetoothGatt, bluetoothGattDescriptor, i10);
        DebugLog.log(LogCategory.KDC_LE_SMART, "KDCLeSmartConn", "onDescriptorRead. " + i10);
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onDescriptorWrite(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int i10) {
        super.onDescriptorWrite(bluetoothGatt, bluetoothGattDescriptor, i10);
        DebugLog.log(LogCategory.KDC_LE_SMART, "KDCLeSmartConn", "onDescriptorWrite. " + i10);
        // Only the CCCD write started by enableNotifications continues the chain.
        if (LeSmartConnection.cccdUuid.equals(bluetoothGattDescriptor.getUuid())) {
            LeSmartConnection leSmartConnection = this.connection;
            if (leSmartConnection.isThreadAlive()) {
                // This also removes the 2000 ms TimeoutTask that enableNotifications posted,
                // before the outcome is decided.
                leSmartConnection.handler.removeCallbacksAndMessages(null);
            }
            if (i10 != 0) {
                KDCReader kDCReader = leSmartConnection.failureListener;
                if (kDCReader != null) {
                    KDCDevice kDCDevice = leSmartConnection.device;
                    if (kDCReader.connectionListener != null) {
                        CipherSetup.notifyError(kDCDevice);
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_ERROR_CODE", 62221);
                bundle.putInt("KEY_ERROR_INTERNAL", i10);
                bundle.putString("KEY_ERROR_DESCRIPTION", "BLE write CCCD failed");
                leSmartConnection.stopWithError(bundle);
                return;
            }
            // On success the chain continues with GattTask mode 1, which sets the PHY and reports
            // state 3.
            leSmartConnection.handler.post(new GattTask(this, 1));
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onMtuChanged(BluetoothGatt bluetoothGatt, int i10, int i11) {
        super.onMtuChanged(bluetoothGatt, i10, i11);
        DebugLog.log(LogCategory.KDC_LE_SMART, "KDCLeSmartConn", "onMtuChanged. " + i10 + " " + i11);
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onPhyUpdate(BluetoothGatt bluetoothGatt, int i10, int i11, int i12) {
        super.onPhyUpdate(bluetoothGatt, i10, i11, i12);
        DebugLog.log(LogCategory.KDC_LE_SMART, "KDCLeSmartConn", "onPhyUpdate. " + i10 + " " + i11 + " " + i12);
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onServicesDiscovered(BluetoothGatt bluetoothGatt, int i10) {
        bluetoothGatt.getDevice();
        // 62215 stays as the code when discovery succeeds but the UART service is missing, or when
        // discovery fails with a status errorCodeMap does not know.
        int i11 = 62215;
        if (i10 == 0) {
            BluetoothGatt bluetoothGatt2 = this.connection.gatt;
            BluetoothGattService service;
            if (bluetoothGatt2 != null) {
                service = bluetoothGatt2.getService(LeSmartConnection.uartServiceUuid);
            } else {
                service = null;
            }
            if (service != null) {
                this.connection.txCharacteristic = service.getCharacteristic(LeSmartConnection.txCharUuid);
                BluetoothGattCharacteristic bluetoothGattCharacteristic = this.connection.txCharacteristic;
                if (bluetoothGattCharacteristic != null) {
                    // Write type 1 is Android's WRITE_TYPE_NO_RESPONSE.
                    bluetoothGattCharacteristic.setWriteType(1);
                    i11 = 0;
                } else {
                    Log.e("KDCLeSmartConn", "TX Characteristic is null.");
                    i11 = 62216;
                }
                if (i11 == 0) {
                    this.connection.payloadSize = 30;
                    // enableNotifications also returns true while the device is bonding or
                    // unknown. So 62221 comes only from a missing RX characteristic or a refused
                    // descriptor write. With status 0, both characteristics present and the CCCD
                    // write queued, i11 stays 0 and setup resumes in onDescriptorWrite.
                    if (!LeSmartConnection.enableNotifications(this.connection)) {
                        i11 = 62221;
                    }
                }
            } else {
                Log.e("KDCLeSmartConn", "UART Service is null.");
            }
        } else {
            Log.e("KDCLeSmartConn", "onServicesDiscovered get failed. " + i10);
            // A known status replaces the default; for example, status 5 gives 62209.
            int i12 = LeSmartConnection.errorCodeMap.get(i10, 61440);
            if (i12 != 61440) {
                i11 = i12;
            }
        }
        // Any non-zero code informs the error listener and tears the connection down, with both
        // the code and the raw status in the Bundle.
        if (i11 != 0) {
            LeSmartConnection leSmartConnection = this.connection;
            KDCReader kDCReader = leSmartConnection.failureListener;
            if (kDCReader != null) {
                KDCDevice kDCDevice = leSmartConnection.device;
                if (kDCReader.connectionListener != null) {
                    CipherSetup.notifyError(kDCDevice);
                }
            }
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_ERROR_CODE", i11);
            bundle.putInt("KEY_ERROR_INTERNAL", i10);
            bundle.putString("KEY_ERROR_DESCRIPTION", "BLE discover service failed");
            this.connection.stopWithError(bundle);
        }
    }
}
