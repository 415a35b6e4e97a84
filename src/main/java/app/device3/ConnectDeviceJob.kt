/*
 * Hands the scanner session and the scanned KDCData to NotifyDeviceTask, switching to the main
 * dispatcher first.
 */
package app.device3

import app.device3.KdcScanSession as c_2
import pelvatia.kdc.sdk.KDCData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConnectDeviceJob(val scanner: c_2, val data: KDCData) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            NotifyDeviceTask(scanner, data).run()
        }
    }
}
