/*
 * Supplies default text styles and a factory for the search-field style. The three static Lazy
 * values are computed on demand, and createStyles derives every size and color of an
 * ApplicationSearchFieldsStyle from the given colors, shapes and dimensions. The class is abstract
 * and has only static members, so it is used without an instance.
 */
package ui;

import kotlin.Lazy;
import kotlin.LazyKt;

import design.StyleValues;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;

import design.DpValues;
import androidx.annotation.NonNull;

import design.AppSemanticColors;
import design.ApplicationShapes;
import design.Dimensions;

import static design.ColorPalettes.getShade;

public abstract class ApplicationStyleDefaults {

    /**
     * Each Lazy runs its ThemeSlot initializer on first access and then returns that same result.
     * The field type is the raw Lazy, so callers must cast what value yields.
     */
    public static final Lazy largeTextStyle = LazyKt.lazy(ThemeSlot.Slot19);

    public static final Lazy mediumTextStyle = LazyKt.lazy(ThemeSlot.Slot20);

    public static final Lazy smallTextStyle = LazyKt.lazy(ThemeSlot.Slot21);


    @NonNull
    public static ApplicationSearchFieldsStyle createStyles(@NonNull final AppSemanticColors colors,
                                                         @NonNull final ApplicationShapes typography,
                                                         @NonNull final Dimensions dimensions) {

        // The arguments are positional and many share a type, so their order must match the
        // ApplicationSearchFieldsStyle constructor exactly. Several are derived: with iconSize 24
        // the doubled icon value is 48, and with maxSpacing 16 and smallPadding 4 the difference
        // is 12. Every color is a shade of the neutral palette.
        return new ApplicationSearchFieldsStyle(
                StyleValues.withWeight(typography.shapeMaximum, null, new PlatformTextStyle(false)),
                typography.shapeSmall,
                dimensions.baseSize / 2,
                StyleValues.rounded(dimensions.cornerSize),
                dimensions.largeSpacing,
                dimensions.smallPadding,
                dimensions.smallPadding,
                  0,
                (dimensions.maxSpacing - dimensions.smallPadding),
                dimensions.iconSize,
                dimensions.iconSize * 2,
                dimensions.baseSize / 2,
                  dimensions.smallPadding,
                dimensions.largeSpacing,
                getShade(colors.neutral, 900),
                getShade(colors.neutral, 900),
                getShade(colors.neutral, 400),
                getShade(colors.neutral, 900),
                getShade(colors.neutral, 900),
                getShade(colors.neutral, 900),
                getShade(colors.neutral, 400),
                getShade(colors.neutral, 900),
                getShade(colors.neutral, 900),
                getShade(colors.neutral, 400),
                getShade(colors.neutral, 600),
                getShade(colors.neutral, 600),
                getShade(colors.neutral, 400),
                getShade(colors.neutral, 600),
                getShade(colors.neutral, 600),
                getShade(colors.neutral, 400),
                getShade(colors.neutral, 1000),
                getShade(colors.neutral, 200),
                getShade(colors.neutral, 200)
        );
    }
}
