/*
 * Holds Compose TextStyle values taken from a Material 3 Typography under shape-named fields. The
 * no-argument constructor builds a default Typography and hands its styles, through a private
 * constructor, to the eleven-argument public one, which null-checks every argument before
 * assigning the fields.
 */
package design;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.Typography;

import androidx.compose.ui.text.TextStyle;

public final class ApplicationShapes {

    public final TextStyle shapeMedium;
    public final TextStyle shapeMediumLarge;
    public final TextStyle shapeLarge;
    public final TextStyle shapeExtraLarge;
    public final TextStyle shapeLarger;
    public final TextStyle shapeMaximum;
    public final TextStyle shapeSmall;

    public final TextStyle getShapeMaximum() {
        return this.shapeMaximum;
    }

    /**
     * Each check throws on a null argument before any field is set, reporting the label string
     * given, such as h3 for shapeMedium.
     */
    public ApplicationShapes(TextStyle displayLarge, TextStyle displayMedium, TextStyle shapeMedium, TextStyle shapeMediumLarge, TextStyle shapeLarge, TextStyle shapeExtraLarge, TextStyle bodyLarge, TextStyle shapeLarger, TextStyle shapeMaximum, TextStyle shapeSmall, TextStyle bodyMedium) {
        Intrinsics.checkNotNullParameter(displayLarge, "h1");
        Intrinsics.checkNotNullParameter(displayMedium, "h2");
        Intrinsics.checkNotNullParameter(shapeMedium, "h3");
        Intrinsics.checkNotNullParameter(shapeMediumLarge, "h4");
        Intrinsics.checkNotNullParameter(shapeLarge, "h5");
        Intrinsics.checkNotNullParameter(shapeExtraLarge, "h6");
        Intrinsics.checkNotNullParameter(bodyLarge, "xL");
        Intrinsics.checkNotNullParameter(shapeLarger, "l");
        Intrinsics.checkNotNullParameter(shapeMaximum, "m");
        Intrinsics.checkNotNullParameter(shapeSmall, "s");
        Intrinsics.checkNotNullParameter(bodyMedium, "xS");
        this.shapeMedium = shapeMedium;
        this.shapeMediumLarge = shapeMediumLarge;
        this.shapeLarge = shapeLarge;
        this.shapeExtraLarge = shapeExtraLarge;
        this.shapeLarger = shapeLarger;
        this.shapeMaximum = shapeMaximum;
        this.shapeSmall = shapeSmall;
    }

    /**
     * The Material 3 type scale's default styles, in the order the main constructor takes them.
     */
    public ApplicationShapes() {
        this(new Typography());
    }

    private ApplicationShapes(Typography t) {
        // The mapping from the type scale is purely positional: displaySmall becomes shapeMedium,
        // headlineLarge shapeMediumLarge, headlineMedium shapeLarge, headlineSmall
        // shapeExtraLarge, titleLarge shapeLarger, titleMedium shapeMaximum and titleSmall
        // shapeSmall. Reordering these getters silently changes which style each field holds.
        this(t.getDisplayLarge(), t.getDisplayMedium(), t.getDisplaySmall(), t.getHeadlineLarge(), t.getHeadlineMedium(), t.getHeadlineSmall(), t.getBodyLarge(), t.getTitleLarge(), t.getTitleMedium(), t.getTitleSmall(), t.getBodyMedium());
    }
}
