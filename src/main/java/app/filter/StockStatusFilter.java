/*
 * Filters price book and order items by the stock level held in the shared holder's stockStatuses.
 * The int mode is given at construction and the holder is fetched from ObjectLocator then. getName
 * shows the in-stock label only for mode 1 and the out-of-stock label for every other mode value.
 */
package app.filter;

import app.support.ComeFromCodes;
import filter.ItemFilter;
import com.priverel.TivaApp;
import com.priverel.coremark.R;
import flyer.FlyerAttachment;
import app.coroutine.EntityHolder;
import app.entity.StockLevel;
import app.entity.StockStatus;
import app.factory.ObjectLocator;
import app.form.CgoItemEntity;
import app.reconciliation.ReconciliationCreditItem;
import app.entity.PricebookItemEntity;
import app.inventory5.InventoryItemEntity;
import app.order3.OrderItem;
import kotlin.jvm.internal.Intrinsics;

public final class StockStatusFilter implements ItemFilter {
    public final EntityHolder holder;
    public final int stockStatus;

    @Override
    public final int getId() {
        return 303;
    }

    @Override
    public final boolean isEnabled() {
        return ComeFromCodes.isEnabled(this);
    }

    public StockStatusFilter(int stockStatus) {
        this.stockStatus = stockStatus;
        this.holder = (EntityHolder) ObjectLocator.get(EntityHolder.class);
    }

    @Override
    public final String getName() {
        String string;
        // Only the value 1 selects the in-stock label; 2 and any other number fall to the
        // out-of-stock label.
        if (this.stockStatus == 1) {
            string = TivaApp.instance.getString(R.string.lbl_in_stock);
            Intrinsics.checkNotNull(string);
        } else {
            string = TivaApp.instance.getString(R.string.lbl_out_of_stock);
            Intrinsics.checkNotNull(string);
        }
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

    @Override
    public final boolean matchesInvoice(PricebookItemEntity pricebookItemEntity) {
        Intrinsics.checkNotNullParameter(pricebookItemEntity, "item");
        return matchesStatus(pricebookItemEntity.itemId);
    }

    @Override
    public final boolean matchesVendor(OrderItem orderItem) {
        Intrinsics.checkNotNullParameter(orderItem, "item");
        return matchesStatus(orderItem.itemId);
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

    // 1 keeps items that are not out of stock, 2 keeps items that are out of stock, anything else keeps everything
    public final boolean matchesStatus(long itemId) {
        StockStatus status = this.holder.stockStatuses.getStockStatus(itemId);
        // An item with no stored status gets a null level, which never equals OUT_OF_STOCK.
        StockLevel level = status != null ? status.getLevel() : null;
        int stockStatus = this.stockStatus;
        // Tracing the ternary: mode 1 with a null level gives true; mode 2 with a null level gives
        // false; mode 2 with OUT_OF_STOCK gives true; mode 0 returns true whatever the level.
        return stockStatus != 1 ? stockStatus != 2 || level == StockLevel.OUT_OF_STOCK : level != StockLevel.OUT_OF_STOCK;
    }
}
