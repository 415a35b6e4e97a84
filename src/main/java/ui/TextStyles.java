/*
 * Provides text style factories that each pick one TextStyle from an ApplicationShapes and tint it
 * with one shade of a palette. Either argument may be null. A missing shapes object, or a missing
 * shape field, falls back to the matching field of typography(). A missing neutral palette falls
 * back to ColorPalettes.white. typography() reads a holder built lazily from ThemeSlot case 25, so
 * every fallback shares one ApplicationShapes instance.
 */
package ui;

import kotlin.Lazy;
import kotlin.LazyKt;

import design.StyleValues;
import design.AppSemanticColors;
import design.ApplicationShapes;
import design.ColorPalette;
import design.ColorPalettes;
import androidx.compose.ui.text.TextStyle;

public abstract class TextStyles {

    /**
     * Slot25 reaches the default branch of ThemeSlot.invoke, which builds an ApplicationShapes.
     */
    public static final Lazy typographyHolder;

    static {
        ThemeSlot slot = ThemeSlot.Slot25;
        typographyHolder = LazyKt.lazy(slot);
    }

    public static final TextStyle headlineStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes) {
        TextStyle shapeMaximum;
        // The assignment inside the condition means a non-null shapes object with a null
        // shapeMaximum still falls back, field by field, to the shared default.
        if (applicationShapes == null || (shapeMaximum = applicationShapes.shapeMaximum) == null) {
            shapeMaximum = typography().shapeMaximum;
        }
        ColorPalette colorPalette;
        // Only the neutral palette is read here. With non-null colors whose neutral is null, white
        // is used.
        if (appSemanticColors == null || (colorPalette = appSemanticColors.neutral) == null) {
            colorPalette = ColorPalettes.white;
        }
        // Shade 900 of shapeMaximum's palette. headlineStyle and largeStyle share the same shape
        // and shade.
        return StyleValues.withColor(shapeMaximum, ColorPalettes.getShade(colorPalette, 900));
    }

    public static final TextStyle titleStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes) {
        TextStyle shapeSmall;
        if (applicationShapes == null || (shapeSmall = applicationShapes.shapeSmall) == null) {
            shapeSmall = typography().shapeSmall;
        }
        ColorPalette colorPalette;
        if (appSemanticColors == null || (colorPalette = appSemanticColors.neutral) == null) {
            colorPalette = ColorPalettes.white;
        }
        // titleStyle is the only factory that reads shapeSmall, and it tints with neutral 800.
        return StyleValues.withColor(shapeSmall, ColorPalettes.getShade(colorPalette, 800));
    }

    public static final TextStyle bodyStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes) {
        TextStyle shapeMediumLarge;
        if (applicationShapes == null || (shapeMediumLarge = applicationShapes.shapeMediumLarge) == null) {
            shapeMediumLarge = typography().shapeMediumLarge;
        }
        ColorPalette colorPalette;
        if (appSemanticColors == null || (colorPalette = appSemanticColors.neutral) == null) {
            colorPalette = ColorPalettes.white;
        }
        // bodyStyle is the only factory that reads shapeMediumLarge, at neutral 1000.
        return StyleValues.withColor(shapeMediumLarge, ColorPalettes.getShade(colorPalette, 1000));
    }

    public static final TextStyle displayStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes) {
        TextStyle shapeMaximum;
        if (applicationShapes == null || (shapeMaximum = applicationShapes.shapeMaximum) == null) {
            shapeMaximum = typography().shapeMaximum;
        }
        ColorPalette colorPalette;
        if (appSemanticColors == null || (colorPalette = appSemanticColors.neutral) == null) {
            colorPalette = ColorPalettes.white;
        }
        // displayStyle and captionStyle both pair shapeMaximum with shade 600.
        return StyleValues.withColor(shapeMaximum, ColorPalettes.getShade(colorPalette, 600));
    }

    public static final TextStyle largeStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes) {
        TextStyle shapeMaximum;
        if (applicationShapes == null || (shapeMaximum = applicationShapes.shapeMaximum) == null) {
            shapeMaximum = typography().shapeMaximum;
        }
        ColorPalette colorPalette;
        if (appSemanticColors == null || (colorPalette = appSemanticColors.neutral) == null) {
            colorPalette = ColorPalettes.white;
        }
        return StyleValues.withColor(shapeMaximum, ColorPalettes.getShade(colorPalette, 900));
    }

    /**
     * The only factory that reads the brand palette; it falls back to ColorPalettes.brandPalette
     * instead of white.
     */
    public static final TextStyle smallStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes) {
        TextStyle shapeMaximum;
        if (applicationShapes == null || (shapeMaximum = applicationShapes.shapeMaximum) == null) {
            shapeMaximum = typography().shapeMaximum;
        }
        ColorPalette colorPalette;
        if (appSemanticColors == null || (colorPalette = appSemanticColors.brand) == null) {
            colorPalette = ColorPalettes.brandPalette;
        }
        // Uses shade 600, the same number as displayStyle, but taken from the brand palette.
        return StyleValues.withColor(shapeMaximum, ColorPalettes.getShade(colorPalette, 600));
    }

    public static final TextStyle mediumStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes) {
        TextStyle shapeLarger;
        if (applicationShapes == null || (shapeLarger = applicationShapes.shapeLarger) == null) {
            shapeLarger = typography().shapeLarger;
        }
        ColorPalette colorPalette;
        if (appSemanticColors == null || (colorPalette = appSemanticColors.neutral) == null) {
            colorPalette = ColorPalettes.white;
        }
        // mediumStyle and linkStyle both use shapeLarger, at shades 1000 and 900 respectively.
        return StyleValues.withColor(shapeLarger, ColorPalettes.getShade(colorPalette, 1000));
    }

    public static final TextStyle captionStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes) {
        TextStyle shapeMaximum;
        if (applicationShapes == null || (shapeMaximum = applicationShapes.shapeMaximum) == null) {
            shapeMaximum = typography().shapeMaximum;
        }
        ColorPalette colorPalette;
        if (appSemanticColors == null || (colorPalette = appSemanticColors.neutral) == null) {
            colorPalette = ColorPalettes.white;
        }
        return StyleValues.withColor(shapeMaximum, ColorPalettes.getShade(colorPalette, 600));
    }

    public static final TextStyle overlineStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes) {
        TextStyle shapeMedium;
        if (applicationShapes == null || (shapeMedium = applicationShapes.shapeMedium) == null) {
            shapeMedium = typography().shapeMedium;
        }
        ColorPalette colorPalette;
        if (appSemanticColors == null || (colorPalette = appSemanticColors.neutral) == null) {
            colorPalette = ColorPalettes.white;
        }
        // overlineStyle is the only factory that reads shapeMedium.
        return StyleValues.withColor(shapeMedium, ColorPalettes.getShade(colorPalette, 1000));
    }

    public static final TextStyle subtitleStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes) {
        TextStyle shapeExtraLarge;
        if (applicationShapes == null || (shapeExtraLarge = applicationShapes.shapeExtraLarge) == null) {
            shapeExtraLarge = typography().shapeExtraLarge;
        }
        ColorPalette colorPalette;
        if (appSemanticColors == null || (colorPalette = appSemanticColors.neutral) == null) {
            colorPalette = ColorPalettes.white;
        }
        // subtitleStyle is the only factory that reads shapeExtraLarge.
        return StyleValues.withColor(shapeExtraLarge, ColorPalettes.getShade(colorPalette, 900));
    }

    public static final TextStyle footnoteStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes) {
        TextStyle shapeMaximum;
        if (applicationShapes == null || (shapeMaximum = applicationShapes.shapeMaximum) == null) {
            shapeMaximum = typography().shapeMaximum;
        }
        ColorPalette colorPalette;
        if (appSemanticColors == null || (colorPalette = appSemanticColors.neutral) == null) {
            colorPalette = ColorPalettes.white;
        }
        // footnoteStyle uses shapeMaximum at 800; titleStyle shares shade 800 but uses shapeSmall.
        return StyleValues.withColor(shapeMaximum, ColorPalettes.getShade(colorPalette, 800));
    }

    public static final TextStyle buttonStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes) {
        TextStyle shapeLarge;
        if (applicationShapes == null || (shapeLarge = applicationShapes.shapeLarge) == null) {
            shapeLarge = typography().shapeLarge;
        }
        ColorPalette colorPalette;
        if (appSemanticColors == null || (colorPalette = appSemanticColors.neutral) == null) {
            colorPalette = ColorPalettes.white;
        }
        // buttonStyle is the only factory that reads shapeLarge.
        return StyleValues.withColor(shapeLarge, ColorPalettes.getShade(colorPalette, 900));
    }

    public static final TextStyle linkStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes) {
        TextStyle shapeLarger;
        if (applicationShapes == null || (shapeLarger = applicationShapes.shapeLarger) == null) {
            shapeLarger = typography().shapeLarger;
        }
        ColorPalette colorPalette;
        if (appSemanticColors == null || (colorPalette = appSemanticColors.neutral) == null) {
            colorPalette = ColorPalettes.white;
        }
        return StyleValues.withColor(shapeLarger, ColorPalettes.getShade(colorPalette, 900));
    }

    /**
     * The first call builds the ApplicationShapes through the holder, and every later call returns
     * that same instance.
     */
    public static final ApplicationShapes typography() {
        return (ApplicationShapes) typographyHolder.getValue();
    }
}
