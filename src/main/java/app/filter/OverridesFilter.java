/*
 * Keeps price book and order items that have a retail price override for the current location. The
 * EntityHolder and AppPreferences are both fetched from ObjectLocator when the filter is created.
 * The location id is read again on every match, so a location change is seen without rebuilding
 * the filter. getName returns the localized overrides label.
 */
package app.filter;

import app.support.ComeFromCodes;
import filter.ItemFilter;
import com.priverel.TivaApp;
import com.priverel.coremark.R;
import flyer.FlyerAttachment;
import app.retail.entity.ItemRetailPriceEntity;
import app.coroutine.EntityHolder;
import app.form.CgoItemEntity;
import app.reconciliation.ReconciliationCreditItem;
import app.entity.PricebookItemEntity;
import app.inventory5.InventoryItemEntity;
import app.order3.OrderItem;
import app.settings.AppPreferences;
import app.factory.ObjectLocator;
import kotlin.jvm.internal.Intrinsics;

public final class OverridesFilter implements ItemFilter {
    public final EntityHolder store = (EntityHolder) ObjectLocator.get(EntityHolder.class);
    public final AppPreferences provider = (AppPreferences) ObjectLocator.get(AppPreferences.class);

    @Override
    public final int getId() {
        return 304;
    }

    @Override
    public final boolean isEnabled() {
        return ComeFromCodes.isEnabled(this);
    }

    @Override
    public final String getName() {
        String string = TivaApp.instance.getString(R.string.lbl_srp_overrides);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final boolean matchesRecord(InventoryItemEntity inventoryItemEntity) {
        ComeFromCodes.unsupportedRecord();
        throw null;
    }

    @Override
    public final boolean matchesCategory(ReconciliationCreditItem reconciliationCreditItem) {
        ComeFromCodes.unsupportedCategory();
        throw null;
    }

    /**
     * itemPrices holds at most one entry per item id, so an override stored for another location
     * hides the item.
     */
    @Override
    public final boolean matchesInvoice(PricebookItemEntity pricebookItemEntity) {
        Intrinsics.checkNotNullParameter(pricebookItemEntity, "item");
        EntityHolder entityHolder = this.store;
        long itemId = pricebookItemEntity.itemId;
        int locationId = this.provider.getLocationId();
        ItemRetailPriceEntity itemRetailPriceEntity = (ItemRetailPriceEntity) entityHolder.retailPrices.itemPrices.get(itemId);
        // A missing entry or a location mismatch gives false. For example, an entry at location 3
        // with current location 3 gives true; with current location 5 it gives false.
        if (itemRetailPriceEntity == null || itemRetailPriceEntity.locationId != locationId) {
            return false;
        }
        return true;
    }

    /**
     * This is the same lookup as matchesInvoice, applied to an order item's id; both must change
     * together to keep the two views consistent.
     */
    @Override
    public final boolean matchesVendor(OrderItem orderItem) {
        Intrinsics.checkNotNullParameter(orderItem, "item");
        EntityHolder entityHolder = this.store;
        long itemId = orderItem.itemId;
        int locationId = this.provider.getLocationId();
        ItemRetailPriceEntity itemRetailPriceEntity = (ItemRetailPriceEntity) entityHolder.retailPrices.itemPrices.get(itemId);
        if (itemRetailPriceEntity == null || itemRetailPriceEntity.locationId != locationId) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean matchesOrder(CgoItemEntity cgoItemEntity) {
        ComeFromCodes.unsupportedOrder();
        throw null;
    }

    @Override
    public final boolean matchesItem(FlyerAttachment flyerAttachment) {
        ComeFromCodes.unsupportedItem();
        throw null;
    }
}
