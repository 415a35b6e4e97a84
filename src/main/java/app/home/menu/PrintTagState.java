/*
 * Holds the settings for printing tags for a list of items: copy count, price and hash tag
 * options, label and barcode settings, price label format, media type and calibration flags. Every
 * field is final, so a change means building a new state, and copy does that for eight of the
 * fields while carrying the rest over unchanged. equals and hashCode cover all fifteen fields.
 */
package app.home.menu;

import kotlin.jvm.internal.Intrinsics;

import app.barcode.BarcodeType;
import app.barcode.LabelSize;
import data.hashtag.HashTagEntity;
import media.StringUtils;
import enums.EnumCodes;

import java.util.List;

public final class PrintTagState {
    /**
     * Items to print; PrintTagStateBuilder fills it with OrderItem objects.
     */
    public final List items;
    public final int numberOfCopies;
    public final boolean isShelfTagCustomizationAvailable;
    public final boolean isSrpOverrideAvailable;
    /**
     * An item's srp when PrintTagStateBuilder resolved exactly one item with SRP override
     * available, otherwise 0 at first.
     */
    public final int retailPrice;
    public final boolean isHashTagAvailable;
    public final HashTagEntity hashTagEntity;
    public final boolean isOverrideSrpEnabled;
    public final int mixAndMatch;
    public final LabelSize labelSize;
    public final BarcodeType barcodeFormat;
    /**
     * Price label text from AppUtils.getRetailLabel in PrintTagStateBuilder; equals and hashCode
     * both allow null.
     */
    public final String priceFormat;
    /**
     * hashCode folds in the ordinal EnumCodes gives for this code, and toString shows it by the
     * name StringUtils.mediaTypeName gives.
     */
    public final int mediaType;
    public final boolean isPrinterCalibrated;
    public final boolean isSrpWasChanged;

    public PrintTagState(List items, int numberOfCopies, boolean isShelfTagCustomizationAvailable, boolean isSrpOverrideAvailable, int retailPrice, boolean isHashTagAvailable, HashTagEntity hashTagEntity, boolean isOverrideSrpEnabled, int mixAndMatch, LabelSize labelSize, BarcodeType barcodeFormat, String priceFormat, int mediaType, boolean isPrinterCalibrated, boolean isSrpWasChanged) {
        // labelSize and barcodeFormat must not be null, since the check throws at once and
        // hashCode calls their hashCode.
        Intrinsics.checkNotNullParameter(labelSize, "labelSize");
        Intrinsics.checkNotNullParameter(barcodeFormat, "barcodeFormat");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        // The list is stored as given, not copied, so later changes to it show through this state.
        this.items = items;
        this.numberOfCopies = numberOfCopies;
        this.isShelfTagCustomizationAvailable = isShelfTagCustomizationAvailable;
        this.isSrpOverrideAvailable = isSrpOverrideAvailable;
        this.retailPrice = retailPrice;
        this.isHashTagAvailable = isHashTagAvailable;
        this.hashTagEntity = hashTagEntity;
        this.isOverrideSrpEnabled = isOverrideSrpEnabled;
        this.mixAndMatch = mixAndMatch;
        this.labelSize = labelSize;
        this.barcodeFormat = barcodeFormat;
        this.priceFormat = priceFormat;
        this.mediaType = mediaType;
        this.isPrinterCalibrated = isPrinterCalibrated;
        this.isSrpWasChanged = isSrpWasChanged;
    }

    // Bits of the mask that are set keep the value of the given state instead of the argument.
    public static PrintTagState copy(PrintTagState printTagState, int numberOfCopies, int retailPrice, HashTagEntity hashTagEntity, boolean isOverrideSrpEnabled, int mixAndMatch, int mediaType, boolean isPrinterCalibrated, boolean isSrpWasChanged, int mask) {
        // The bits read are 2 (numberOfCopies), 16 (retailPrice), 64 (hashTagEntity), 128
        // (isOverrideSrpEnabled), 256 (mixAndMatch), 4096 (mediaType), 8192 (isPrinterCalibrated)
        // and 16384 (isSrpWasChanged); any other bit has no effect. For example mask 18 keeps the
        // old copy count and price and takes the other six values from the arguments.
        int copies = (mask & 2) != 0 ? printTagState.numberOfCopies : numberOfCopies;
        int price = (mask & 16) != 0 ? printTagState.retailPrice : retailPrice;
        HashTagEntity entity = (mask & 64) != 0 ? printTagState.hashTagEntity : hashTagEntity;
        boolean overrideSrp = (mask & 128) != 0 ? printTagState.isOverrideSrpEnabled : isOverrideSrpEnabled;
        int mix = (mask & 256) != 0 ? printTagState.mixAndMatch : mixAndMatch;
        int media = (mask & 4096) != 0 ? printTagState.mediaType : mediaType;
        boolean calibrated = (mask & 8192) != 0 ? printTagState.isPrinterCalibrated : isPrinterCalibrated;
        boolean srpChanged = (mask & 16384) != 0 ? printTagState.isSrpWasChanged : isSrpWasChanged;
        // Items, the three availability flags, label size, barcode format and price format always
        // come from the given state, whatever the mask.
        List items = printTagState.items;
        Intrinsics.checkNotNullParameter(items, "items");
        // The chosen hash tag entity must not be null, whether it comes from the state or the
        // argument.
        Intrinsics.checkNotNullParameter(entity, "hashTagEntity");
        LabelSize labelSize = printTagState.labelSize;
        Intrinsics.checkNotNullParameter(labelSize, "labelSize");
        BarcodeType barcodeFormat = printTagState.barcodeFormat;
        Intrinsics.checkNotNullParameter(barcodeFormat, "barcodeFormat");
        Intrinsics.checkNotNullParameter(media, "mediaType");
        return new PrintTagState(items, copies, printTagState.isShelfTagCustomizationAvailable, printTagState.isSrpOverrideAvailable, price, printTagState.isHashTagAvailable, entity, overrideSrp, mix, labelSize, barcodeFormat, printTagState.priceFormat, media, calibrated, srpChanged);
    }

    /** copy under the name the Kotlin-compiled callers use (same arguments, same mask). */
    public static PrintTagState copy$default(PrintTagState printTagState, int numberOfCopies, int retailPrice, HashTagEntity hashTagEntity, boolean isOverrideSrpEnabled, int mixAndMatch, int mediaType, boolean isPrinterCalibrated, boolean isSrpWasChanged, int mask) {
        return copy(printTagState, numberOfCopies, retailPrice, hashTagEntity, isOverrideSrpEnabled, mixAndMatch, mediaType, isPrinterCalibrated, isSrpWasChanged, mask);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrintTagState)) {
            return false;
        }
        PrintTagState printTagState = (PrintTagState) other;
        // All fifteen fields take part; labelSize and barcodeFormat are compared by reference, the
        // list, entity and price format by areEqual.
        return Intrinsics.areEqual(this.items, printTagState.items) && this.numberOfCopies == printTagState.numberOfCopies && this.isShelfTagCustomizationAvailable == printTagState.isShelfTagCustomizationAvailable && this.isSrpOverrideAvailable == printTagState.isSrpOverrideAvailable && this.retailPrice == printTagState.retailPrice && this.isHashTagAvailable == printTagState.isHashTagAvailable && Intrinsics.areEqual(this.hashTagEntity, printTagState.hashTagEntity) && this.isOverrideSrpEnabled == printTagState.isOverrideSrpEnabled && this.mixAndMatch == printTagState.mixAndMatch && this.labelSize == printTagState.labelSize && this.barcodeFormat == printTagState.barcodeFormat && Intrinsics.areEqual(this.priceFormat, printTagState.priceFormat) && this.mediaType == printTagState.mediaType && this.isPrinterCalibrated == printTagState.isPrinterCalibrated && this.isSrpWasChanged == printTagState.isSrpWasChanged;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between them; booleans add 1231
        // for true and 1237 for false, and the media type adds the ordinal EnumCodes gives.
        int hashCode = (this.barcodeFormat.hashCode() + ((this.labelSize.hashCode() + ((((((this.hashTagEntity.hashCode() + (((((((((((this.items.hashCode() * 31) + this.numberOfCopies) * 31) + (this.isShelfTagCustomizationAvailable ? 1231 : 1237)) * 31) + (this.isSrpOverrideAvailable ? 1231 : 1237)) * 31) + this.retailPrice) * 31) + (this.isHashTagAvailable ? 1231 : 1237)) * 31)) * 31) + (this.isOverrideSrpEnabled ? 1231 : 1237)) * 31) + this.mixAndMatch) * 31)) * 31)) * 31;
        // Only priceFormat has a null guard, adding 0 when absent.
        String str = this.priceFormat;
        return ((((EnumCodes.ordinalOf(this.mediaType) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31) + (this.isPrinterCalibrated ? 1231 : 1237)) * 31) + (this.isSrpWasChanged ? 1231 : 1237);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Lists every field in declaration order, with the media type shown by name.
        StringBuilder sb = new StringBuilder("PrintTagState(items=");
        sb.append(this.items);
        sb.append(", numberOfCopies=");
        sb.append(this.numberOfCopies);
        sb.append(", isShelfTagCustomizationAvailable=");
        sb.append(this.isShelfTagCustomizationAvailable);
        sb.append(", isSrpOverrideAvailable=");
        sb.append(this.isSrpOverrideAvailable);
        sb.append(", retailPrice=");
        sb.append(this.retailPrice);
        sb.append(", isHashTagAvailable=");
        sb.append(this.isHashTagAvailable);
        sb.append(", hashTagEntity=");
        sb.append(this.hashTagEntity);
        sb.append(", isOverrideSrpEnabled=");
        sb.append(this.isOverrideSrpEnabled);
        sb.append(", mixAndMatch=");
        sb.append(this.mixAndMatch);
        sb.append(", labelSize=");
        sb.append(this.labelSize);
        sb.append(", barcodeFormat=");
        sb.append(this.barcodeFormat);
        sb.append(", priceFormat=");
        sb.append(this.priceFormat);
        sb.append(", mediaType=");
        sb.append(StringUtils.mediaTypeName(this.mediaType));
        sb.append(", isPrinterCalibrated=");
        sb.append(this.isPrinterCalibrated);
        sb.append(", isSrpWasChanged=");
        sb.append(this.isSrpWasChanged);
        sb.append(")");
        return sb.toString();
    }
}
