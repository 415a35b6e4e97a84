/*
 * Provides three lazily built label styles and a factory that assembles the default SearchBarStyle
 * from a theme's colors, shapes and dimensions.
 */
package ui;

import design.AppSemanticColors;
import design.ApplicationShapes;
import design.Dimensions;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SearchBarStyleDefaults {
    /**
     * Each value is computed on first access from its ThemeSlot initializer and then cached.
     * Kotlin's default lazy mode synchronizes that first computation.
     */
    public static final Lazy primaryLabelStyle = LazyKt.lazy(ThemeSlot.Slot16);
    public static final Lazy secondaryLabelStyle = LazyKt.lazy(ThemeSlot.Slot17);
    public static final Lazy tertiaryLabelStyle = LazyKt.lazy(ThemeSlot.Slot18);

    public static final SearchBarStyle buildSearchBarStyle(
            final AppSemanticColors colors,
            final ApplicationShapes shapes,
            final Dimensions dimensions
    ) {
        final ApplicationSearchFieldsStyle searchFieldStyle = ApplicationStyleDefaults.createStyles(colors, shapes, dimensions);
        final ComponentSize size = ComponentSize.Large;
        // The sorting and filter buttons come from two separate calls with identical arguments,
        // both at the Large size.
        final IconButtonStyle sortingIconButtonStyle = ThemeDefaults.iconSizes(colors, dimensions, size);
        final IconButtonStyle filterIconButtonStyle = ThemeDefaults.iconSizes(colors, dimensions, size);
        final ChipStyle resetFilterChipStyle = ChipStyleDefaults.createDefaultChipStyle(colors, shapes);
        final ChipStyle appliedFilterChipStyle = ChipStyleDefaults.createSecondaryChipStyle(colors, shapes);
        // Vertical and row-item padding use spacingMedium, horizontal padding and row-item margin
        // use spacingLarge, and the icon button margin uses spacingSmall. These floats are
        // positional, so their order must follow the SearchBarStyle constructor.
        return new SearchBarStyle(
            searchFieldStyle,
            sortingIconButtonStyle,
            filterIconButtonStyle,
            resetFilterChipStyle,
            appliedFilterChipStyle,
            dimensions.spacingMedium,
            dimensions.spacingLarge,
            dimensions.spacingMedium,
            dimensions.spacingSmall,
            dimensions.spacingLarge
        );
    }
}
