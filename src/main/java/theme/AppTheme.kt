package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import design.ColorPalette
import design.ColorPalettes
import design.AppSemanticColors
import design.ApplicationShapes
import design.ApplicationTextSizes
import design.Dimensions
import ui.ApplicationComponentsStyles

/**
 * The app's design values as composition locals, each defaulting to what ThemeFactory builds, and
 * the theme wrapper for the screens' compose content. The readers take the caller's composer, as
 * the Java composables pass it.
 */
@OptIn(InternalComposeApi::class)
object AppTheme {
    @JvmField
    val localColors: ProvidableCompositionLocal<AppSemanticColors> =
        staticCompositionLocalOf { ThemeFactory.plainFactory.invoke() as AppSemanticColors }

    @JvmField
    val localStyles: ProvidableCompositionLocal<ApplicationComponentsStyles> =
        staticCompositionLocalOf { ThemeFactory.themeFactory.invoke() as ApplicationComponentsStyles }

    @JvmField
    val localDimens: ProvidableCompositionLocal<Dimensions> =
        staticCompositionLocalOf { ThemeFactory.stateFactory.invoke() as Dimensions }

    @JvmField
    val localTextSizes: ProvidableCompositionLocal<ApplicationTextSizes> =
        staticCompositionLocalOf { ThemeFactory.sizeFactory.invoke() as ApplicationTextSizes }

    @JvmField
    val localTypography: ProvidableCompositionLocal<ApplicationShapes> =
        staticCompositionLocalOf { ThemeFactory.defaultFactory.invoke() as ApplicationShapes }

    /** The semantic color palettes. */
    @JvmStatic
    fun colors(composer: Composer): AppSemanticColors = composer.consume(localColors)

    /** The component styles: text fields, chips, buttons, check boxes, search bars... */
    @JvmStatic
    fun styles(composer: Composer): ApplicationComponentsStyles = composer.consume(localStyles)

    /** Spacing, padding and size values (dp). */
    @JvmStatic
    fun dimens(composer: Composer): Dimensions = composer.consume(localDimens)

    /** The text sizes (sp). */
    @JvmStatic
    fun textSizes(composer: Composer): ApplicationTextSizes = composer.consume(localTextSizes)

    /** The type styles. */
    @JvmStatic
    fun typography(composer: Composer): ApplicationShapes = composer.consume(localTypography)

    /** The semantic color palettes, as the Kotlin composables read them. */
    val colors: AppSemanticColors
        @Composable @ReadOnlyComposable get() = localColors.current

    /** The body and title text styles. */
    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = AppTypography(localColors.current, localTypography.current)

    /** Shows [content] in the app's theme: Material's light or dark color scheme around it. */
    @JvmStatic
    @Composable
    fun content(darkTheme: Boolean = false, content: @Composable () -> Unit) {
        MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(), content = content)
    }
}

/** The palette's color at [shade] (0, 100, ... 1000). */
fun ColorPalette.shade(shade: Int): Color = Color(ColorPalettes.getShade(this, shade).toULong())
