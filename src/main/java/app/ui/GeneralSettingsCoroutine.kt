package app.ui

import com.priverel.fragments.GeneralSettingsFragment

class GeneralSettingsCoroutine(
    val fragment: GeneralSettingsFragment,
) {
    suspend operator fun invoke() {
        val lifecycle = fragment.lifecycle
        // The fragment's own lifecycle is passed, not its view lifecycle.
        androidx.lifecycle.h1_2.p(lifecycle, NotificationPermissionSync(fragment))
    }
}
