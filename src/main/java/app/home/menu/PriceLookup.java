/*
 * Resolves a scanned barcode to a pricebook item. An existing item found by the barcode yields its
 * itemId. Otherwise a barcode of known type gets a new broken-case pricebook item under
 * priceListId, and the result of the insert is returned. A barcode of unknown type yields null.
 */
package app.home.menu;

import kotlin.jvm.internal.Intrinsics;

import app.entity.PricebookItemEntity;
import model.Barcode;
import model.BarcodeType;
import app.inventory.InventoryRepository;
import usecase.BadgeUtils;

public final class PriceLookup extends BadgeUtils {
    public final int priceListId;

    public final InventoryRepository pricebookCache;

    public PriceLookup(InventoryRepository pricebookCache, int priceListId) {
        Intrinsics.checkNotNullParameter(pricebookCache, "pricebookCache");
        this.pricebookCache = pricebookCache;
        this.priceListId = priceListId;
    }

    @Override
    public final Object apply(Object obj) {
        String barcode = (String)obj;
        Intrinsics.checkNotNullParameter(barcode, "input");
        InventoryRepository pricebookCache = this.pricebookCache;
        // The same barcode string is passed for all three lookup arguments.
        PricebookItemEntity pricebookItemEntity = pricebookCache.findItem(barcode, barcode, barcode);
        if (pricebookItemEntity != null) {
            return pricebookItemEntity.itemId;
        }
        BarcodeType type = Barcode.typeOf(barcode);
        if (type == BarcodeType.UNKNOWN) {
            return null;
        }
        PricebookItemEntity entity = new PricebookItemEntity();
        entity.sku = barcode;
        entity.description = Barcode.formatLabel(type.toString(), barcode);
        entity.isBrokenCase = true;
        // The price list id is stored as the new item's locationId.
        entity.locationId = priceListId;
        return pricebookCache.insert(entity);
    }
}
