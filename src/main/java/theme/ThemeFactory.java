/*
 * Builds theme objects on demand. Each of five shared instances is a zero-argument function whose
 * kind decides what invoke returns: kind 0 gives semantic colors, 1 a full
 * ApplicationComponentsStyles, 2 dimensions, 3 text sizes, and 4 or any other value shapes. Every
 * call builds new top-level objects instead of caching them. Kind 1 builds each component group
 * from its defaults class, taking colors, shapes and dimensions either from ThemeDefaults or from
 * holders via getValue. It wraps each group in its styles type and passes the ten groups to
 * ApplicationComponentsStyles in a fixed order.
 */
package theme;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;

import design.AppSemanticColors;
import design.ApplicationShapes;
import design.ApplicationTextSizes;
import design.Dimensions;


import design.ColorPalettes;



import ui.ApplicationButtonsStyles;
import ui.ApplicationComponentsStyles;
import ui.ApplicationSearchFieldsStyles;
import ui.ApplicationStyleDefaults;
import ui.ApplicationTextFieldsStyles;
import ui.BottomSheetStyles;
import ui.CheckBoxDefaults;
import ui.CheckBoxStyle;
import ui.CheckBoxStyles;
import ui.ChipStyle;
import ui.ChipStyleDefaults;
import ui.ChipStyles;
import ui.CommonButtonStyle;
import ui.ComponentSize;
import ui.IconButtonStyle;
import ui.InputComponentDefaults;
import ui.InputComponentStyle;
import ui.InputComponentStyles;
import ui.RadioButtonStyle;
import ui.RadioButtonStyles;
import ui.SearchBarStyle;
import ui.SearchBarStyleDefaults;
import ui.SearchBarStyles;
import ui.ApplicationSearchFieldsStyle;
import ui.SelectableElementStyle;
import ui.SelectableElementStyleDefaults;
import ui.SliderDefaults;
import ui.BottomSheetStyle;
import ui.TagSelectorRowStyle;
import ui.TagSelectorStyles;
import ui.TextStyleDefaults;
import ui.TextStyles;
import ui.ThemeDefaults;

/**
 * Extends Kotlin's Lambda and implements Function0, so an instance can go wherever a zero-argument
 * Kotlin function is expected.
 */
public final class ThemeFactory extends Lambda implements Function0 {
    /**
     * Set at construction and read only by invoke: values 0 to 3 pick a case, and any other value
     * falls to the shapes branch.
     */
    public final int kind;

    /**
     * arity goes to Lambda unchanged; all five shared instances pass 0.
     */
    public ThemeFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * One shared instance per kind: plainFactory yields colors, themeFactory the component styles,
     * stateFactory dimensions, sizeFactory text sizes, and defaultFactory shapes.
     */
    public static final ThemeFactory plainFactory = new ThemeFactory(0, 0);
    public static final ThemeFactory themeFactory = new ThemeFactory(0, 1);
    public static final ThemeFactory stateFactory = new ThemeFactory(0, 2);
    public static final ThemeFactory sizeFactory = new ThemeFactory(0, 3);
    public static final ThemeFactory defaultFactory = new ThemeFactory(0, 4);

    /**
     * The result type depends on kind, so the return type is Object.
     */
    @Override public Object invoke() {
        // Every branch returns, including the braced kind 1 block, so no case falls through.
        switch (kind) {
            case 0:
                return new AppSemanticColors();
            case 1:
                {
                    // Thirteen text styles, each built by TextStyles with both arguments null.
                    TextStyle bodyStyle = TextStyles.bodyStyle(null, null);
                    TextStyle buttonStyle = TextStyles.buttonStyle(null, null);
                    TextStyle subtitleStyle = TextStyles.subtitleStyle(null, null);
                    TextStyle footnoteStyle = TextStyles.footnoteStyle(null, null);
                    TextStyle titleStyle = TextStyles.titleStyle(null, null);
                    TextStyle headlineStyle = TextStyles.headlineStyle(null, null);
                    TextStyle smallStyle = TextStyles.smallStyle(null, null);
                    TextStyle overlineStyle = TextStyles.overlineStyle(null, null);
                    TextStyle mediumStyle = TextStyles.mediumStyle(null, null);
                    TextStyle captionStyle = TextStyles.captionStyle(null, null);
                    TextStyle linkStyle = TextStyles.linkStyle(null, null);
                    TextStyle displayStyle = TextStyles.displayStyle(null, null);
                    TextStyle largeStyle = TextStyles.largeStyle(null, null);
                    // The styles are passed by position, so this argument order must match the
                    // ApplicationTextFieldsStyles constructor.
                    ApplicationTextFieldsStyles textFieldsStyles = new ApplicationTextFieldsStyles(
                            bodyStyle, buttonStyle, subtitleStyle, footnoteStyle, titleStyle, headlineStyle, smallStyle,
                            overlineStyle, mediumStyle, captionStyle, linkStyle, displayStyle, largeStyle);

                    // Thirteen chip styles, all built with null arguments and passed to ChipStyles
                    // by position.
                    ChipStyle secondaryChip = ChipStyleDefaults.createSecondaryChipStyle(null, null);
                    ChipStyle discoveryChip = ChipStyleDefaults.createDiscoveryChipStyle(null, null);
                    ChipStyle primaryChip = ChipStyleDefaults.createPrimaryChipStyle(null, null);
                    ChipStyle noteChip = ChipStyleDefaults.createNoteChipStyle(null, null);
                    ChipStyle tertiaryChip = ChipStyleDefaults.createTertiaryChipStyle(null, null);
                    ChipStyle tonalChip = ChipStyleDefaults.createTonalChipStyle(null, null);
                    ChipStyle accentChip = ChipStyleDefaults.createAccentChipStyle(null, null);
                    ChipStyle warningChip = ChipStyleDefaults.createWarningChipStyle(null, null);
                    ChipStyle neutralChip = ChipStyleDefaults.createNeutralChipStyle(null, null);
                    ChipStyle borderlessChip = ChipStyleDefaults.createBorderlessChipStyle(null, null);
                    ChipStyle dangerChip = ChipStyleDefaults.createDangerChipStyle(null, null);
                    ChipStyle infoChip = ChipStyleDefaults.createInfoChipStyle(null, null);
                    ChipStyle defaultChip = ChipStyleDefaults.createDefaultChipStyle(null, null);
                    ChipStyles chipStyles = new ChipStyles(
                            secondaryChip, discoveryChip, primaryChip, noteChip, tertiaryChip, tonalChip, accentChip,
                            warningChip, neutralChip, borderlessChip, dangerChip, infoChip, defaultChip);

                    // The three icon button styles differ only in ComponentSize; each call asks
                    // ThemeDefaults for colors() and dimensions() again.
                    IconButtonStyle smallIconButton = ThemeDefaults.iconSizes(ThemeDefaults.colors(), ThemeDefaults.dimensions(), ComponentSize.Small);
                    IconButtonStyle mediumIconButton = ThemeDefaults.iconSizes(ThemeDefaults.colors(), ThemeDefaults.dimensions(), ComponentSize.Medium);
                    IconButtonStyle largeIconButton = ThemeDefaults.iconSizes(ThemeDefaults.colors(), ThemeDefaults.dimensions(), ComponentSize.Large);
                    // Each of the four common button styles gets its own colors and dimensions
                    // calls, with shapes read from ThemeDefaults.typographyHolder and cast to
                    // ApplicationShapes.
                    AppSemanticColors outlinedColors = ThemeDefaults.colors();
                    Dimensions outlinedDimensions = ThemeDefaults.dimensions();
                    CommonButtonStyle outlinedButton = ThemeDefaults.outlinedColors(outlinedColors, (ApplicationShapes) ThemeDefaults.typographyHolder.getValue(), outlinedDimensions);
                    AppSemanticColors filledColors = ThemeDefaults.colors();
                    Dimensions filledDimensions = ThemeDefaults.dimensions();
                    CommonButtonStyle filledButton = ThemeDefaults.filledColors(filledColors, (ApplicationShapes) ThemeDefaults.typographyHolder.getValue(), filledDimensions);
                    AppSemanticColors lightColors = ThemeDefaults.colors();
                    Dimensions lightDimensions = ThemeDefaults.dimensions();
                    CommonButtonStyle lightButton = ThemeDefaults.lightColors(lightColors, (ApplicationShapes) ThemeDefaults.typographyHolder.getValue(), lightDimensions);
                    AppSemanticColors darkColors = ThemeDefaults.colors();
                    Dimensions darkDimensions = ThemeDefaults.dimensions();
                    CommonButtonStyle darkButton = ThemeDefaults.darkColors(darkColors, (ApplicationShapes) ThemeDefaults.typographyHolder.getValue(), darkDimensions);
                    // Seven button styles in order: the three icon sizes, then outlined, filled,
                    // light and dark.
                    ApplicationButtonsStyles buttonsStyles = new ApplicationButtonsStyles(
                            smallIconButton, mediumIconButton, largeIconButton, outlinedButton, filledButton, lightButton, darkButton);

                    // Colors come from secondaryTextStyle, shapes from primaryTextStyle and
                    // dimensions from tertiaryTextStyle; the casts, not the holder names, decide
                    // each role.
                    RadioButtonStyle radioButtonStyle = TextStyleDefaults.buildTextStyle(
                            (AppSemanticColors) TextStyleDefaults.secondaryTextStyle.getValue(),
                            (ApplicationShapes) TextStyleDefaults.primaryTextStyle.getValue(),
                            (Dimensions) TextStyleDefaults.tertiaryTextStyle.getValue());
                    // Each single-style group (radio, input, search field, bottom sheet and search
                    // bar) is wrapped in its own styles object with one argument.
                    RadioButtonStyles radioButtonStyles = new RadioButtonStyles(radioButtonStyle);

                    // Both check box styles read the same three holders: squareHolder for colors,
                    // roundHolder for shapes and checkBoxHolder for dimensions.
                    AppSemanticColors checkBoxColors = (AppSemanticColors) CheckBoxDefaults.squareHolder.getValue();
                    ApplicationShapes checkBoxShapes = (ApplicationShapes) CheckBoxDefaults.roundHolder.getValue();
                    CheckBoxStyle squareCheckBox = CheckBoxDefaults.squareStyle(checkBoxColors, checkBoxShapes, (Dimensions) CheckBoxDefaults.checkBoxHolder.getValue());
                    CheckBoxStyle roundCheckBox = CheckBoxDefaults.roundStyle(
                            (AppSemanticColors) CheckBoxDefaults.squareHolder.getValue(),
                            (ApplicationShapes) CheckBoxDefaults.roundHolder.getValue(),
                            (Dimensions) CheckBoxDefaults.checkBoxHolder.getValue());
                    CheckBoxStyles checkBoxStyles = new CheckBoxStyles(squareCheckBox, roundCheckBox);

                    // defaultSelectedState supplies colors, defaultUnselectedState dimensions and
                    // defaultDisabledState shapes for the one input style.
                    AppSemanticColors inputColors = (AppSemanticColors) InputComponentDefaults.defaultSelectedState.getValue();
                    Dimensions inputDimensions = (Dimensions) InputComponentDefaults.defaultUnselectedState.getValue();
                    InputComponentStyle inputStyle = InputComponentDefaults.createStyle(inputColors, (ApplicationShapes) InputComponentDefaults.defaultDisabledState.getValue(), inputDimensions);
                    InputComponentStyles inputStyles = new InputComponentStyles(inputStyle);

                    // largeTextStyle supplies colors, mediumTextStyle dimensions and
                    // smallTextStyle shapes for the one search field style.
                    AppSemanticColors searchFieldColors = (AppSemanticColors) ApplicationStyleDefaults.largeTextStyle.getValue();
                    Dimensions searchFieldDimensions = (Dimensions) ApplicationStyleDefaults.mediumTextStyle.getValue();
                    ApplicationSearchFieldsStyle searchFieldStyle = ApplicationStyleDefaults.createStyles(searchFieldColors, (ApplicationShapes) ApplicationStyleDefaults.smallTextStyle.getValue(), searchFieldDimensions);
                    ApplicationSearchFieldsStyles searchFieldsStyles = new ApplicationSearchFieldsStyles(searchFieldStyle);

                    // The tag selector gets two SelectableElementStyle objects built from the same
                    // three holders: one is used directly and one goes inside the row style.
                    AppSemanticColors elementColors = (AppSemanticColors) SelectableElementStyleDefaults.defaultStyle.getValue();
                    Dimensions elementDimensions = (Dimensions) SelectableElementStyleDefaults.selectedStyle.getValue();
                    SelectableElementStyle elementStyle = SelectableElementStyleDefaults.createSelectableElementStyle(elementColors, (ApplicationShapes) SelectableElementStyleDefaults.disabledStyle.getValue(), elementDimensions);
                    AppSemanticColors rowColors = (AppSemanticColors) SelectableElementStyleDefaults.defaultStyle.getValue();
                    Dimensions rowDimensions = (Dimensions) SelectableElementStyleDefaults.selectedStyle.getValue();
                    ApplicationShapes rowShapes = (ApplicationShapes) SelectableElementStyleDefaults.disabledStyle.getValue();
                    SelectableElementStyle rowElementStyle = SelectableElementStyleDefaults.createSelectableElementStyle(rowColors, rowShapes, rowDimensions);
                    // The row color is shade 600 of the neutral color, obtained through
                    // ColorPalettes.getShade and held as a long.
                    long rowColor = ColorPalettes.getShade(rowColors.neutral, 600);
                    // The row's text style is the shapeMaximum field of the shapes object, and its
                    // thickness is the spacing of the dimensions.
                    TextStyle rowScheme = rowShapes.shapeMaximum;
                    float rowThickness = rowDimensions.spacing;
                    // Arguments follow the constructor order: element style, text style, color,
                    // thickness.
                    TagSelectorRowStyle rowStyle = new TagSelectorRowStyle(rowElementStyle, rowScheme, rowColor, rowThickness);
                    TagSelectorStyles tagSelectorStyles = new TagSelectorStyles(elementStyle, rowStyle);

                    // holderOne supplies colors, holderTwo dimensions and holderThree shapes; the
                    // result is typed BottomSheetStyle and fills BottomSheetStyles.
                    AppSemanticColors sliderColors = (AppSemanticColors) SliderDefaults.holderOne.getValue();
                    Dimensions sliderDimensions = (Dimensions) SliderDefaults.holderTwo.getValue();
                    BottomSheetStyle sliderStyle = SliderDefaults.sliderStyle(sliderColors, (ApplicationShapes) SliderDefaults.holderThree.getValue(), sliderDimensions);
                    BottomSheetStyles bottomSheetStyles = new BottomSheetStyles(sliderStyle);

                    // primaryLabelStyle supplies colors, secondaryLabelStyle dimensions and
                    // tertiaryLabelStyle shapes for the search bar.
                    AppSemanticColors searchBarColors = (AppSemanticColors) SearchBarStyleDefaults.primaryLabelStyle.getValue();
                    Dimensions searchBarDimensions = (Dimensions) SearchBarStyleDefaults.secondaryLabelStyle.getValue();
                    SearchBarStyle searchBarStyle = SearchBarStyleDefaults.buildSearchBarStyle(searchBarColors, (ApplicationShapes) SearchBarStyleDefaults.tertiaryLabelStyle.getValue(), searchBarDimensions);
                    SearchBarStyles searchBarStyles = new SearchBarStyles(searchBarStyle);

                    // The ten groups are passed by position, from text fields first to search bar
                    // last, so this order must follow the ApplicationComponentsStyles constructor.
                    return new ApplicationComponentsStyles(
                            textFieldsStyles,
                            chipStyles,
                            buttonsStyles,
                            radioButtonStyles,
                            checkBoxStyles,
                            inputStyles,
                            searchFieldsStyles,
                            tagSelectorStyles,
                            bottomSheetStyles,
                            searchBarStyles);
                }
            // A new Dimensions on each call, from its no-argument constructor.
            case 2:
                return new Dimensions();
            case 3:
                // Eight sizes in ascending order from 10 to 32, passed as floats by position.
                return new ApplicationTextSizes(10.0f, 12.0f, 14.0f, 16.0f, 18.0f, 22.0f, 28.0f, 32.0f);
            // Kind 4, and any kind outside 0 to 3, returns a new ApplicationShapes.
            default:
                return new ApplicationShapes();
        }
    }
}
