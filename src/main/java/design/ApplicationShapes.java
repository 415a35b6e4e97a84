package design;

import checks.Checks;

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
        Checks.requireNotNull("h1", displayLarge);
        Checks.requireNotNull("h2", displayMedium);
        Checks.requireNotNull("h3", shapeMedium);
        Checks.requireNotNull("h4", shapeMediumLarge);
        Checks.requireNotNull("h5", shapeLarge);
        Checks.requireNotNull("h6", shapeExtraLarge);
        Checks.requireNotNull("xL", bodyLarge);
        Checks.requireNotNull("l", shapeLarger);
        Checks.requireNotNull("m", shapeMaximum);
        Checks.requireNotNull("s", shapeSmall);
        Checks.requireNotNull("xS", bodyMedium);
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
