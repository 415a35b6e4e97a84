package ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.ui.util.ViewUtils;
import design.AppSemanticColors;
import design.ApplicationShapes;
import design.ColorPalette;
import design.Dimensions;
import h2.x_2;
import k1.ColorValues;

public abstract class SliderDefaults {

    /**
     * Built from Slot0 (AppSemanticColors). holderTwo comes from Slot1 (Dimensions) and
     * holderThree from Slot2 (ApplicationShapes).
     */
    public static final Lazy holderOne;
    public static final Lazy holderThree;
    public static final Lazy holderTwo;

    static {
        ThemeSlot slot0 = ThemeSlot.Slot0;
        holderOne = LazyKt.lazy(slot0);
        ThemeSlot slot1 = ThemeSlot.Slot1;
        holderTwo = LazyKt.lazy(slot1);
        ThemeSlot slot2 = ThemeSlot.Slot2;
        holderThree = LazyKt.lazy(slot2);
    }

    /**
     * Unlike TextStyles there is no null fallback, so a null argument throws on its first field
     * read.
     */
    public static final BottomSheetStyle sliderStyle(AppSemanticColors appSemanticColors, ApplicationShapes applicationShapes, Dimensions dimensions) {
        float height = dimensions.height;
        float padding = dimensions.padding;
        x_2 titleStyle = x_2.a(applicationShapes.shapeLarge, ViewUtils.getShade(appSemanticColors.neutral, 900), 0L, null, null, 0L, 0L, null, null,
                        16777214);
        x_2 shapeExtraLarge = applicationShapes.shapeExtraLarge;
        Intrinsics.checkNotNullParameter(shapeExtraLarge, "<this>");
        x_2 weightedStyle = x_2.a(shapeExtraLarge, 0L, 0L, m2.l_2.E, null, 0L, 0L, null, null, 16777211);
        ColorPalette colorPalette = appSemanticColors.neutral;
        x_2 subtitleStyle = x_2.a(weightedStyle, ViewUtils.getShade(colorPalette, 800), 0L, null, null, 0L, 0L, null, null, 16777214);
        IconButtonStyle iconSizes = ThemeDefaults.iconSizes(appSemanticColors, dimensions,
                        ComponentSize.Medium);
        // The first value is height minus padding, e.g. 56 - 16 = 40.
        BottomSheetHeaderStyle bottomSheetHeaderStyle = new BottomSheetHeaderStyle(height - padding, padding, dimensions.spacing, dimensions.gutter, titleStyle,
                        dimensions.height, subtitleStyle, iconSizes);
        // Neutral shade 1000 at 20% alpha.
        long colorWithAlpha = ColorValues.colorWithAlpha(0.2f, ViewUtils.getShade(colorPalette, 1000));
        long shade = ViewUtils.getShade(colorPalette, 0);
        long shade2 = ViewUtils.getShade(colorPalette, 200);
        // Half of base, e.g. 8 gives 4.
        float halfBase = dimensions.base / 2;
        float margin = dimensions.margin;
        float handlePadding = dimensions.padding;
        // The third value is padding plus margin, e.g. 16 + 8 = 24.
        DragHandleStyle dragHandleStyle = new DragHandleStyle(dimensions.height, handlePadding, handlePadding + margin, dimensions.spacing, ViewUtils.getShade(colorPalette, 200));
        float gutter = dimensions.gutter;
        float outerMargin = dimensions.margin;
        // outerMargin is passed in two consecutive positions.
        return new BottomSheetStyle(bottomSheetHeaderStyle, dragHandleStyle, gutter, outerMargin, outerMargin, halfBase, colorWithAlpha, shade, shade2);
    }
}
