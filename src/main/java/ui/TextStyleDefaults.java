/*
 * Offers three lazily computed text styles and a factory that builds a RadioButtonStyle from theme
 * colors, shapes and dimensions.
 */
package ui;

import design.ColorPalettes;
import design.AppSemanticColors;
import design.ApplicationShapes;
import design.Dimensions;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class TextStyleDefaults {
    public static final Lazy primaryTextStyle = LazyKt.lazy(ThemeSlot.Slot15);
    public static final Lazy secondaryTextStyle = LazyKt.lazy(ThemeSlot.Slot13);
    public static final Lazy tertiaryTextStyle = LazyKt.lazy(ThemeSlot.Slot14);

    public static final RadioButtonStyle buildTextStyle(
            final AppSemanticColors colors,
            final ApplicationShapes shapes,
            final Dimensions dimensions
    ) {
        // The arguments are positional. Six colors come first: brand shade 600, then neutral
        // shades 900, 900, 600, 400 and 200. They are followed by small, huge and extra-large
        // spacing and the maximum and small shapes. Reordering them compiles but swaps their roles
        // in the resulting style.
        return new RadioButtonStyle(
            ColorPalettes.getShade(colors.brand, 600),
            ColorPalettes.getShade(colors.neutral, 900),
            ColorPalettes.getShade(colors.neutral, 900),
            ColorPalettes.getShade(colors.neutral, 600),
            ColorPalettes.getShade(colors.neutral, 400),
            ColorPalettes.getShade(colors.neutral, 200),
            dimensions.spacingSmall,
            dimensions.spacingHuge,
            dimensions.spacingExtraLarge,
            shapes.shapeMaximum,
            shapes.shapeSmall
        );
    }
}
