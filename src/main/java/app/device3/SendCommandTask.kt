/*
 * Passes the scanner session and command string to NotifyCommandTask, run on the main dispatcher.
 */
package app.device3

import app.device3.KdcScanSession as c_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendCommandTask(val scanner: c_2, val command: String) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            NotifyCommandTask(scanner, command).run()
        }
    }
}
