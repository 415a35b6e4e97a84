/*
 * Keeps an auto-suggest text field's scroll and cursor in step with a new text layout, gated by
 * the boolean flag in scrollState. On the first layout, while layoutResult is still null, it
 * scrolls to the end and puts the cursor after the last character; on later layouts it scrolls the
 * current selection into view. Either path stores baseFragment in layoutResult, which is how the
 * next run picks the second path.
 */
package app.textfield.autosuggest

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.sync5.Presenter
import app.db.helpers.ScrollIntoView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ScrollFitCoroutine(
    private val layoutMeasure: ScrollState,
    private val baseFragment: TextLayoutResult,
    private val lineLimit: Int,
    private val scrollState: MutableState<Boolean>,
    private val layoutResult: MutableState<TextLayoutResult?>,
    private val sizeState: MutableState<TextFieldValue>
) : suspend (CoroutineScope) -> Unit {

    /** The compiled form's constructor that LaunchEffectLambda calls; the completion is unused. */
    constructor(
        layoutMeasure: ScrollState,
        baseFragment: TextLayoutResult,
        lineLimit: Int,
        scrollState: MutableState<Boolean>,
        layoutResult: MutableState<TextLayoutResult?>,
        sizeState: MutableState<TextFieldValue>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(layoutMeasure, baseFragment, lineLimit, scrollState, layoutResult, sizeState)

    /** Launched on a scope, the coroutine runs the fit. */
    override suspend fun invoke(scope: CoroutineScope) = run()
    
    suspend fun run() {
        // With the flag off nothing changes, not even layoutResult, so the next enabled run still
        // takes the first-layout path.
        if (!scrollState.value) return
        
        if (layoutResult.value != null) {
            layoutResult.value = baseFragment
            
            val selection = sizeState.value.selection
            ScrollIntoView.scrollToSelection(
                layoutMeasure,
                baseFragment,
                selection.start,
                selection.end,
                lineLimit * 2
            )
            return
        }
        
        // maxValue minus value is the distance left to the end; for example, max 240 at value 100
        // scrolls by 140.
        val currentScroll = layoutMeasure.maxValue
        Presenter.scrollBy(
            layoutMeasure,
            currentScroll - layoutMeasure.value
        )
        
        // Place the cursor at the end of the text
        val value = sizeState.value
        val length = sizeState.value.text.length
        // For text "abc" the selection becomes TextRange(3, 3).
        sizeState.value = value.copy(selection = TextRange(length, length))
        layoutResult.value = baseFragment
    }
}
