package ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.ui.util.ViewUtils;
import design.AppSemanticColors;
import design.ApplicationShapes;
import design.ColorPalette;
import design.ColorPalettes;
import h2.x_2;

/**
 * Text style factories. Each one picks a single shape field and a single palette shade. Null
 * arguments or null fields fall back to the defaults from typography() and ColorPalettes.white.
 */
public abstract class TextStyles {

    /**
     * Built from Slot25, whose invoke() returns ApplicationShapes; typography() relies on that
     * type.
     */
    public static final Lazy typographyHolder;

    static {
        ThemeSlot slot = ThemeSlot.Slot25;
        typographyHolder = LazyKt.lazy(slot);
    }

    /**
     * For example, headlineStyle(null, null) uses typography().shapeMaximum with shade 900 of
     * ColorPalettes.white.
     */
    public static final x_2 headlineStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes) {
        x_2 shapeMaximum;
        // The assignment runs only when applicationShapes is non-null, so a null argument never
        // reaches the field read. A null field falls back the same way a null argument does.
        if (applicationShapes == null || (shapeMaximum = applicationShapes.shapeMaximum) == null) {
            shapeMaximum = typography().shapeMaximum;
        }
        ColorPalette colorPalette;
        // Colors follow the same rule: a null object and a null neutral palette both give
        // ColorPalettes.white.
        if (appSemanticColors == null || (colorPalette = appSemanticColors.neutral) == null) {
            colorPalette = ColorPalettes.white;
        }
        // Only the shape and the shade differ between these factories; every other argument is
        // identical in all of them.
        return x_2.a(shapeMaximum, ViewUtils.getShade(colorPalette, 900), 0L, null, null, 0L, 0L, null, null, 16777214);
    }

    /**
     * Uses shapeSmall at shade 800. footnoteStyle uses the same shade with shapeMaximum.
     */
    public static final x_2 titleStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes) {
        x_2 shapeSmall;
        if (applicationShapes == null || (shapeSmall = applicationShapes.shapeSmall) == null) {
            shapeSmall = typography().shapeSmall;
        }
        ColorPalette colorPalette;
        if (appSemanticColors == null || (colorPalette = appSemanticColors.neutral) == null) {
            colorPalette = ColorPalettes.white;
        }
        return x_2.a(shapeSmall, ViewUtils.getShade(colorPalette, 800), 0L, null, null, 0L, 0L, null, null, 16777214);
    }

    public static final x_2 bodyStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes) {
        x_2 shapeMediumLarge;
        if (applicationShapes == null || (shapeMediumLarge = applicationShapes.shapeMediumLarge) == null) {
            shapeMediumLarge = typography().shapeMediumLarge;
        }
        ColorPalette colorPalette;
        if (appSemanticColors == null || (colorPalette = appSemanticColors.neutral) == null) {
            colorPalette = ColorPalettes.white;
        }
        return x_2.a(shapeMediumLarge, ViewUtils.getShade(colorPalette, 1000), 0L, null, null, 0L, 0L, null, null, 16777214);
    }

    /**
     * Uses the same shape and shade (shapeMaximum, 600) as captionStyle.
     */
    public static final x_2 displayStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes) {
        x_2 shapeMaximum;
        if (applicationShapes == null || (shapeMaximum = applicationShapes.shapeMaximum) == null) {
            shapeMaximum = typography().shapeMaximum;
        }
        ColorPalette colorPalette;
        if (appSemanticColors == null || (colorPalette = appSemanticColors.neutral) == null) {
            colorPalette = ColorPalettes.white;
        }
        return x_2.a(shapeMaximum, ViewUtils.getShade(colorPalette, 600), 0L, null, null, 0L, 0L, null, null, 16777214);
    }

    /**
     * Uses the same shape and shade (shapeMaximum, 900) as headlineStyle.
     */
    public static final x_2 largeStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes) {
        x_2 shapeMaximum;
        if (applicationShapes == null || (shapeMaximum = applicationShapes.shapeMaximum) == null) {
            shapeMaximum = typography().shapeMaximum;
        }
        ColorPalette colorPalette;
        if (appSemanticColors == null || (colorPalette = appSemanticColors.neutral) == null) {
            colorPalette = ColorPalettes.white;
        }
        return x_2.a(shapeMaximum, ViewUtils.getShade(colorPalette, 900), 0L, null, null, 0L, 0L, null, null, 16777214);
    }

    /**
     * The only factory that reads the brand palette; it falls back to ColorPalettes.notePalette
     * instead of white.
     */
    public static final x_2 smallStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes) {
        x_2 shapeMaximum;
        if (applicationShapes == null || (shapeMaximum = applicationShapes.shapeMaximum) == null) {
            shapeMaximum = typography().shapeMaximum;
        }
        ColorPalette colorPalette;
        if (appSemanticColors == null || (colorPalette = appSemanticColors.brand) == null) {
            colorPalette = ColorPalettes.notePalette;
        }
        return x_2.a(shapeMaximum, ViewUtils.getShade(colorPalette, 600), 0L, null, null, 0L, 0L, null, null, 16777214);
    }

    public static final x_2 mediumStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes) {
        x_2 shapeLarger;
        if (applicationShapes == null || (shapeLarger = applicationShapes.shapeLarger) == null) {
            shapeLarger = typography().shapeLarger;
        }
        ColorPalette colorPalette;
        if (appSemanticColors == null || (colorPalette = appSemanticColors.neutral) == null) {
            colorPalette = ColorPalettes.white;
        }
        return x_2.a(shapeLarger, ViewUtils.getShade(colorPalette, 1000), 0L, null, null, 0L, 0L, null, null, 16777214);
    }

    public static final x_2 captionStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes) {
        x_2 shapeMaximum;
        if (applicationShapes == null || (shapeMaximum = applicationShapes.shapeMaximum) == null) {
            shapeMaximum = typography().shapeMaximum;
        }
        ColorPalette colorPalette;
        if (appSemanticColors == null || (colorPalette = appSemanticColors.neutral) == null) {
            colorPalette = ColorPalettes.white;
        }
        return x_2.a(shapeMaximum, ViewUtils.getShade(colorPalette, 600), 0L, null, null, 0L, 0L, null, null, 16777214);
    }

    /**
     * Shade 1000, the same as bodyStyle and mediumStyle, but on shapeMedium.
     */
    public static final x_2 overlineStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes) {
        x_2 shapeMedium;
        if (applicationShapes == null || (shapeMedium = applicationShapes.shapeMedium) == null) {
            shapeMedium = typography().shapeMedium;
        }
        ColorPalette colorPalette;
        if (appSemanticColors == null || (colorPalette = appSemanticColors.neutral) == null) {
            colorPalette = ColorPalettes.white;
        }
        return x_2.a(shapeMedium, ViewUtils.getShade(colorPalette, 1000), 0L, null, null, 0L, 0L, null, null, 16777214);
    }

    public static final x_2 subtitleStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes) {
        x_2 shapeExtraLarge;
        if (applicationShapes == null || (shapeExtraLarge = applicationShapes.shapeExtraLarge) == null) {
            shapeExtraLarge = typography().shapeExtraLarge;
        }
        ColorPalette colorPalette;
        if (appSemanticColors == null || (colorPalette = appSemanticColors.neutral) == null) {
            colorPalette = ColorPalettes.white;
        }
        return x_2.a(shapeExtraLarge, ViewUtils.getShade(colorPalette, 900), 0L, null, null, 0L, 0L, null, null, 16777214);
    }

    public static final x_2 footnoteStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes) {
        x_2 shapeMaximum;
        if (applicationShapes == null || (shapeMaximum = applicationShapes.shapeMaximum) == null) {
            shapeMaximum = typography().shapeMaximum;
        }
        ColorPalette colorPalette;
        if (appSemanticColors == null || (colorPalette = appSemanticColors.neutral) == null) {
            colorPalette = ColorPalettes.white;
        }
        return x_2.a(shapeMaximum, ViewUtils.getShade(colorPalette, 800), 0L, null, null, 0L, 0L, null, null, 16777214);
    }

    public static final x_2 buttonStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes) {
        x_2 shapeLarge;
        if (applicationShapes == null || (shapeLarge = applicationShapes.shapeLarge) == null) {
            shapeLarge = typography().shapeLarge;
        }
        ColorPalette colorPalette;
        if (appSemanticColors == null || (colorPalette = appSemanticColors.neutral) == null) {
            colorPalette = ColorPalettes.white;
        }
        return x_2.a(shapeLarge, ViewUtils.getShade(colorPalette, 900), 0L, null, null, 0L, 0L, null, null, 16777214);
    }

    public static final x_2 linkStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes) {
        x_2 shapeLarger;
        if (applicationShapes == null || (shapeLarger = applicationShapes.shapeLarger) == null) {
            shapeLarger = typography().shapeLarger;
        }
        ColorPalette colorPalette;
        if (appSemanticColors == null || (colorPalette = appSemanticColors.neutral) == null) {
            colorPalette = ColorPalettes.white;
        }
        return x_2.a(shapeLarger, ViewUtils.getShade(colorPalette, 900), 0L, null, null, 0L, 0L, null, null, 16777214);
    }

    /**
     * Returns the object held by the Slot25 holder. Its fields are what every factory above falls
     * back to.
     */
    public static final ApplicationShapes typography() {
        return (ApplicationShapes) typographyHolder.getValue();
    }
}
