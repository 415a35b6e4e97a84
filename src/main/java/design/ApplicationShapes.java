package design;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppHelpers;

import typography.TypeStyle;

/**
 * Seven type styles under shape names. With no equals or hashCode override, two instances compare
 * by identity.
 */
public final class ApplicationShapes {

    public final TypeStyle shapeMedium;
    public final TypeStyle shapeMediumLarge;
    public final TypeStyle shapeLarge;
    public final TypeStyle shapeExtraLarge;
    public final TypeStyle shapeLarger;
    public final TypeStyle shapeMaximum;
    public final TypeStyle shapeSmall;

    public final TypeStyle getShapeMaximum() {
        return this.shapeMaximum;
    }

    /**
     * Every argument must be non-null, and all checks run before any field is set. Arguments are
     * matched by position, so the default constructor's eleven calls must stay in this order.
     */
    public ApplicationShapes(TypeStyle displayLarge, TypeStyle displayMedium, TypeStyle shapeMedium, TypeStyle shapeMediumLarge, TypeStyle shapeLarge, TypeStyle shapeExtraLarge, TypeStyle bodyLarge, TypeStyle shapeLarger, TypeStyle shapeMaximum, TypeStyle shapeSmall, TypeStyle bodyMedium) {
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
     * Passes null to each AppHelpers factory; what the resulting styles contain is decided there.
     */
    public ApplicationShapes() {
        this(AppHelpers.displayLarge(null), AppHelpers.displayMedium(null), AppHelpers.displaySmall(null), AppHelpers.headlineLarge(null), AppHelpers.headlineMedium(null), AppHelpers.headlineSmall(null), AppHelpers.bodyLarge(null), AppHelpers.titleLarge(null), AppHelpers.titleMedium(null), AppHelpers.titleSmall(null), AppHelpers.bodyMedium(null));
    }
}
