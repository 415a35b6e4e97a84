/*
 * Bundles seven button styles into one immutable value: three icon-button sizes and four common
 * variants. The constructor rejects nulls, so the later methods read the fields without null
 * tests. equals, hashCode and toString all walk the fields in the same declaration order.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationButtonsStyles {
    public ApplicationButtonsStyles(
            IconButtonStyle smallIconButtonStyle,
            IconButtonStyle mediumIconButtonStyle,
            IconButtonStyle largeIconButtonStyle,
            CommonButtonStyle primaryButtonStyle,
            CommonButtonStyle secondaryButtonStyle,
            CommonButtonStyle dangerButtonStyle,
            CommonButtonStyle ghostButtonStyle
    ) {
        // Each check throws at construction if its argument is null, naming that parameter. A null
        // style is therefore caught here rather than later in hashCode, which calls hashCode on
        // every field.
        Intrinsics.checkNotNullParameter(smallIconButtonStyle, "smallIconButtonStyle");
        Intrinsics.checkNotNullParameter(mediumIconButtonStyle, "mediumIconButtonStyle");
        Intrinsics.checkNotNullParameter(largeIconButtonStyle, "largeIconButtonStyle");
        Intrinsics.checkNotNullParameter(primaryButtonStyle, "primaryButtonStyle");
        Intrinsics.checkNotNullParameter(secondaryButtonStyle, "secondaryButtonStyle");
        Intrinsics.checkNotNullParameter(dangerButtonStyle, "dangerButtonStyle");
        Intrinsics.checkNotNullParameter(ghostButtonStyle, "ghostButtonStyle");
        this.smallIconButtonStyle = smallIconButtonStyle;
        this.mediumIconButtonStyle = mediumIconButtonStyle;
        this.largeIconButtonStyle = largeIconButtonStyle;
        this.primaryButtonStyle = primaryButtonStyle;
        this.secondaryButtonStyle = secondaryButtonStyle;
        this.dangerButtonStyle = dangerButtonStyle;
        this.ghostButtonStyle = ghostButtonStyle;
    }

    /**
     * Two instances are equal when all seven styles compare equal through their own equals. The
     * styles are checked in field order, and the first mismatch returns false. Reference identity
     * returns true at once, and any other type gives false.
     */
    public final boolean equals(final Object o) {
        if(this == o) return true;
        if(!(o instanceof ApplicationButtonsStyles)) return false;
        final ApplicationButtonsStyles applicationButtonsStyles = (ApplicationButtonsStyles) o;
        if(!Intrinsics.areEqual(this.smallIconButtonStyle, applicationButtonsStyles.smallIconButtonStyle)) return false;
        if(!Intrinsics.areEqual(this.mediumIconButtonStyle, applicationButtonsStyles.mediumIconButtonStyle)) return false;
        if(!Intrinsics.areEqual(this.largeIconButtonStyle, applicationButtonsStyles.largeIconButtonStyle)) return false;
        if(!Intrinsics.areEqual(this.primaryButtonStyle, applicationButtonsStyles.primaryButtonStyle)) return false;
        if(!Intrinsics.areEqual(this.secondaryButtonStyle, applicationButtonsStyles.secondaryButtonStyle)) return false;
        if(!Intrinsics.areEqual(this.dangerButtonStyle, applicationButtonsStyles.dangerButtonStyle)) return false;
        return Intrinsics.areEqual(this.ghostButtonStyle, applicationButtonsStyles.ghostButtonStyle);
    }

    /**
     * Folds the seven hashes as a base-31 polynomial, with smallIconButtonStyle most significant
     * and ghostButtonStyle added last without a multiplier. Int overflow wraps silently. Example:
     * if only smallIconButtonStyle hashed to 1 and the rest to 0, the result is 31^6 = 887503681.
     */
    public final int hashCode() {
        return this.ghostButtonStyle.hashCode() + ((this.dangerButtonStyle.hashCode() + ((this.secondaryButtonStyle.hashCode() + ((this.primaryButtonStyle.hashCode() + ((this.largeIconButtonStyle.hashCode() + ((this.mediumIconButtonStyle.hashCode() + (this.smallIconButtonStyle.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ApplicationButtonsStyles(smallIconButtonStyle=" + this.smallIconButtonStyle + ", mediumIconButtonStyle=" + this.mediumIconButtonStyle + ", largeIconButtonStyle=" + this.largeIconButtonStyle + ", primaryButtonStyle=" + this.primaryButtonStyle + ", secondaryButtonStyle=" + this.secondaryButtonStyle + ", dangerButtonStyle=" + this.dangerButtonStyle + ", ghostButtonStyle=" + this.ghostButtonStyle + ")";
    }

    public final IconButtonStyle smallIconButtonStyle;
    public final IconButtonStyle mediumIconButtonStyle;
    public final IconButtonStyle largeIconButtonStyle;
    public final CommonButtonStyle primaryButtonStyle;
    public final CommonButtonStyle secondaryButtonStyle;
    public final CommonButtonStyle dangerButtonStyle;
    public final CommonButtonStyle ghostButtonStyle;
}
