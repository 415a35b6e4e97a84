/*
 * Builds button styles and an icon button style from semantic colors, text shapes and dimensions,
 * and exposes lazily built default colors and dimensions. The four CommonButtonStyle factories
 * pass a bold shapeLarger label and the same spacing values in the same positions. They differ in
 * the eight leading colors and one size: light uses the danger palette, outlined uses brand, dark
 * leaves five colors unspecified, and filled sets all eight and passes half of base where the
 * others pass 0. iconSizes picks its size and padding from a ComponentSize ordinal.
 */
package ui;

import kotlin.Lazy;
import kotlin.LazyKt;

import design.ColorPalettes;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import design.AppSemanticColors;
import design.ApplicationShapes;
import design.ColorPalette;
import design.Dimensions;
import design.ColorValues;
import androidx.compose.ui.text.font.FontWeight;
import design.StyleValues;

public abstract class ThemeDefaults {

    public static final Lazy colorsHolder;
    public static final Lazy dimensionsHolder;
    public static final Lazy typographyHolder;

    static {
        ThemeSlot slot3 = ThemeSlot.Slot3;
        // The holders wrap ThemeSlot cases 3, 4 and 5, which build an AppSemanticColors, a
        // Dimensions and an ApplicationShapes.
        colorsHolder = LazyKt.lazy(slot3);
        ThemeSlot slot4 = ThemeSlot.Slot4;
        dimensionsHolder = LazyKt.lazy(slot4);
        ThemeSlot slot5 = ThemeSlot.Slot5;
        typographyHolder = LazyKt.lazy(slot5);
    }

    public static final AppSemanticColors colors() {
        // The first call builds the colors through Slot3, and later calls return that same
        // instance.
        return (AppSemanticColors) colorsHolder.getValue();
    }

    public static final Dimensions dimensions() {
        return (Dimensions) dimensionsHolder.getValue();
    }

    public static final CommonButtonStyle lightColors(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes, Dimensions dimensions) {
        // The checks run in this order, so when several arguments are null the error names colors
        // first. The messages use the names colors and typography for the first and second
        // parameters.
        Intrinsics.checkNotNullParameter(appSemanticColors, "colors");
        Intrinsics.checkNotNullParameter(dimensions, "dimensions");
        Intrinsics.checkNotNullParameter(applicationShapes, "typography");
        ColorPalette danger = appSemanticColors.danger;
        // Danger 600 and 800 fill the first and third color slots, with neutral 400 between them.
        // The next two slots stay ColorValues.unspecified, and three neutral 0 shades follow.
        long shade = ColorPalettes.getShade(danger, 600);
        long shade2 = ColorPalettes.getShade(appSemanticColors.neutral, 400);
        long shade3 = ColorPalettes.getShade(danger, 800);
        long unspecified = ColorValues.unspecified;
        ColorPalette neutral = appSemanticColors.neutral;
        // After the bold label come gutter, spacing, spacing, 0, strokeWidth, spacing, gutter,
        // margin and base, the same sequence outlinedColors uses.
        return new CommonButtonStyle(shade, shade2, shade3, unspecified, unspecified, ColorPalettes.getShade(neutral, 0), ColorPalettes.getShade(neutral, 0), ColorPalettes.getShade(neutral, 0),
                        StyleValues.withWeight(applicationShapes.shapeLarger, FontWeight.Companion.getBold(), null), dimensions.gutter, dimensions.spacing, dimensions.spacing, 0, dimensions.strokeWidth,
                        dimensions.spacing, dimensions.gutter, dimensions.margin, dimensions.base);
    }

    public static final CommonButtonStyle darkColors(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes, Dimensions dimensions) {
        Intrinsics.checkNotNullParameter(appSemanticColors, "colors");
        Intrinsics.checkNotNullParameter(dimensions, "dimensions");
        Intrinsics.checkNotNullParameter(applicationShapes, "typography");
        long unspecified = ColorValues.unspecified;
        ColorPalette brand = appSemanticColors.brand;
        // The first five color slots are all unspecified, so only brand 600, brand 800 and neutral
        // 400 carry colors.
        return new CommonButtonStyle(unspecified, unspecified, unspecified, unspecified, unspecified, ColorPalettes.getShade(brand, 600), ColorPalettes.getShade(brand, 800), ColorPalettes.getShade(appSemanticColors.neutral, 400),
                        StyleValues.withWeight(applicationShapes.shapeLarger, FontWeight.Companion.getBold(), null),
                        dimensions.gutter, dimensions.spacing, dimensions.spacing, 0, dimensions.strokeWidth, dimensions.spacing, dimensions.gutter, dimensions.margin,
                        dimensions.base);
    }

    public static final IconButtonStyle iconSizes(AppSemanticColors appSemanticColors, Dimensions dimensions, ComponentSize componentSize) {
        float size;
        float padding;
        Intrinsics.checkNotNullParameter(appSemanticColors, "colors");
        Intrinsics.checkNotNullParameter(dimensions, "dimensions");
        ColorPalette colorPalette = appSemanticColors.neutral;
        long shade = ColorPalettes.getShade(colorPalette, 900);
        long shade2 = ColorPalettes.getShade(colorPalette, 400);
        long shade3 = ColorPalettes.getShade(colorPalette, 200);
        // Ordinals 0 and 1 both take gutter as the size, and ordinal 2 takes margin. A null
        // componentSize throws NullPointerException at this first ordinal() call.
        switch (componentSize.ordinal()) {
            case 0:
            case 1:
                size = dimensions.gutter;
                break;
            case 2:
                size = dimensions.margin;
                break;
            default:
                // Thrown only for an ordinal above 2.
                throw new NoWhenBranchMatchedException();
        }
        // Padding splits differently: ordinal 0 uses padding, while 1 and 2 use spacing, so
        // ordinal 1 pairs gutter with spacing. Both switches depend on declaration order, so
        // reordering the ComponentSize constants changes the results.
        switch (componentSize.ordinal()) {
            case 0:
                padding = dimensions.padding;
                break;
            case 1:
            case 2:
                padding = dimensions.spacing;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Neutral 900, 400 and 200 come first in that order, followed by the chosen size and
        // padding.
        return new IconButtonStyle(shade, shade2, shade3, size, padding);
    }

    public static final CommonButtonStyle outlinedColors(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes, Dimensions dimensions) {
        Intrinsics.checkNotNullParameter(appSemanticColors, "colors");
        Intrinsics.checkNotNullParameter(dimensions, "dimensions");
        Intrinsics.checkNotNullParameter(applicationShapes, "typography");
        ColorPalette brand = appSemanticColors.brand;
        // Same layout as lightColors, with brand 600 and 800 in place of the danger shades.
        long shade = ColorPalettes.getShade(brand, 600);
        long shade2 = ColorPalettes.getShade(appSemanticColors.neutral, 400);
        long shade3 = ColorPalettes.getShade(brand, 800);
        long unspecified = ColorValues.unspecified;
        ColorPalette neutral = appSemanticColors.neutral;
        return new CommonButtonStyle(shade, shade2, shade3, unspecified, unspecified, ColorPalettes.getShade(neutral, 0), ColorPalettes.getShade(neutral, 0), ColorPalettes.getShade(neutral, 0),
                        StyleValues.withWeight(applicationShapes.shapeLarger, FontWeight.Companion.getBold(), null), dimensions.gutter, dimensions.spacing, dimensions.spacing, 0, dimensions.strokeWidth,
                        dimensions.spacing, dimensions.gutter, dimensions.margin, dimensions.base);
    }

    public static final CommonButtonStyle filledColors(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes, Dimensions dimensions) {
        Intrinsics.checkNotNullParameter(appSemanticColors, "colors");
        Intrinsics.checkNotNullParameter(dimensions, "dimensions");
        Intrinsics.checkNotNullParameter(applicationShapes, "typography");
        ColorPalette neutral = appSemanticColors.neutral;
        long shade = ColorPalettes.getShade(neutral, 0);
        long shade2 = ColorPalettes.getShade(neutral, 0);
        ColorPalette brand = appSemanticColors.brand;
        // Every color slot is set: neutral 0 twice, then brand 200, brand 600, neutral 400, brand
        // 600 twice and neutral 400. The thirteenth argument is base / 2, for example 4 when base
        // is 8, where the other factories pass 0.
        return new CommonButtonStyle(shade, shade2, ColorPalettes.getShade(brand, 200), ColorPalettes.getShade(brand, 600), ColorPalettes.getShade(neutral, 400),
                        ColorPalettes.getShade(brand, 600), ColorPalettes.getShade(brand, 600), ColorPalettes.getShade(neutral, 400),
                        StyleValues.withWeight(applicationShapes.shapeLarger, FontWeight.Companion.getBold(), null),
                        dimensions.gutter, dimensions.spacing, dimensions.spacing, dimensions.base / 2, dimensions.strokeWidth, dimensions.spacing, dimensions.gutter,
                        dimensions.margin, dimensions.base);
    }
}
