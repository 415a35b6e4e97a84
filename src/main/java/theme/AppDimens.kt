package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import design.Dimensions

/** The theme's spacing values (Dimensions) in dp, under the names the Kotlin composables read. */
class AppDimens(dimensions: Dimensions) {
    val paddingSmall: Dp = dimensions.spacingSmall.dp
    val paddingMedium: Dp = dimensions.spacingMedium.dp
    val paddingLarge: Dp = dimensions.spacingLarge.dp
    val paddingExtraLarge: Dp = dimensions.spacingExtraLarge.dp
    val itemSpacing: Dp = dimensions.contentSpacing.dp
    val borderWidth: Dp = dimensions.strokeWidth.dp
}
