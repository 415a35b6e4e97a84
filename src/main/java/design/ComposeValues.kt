package design

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.Role
import androidx.core.graphics.ColorUtils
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

    /** The color boxed as a Color, as states and slots hold it. */
    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())

    /** The packed value of a boxed Color. */
    @JvmStatic
    fun unbox(color: Any?): Long = (color as Color).value.toLong()

    /** The color as an ARGB int, under the name the press animators use. */
    @JvmStatic
    fun unpack(color: Long): Int = toArgb(color)

    /** The packed value of an ARGB int. */
    @JvmStatic
    fun pack(argb: Int): Long = Color(argb).value.toLong()

    /** ARGB [first] blended towards [second] by [ratio] (0 gives first, 1 gives second), as ColorUtils.blendARGB. */
    @JvmStatic
    fun blend(first: Int, ratio: Float, second: Int): Int = ColorUtils.blendARGB(first, second, ratio)
}

/** Compose's geometry and drawing calls for the Java draw code: sizes, offsets and radii travel as packed Longs. */
object DrawValues {
    /** CornerRadius.Zero as a packed value. */
    @JvmField
    val zeroCornerRadius: Long = CornerRadius.Zero.packedValue

    /** Offset.Zero as a packed value. */
    @JvmField
    val zeroOffset: Long = Offset.Zero.packedValue

    /** The size of the drawing area, packed. */
    @JvmStatic
    fun size(scope: DrawScope): Long = scope.size.packedValue

    /** The smaller of the packed size's width and height. */
    @JvmStatic
    fun minDimension(size: Long): Float = Size(size).minDimension

    /** DrawScope.drawRoundRect with a color; [blendMode] is BlendMode's Int value. */
    @JvmStatic
    fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle,
                      alpha: Float, colorFilter: ColorFilter?, blendMode: Int) {
        val mode = listOf(BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver).firstOrNull { it.hashCode() == blendMode }
            ?: BlendMode.SrcOver
        scope.drawRoundRect(Color(color.toULong()), Offset(topLeft), Size(size), CornerRadius(cornerRadius), style, alpha, colorFilter, mode)
    }

    /** DrawScope.drawCircle with a color and a radius, around the center, with the other defaults. */
    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Long, radius: Float) {
        scope.drawCircle(Color(color.toULong()), radius)
    }
}

/** Compose's modifier factories whose JVM names Java can't write (they take value classes). */
object ModifierValues {
    /** Modifier.clickable with an indication; [role] is a Role or null, and there is no click label. */
    @JvmStatic
    fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
                  role: Any?, onClick: () -> Unit): Modifier =
        modifier.clickable(interactionSource, indication, enabled, null, role as Role?, onClick)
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
