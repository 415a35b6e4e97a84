package design;

/**
 * Spacing and size tokens of the design system, in dp. The style factories read them under the
 * names below; a new instance holds the defaults.
 */
public final class Dimensions {
    public final float base = 8f;
    public final float baseSize = 8f;
    public final float spacing = 8f;
    public final float smallSpacing = 8f;
    public final float spacingSmall = 8f;
    public final float spacingMedium = 12f;
    public final float spacingLarge = 16f;
    public final float largeSpacing = 16f;
    public final float spacingExtraLarge = 24f;
    public final float maxSpacing = 24f;
    public final float spacingHuge = 32f;
    public final float contentSpacing = 8f;
    public final float iconSpacing = 4f;
    public final float horizontalSpacing = 16f;
    public final float verticalSpacing = 8f;
    public final float smallPadding = 8f;
    public final float padding = 16f;
    public final float margin = 8f;
    public final float gutter = 16f;
    public final float height = 56f;
    public final float containerHeight = 48f;
    public final float inputHeight = 48f;
    public final float iconSize = 24f;
    public final float cornerSize = 8f;
    public final float cornerRadius = 8f;
    public final float strokeWidth = 1f;
}
