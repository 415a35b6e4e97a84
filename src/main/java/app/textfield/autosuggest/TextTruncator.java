/*
 * Transforms field text for display. When the field has no focus, it keeps only the leading
 * characters whose measured widths, added to a reserved width, stay below the available width, and
 * appends "...". Focus, the available width and the text measurer are read from Function0
 * suppliers on every call, so each call uses their current values. The result pairs the shown text
 * with an offset mapping. That mapping is built from the kept character count when the text is
 * shortened, and is m_2.a when the field is focused.
 */
package app.textfield.autosuggest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.AnnotatedString;

import h2.u_2;
import h2.v_2;
import h2.x_2;

import mapping.TruncatedOffsetMapping;

import n2.b0_2;
import n2.m_2;
import n2.z_2;

public final class TextTruncator implements b0_2 {

    public final Function0 isHasFocus;

    public final Function0 contentWidth;

    public final Function0 textMeasurer;

    public final int reservedWidth;

    public final x_2 textStyle;

    public TextTruncator(Function0 isHasFocus, Function0 contentWidth, Function0 textMeasurer, int reservedWidth, x_2 textStyle) {
        this.isHasFocus = isHasFocus;
        this.contentWidth = contentWidth;
        this.textMeasurer = textMeasurer;
        this.reservedWidth = reservedWidth;
        this.textStyle = textStyle;
    }

    // Without focus, cuts the text to what fits the width and appends an ellipsis
    @Override
    public final z_2 h(AnnotatedString text) {
        Function0 isHasFocus = this.isHasFocus;
        Intrinsics.checkNotNullParameter(isHasFocus, "$isHasFocus");
        Function0 contentWidth = this.contentWidth;
        Intrinsics.checkNotNullParameter(contentWidth, "$contentWidth");
        Function0 textMeasurer = this.textMeasurer;
        Intrinsics.checkNotNullParameter(textMeasurer, "$textMeasurer");
        x_2 textStyle = this.textStyle;
        Intrinsics.checkNotNullParameter(textStyle, "$textStyle");
        Intrinsics.checkNotNullParameter(text, "text");
        if (!((Boolean) isHasFocus.invoke()).booleanValue()) {
            int intValue = ((Number) contentWidth.invoke()).intValue();
            String str = text.getText();
            // The whole string is laid out once with the stored style, using the measurer the
            // supplier currently returns. The loop then reads each character's width from that
            // single layout.
            u_2 layout = v_2.a((v_2) textMeasurer.invoke(), str, textStyle);
            int length = str.length();
            float width = 0.0f;
            int count = 0;
            // The loop adds widths from left to right and stops at the first character that brings
            // reservedWidth plus width to the limit or beyond. That character is not counted.
            // Example: with widths of 10, reservedWidth 20 and a limit of 55, the first three give
            // 50, which is below 55, and the fourth reaches 60, so count is 3.
            while (count < length) {
                width += layout.b(count).c();
                if (this.reservedWidth + width >= intValue) {
                    break;
                }
                count++;
            }
            // Only text longer than the kept count is rebuilt. If every character fits, the text
            // is returned unchanged, but the mapping below is still built from count.
            if (text.length() > count) {
                h2.c_2 builder = new h2.c_2(0, 1, null);
                if (count < 0) {
                    throw new IllegalArgumentException(com.google.android.material.datepicker.k.l(count, "Requested character count ", " is less than zero.").toString());
                }
                int length2 = text.length();
                // The prefix length is clamped to the text length, then "..." is appended, so the
                // shown text is count plus three characters long.
                builder.append((CharSequence) text.subSequence(0, count <= length2 ? count : length2));
                builder.append("...");
                text = builder.toAnnotatedString();
            }
            // The mapping receives count whether or not any characters were cut. Empty text gives
            // count 0.
            return new z_2(text, new TruncatedOffsetMapping(count));
        }
        // With focus, the full text is shown with m_2.a as its mapping, and the width and measurer
        // suppliers are never called.
        return new z_2(text, m_2.a);
    }
}
