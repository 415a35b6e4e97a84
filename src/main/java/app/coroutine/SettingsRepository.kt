package app.coroutine

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The scanner settings that the price book screen reads: scanner.settings.scanEnabled says whether
 * a scanned barcode is handled there. NavigationViewModel's SetEnabledContinuation sets the
 * repository's own enabled flag when the screen opens (false when it opens from the sign-in); that
 * flag is not the scanner's: nothing turns scanning on again, so joining the two left every scan
 * unhandled after a sign-in.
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

    /** Whether the price book opened other than from the sign-in (SetEnabledContinuation). */
    @JvmField val enabled = AtomicBoolean(true)

    fun setEnabled(enabled: Boolean) {
        this.enabled.set(enabled)
    }
}
