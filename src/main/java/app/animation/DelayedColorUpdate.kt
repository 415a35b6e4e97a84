/*
 * Pushes one final color to the shared output state after a pause, then marks the source's release
 * job as done.
 */
package app.animation

import design.ColorValues as ColorFactory
import design.ColorValues.box as Duration
import design.ColorValues as ColorBlender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedColorUpdate(
    private val source: PressIndication,
    private val output: Config
) : suspend (CoroutineScope) -> Unit {
    /** Waits briefly, then applies the fully blended color and clears the release job. */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)
        // Read after the delay, so color changes made during the pause are used.
        val colorSpecs = source.colorsState.value
        val releasedColor = ColorFactory.unpack(colorSpecs.releasedColor)
        val blendedColor = ColorBlender.blend(releasedColor, 1.0f, ColorFactory.unpack(colorSpecs.pressedColor))
        output.value = Duration(ColorFactory.pack(blendedColor))
        // Not reached if cancelled during the delay, leaving releaseJob set.
        source.releaseJob = null
    }
}
