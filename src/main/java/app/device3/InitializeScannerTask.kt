/*
 * Tries to connect the scanner's reader in one of two ways. If the attempt returns true,
 * ClearCurrentTask runs on the main dispatcher; otherwise scanner.j() is called on the current
 * dispatcher.
 */
package app.device3

import android.bluetooth.BluetoothDevice
import android.util.Log
import app.device3.KdcScanSession as c_2
import pelvatia.kdc.sdk.KDCDevice
import pelvatia.kdc.sdk.KDCReader as q_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitializeScannerTask(val scanner: c_2) {
    suspend fun run() {
        Log.d("KdcScannerSdk", "run: InitializeTask")
        var connected = false
        try {
            // When E holds a BluetoothDevice, that device goes to b() wrapped in a KDCDevice;
            // otherwise the no-argument a() is used.
            val device = scanner.E as BluetoothDevice?
            if (device != null) {
                val reader = scanner.J as q_2?
                if (reader != null) {
                    connected = reader.b(KDCDevice<BluetoothDevice>(device))
                }
            } else {
                val reader = scanner.J as q_2?
                if (reader != null) {
                    connected = reader.a()
                }
            }
        } catch (e: Throwable) {
        }
        // Any throw inside the try, including a failed cast or a null reader, leaves connected
        // false, so the run ends in j().
        if (connected) {
            withContext(Dispatchers.Main) {
                ClearCurrentTask(scanner).run()
            }
        } else {
            scanner.j()
        }
    }
}
