package app.coroutine

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The scanner settings that the price book screen reads: scanner.settings.scanEnabled says whether
 * a scanned barcode is handled there. NavigationViewModel's SetEnabledContinuation sets it when the
 * screen opens.
 */
class SettingsRepository {
    /** The scanner these settings belong to. */
    class Scanner {
        @JvmField val settings = ScanSettings()
    }

    /** Whether scans are handled; on until set otherwise. */
    class ScanSettings {
        @JvmField val scanEnabled = AtomicBoolean(true)
    }

    @JvmField val scanner = Scanner()

    fun setEnabled(enabled: Boolean) {
        scanner.settings.scanEnabled.set(enabled)
    }
}
