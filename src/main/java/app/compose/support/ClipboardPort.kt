package app.compose.support

import androidx.compose.ui.text.AnnotatedString

/**
 * Where a copied text goes: ComposeClipboard puts it on the system clipboard.
 */
interface ClipboardPort {
    fun setText(string: AnnotatedString)
}
