package app.util2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A button drawn in a CommonButtonStyle, as the decompiled Compose lambdas call it (the filter
 * sheets' Clear, Select and Show items buttons, the credit screens' actions): the style's
 * height, corner, border, paddings and text style, its colours for the normal, pressed and
 * disabled states, the text as its label, or, while loading, a progress circle of the style's
 * loading size and stroke. The four parameters that every caller leaves null (and whose use
 * no caller shows) draw nothing.
 */
@Composable
fun styledButton(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    text: String,
    loading: Boolean = false,
    unused1: Any? = null,
    unused2: Any? = null,
    unused3: Any? = null,
    style: ui.CommonButtonStyle,
    unused4: Any? = null,
) {
    val interactions = remember { MutableInteractionSource() }
    val pressed by interactions.collectIsPressedAsState()
    Button(
        onClick = onClick,
        modifier = modifier.height(style.buttonHeight.dp),
        enabled = enabled && !loading,
        shape = RoundedCornerShape(style.cornerRadius.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color((if (pressed) style.pressedButtonColor else style.buttonColor).toULong()),
            contentColor = Color((if (pressed) style.pressedContentColor else style.contentColor).toULong()),
            disabledContainerColor = Color(style.disabledButtonColor.toULong()),
            disabledContentColor = Color(style.disabledContentColor.toULong()),
        ),
        border = BorderStroke(
            style.borderWidth.dp,
            Color((if (enabled) style.borderColor else style.disabledBorderColor).toULong()),
        ),
        contentPadding = PaddingValues(style.horizontalPadding.dp, style.verticalPadding.dp),
        interactionSource = interactions,
    ) {
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(style.loadingSize.dp),
                color = Color(style.contentColor.toULong()),
                strokeWidth = style.loadingStrokeWidth.dp,
            )
        } else {
            Text(text, style = style.buttonTextStyle)
        }
    }
}
