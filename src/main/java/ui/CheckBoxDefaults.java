/*
 * Builds check box styles from a caller's semantic colors, text shapes and dimensions, and holds
 * three lazily built theme objects. roundStyle and squareStyle pass the same palette shades,
 * spacing values and text styles to CheckBoxStyle, and differ only in their selected and
 * unselected drawable resources. Each holder wraps a ThemeSlot, so its object is built on the
 * first getValue call and then reused.
 */
package ui;

import kotlin.Lazy;
import kotlin.LazyKt;

import design.ColorPalettes;
import design.AppSemanticColors;
import design.ApplicationShapes;
import design.Dimensions;
import com.priverel.coremark.R;

public abstract class CheckBoxDefaults {

    /**
     * Slot8 reaches the ApplicationShapes branch of ThemeSlot.invoke, so this holder yields a
     * shapes object.
     */
    public static final Lazy roundHolder = LazyKt.lazy(ThemeSlot.Slot8);
    public static final Lazy squareHolder;
    public static final Lazy checkBoxHolder;

    static {
        ThemeSlot slot6 = ThemeSlot.Slot6;
        // Slot6 builds an AppSemanticColors, and Slot7 below builds a Dimensions.
        squareHolder = LazyKt.lazy(slot6);
        ThemeSlot slot7 = ThemeSlot.Slot7;
        checkBoxHolder = LazyKt.lazy(slot7);
    }

    public static final CheckBoxStyle roundStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes, Dimensions dimensions) {
        // Arguments map by position. Brand 600 is the selected button color, neutral 900 serves as
        // both the unselected button color and the text color, 600 is the supporting text color,
        // 400 the disabled color and 200 the pressed area. Padding becomes contentSpacing,
        // iconSize becomes checkBoxSize and margin becomes iconSize. shapeMaximum and shapeSmall
        // become the label and supporting text styles.
        return new CheckBoxStyle(ColorPalettes.getShade(appSemanticColors.brand, 600),
                        ColorPalettes.getShade(appSemanticColors.neutral, 900),
                        ColorPalettes.getShade(appSemanticColors.neutral, 900),
                        ColorPalettes.getShade(appSemanticColors.neutral, 600),
                        ColorPalettes.getShade(appSemanticColors.neutral, 400),
                        ColorPalettes.getShade(appSemanticColors.neutral, 200), dimensions.padding, dimensions.iconSize, dimensions.margin, applicationShapes.shapeMaximum,
                        applicationShapes.shapeSmall, R.drawable.ic_checkbox_round_selected, R.drawable.ic_checkbox_round_unselected);
    }

    public static final CheckBoxStyle squareStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes, Dimensions dimensions) {
        // Same arguments as roundStyle; only the two square drawable ids differ.
        return new CheckBoxStyle(ColorPalettes.getShade(appSemanticColors.brand, 600),
                        ColorPalettes.getShade(appSemanticColors.neutral, 900),
                        ColorPalettes.getShade(appSemanticColors.neutral, 900),
                        ColorPalettes.getShade(appSemanticColors.neutral, 600),
                        ColorPalettes.getShade(appSemanticColors.neutral, 400),
                        ColorPalettes.getShade(appSemanticColors.neutral, 200), dimensions.padding, dimensions.iconSize, dimensions.margin, applicationShapes.shapeMaximum,
                        applicationShapes.shapeSmall, R.drawable.ic_checkbox_square_selected, R.drawable.ic_checkbox_square_unselected);
    }
}
