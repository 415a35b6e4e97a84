package app.animation

import GattHelper.Duration
import state.Config
import kotlinx.coroutines.delay

internal class ValueSequenceAnimator(
    private val source: AnimatedPressIndication,
    private val output: Config
) {
    /**
     * Steps through every stored alpha value and emits the resolved color for the current enabled state.
     */
    suspend operator fun invoke() {
        for (alpha in PressUtils.pressAlphas) {
            // Both the colors and the enabled state are reread on every frame.
            val color = source.colorsState.value.resolveColor(alpha, source.enabledState.value)
            output.value = Duration(color)
            // The pause is always a sixth of fadeDuration; for example, 300 ms gives 50 ms per
            // frame.
            delay(source.fadeDuration / 6)
        }

        // This is reached only when the loop completes, so a cancelled animation leaves pressJob
        // set.
        source.pressJob = null
    }
}
