package app.animation

import design.ColorValues as ColorFactory
import design.ColorValues.box as Duration
import design.ColorValues as ColorBlender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class AlphaSequenceAnimator(
    private val source: PressIndication,
    private val output: Config
) : suspend (CoroutineScope) -> Unit {
    /**
     * Blends released and pressed colors for every stored alpha step in sequence.
     * Each frame pauses for an equal share of [PressIndication.fadeDuration].
     */
    override suspend fun invoke(scope: CoroutineScope) {
        for (alpha in PressUtils.pressAlphas) {
            // Colors are reread on every frame, so a palette change during the animation applies
            // from the next frame on.
            val colorSpecs = source.colorsState.value
            val releasedColor = ColorFactory.unpack(colorSpecs.releasedColor)
            val blendedColor = ColorBlender.blend(releasedColor, alpha, ColorFactory.unpack(colorSpecs.pressedColor))
            output.value = Duration(ColorFactory.pack(blendedColor))
            // The pause is always a sixth of fadeDuration; for example, 300 ms gives 50 ms per
            // frame.
            delay(source.fadeDuration / 6)
        }

        // This is reached only when the loop completes, so a cancelled animation leaves pressJob
        // set.
        source.pressJob = null
    }
}
