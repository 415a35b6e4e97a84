package ui;

import androidx.annotation.NonNull;

/**
 * Immutable set of thirteen text styles, one per text role; every one is required and is set only
 * in the constructor.
 */
public final class ApplicationTextFieldsStyles {

    @NonNull
    public final h2.x_2 textHeader;
    @NonNull
    public final h2.x_2 textTitle;
    @NonNull
    public final h2.x_2 textSectionTitle;
    @NonNull
    public final h2.x_2 textSubtitle;
    @NonNull
    public final h2.x_2 textDescription;
    @NonNull
    public final h2.x_2 textBody;
    @NonNull
    public final h2.x_2 textLink;
    @NonNull
    public final h2.x_2 textPrice;
    @NonNull
    public final h2.x_2 textPriceDetails;
    @NonNull
    public final h2.x_2 textPriceOld;
    @NonNull
    public final h2.x_2 textTotal;
    @NonNull
    public final h2.x_2 textInfoTitle;
    @NonNull
    public final h2.x_2 textInfoValue;

    /**
     * Arguments are stored as given with no check, so a null would only surface later as a
     * NullPointerException in equals, hashCode or toString.
     */
    public ApplicationTextFieldsStyles(@NonNull final h2.x_2 textHeader, @NonNull final h2.x_2 textTitle,
                                       @NonNull final h2.x_2 textSectionTitle, @NonNull final h2.x_2 textSubtitle,
                                       @NonNull final h2.x_2 textDescription, @NonNull final h2.x_2 textBody,
                                       @NonNull final h2.x_2 textLink, @NonNull final h2.x_2 textPrice,
                                       @NonNull final h2.x_2 textPriceDetails, @NonNull final h2.x_2 textPriceOld,
                                       @NonNull final h2.x_2 textTotal, @NonNull final h2.x_2 textInfoTitle,
                                       @NonNull final h2.x_2 textInfoValue) {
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
     * Only textInfoTitle has a getter; the other styles are read through their public fields.
     */
    @NonNull
    public final h2.x_2 getTextInfoTitle() {
        return textInfoTitle;
    }

    /**
     * Value equality over all thirteen styles in field order; the first mismatch returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ApplicationTextFieldsStyles)) return false;

        final ApplicationTextFieldsStyles other = (ApplicationTextFieldsStyles)obj;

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

    /**
     * Combines the same thirteen fields as equals with the 31 multiplier, so equal instances hash
     * equally. Any field added must join equals, hashCode and toString together.
     */
    @Override
    public int hashCode() {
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

    /**
     * Lists every field in constructor order.
     */
    @NonNull
    @Override
    public String toString() {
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
