/*
 * Holds a fixed set of thirteen text styles for text fields and gives the set value semantics. Two
 * instances are equal when every style is equal, and hashCode and toString cover the same fields.
 * All fields are final and set once in the constructor, so an instance never changes after
 * construction.
 */
package ui;

import androidx.compose.ui.text.TextStyle;

import androidx.annotation.NonNull;

/**
 * The class is final, so no subclass can add state, and the instanceof check in equals stays
 * symmetric.
 */
public final class ApplicationTextFieldsStyles {

    @NonNull
    public final TextStyle textHeader;
    @NonNull
    public final TextStyle textTitle;
    @NonNull
    public final TextStyle textSectionTitle;
    @NonNull
    public final TextStyle textSubtitle;
    @NonNull
    public final TextStyle textDescription;
    @NonNull
    public final TextStyle textBody;
    @NonNull
    public final TextStyle textLink;
    @NonNull
    public final TextStyle textPrice;
    @NonNull
    public final TextStyle textPriceDetails;
    @NonNull
    public final TextStyle textPriceOld;
    @NonNull
    public final TextStyle textTotal;
    @NonNull
    public final TextStyle textInfoTitle;
    @NonNull
    public final TextStyle textInfoValue;

    /**
     * Every argument must be non-null, because equals and hashCode call methods on the fields
     * without null checks. A null passed here would surface later as a NullPointerException rather
     * than at construction.
     */
    public ApplicationTextFieldsStyles(@NonNull final TextStyle textHeader, @NonNull final TextStyle textTitle,
                                       @NonNull final TextStyle textSectionTitle, @NonNull final TextStyle textSubtitle,
                                       @NonNull final TextStyle textDescription, @NonNull final TextStyle textBody,
                                       @NonNull final TextStyle textLink, @NonNull final TextStyle textPrice,
                                       @NonNull final TextStyle textPriceDetails, @NonNull final TextStyle textPriceOld,
                                       @NonNull final TextStyle textTotal, @NonNull final TextStyle textInfoTitle,
                                       @NonNull final TextStyle textInfoValue) {
        // Each argument is stored as given, and no check or copy happens at this point.
        this.textHeader = textHeader;
        this.textTitle = textTitle;
        this.textSectionTitle = textSectionTitle;
        this.textSubtitle = textSubtitle;
        this.textDescription = textDescription;
        this.textBody = textBody;
        this.textLink = textLink;
        this.textPrice = textPrice;
        this.textPriceDetails = textPriceDetails;
        this.textPriceOld = textPriceOld;
        this.textTotal = textTotal;
        this.textInfoTitle = textInfoTitle;
        this.textInfoValue = textInfoValue;
    }

    /**
     * This is the only accessor, and the same field is also public, so both routes return the same
     * object.
     */
    @NonNull
    public final TextStyle getTextInfoTitle() {
        return textInfoTitle;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal without comparing any fields.
        if (this == obj) return true;
        // instanceof is false for null, so null and any other type return false before the cast.
        if (!(obj instanceof ApplicationTextFieldsStyles)) return false;

        final ApplicationTextFieldsStyles other = (ApplicationTextFieldsStyles)obj;

        // Fields are compared in declaration order, and the first mismatch returns false without
        // examining the later styles.
        if (!textHeader.equals(other.textHeader)) return false;
        if (!textTitle.equals(other.textTitle)) return false;
        if (!textSectionTitle.equals(other.textSectionTitle)) return false;
        if (!textSubtitle.equals(other.textSubtitle)) return false;
        if (!textDescription.equals(other.textDescription)) return false;
        if (!textBody.equals(other.textBody)) return false;
        if (!textLink.equals(other.textLink)) return false;
        if (!textPrice.equals(other.textPrice)) return false;
        if (!textPriceDetails.equals(other.textPriceDetails)) return false;
        if (!textPriceOld.equals(other.textPriceOld)) return false;
        if (!textTotal.equals(other.textTotal)) return false;
        if (!textInfoTitle.equals(other.textInfoTitle)) return false;
        return textInfoValue.equals(other.textInfoValue);
    }

    @Override
    public int hashCode() {
        // Folds the same thirteen fields that equals compares using the multiplier 31, so equal
        // instances get equal hashes. With field hashes h1 and h2, the first two steps give 31 *
        // h1 + h2, and int overflow simply wraps.
        int result = textHeader.hashCode();
        result = 31 * result + textTitle.hashCode();
        result = 31 * result + textSectionTitle.hashCode();
        result = 31 * result + textSubtitle.hashCode();
        result = 31 * result + textDescription.hashCode();
        result = 31 * result + textBody.hashCode();
        result = 31 * result + textLink.hashCode();
        result = 31 * result + textPrice.hashCode();
        result = 31 * result + textPriceDetails.hashCode();
        result = 31 * result + textPriceOld.hashCode();
        result = 31 * result + textTotal.hashCode();
        result = 31 * result + textInfoTitle.hashCode();
        result = 31 * result + textInfoValue.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Each style is rendered by TextStyle's own toString, so the result can be long.
        return "ApplicationTextFieldsStyles(" +
                "textHeader=" + textHeader +
                ", textTitle=" + textTitle +
                ", textSectionTitle=" + textSectionTitle +
                ", textSubtitle=" + textSubtitle +
                ", textDescription=" + textDescription +
                ", textBody=" + textBody +
                ", textLink=" + textLink +
                ", textPrice=" + textPrice +
                ", textPriceDetails=" + textPriceDetails +
                ", textPriceOld=" + textPriceOld +
                ", textTotal=" + textTotal +
                ", textInfoTitle=" + textInfoTitle +
                ", textInfoValue=" + textInfoValue +
                ')';
    }
}
