/*
 * Builds the standard input field style from the theme's colors, shapes and dimensions, and keeps
 * three lazily created state values. Each Lazy runs its ThemeSlot initializer only on first
 * access. createStyle returns a new style on each call, deriving every value from its three
 * arguments.
 */
package ui;

import androidx.compose.ui.text.TextStyle;

import design.ColorPalettes;
import design.AppSemanticColors;
import design.ApplicationShapes;
import design.Dimensions;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class InputComponentDefaults {
    public static final Lazy defaultSelectedState;
    public static final Lazy defaultUnselectedState;
    public static final Lazy defaultDisabledState;

    static {
        Lazy selected = LazyKt.lazy(ThemeSlot.Slot10);
        defaultSelectedState = selected;
        Lazy unselected = LazyKt.lazy(ThemeSlot.Slot11);
        defaultUnselectedState = unselected;
        Lazy disabled = LazyKt.lazy(ThemeSlot.Slot12);
        defaultDisabledState = disabled;
    }

    public static final InputComponentStyle createStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes, Dimensions dimensions) {
        float height = dimensions.inputHeight;
        // Icon padding is the sum of two spacings, e.g. iconSpacing 8 and contentSpacing 4 give
        // 12.
        float iconsPadding = dimensions.iconSpacing + dimensions.contentSpacing;
        // The border is half the theme stroke, e.g. strokeWidth 2 gives 1.
        float borderThickness = dimensions.strokeWidth / 2;
        // Neutral shades run from 200 for the resting border to 1000 for the focused one, and
        // errors use danger shade 600.
        long borderColor = ColorPalettes.getShade(appSemanticColors.neutral, 200);
        long disabledContentColor = ColorPalettes.getShade(appSemanticColors.neutral, 400);
        long focusedBorderColor = ColorPalettes.getShade(appSemanticColors.neutral, 1000);
        long errorColor = ColorPalettes.getShade(appSemanticColors.danger, 600);
        TextStyle primaryTextStyle = applicationShapes.shapeMaximum;
        long primaryTextColor = ColorPalettes.getShade(appSemanticColors.neutral, 900);
        TextStyle supportingTextStyle = applicationShapes.shapeSmall;
        // verticalSpacing is passed twice, as both verticalPadding and textSpacing, and supporting
        // text takes neutral shade 600.
        return new InputComponentStyle(height, dimensions.horizontalSpacing, dimensions.verticalSpacing, iconsPadding, dimensions.cornerRadius, borderThickness, dimensions.verticalSpacing, borderColor, disabledContentColor, focusedBorderColor, errorColor, primaryTextStyle, primaryTextColor, supportingTextStyle, ColorPalettes.getShade(appSemanticColors.neutral, 600));
    }
}
