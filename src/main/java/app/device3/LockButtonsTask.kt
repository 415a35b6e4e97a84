/*
 * Waits half a second, then calls g() on the reader only when f() returns true and H is null. It
 * then runs ClearPendingTask on the main dispatcher.
 */
package app.device3

import android.util.Log
import app.device3.KdcScanSession as c_2
import pelvatia.kdc.sdk.KDCReader as q_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LockButtonsTask(val scanner: c_2) {
    suspend fun run() {
        delay(500L)
        val reader = scanner.J as q_2?
        if (reader != null && reader.f()) {
            Log.d("KdcScannerSdk", "PERFORM SCANNER LOCK")
            if (scanner.H == null) {
                // A failure from g() is only logged and does not stop ClearPendingTask below.
                val result = runCatching { (scanner.J as q_2?)?.g() }
                if (result.exceptionOrNull() != null) {
                    Log.d("KdcScannerSdk", "LOCK BUTTONS FAILED")
                }
            }
        }
        withContext(Dispatchers.Main) {
            ClearPendingTask(scanner).run()
        }
    }
}
