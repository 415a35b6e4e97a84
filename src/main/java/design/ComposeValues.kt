package design

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Compose's Color helpers for the Java styles: a color travels there as its packed Long, and
 * Color's own equals, hashCode, toString and copy are not callable from Java.
 */
object ColorValues {
    /** Color.Unspecified as a packed value. */
    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun isEqual(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic
    fun hash(color: Long): Int = Color(color.toULong()).hashCode()

    @JvmStatic
    fun toText(color: Long): String = Color(color.toULong()).toString()

    /** The color as an ARGB int. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** The color with its alpha replaced by [alpha]. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** Compose's Dp helpers for the Java styles, which hold a Dp as its Float value. */
object DpValues {
    @JvmStatic
    fun isEqual(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    @JvmStatic
    fun toText(dp: Float): String = Dp(dp).toString()
}

/** Compose's shape and text style factories that take a Dp or a Color, for the Java styles. */
object StyleValues {
    /** A shape with all four corners rounded by [radius] dp. */
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(Dp(radius))

    /** The style with its color replaced by [color]. */
    @JvmStatic
    fun withColor(style: TextStyle, color: Long): TextStyle = style.copy(color = Color(color.toULong()))

    /** The style with its font weight replaced by [weight] (when given) and its platform style by [platformStyle]. */
    @JvmStatic
    fun withWeight(style: TextStyle, weight: FontWeight?, platformStyle: PlatformTextStyle?): TextStyle =
        style.copy(fontWeight = weight ?: style.fontWeight, platformStyle = platformStyle ?: style.platformStyle)
}

/** Compose's text field and text helpers for the Java styles. */
object FieldValues {
    /** Outlined text field colors from packed colors; the slots not given keep their defaults. */
    @JvmStatic
    @Composable
    fun outlinedColors(
        focusedText: Long, unfocusedText: Long, disabledText: Long, cursor: Long,
        focusedBorder: Long, unfocusedBorder: Long, disabledBorder: Long,
        focusedLeadingIcon: Long, unfocusedLeadingIcon: Long, disabledLeadingIcon: Long,
        focusedTrailingIcon: Long, unfocusedTrailingIcon: Long, disabledTrailingIcon: Long,
        focusedLabel: Long, unfocusedLabel: Long, disabledLabel: Long,
        focusedPlaceholder: Long, unfocusedPlaceholder: Long, disabledPlaceholder: Long
    ): TextFieldColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = Color(focusedText.toULong()), unfocusedTextColor = Color(unfocusedText.toULong()),
        disabledTextColor = Color(disabledText.toULong()), cursorColor = Color(cursor.toULong()),
        focusedBorderColor = Color(focusedBorder.toULong()), unfocusedBorderColor = Color(unfocusedBorder.toULong()),
        disabledBorderColor = Color(disabledBorder.toULong()),
        focusedLeadingIconColor = Color(focusedLeadingIcon.toULong()),
        unfocusedLeadingIconColor = Color(unfocusedLeadingIcon.toULong()),
        disabledLeadingIconColor = Color(disabledLeadingIcon.toULong()),
        focusedTrailingIconColor = Color(focusedTrailingIcon.toULong()),
        unfocusedTrailingIconColor = Color(unfocusedTrailingIcon.toULong()),
        disabledTrailingIconColor = Color(disabledTrailingIcon.toULong()),
        focusedLabelColor = Color(focusedLabel.toULong()), unfocusedLabelColor = Color(unfocusedLabel.toULong()),
        disabledLabelColor = Color(disabledLabel.toULong()),
        focusedPlaceholderColor = Color(focusedPlaceholder.toULong()),
        unfocusedPlaceholderColor = Color(unfocusedPlaceholder.toULong()),
        disabledPlaceholderColor = Color(disabledPlaceholder.toULong())
    )

    /** TextOverflow's name for its Int value (1 Clip, 2 Ellipsis, 3 Visible...). */
    @JvmStatic
    fun overflowText(value: Int): String =
        listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis,
            TextOverflow.MiddleEllipsis).first { it.hashCode() == value }.toString()
}

/** Compose's node updater for the Java composables, where Updater's inline members are not callable. */
object NodeValues {
    /** Updater.set: applies block to the current node when value differs from the one it last had. */
    @JvmStatic
    fun <T, V> set(value: V, block: Function2<T, V, Unit>, composer: Composer) {
        Updater<T>(composer).set(value) { block.invoke(this, it) }
    }
}
