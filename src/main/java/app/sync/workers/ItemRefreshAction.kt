package app.sync.workers

import app.ui.content.w0_2

class ItemRefreshAction(
    private val source: w0_2,
    private val onDone: () -> Unit
) {
    suspend operator fun invoke() {
        // onDone runs only after b returns; if b throws, it is skipped.
        source.b()
        onDone()
    }
}
