/*
 * Calls i() on the scanner's reader and logs any failure, then runs ClearHandleTask on the main
 * dispatcher.
 */
package app.device3

import android.util.Log
import app.device3.KdcScanSession as c_2
import pelvatia.kdc.sdk.KDCReader as q_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnlockButtonsTask(val scanner: c_2) {
    suspend fun run() {
        // A null J skips the call, and errors are caught here.
        val result = runCatching { (scanner.J as q_2?)?.i() }
        if (result.exceptionOrNull() != null) {
            Log.d("KdcScannerSdk", "UNLOCK BUTTONS FAILED")
        }
        withContext(Dispatchers.Main) {
            ClearHandleTask(scanner).run()
        }
    }
}
