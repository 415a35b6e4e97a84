/*
 * Animates a press by stepping through PressUtils.pressAlphas, writing each blend of released
 * toward pressed color to the output state and storing the step index in source.pressCount, then
 * writes the unblended released color of the current pair and clears the press job.
 */
package app.animation

import GattHelper.ColorFactory
import GattHelper.Duration
import color.ColorBlender
import state.Config
import kotlinx.coroutines.delay

internal class ProgressAnimator(
    private val source: AnimatedPressIndication,
    private val output: Config
) {
    /**
     * Animates the basic press fill using the selection-aware color palette.
     */
    suspend operator fun invoke() {
        // Read once, so every step uses one color pair even if enabledState changes mid-animation;
        // the final color after the loop re-reads it.
        val enabled = source.enabledState.value
        for ((index, alpha) in PressUtils.pressAlphas.withIndex()) {
            source.pressCount.set(index)
            val colorSpecs = source.colorsState.value
            // When enabledState is true, the selected colors are used, as AnimatedPressIndication does.
            val useSelected = enabled

            val activePressedColor = if (useSelected) colorSpecs.selectedPressedColor else colorSpecs.pressedColor
            val activeReleasedColor = if (useSelected) colorSpecs.selectedReleasedColor else colorSpecs.releasedColor

            val releasedColorVec = ColorFactory.unpack(activeReleasedColor)
            val blendedColor = ColorBlender.blend(releasedColorVec, alpha, ColorFactory.unpack(activePressedColor))
            output.value = Duration(ColorFactory.pack(blendedColor))
            // Total run time is fadeDuration / 6 times the number of alphas.
            delay(source.fadeDuration / 6)
        }

        val finalColorSpecs = source.colorsState.value
        val finalColor = if (source.enabledState.value) finalColorSpecs.selectedReleasedColor else finalColorSpecs.releasedColor
        output.value = Duration(finalColor)
        source.pressJob = null
    }
}
