/*
 * After a 300 ms pause, appends to the input field's text, restores the saved text and moves the
 * cursor to the end, so in the end only the cursor position changes.
 */
package app.order2

import app.ui.binding.BindingHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TextAppendCoroutine(private val binding: BindingHolder) : suspend (CoroutineScope) -> Unit {
    /** The form TouchActionListener launches it in (the continuation is unused). */
    constructor(binding: BindingHolder, continuation: Continuation<*>?) : this(binding)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        delay(300)
        binding.input.apply {
            val saved = text.toString()
            append("abcd")
            setText(saved)
            setSelection(length())
        }
    }
}
