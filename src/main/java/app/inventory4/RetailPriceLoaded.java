/*
 * An ItemBase result carrying a loaded RetailPriceChangesModel; the constructor rejects a null
 * model.
 */
package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

public final class RetailPriceLoaded extends ItemBase {
    public final RetailPriceChangesModel retailPriceChangesModel;

    public RetailPriceLoaded(RetailPriceChangesModel retailPriceChangesModel) {
        Intrinsics.checkNotNullParameter(retailPriceChangesModel, "retailPriceChangesModel");
        this.retailPriceChangesModel = retailPriceChangesModel;
    }
}
