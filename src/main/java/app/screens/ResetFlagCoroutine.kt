package app.screens

import app.ui.content.SheetState

// Hides the sheet, then clears the flag.
suspend fun ResetFlagCoroutine(gate: SheetState, flag: r0.r0_2) {
    gate.hide()
    // Cleared only after hide returns; if hide throws, the flag stays set.
    flag.value = false
}
