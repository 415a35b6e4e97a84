/*
 * Runs one of two background jobs chosen by mode. In Bluetooth mode the constructor creates an
 * RFCOMM socket; run() sets state 2 and connects, then either reports state 5 with an error bundle
 * or hands the socket to BluetoothConnection.onConnected. In configuration mode the caller fills
 * target with a KDCDevice, arg with a ReaderConnection and socket with a WeakReference to the
 * KDCReader before starting the thread. run() then configures the reader, may derive a name for a
 * USB device, and sets the device state to 3 or 8. Because the fields hold different types in each
 * mode, the casts in run() must match the mode.
 */
package pelvatia.kdc.sdk;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ConfigThread extends Thread {

    /**
     * Fixed by the constructor that was used: 0 for Bluetooth, 1 for configuration.
     */
    public final int mode;
    public Object target;
    public Object arg;
    public Object socket;

    // Bluetooth
    public ConfigThread(BluetoothConnection bc, BluetoothDevice device) {
        super("BtConnectThread");
        this.mode = 0;
        this.target = bc;
        this.arg = device;
        if (bc.device != null)
            bc.device.setDevice(device);

        try {
            // The socket is created here rather than in run() so that cancel() can close it even
            // before the thread starts. If creation fails, socket stays null, and connect() in
            // run() throws a NullPointerException that the generic catch turns into state 5.
            this.socket = bc.secure ? device.createRfcommSocketToServiceRecord(BluetoothConnection.SPP_UUID) : device.createInsecureRfcommSocketToServiceRecord(BluetoothConnection.SPP_UUID);
        } catch (Exception e) {
            e.printStackTrace();
            this.socket = null;
        }
    }

    // Reader configuration; the device, connection and reader reference are assigned by the caller
    public ConfigThread() {
        super();
        this.mode = 1;
    }

    /**
     * Closing the socket makes a blocked BluetoothSocket.connect() throw IOException, which ends
     * the attempt through the state 5 path.
     */
    public void cancel() {
        try {
            BluetoothSocket bluetoothSocket = (BluetoothSocket) this.socket;
            if (bluetoothSocket != null) {
                bluetoothSocket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void run() {
        switch (mode){
            //Bluetooth
            case 0:
                DebugLog.log(LogCategory.KDC_BT, "KDCBTConn", "BEGIN mConnectThread");

                ((BluetoothConnection)target).setState(2, null);
                try {
                    // An active discovery scan competes with the connection attempt, so it is
                    // stopped first; any failure here is only printed.
                    if (((BluetoothConnection)target).adapter != null && ((BluetoothConnection)target).adapter.isDiscovering())
                        ((BluetoothConnection)target).adapter.cancelDiscovery();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    ((BluetoothSocket)this.socket).connect();
                } catch (IOException e) {
                    e.printStackTrace();

                    Bundle errorBundle = new Bundle();
                    errorBundle.putInt("KEY_ERROR_CODE", 61953);
                    errorBundle.putString("KEY_ERROR_DESCRIPTION", e.getMessage());
                    ((BluetoothConnection)target).setState(5, errorBundle);

                    // The failed socket is closed here; the state is already 5, so onConnected is
                    // skipped below.
                    try {
                        ((BluetoothSocket)this.socket).close();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    Bundle errorBundle = new Bundle();
                    errorBundle.putInt("KEY_ERROR_CODE", 61953);
                    errorBundle.putString("KEY_ERROR_DESCRIPTION", e.getMessage());
                    ((BluetoothConnection)target).setState(5, errorBundle);
                }
                synchronized (this) {
                    ((BluetoothConnection)target).connectThread = null;
                }

                // Any state other than 5 counts as success, read under the connection's monitor.
                if (BluetoothConnection.getState((BluetoothConnection)target) != 5)
                    BluetoothConnection.onConnected((BluetoothConnection)target, (BluetoothSocket)this.socket, (BluetoothDevice)this.arg);

                DebugLog.log(LogCategory.KDC_BT, "KDCBTConn", "END mConnectThread");

                return;
            // Reader configuration
            default:
                // The reader is held only weakly; if it has been collected, if a field is missing,
                // or if the thread is already interrupted, the run only logs.
                KDCReader reader = ((WeakReference<KDCReader>) this.socket).get();
                ReaderConnection readerConnection = (ReaderConnection) this.arg;
                KDCDevice device = (KDCDevice) this.target;
                if(reader != null && readerConnection != null && device != null && !Thread.currentThread().isInterrupted()) {

                    if (device.type.equals("BLUETOOTH")) {
                        try{BluetoothDevice btDevice = (BluetoothDevice)device.device;
                        } catch (ClassCastException e){
                            e.printStackTrace();
                        }
                    }

                    boolean result = false;
                    // State 7 is reported before configure; afterwards it becomes 3 on success or
                    // 8 on failure.
                    reader.setDeviceState(device, 7);

                    try {
                        // A NullPointerException from configure leaves result false and is handled
                        // as a failed configuration.
                        result = reader.configure(readerConnection);
                    }catch (NullPointerException e){
                        e.printStackTrace();
                    }
                    // The outcome is applied unless the thread was interrupted and the connection
                    // has also dropped; in that case it is only logged.
                    if(!isInterrupted() || readerConnection.isConnected()){
                        if(result) {
                            KDCDeviceInfo tmpInfo = reader.deviceInfo;
                            Log.i("KDCReader", "ConfigureKDCReader success...");
                            // A name is derived only for a USB device with no kdcName when both
                            // the serial number and the Bluetooth address are known.
                            if (tmpInfo != null && device.type.equals("USB")) {
                                String name = device.kdcName;
                                if(TextUtils.isEmpty(name)){
                                    String serialNumber = tmpInfo.serialNumber;
                                    String macAddress = tmpInfo.bluetoothAddress;
                                    if(macAddress != null && serialNumber != null) {
                                        // Use the "KDC..." part of the serial number if present
                                        Matcher m = Pattern.compile("KDC[0-9|X]+").matcher(serialNumber);
                                        if (m.find())
                                            serialNumber = m.group();
                                        try {
                                            // Appends the address's last six characters, so a
                                            // 12-character address yields its final six in
                                            // brackets; a shorter address throws, and the name
                                            // stays unset.
                                            device.kdcName = serialNumber + "[" + macAddress.substring(macAddress.length() - 6) + "]";
                                        } catch (IndexOutOfBoundsException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                            // Runs before state 3 is reported.
                            KDCReader.updateDevice(reader.config, reader.settings);
                            reader.setDeviceState(device, 3);
                        }else {
                            Log.w("KDCReader", "ConfigureKDCReader failed...");
                            Bundle infoBundle = new Bundle();
                            infoBundle.putInt("KEY_ERROR_INTERNAL", 61954);
                            infoBundle.putString("KEY_ERROR_DESCRIPTION", "Initialization Failed");
                            reader.setDeviceState(device, 8);
                            // On failure the connecting flag is cleared and the agent's
                            // listenerRef is replaced by an empty WeakReference whose get()
                            // returns null.
                            reader.setConnecting(false);

                            // clear listener
                            KDCDeviceAgent agent = reader.deviceAgent;
                            agent.listenerRef = new WeakReference<>(null);
                        }
                    } else {
                        Log.i("KDCReader", "connection closed. stored: " + readerConnection + "(" + readerConnection.isConnected() + ") current:" + reader.connection + "(" + reader.getConnectionState() + ")");
                    }
                } else {
                    Log.i("KDCReader", "Reader: " + reader + " Connection: " + readerConnection + " Device:" + device);
                }
                return;
        }
    }

}
