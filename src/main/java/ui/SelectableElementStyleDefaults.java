/*
 * Provides three lazily computed selectable element styles and a factory that builds a
 * SelectableElementStyle from the given colors, shapes and dimensions. The selected, disabled and
 * pressed backgrounds come from the brand palette, and all other colors come from the neutral
 * palette.
 */
package ui;

import kotlin.Lazy;
import kotlin.LazyKt;

import design.StyleValues;
import androidx.annotation.NonNull;

import design.AppSemanticColors;
import design.ApplicationShapes;
import design.Dimensions;

import static design.ColorPalettes.getShade;

public abstract class SelectableElementStyleDefaults {

    /**
     * Each value is built once by its ThemeSlot initializer on first access and reused afterwards.
     * The raw Lazy type means callers cast the result.
     */
    public static final Lazy defaultStyle = LazyKt.lazy(ThemeSlot.Slot22);

    public static final Lazy selectedStyle = LazyKt.lazy(ThemeSlot.Slot23);

    public static final Lazy disabledStyle = LazyKt.lazy(ThemeSlot.Slot24);


    @NonNull
    public static SelectableElementStyle createSelectableElementStyle(@NonNull final AppSemanticColors colors,
                                                                      @NonNull final ApplicationShapes typography,
                                                                      @NonNull final Dimensions dimensions) {
        // After the colors come the text style, the shape and the five sizes, in constructor
        // order. The last size is derived: with containerHeight 48 and smallSpacing 8,
        // containerSize is 40. A baseSize of 4 gives a borderWidth of 2.
        return new SelectableElementStyle(getShade(colors.brand, 200) /* selectedBackground */,
                getShade(colors.neutral, 0) /* unselectedBackground */,
                getShade(colors.brand, 100) /* disabled background */,
                getShade(colors.brand, 400) /* pressed background */,
                getShade(colors.neutral, 200) /* pressed unselected background */,
                getShade(colors.neutral, 900) /* enabled content */,
                getShade(colors.neutral, 400) /* disabled content */,
                getShade(colors.neutral, 200) /* border */,
                typography.shapeMaximum,
                StyleValues.rounded(dimensions.cornerSize),
                dimensions.baseSize / 2,
                dimensions.largeSpacing,
                dimensions.smallSpacing,
                dimensions.iconSize,
                dimensions.containerHeight - dimensions.smallSpacing);
    }
}
