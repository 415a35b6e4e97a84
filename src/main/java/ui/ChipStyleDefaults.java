/*
 * Builds ChipStyle values from optional semantic color palettes and optional shapes. Each factory
 * picks one palette per color slot, using the matching AppSemanticColors field when both it and
 * semanticColors are non-null and a ColorPalettes constant otherwise, then takes a shade with
 * ColorPalettes.getShade. Three shade layouts occur for border, background, pressed background and
 * content: 600/0/200/600 with isClickable true, 200/200/200/900 with it false, and 200/200/900/900
 * with it false. Every factory gets its text style from resolveTextStyle, which falls back to a
 * lazily built ApplicationShapes.
 */
package ui;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import design.StyleValues;
import design.AppSemanticColors;
import design.ApplicationShapes;
import design.ColorPalette;
import design.ColorPalettes;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly.
 */
public abstract class ChipStyleDefaults
{

    /**
     * Built on the first getValue call. In this class that call happens only when resolveTextStyle
     * gets null shapes or shapes whose shapeSmall is null. LazyKt.lazy with only an initializer
     * synchronizes that first creation. ThemeSlot.Slot9 is the initializer, and its result is read
     * as ApplicationShapes.
     */
    public static final Lazy fallbackDefaults = LazyKt.lazy(ThemeSlot.Slot9);

    /**
     * Returns the small text style with its font weight set to normal. Example: with shapes null,
     * or shapes.shapeSmall null, the fallbackDefaults path runs; otherwise the caller's shapeSmall
     * is used and fallbackDefaults is not touched.
     */
    public static final TextStyle resolveTextStyle(ApplicationShapes shapes)
    {
        if (shapes != null)
        {
            TextStyle rawTextStyle = shapes.shapeSmall;
            if (rawTextStyle != null)
            {
                return StyleValues.withWeight(rawTextStyle, FontWeight.Companion.getNormal(), null);
            }
        }
        // Without an own text style the lazily created defaults are used
        return StyleValues.withWeight(((ApplicationShapes) fallbackDefaults.getValue()).shapeSmall, FontWeight.Companion.getNormal(), null);
    }

    /**
     * Outlined, clickable style. Border and content use shade 600, the pressed background 200 and
     * the background shade 0. The colors come from semanticColors.warning, falling back to
     * warningPalette. The background comes from neutral, falling back to white.
     */
    public static final ChipStyle createPrimaryChipStyle(AppSemanticColors semanticColors, ApplicationShapes shapes)
    {
        // Each slot repeats the null-aware lookup. When semanticColors is null, palette is null
        // and warningPalette is used. When semanticColors is present but its warning field is
        // null, the same fallback applies.
        ColorPalette palette = semanticColors != null? semanticColors.warning : null;
        long borderColor = ColorPalettes.getShade((palette != null? palette: ColorPalettes.warningPalette), 600);
        ColorPalette backgroundPalette = semanticColors != null? semanticColors.neutral: null;
        // All five factories with isClickable true take their background this way, from the
        // neutral slot at shade 0.
        long backgroundColor = ColorPalettes.getShade((backgroundPalette != null? backgroundPalette: ColorPalettes.white), 0);
        ColorPalette pressedPalette = semanticColors != null ? semanticColors.warning : null;
        long pressedBackgroundColor = ColorPalettes.getShade((pressedPalette != null ? pressedPalette : ColorPalettes.warningPalette), 200);
        ColorPalette contentPalette = semanticColors != null? semanticColors.warning: null;
        long contentColor = ColorPalettes.getShade((contentPalette != null? contentPalette: ColorPalettes.warningPalette), 600);

        // Each call builds a new ChipStyle object, and the text style is resolved again on every
        // call.
        return new ChipStyle(borderColor, backgroundColor, pressedBackgroundColor, contentColor, true, resolveTextStyle(shapes));
    }

    /**
     * Same shade layout as the primary style, using the brand palette with brandPalette as
     * fallback.
     */
    public static final ChipStyle createSecondaryChipStyle(AppSemanticColors semanticColors, ApplicationShapes shapes)
    {
        // The inner conditional yields null when semanticColors is null, so semanticColors.brand
        // is read a second time only once semanticColors is known to be non-null. Example: with
        // semanticColors null, the inner value is null, brandPalette is used and shade 600 is
        // taken.
        long borderColor = ColorPalettes.getShade((semanticColors != null? semanticColors.brand: null) != null? semanticColors.brand: ColorPalettes.brandPalette, 600);
        long backgroundColor = ColorPalettes.getShade((semanticColors != null? semanticColors.neutral: null) != null? semanticColors.neutral: ColorPalettes.white, 0);
        long pressedBackgroundColor = ColorPalettes.getShade((semanticColors != null ? semanticColors.brand : null) != null ? semanticColors.brand : ColorPalettes.brandPalette, 200);
        long contentColor = ColorPalettes.getShade((semanticColors != null? semanticColors.brand : null) != null ? semanticColors.brand: ColorPalettes.brandPalette, 600);

        return new ChipStyle(borderColor, backgroundColor, pressedBackgroundColor, contentColor, true, resolveTextStyle(shapes));
    }

    /**
     * Same shade layout, using the danger palette with dangerPalette as fallback.
     */
    public static final ChipStyle createTertiaryChipStyle(AppSemanticColors semanticColors, ApplicationShapes shapes)
    {
        // The danger slot drives border, pressed background and content, and only the background
        // comes from neutral.
        long borderColor = ColorPalettes.getShade((semanticColors != null? semanticColors.danger : null) != null ? semanticColors.danger: ColorPalettes.dangerPalette, 600);
        long backgroundColor = ColorPalettes.getShade((semanticColors != null ? semanticColors.neutral : null) != null ? semanticColors.neutral: ColorPalettes.white, 0);
        long pressedBackgroundColor = ColorPalettes.getShade((semanticColors != null? semanticColors.danger : null) != null ? semanticColors.danger: ColorPalettes.dangerPalette, 200);
        long contentColor = ColorPalettes.getShade((semanticColors != null ? semanticColors.danger : null) != null ? semanticColors.danger : ColorPalettes.dangerPalette, 600);

        return new ChipStyle(borderColor, backgroundColor, pressedBackgroundColor, contentColor, true, resolveTextStyle(shapes));
    }

    /**
     * Same shade layout, using the info palette with infoPalette as fallback.
     */
    public static final ChipStyle createAccentChipStyle(AppSemanticColors semanticColors, ApplicationShapes shapes)
    {
        // The info slot drives the colors here in the clickable layout. createWarningChipStyle
        // reads the same slot in the tonal layout.
        long borderColor = ColorPalettes.getShade((semanticColors != null? semanticColors.info: null) != null? semanticColors.info: ColorPalettes.infoPalette, 600);
        long backgroundColor = ColorPalettes.getShade((semanticColors != null ? semanticColors.neutral : null) != null ? semanticColors.neutral: ColorPalettes.white, 0);
        long pressedBackgroundColor = ColorPalettes.getShade((semanticColors != null? semanticColors.info: null) != null? semanticColors.info: ColorPalettes.infoPalette, 200);
        long contentColor = ColorPalettes.getShade((semanticColors != null ? semanticColors.info : null) != null ? semanticColors.info: ColorPalettes.infoPalette, 600);

        return new ChipStyle(borderColor, backgroundColor, pressedBackgroundColor, contentColor, true, resolveTextStyle(shapes));
    }

    /**
     * Takes all four colors from the neutral slot, with white as fallback: shade 600 for border
     * and content, 0 for background and 200 for pressed background, with isClickable true. With
     * semanticColors null, every color comes from ColorPalettes.white.
     */
    public static final ChipStyle createDefaultChipStyle(AppSemanticColors semanticColors, ApplicationShapes shapes)
    {
        long borderColor = ColorPalettes.getShade((semanticColors != null? semanticColors.neutral: null) != null? semanticColors.neutral: ColorPalettes.white, 600);
        long backgroundColor = ColorPalettes.getShade((semanticColors != null ? semanticColors.neutral : null) != null ? semanticColors.neutral: ColorPalettes.white, 0);
        long pressedBackgroundColor = ColorPalettes.getShade((semanticColors != null ? semanticColors.neutral : null) != null ? semanticColors.neutral: ColorPalettes.white, 200);
        long contentColor = ColorPalettes.getShade((semanticColors != null? semanticColors.neutral: null) != null? semanticColors.neutral: ColorPalettes.white, 600);

        return new ChipStyle(borderColor, backgroundColor, pressedBackgroundColor, contentColor, true, resolveTextStyle(shapes));
    }

    /**
     * Tonal, non-clickable style. Border, background and pressed background all use shade 200 and
     * content uses 900. The colors come from caution, with cautionPalette as fallback.
     */
    public static final ChipStyle createBorderlessChipStyle(AppSemanticColors semanticColors, ApplicationShapes shapes)
    {
        // Border, background and pressed background all read shade 200 from one palette, so the
        // three values are equal. Only the content color differs, at shade 900.
        long borderColor = ColorPalettes.getShade((semanticColors != null? semanticColors.caution: null) != null? semanticColors.caution: ColorPalettes.cautionPalette, 200);
        long backgroundColor = ColorPalettes.getShade((semanticColors != null ? semanticColors.caution : null) != null ? semanticColors.caution: ColorPalettes.cautionPalette, 200);
        long pressedBackgroundColor = ColorPalettes.getShade((semanticColors != null? semanticColors.caution: null) != null? semanticColors.caution: ColorPalettes.cautionPalette, 200);
        long contentColor = ColorPalettes.getShade((semanticColors != null ? semanticColors.caution : null) != null ? semanticColors.caution: ColorPalettes.cautionPalette, 900);

        // isClickable is false here, as in every factory in this class whose content uses shade
        // 900.
        return new ChipStyle(borderColor, backgroundColor, pressedBackgroundColor, contentColor, false, resolveTextStyle(shapes));
    }

    /**
     * Tonal layout from danger, falling back to dangerPalette.
     */
    public static final ChipStyle createTonalChipStyle(AppSemanticColors semanticColors, ApplicationShapes shapes)
    {
        // Same lookup as createTertiaryChipStyle on the danger slot, but in the 200/200/200/900
        // layout instead of 600/0/200/600.
        long borderColor = ColorPalettes.getShade((semanticColors != null ? semanticColors.danger : null) != null ? semanticColors.danger: ColorPalettes.dangerPalette, 200);
        long backgroundColor = ColorPalettes.getShade((semanticColors != null ? semanticColors.danger : null) != null ? semanticColors.danger: ColorPalettes.dangerPalette, 200);
        long pressedBackgroundColor = ColorPalettes.getShade((semanticColors != null? semanticColors.danger: null) != null? semanticColors.danger: ColorPalettes.dangerPalette, 200);
        long contentColor = ColorPalettes.getShade((semanticColors != null ? semanticColors.danger : null) != null ? semanticColors.danger: ColorPalettes.dangerPalette, 900);

        return new ChipStyle(borderColor, backgroundColor, pressedBackgroundColor, contentColor, false, resolveTextStyle(shapes));
    }

    /**
     * Tonal layout from discovery, falling back to discoveryPalette.
     */
    public static final ChipStyle createInfoChipStyle(AppSemanticColors semanticColors, ApplicationShapes shapes)
    {
        // The discovery slot is used only by this factory. With semanticColors null,
        // discoveryPalette supplies all four shades.
        long borderColor = ColorPalettes.getShade((semanticColors != null? semanticColors.discovery : null) != null? semanticColors.discovery: ColorPalettes.discoveryPalette, 200);
        long backgroundColor = ColorPalettes.getShade((semanticColors != null ? semanticColors.discovery : null) != null ? semanticColors.discovery: ColorPalettes.discoveryPalette, 200);
        long pressedBackgroundColor = ColorPalettes.getShade((semanticColors != null ? semanticColors.discovery : null) != null ? semanticColors.discovery: ColorPalettes.discoveryPalette, 200);
        long contentColor = ColorPalettes.getShade((semanticColors != null? semanticColors.discovery: null) != null ? semanticColors.discovery : ColorPalettes.discoveryPalette, 900);

        return new ChipStyle(borderColor, backgroundColor, pressedBackgroundColor, contentColor, false, resolveTextStyle(shapes));
    }

    /**
     * Tonal layout from info, falling back to infoPalette.
     */
    public static final ChipStyle createWarningChipStyle(AppSemanticColors semanticColors, ApplicationShapes shapes)
    {
        // Reads the info slot, the same source as createAccentChipStyle, but at shades 200 and
        // 900.
        long borderColor = ColorPalettes.getShade((semanticColors != null? semanticColors.info : null) != null? semanticColors.info: ColorPalettes.infoPalette, 200);
        long backgroundColor = ColorPalettes.getShade((semanticColors != null ? semanticColors.info : null) != null ? semanticColors.info: ColorPalettes.infoPalette, 200);
        long pressedBackgroundColor = ColorPalettes.getShade((semanticColors != null? semanticColors.info: null) != null ? semanticColors.info : ColorPalettes.infoPalette, 200);
        long contentColor = ColorPalettes.getShade((semanticColors != null ? semanticColors.info : null) != null ? semanticColors.info : ColorPalettes.infoPalette, 900);

        return new ChipStyle(borderColor, backgroundColor, pressedBackgroundColor, contentColor, false, resolveTextStyle(shapes));
    }

    /**
     * Takes all four colors from the neutral slot, with white as fallback: shade 200 for border,
     * background and pressed background and 900 for content, with isClickable false. With
     * semanticColors null, every color comes from ColorPalettes.white.
     */
    public static final ChipStyle createDangerChipStyle(AppSemanticColors semanticColors, ApplicationShapes shapes)
    {
        long borderColor = ColorPalettes.getShade((semanticColors != null? semanticColors.neutral : null)!= null? semanticColors.neutral: ColorPalettes.white, 200);
        long backgroundColor = ColorPalettes.getShade((semanticColors != null ? semanticColors.neutral : null)!= null? semanticColors.neutral: ColorPalettes.white, 200);
        long pressedBackgroundColor = ColorPalettes.getShade((semanticColors != null ? semanticColors.neutral : null)!= null? semanticColors.neutral: ColorPalettes.white, 200);
        long contentColor = ColorPalettes.getShade((semanticColors != null? semanticColors.neutral: null)!= null? semanticColors.neutral: ColorPalettes.white, 900);

        return new ChipStyle(borderColor, backgroundColor, pressedBackgroundColor, contentColor, false, resolveTextStyle(shapes));
    }

    /**
     * Tonal layout from note, falling back to notePalette.
     */
    public static final ChipStyle createNeutralChipStyle(AppSemanticColors semanticColors, ApplicationShapes shapes)
    {
        // The note slot is used only by this factory. A null note field falls back to notePalette
        // even when the other slots are set.
        long borderColor = ColorPalettes.getShade((semanticColors != null? semanticColors.note : null) != null? semanticColors.note: ColorPalettes.notePalette, 200);
        long backgroundColor = ColorPalettes.getShade((semanticColors != null ? semanticColors.note : null) != null ? semanticColors.note: ColorPalettes.notePalette, 200);
        long pressedBackgroundColor = ColorPalettes.getShade((semanticColors != null? semanticColors.note: null) != null ? semanticColors.note : ColorPalettes.notePalette, 200);
        long contentColor = ColorPalettes.getShade((semanticColors != null ? semanticColors.note : null) != null ? semanticColors.note: ColorPalettes.notePalette, 900);

        return new ChipStyle(borderColor, backgroundColor, pressedBackgroundColor, contentColor, false, resolveTextStyle(shapes));
    }

    /**
     * Tonal layout from success, falling back to successPalette.
     */
    public static final ChipStyle createDiscoveryChipStyle(AppSemanticColors semanticColors, ApplicationShapes shapes)
    {
        // Reads the success slot, which no other factory in this class uses.
        long borderColor = ColorPalettes.getShade((semanticColors != null? semanticColors.success : null) != null? semanticColors.success: ColorPalettes.successPalette, 200);
        long backgroundColor = ColorPalettes.getShade((semanticColors != null ? semanticColors.success : null) != null? semanticColors.success: ColorPalettes.successPalette, 200);
        long pressedBackgroundColor = ColorPalettes.getShade((semanticColors != null ? semanticColors.success : null) != null ? semanticColors.success: ColorPalettes.successPalette, 200);
        long contentColor = ColorPalettes.getShade((semanticColors != null? semanticColors.success : null) != null ? semanticColors.success: ColorPalettes.successPalette, 900);

        return new ChipStyle(borderColor, backgroundColor, pressedBackgroundColor, contentColor, false, resolveTextStyle(shapes));
    }

    /**
     * Colors from warning, falling back to warningPalette. Border and background use shade 200;
     * pressed background and content use 900.
     */
    public static final ChipStyle createNoteChipStyle(AppSemanticColors semanticColors, ApplicationShapes shapes)
    {
        long borderColor = ColorPalettes.getShade((semanticColors != null? semanticColors.warning : null) != null? semanticColors.warning: ColorPalettes.warningPalette, 200);
        long backgroundColor = ColorPalettes.getShade((semanticColors != null ? semanticColors.warning : null) != null? semanticColors.warning: ColorPalettes.warningPalette, 200);
        // This is the only tonal factory whose pressed background uses 900 instead of 200, so its
        // pressed background equals its content color.
        long pressedBackgroundColor = ColorPalettes.getShade((semanticColors != null? semanticColors.warning : null) != null? semanticColors.warning: ColorPalettes.warningPalette, 900);
        long contentColor = ColorPalettes.getShade((semanticColors != null ? semanticColors.warning : null) != null? semanticColors.warning: ColorPalettes.warningPalette, 900);

        // Like the other factories with 900 shades, this one passes isClickable false.
        return new ChipStyle(borderColor, backgroundColor, pressedBackgroundColor, contentColor, false, resolveTextStyle(shapes));
    }
}
