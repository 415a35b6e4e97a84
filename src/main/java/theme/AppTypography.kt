package theme

import androidx.compose.ui.text.TextStyle
import design.AppSemanticColors
import design.ApplicationShapes
import ui.TextStyles

/** The body and title text styles that TextStyles builds from the theme's colors and type scale. */
class AppTypography(colors: AppSemanticColors, shapes: ApplicationShapes) {
    val body: TextStyle = TextStyles.bodyStyle(colors, shapes)
    val title: TextStyle = TextStyles.titleStyle(colors, shapes)
}
