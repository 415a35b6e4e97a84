@file:OptIn(ExperimentalMaterial3Api::class)

package app.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

// Hides the sheet, then clears the flag.
suspend fun HideFlagCoroutine(gate: SheetState, flag: MutableState<Boolean>) {
    gate.hide()
    // Cleared only after hide returns; if hide throws, the flag stays set.
    flag.value = false
}
