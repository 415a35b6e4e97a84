/*
 * Returns a coroutine body that scrolls the caret into view. It maps the selection end into
 * transformed text and asks the layout for that character's box.
 */
package app.priverel.misc

import geometry.OptionalOffset
import input.OffsetMap
import input.TextValue
import kotlinx.coroutines.CoroutineScope
import scroll.BringIntoViewTarget
import text.PackedValue

fun textPositionCoroutine(
    source: BringIntoViewTarget,
    textInput: TextValue,
    layout: TextFieldLayoutState,
    textState: TextLayoutProxy,
    offsetMap: OffsetMap,
): suspend CoroutineScope.() -> Unit = {
    val delegate = layout.delegate
    val layoutResult = textState.value

    val selectionEnd = PackedValue.end(textInput.selection)
    val transformed = offsetMap.originalToTransformed(selectionEnd)
    val bounds = when {
        transformed < layoutResult.input.text.length -> layoutResult.boundingBox(transformed)
        // At the end of the text, the box of the preceding character is used: for "abc" with
        // transformed offset 3, this is index 2's box.
        transformed != 0 -> layoutResult.boundingBox(transformed.dec())
        else -> {
            // Reached only for empty text; the height comes from the low 32 bits of the packed
            // default size.
            val defaultSize = MeasureState.computeDefaultSize(delegate.style, delegate.density, delegate.fontResolver)

            OptionalOffset(0.0f, 0.0f, 1.0f, (defaultSize and 4294967295L).toInt().toFloat())
        }
    }
    source.bringIntoView(bounds)
}
