/*
 * Assembles a BottomSheetStyle from semantic colors, text shapes and dimensions, and keeps three
 * lazily built theme objects. sliderStyle derives a header style, which includes a medium icon
 * button style from ThemeDefaults, and a drag handle style. It then combines them with spacing
 * values and three neutral colors. The holders wrap ThemeSlot cases 0, 1 and 2, which build an
 * AppSemanticColors, a Dimensions and an ApplicationShapes on first use.
 */
package ui;

import kotlin.Lazy;
import kotlin.LazyKt;

import design.StyleValues;
import design.ColorPalettes;
import kotlin.jvm.internal.Intrinsics;

import design.AppSemanticColors;
import design.ApplicationShapes;
import design.ColorPalette;
import design.Dimensions;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import design.ColorValues;

public abstract class SliderDefaults {

    public static final Lazy holderOne;
    public static final Lazy holderThree;
    public static final Lazy holderTwo;

    static {
        ThemeSlot slot0 = ThemeSlot.Slot0;
        // holderTwo gets Slot1 (Dimensions) and holderThree gets Slot2 (ApplicationShapes),
        // following slot order rather than field declaration order.
        holderOne = LazyKt.lazy(slot0);
        ThemeSlot slot1 = ThemeSlot.Slot1;
        holderTwo = LazyKt.lazy(slot1);
        ThemeSlot slot2 = ThemeSlot.Slot2;
        holderThree = LazyKt.lazy(slot2);
    }

    public static final BottomSheetStyle sliderStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes, Dimensions dimensions) {
        float height = dimensions.height;
        float padding = dimensions.padding;
        // The title is shapeLarge tinted neutral 900. The subtitle below is shapeExtraLarge made
        // bold and tinted neutral 800.
        TextStyle titleStyle = StyleValues.withColor(applicationShapes.shapeLarge, ColorPalettes.getShade(appSemanticColors.neutral, 900));
        TextStyle shapeExtraLarge = applicationShapes.shapeExtraLarge;
        // Throws here if shapeExtraLarge is null, before any header part is built.
        Intrinsics.checkNotNullParameter(shapeExtraLarge, "<this>");
        TextStyle weightedStyle = StyleValues.withWeight(shapeExtraLarge, FontWeight.Companion.getBold(), null);
        ColorPalette colorPalette = appSemanticColors.neutral;
        TextStyle subtitleStyle = StyleValues.withColor(weightedStyle, ColorPalettes.getShade(colorPalette, 800));
        IconButtonStyle iconSizes = ThemeDefaults.iconSizes(appSemanticColors, dimensions,
                        ComponentSize.Medium);
        // The first size is height minus padding, so 48 and 16 give 32. The full height is passed
        // again as the sixth argument.
        BottomSheetHeaderStyle bottomSheetHeaderStyle = new BottomSheetHeaderStyle(height - padding, padding, dimensions.spacing, dimensions.gutter, titleStyle,
                        dimensions.height, subtitleStyle, iconSizes);
        // Neutral 1000 at 0.2 alpha, passed as the third-from-last argument of the result.
        long colorWithAlpha = ColorValues.withAlpha(0.2f, ColorPalettes.getShade(colorPalette, 1000));
        long shade = ColorPalettes.getShade(colorPalette, 0);
        long shade2 = ColorPalettes.getShade(colorPalette, 200);
        // Float division, so an odd base such as 9 gives 4.5.
        float halfBase = dimensions.base / 2;
        float margin = dimensions.margin;
        float handlePadding = dimensions.padding;
        // The third argument adds padding and margin; for example, 16 and 8 give 24.
        DragHandleStyle dragHandleStyle = new DragHandleStyle(dimensions.height, handlePadding, handlePadding + margin, dimensions.spacing, ColorPalettes.getShade(colorPalette, 200));
        float gutter = dimensions.gutter;
        float outerMargin = dimensions.margin;
        // Margin fills two adjacent slots, followed by half of base and the three colors in the
        // order they were computed.
        return new BottomSheetStyle(bottomSheetHeaderStyle, dragHandleStyle, gutter, outerMargin, outerMargin, halfBase, colorWithAlpha, shade, shade2);
    }
}
