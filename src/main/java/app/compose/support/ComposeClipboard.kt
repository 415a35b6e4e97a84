/*
 * Copies styled text to the system clipboard so that Compose span styles travel as ordinary
 * Android spans. When the AnnotatedString has span styles, each one is serialized field by field
 * into a Parcel, Base64-encoded and attached as an android.text.Annotation over the same character
 * range. Without span styles, the bare string is copied. Either way the text goes into a
 * plain-text ClipData, so a reader that ignores spans still gets the characters.
 */
package app.compose.support

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Parcel
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.util.fastForEach
import encoding.ParcelWriter

class ComposeClipboard(
    context: Context
): ClipboardPort {
    /**
     * Looked up once at construction; construction fails if the service cannot be cast to
     * ClipboardManager.
     */
    val clipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override fun setText(string: AnnotatedString) {

        // Only spanStyles are carried; paragraph styles and string annotations of the
        // AnnotatedString are not copied.
        val text = if (string.spanStyles.isEmpty()) string.text else SpannableString(string.text).apply {
            // One writer is reused for every span, and a Parcel is obtained up front so the
            // recycle at the start of each iteration always has one to release.
            val writer = ParcelWriter(1, false)
            writer.parcel = Parcel.obtain()
            string.spanStyles.fastForEach { range ->
                val style = range.item
                (writer.parcel as Parcel).recycle()
                // A fresh Parcel per span keeps each annotation's bytes limited to that span's own
                // fields.
                writer.parcel = Parcel.obtain()
                // Each set field is written as a tag number followed by its value, and unspecified
                // or null fields are skipped, so a decoder must read tags rather than fixed
                // offsets. Example: a span with only Italic set yields tag 4 followed by style id
                // 1.
                if (style.color != Color.Unspecified) {
                    writer.writeByte(1)
                    (writer.parcel as Parcel).writeLong(style.color.value.toLong())
                }
                if (style.fontSize != TextUnit.Unspecified) {
                    writer.writeByte(2)
                    writer.writeTextUnit(style.fontSize)
                }
                val fontWeight = style.fontWeight
                if (fontWeight != null) {
                    writer.writeByte(3)
                    (writer.parcel as Parcel).writeInt(fontWeight.weight)
                }
                val fontStyle = style.fontStyle
                if (fontStyle != null) {
                    writer.writeByte(4)
                    // Any style other than Normal and Italic is encoded as 0, the same as Normal.
                    val fontStyleID = when (fontStyle) {
                        FontStyle.Normal -> 0
                        FontStyle.Italic -> 1
                        else -> 0
                    }
                    writer.writeByte(fontStyleID.toByte())
                }
                val fontSynthesis = style.fontSynthesis
                if (fontSynthesis != null) {
                    writer.writeByte(5)
                    // Unlisted synthesis values fall back to 0, which cannot be told apart from
                    // None.
                    val fontSynthesisID = when (fontSynthesis) {
                        FontSynthesis.None -> 0
                        FontSynthesis.All -> 1
                        FontSynthesis.Weight -> 2
                        FontSynthesis.Style -> 3
                        else -> 0
                    }
                    writer.writeByte(fontSynthesisID.toByte())
                }
                val fontFeatureSettings = style.fontFeatureSettings
                if (fontFeatureSettings != null) {
                    writer.writeByte(6)
                    (writer.parcel as Parcel).writeString(fontFeatureSettings)
                }
                if (style.letterSpacing != TextUnit.Unspecified) {
                    writer.writeByte(7)
                    writer.writeTextUnit(style.letterSpacing)
                }
                val baselineShift = style.baselineShift
                if (baselineShift != null) {
                    writer.writeByte(8)
                    writer.writeFloat(baselineShift.multiplier)
                }
                val textGeometricTransform = style.textGeometricTransform
                if (textGeometricTransform != null) {
                    // scaleX is written before skewX, and a reader must use the same order.
                    writer.writeByte(9)
                    writer.writeFloat(textGeometricTransform.scaleX)
                    writer.writeFloat(textGeometricTransform.skewX)
                }
                // The color's packed ULong value is stored as a Long with the same 64 bits, as for
                // the foreground color.
                if (style.background != Color.Unspecified) {
                    writer.writeByte(10)
                    (writer.parcel as Parcel).writeLong(style.background.value.toLong())
                }
                val textDecoration = style.textDecoration
                if (textDecoration != null) {
                    writer.writeByte(11)
                    (writer.parcel as Parcel).writeInt(textDecoration.mask)
                }
                val shadow = style.shadow
                if (shadow != null) {
                    // The shadow is written as color, then offset x, offset y and blur radius.
                    writer.writeByte(12)
                    (writer.parcel as Parcel).writeLong(shadow.color.value.toLong())
                    val offset = shadow.offset
                    writer.writeFloat(offset.x)
                    writer.writeFloat(offset.y)
                    writer.writeFloat(shadow.blurRadius)
                }

                // The fixed key identifies the payload, and flag 0 selects Base64 DEFAULT encoding
                // of the marshalled bytes.
                val annotation = android.text.Annotation(
                    "androidx.compose.text.SpanStyle",
                    Base64.encodeToString((writer.parcel as Parcel).marshall(), 0)
                )

                // Set annotation
                this.setSpan(annotation, range.start, range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // "plain text" is only the clip label; newPlainText takes a CharSequence, so a
        // SpannableString keeps its Annotation spans in the clip.
        val clipData = ClipData.newPlainText("plain text", text)
        // Replaces whatever clip the system clipboard held before.
        clipboardManager.setPrimaryClip(clipData)
    }
}
