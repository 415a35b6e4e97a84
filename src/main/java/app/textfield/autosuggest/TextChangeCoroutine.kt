/*
 * Reacts to a new TextFieldValue from the search field by comparing its length with the last one
 * recorded in lengthState. A length change is stored and reported through onTextChanged; an
 * unchanged length, when enabled and a layout exists, only scrolls the selection into view and
 * stores the value without reporting; otherwise the value is stored and reported.
 */
package app.textfield.autosuggest

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import app.db.helpers.ScrollIntoView
import ui.ApplicationSearchFieldsStyle

internal class TextChangeCoroutine(
    private val textState: TextFieldValue,
    private val label: ApplicationSearchFieldsStyle,
    private val onTextChanged: (String) -> Unit,
    private val layoutMeasure: ScrollState,
    private val width: Int,
    private val lengthState: MutableIntState,
    private val textValueState: MutableState<TextFieldValue>,
    private val isEnabledState: MutableState<Boolean>,
    private val resultState: MutableState<TextLayoutResult?>
) {
    
    suspend fun run() {
        // Texts longer than 100 characters are ignored
        if (textState.text.length > 100) return
        
        val previousLength = lengthState.intValue
        val currentLength = textState.text.length
        
        // For example, a recorded length 4 and text "abcde" take this branch, report "abcde" and
        // record 5.
        if (previousLength != currentLength) {
            // Text changed - update and notify
            textValueState.value = textState
            onTextChanged(textValueState.value.text)
        } else if (isEnabledState.value && resultState.value != null) {
            // Length unchanged - scroll the selection into view
            val layoutResult = resultState.value!!
            
            val selection = textState.selection
            ScrollIntoView.scrollToSelection(
                layoutMeasure,
                layoutResult,
                selection.start,
                selection.end,
                width * 2
            )
            textValueState.value = textState
        } else {
            // Update and notify without scrolling
            textValueState.value = textState
            onTextChanged(textValueState.value.text)
            // Lengths are equal on this path, so returning before the update below skips nothing.
            return
        }
        
        lengthState.intValue = textState.text.length
    }
}
