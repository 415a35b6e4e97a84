package app.order2

import app.ui.binding.BindingHolder
import kotlinx.coroutines.delay

class TextAppendCoroutine(private val binding: BindingHolder) {
    suspend operator fun invoke() {
        delay(300)
        binding.input.apply {
            val saved = text.toString()
            // The appended text is discarded at once; in the end the cursor sits at the end.
            append("abcd")
            setText(saved)
            setSelection(length())
        }
    }
}
