/*
 * Immutable pair of an optional price book item and the retail price repository used with it,
 * compared by both.
 */
package app.home.menu;

import kotlin.jvm.internal.Intrinsics;

import app.cache.RetailPriceRepository;
import app.entity.PricebookItemEntity;

public final class RetailPriceSelectionModel {
    public final PricebookItemEntity pricebookItem;
    public final RetailPriceRepository retailPriceCache;

    public RetailPriceSelectionModel(PricebookItemEntity pricebookItemEntity, RetailPriceRepository retailPriceRepository) {
        // Only the repository is required; a null item is accepted.
        Intrinsics.checkNotNullParameter(retailPriceRepository, "retailPriceCache");
        // Neither value is copied; the model holds the same item and repository objects given to
        // it.
        this.pricebookItem = pricebookItemEntity;
        this.retailPriceCache = retailPriceRepository;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetailPriceSelectionModel)) {
            return false;
        }
        RetailPriceSelectionModel retailPriceSelectionModel = (RetailPriceSelectionModel) other;
        // Both parts are compared by areEqual, so two models with null items and equal
        // repositories are equal.
        return Intrinsics.areEqual(this.pricebookItem, retailPriceSelectionModel.pricebookItem) && Intrinsics.areEqual(this.retailPriceCache, retailPriceSelectionModel.retailPriceCache);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // pricebookItem may be null; a null item contributes 0 to the hash.
        PricebookItemEntity pricebookItemEntity = this.pricebookItem;
        // The item's hash, or 0, is multiplied by 31 before the repository's hash is added.
        return this.retailPriceCache.hashCode() + ((pricebookItemEntity == null ? 0 : pricebookItemEntity.hashCode()) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "RetailPriceSelectionModel(pricebookItem=" + this.pricebookItem + ", retailPriceCache=" + this.retailPriceCache + ")";
    }
}
