/*
 * An immutable value holding three LongSparseArray maps and a boolean flag, with equals, hashCode
 * and toString built from all four fields.
 */
package app.inventory4;

import androidx.collection.LongSparseArray;
import kotlin.jvm.internal.Intrinsics;

public final class RetailPriceChangesModel {
    public final LongSparseArray gpByItemIdMap;
    public final boolean isRetailPriceEnabled;
    public final LongSparseArray pricebookItemsByDateChanged;
    public final LongSparseArray srpByItemIdMap;

    /**
     * Arguments aren't checked for null, so hashCode and toString depend on the caller passing
     * real maps.
     */
    public RetailPriceChangesModel(LongSparseArray pricebookItemsByDateChanged, LongSparseArray srpByItemIdMap, LongSparseArray gpByItemIdMap, boolean isRetailPriceEnabled) {
        this.pricebookItemsByDateChanged = pricebookItemsByDateChanged;
        this.srpByItemIdMap = srpByItemIdMap;
        this.gpByItemIdMap = gpByItemIdMap;
        this.isRetailPriceEnabled = isRetailPriceEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RetailPriceChangesModel) {
            RetailPriceChangesModel retailPriceChangesModel = (RetailPriceChangesModel) obj;
            // Compares field by field; areEqual handles null maps without throwing.
            return Intrinsics.areEqual(this.pricebookItemsByDateChanged, retailPriceChangesModel.pricebookItemsByDateChanged) && Intrinsics.areEqual(this.srpByItemIdMap, retailPriceChangesModel.srpByItemIdMap) && Intrinsics.areEqual(this.gpByItemIdMap, retailPriceChangesModel.gpByItemIdMap) && this.isRetailPriceEnabled == retailPriceChangesModel.isRetailPriceEnabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes with the usual multiplier 31; the flag adds 1231 for true and
        // 1237 for false, the same values Boolean.hashCode gives.
        return (((((this.pricebookItemsByDateChanged.hashCode() * 31) + this.srpByItemIdMap.hashCode()) * 31) + this.gpByItemIdMap.hashCode()) * 31) + (this.isRetailPriceEnabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "RetailPriceChangesModel(pricebookItemsByDateChanged=" + this.pricebookItemsByDateChanged + ", srpByItemIdMap=" + this.srpByItemIdMap + ", gpByItemIdMap=" + this.gpByItemIdMap + ", isRetailPriceEnabled=" + this.isRetailPriceEnabled + ')';
    }
}
