@file:OptIn(ExperimentalMaterial3Api::class)

package app.sync.workers

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState as w0_2

class DraftRefreshAction(
    private val source: w0_2,
    private val onDone: () -> Unit
) {
    suspend operator fun invoke(
    ) {
        // onDone runs only after hide returns; if hide throws, it is skipped.
        source.hide()
        onDone()
    }
}
