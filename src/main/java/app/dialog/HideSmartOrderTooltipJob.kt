/*
 * Hides the smart order tooltip group after a three-second suspension.
 */
package app.dialog

import android.view.View
import kotlinx.coroutines.delay

suspend fun FlyersListCompanion.hideSmartOrderTooltip() {
    delay(3000)
    binding.smartOrderTooltipInfoGroup.visibility = View.GONE
}
