/*
 * Builds the availability badges that an item details screen shows for a pricebook item. It reads
 * the pricebook, the current order, stock statuses and feature flags from an EntityHolder.
 * listAvailability applies its checks in a fixed order: unsaved items, credit orders, orders that
 * ViewUtils.isReady accepts, then replacement or substitute suggestions with illegal and
 * discontinued markers, and finally warehouse stock levels. resolveItem looks up substitute SKUs
 * for it, and getBadges simply forwards to it.
 */
package app.splash;

import app.priverel.misc.DispatchHolder;

import java.util.ArrayList;

import app.entity.PricebookItemEntity;
import app.entity.StockLevel;
import app.entity.StockStatus;

import app.ui.util.ViewUtils;

import app.menu.DateFormats;
import app.home.menu.AvailabilitySwitchMap;
import app.home.menu.ListSectionType;
import app.home.menu.OutOfStockItem;
import app.home.menu.ReplacementItem;
import app.home.menu.SubstituteItem;

import app.coroutine.EntityHolder;
import app.order3.OrderEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a single object and forwards each call to it; every member expects the wrapped object
 * to be of the type it works with.
 */
public final class DelegatingHandler {
    public final Object wrapped;

    /** The wrapped object under the name that the item details screens read. */
    public final Object holder;

    /**
     * Stores the value as is; later calls cast it to EntityHolder, so they fail unless it is one.
     */
    public DelegatingHandler(Object wrapped) {
        this.wrapped = wrapped;
        this.holder = wrapped;
    }

    /** The badges of an item: listAvailability under the name the item details screens call. */
    public ArrayList getBadges(PricebookItemEntity item) {
        return listAvailability(item);
    }

    /**
     * Turns a SKU into a substitute suggestion. With force, an item is returned even if its SKU is
     * not in the pricebook (with a null id) or it is out of stock. Without force, an unknown SKU
     * or an out-of-stock item gives null.
     */
    public SubstituteItem resolveItem(String sku, boolean force) {
        EntityHolder entityHolder = (EntityHolder)this.wrapped;
        PricebookItemEntity entity = entityHolder.pricebook.findBySku(sku);
        if (entity == null) {
            return force ? new SubstituteItem(null, sku) : null;
        }
        if (force) {
            return new SubstituteItem(Long.valueOf(entity.itemId), sku);
        }
        StockStatus itemById = entityHolder.dispatch.getItemById(entity.itemId);
        // A missing stock status counts as available, because the null level never equals
        // OUT_OF_STOCK.
        if ((itemById != null ? itemById.getLevel() : null) == StockLevel.OUT_OF_STOCK) {
            return null;
        }
        return new SubstituteItem(Long.valueOf(entity.itemId), sku);
    }

    /**
     * Each early return ends the list, so a badge added later appears only when no earlier rule
     * returned.
     */
    public ArrayList listAvailability(PricebookItemEntity item) {
        ArrayList arrayList = new ArrayList();
        EntityHolder entityHolder = (EntityHolder)this.wrapped;
        OrderEntity order = entityHolder.orderSource.getCurrentOrder();
        // Unsaved items get only FIFTH, and no other check runs.
        if (item.isUnsaved()) {
            arrayList.add(ListSectionType.FIFTH);
            return arrayList;
        }
        // For a credit order only returnability matters: the list is SIXTH when the item is not
        // returnable, and empty otherwise.
        if (order != null && order.isCredit()) {
            if (!item.isReturnable) {
                arrayList.add(ListSectionType.SIXTH);
            }
            return arrayList;
        }
        if (ViewUtils.isReady(order)) return arrayList;
        DispatchHolder dispatchHolder = entityHolder.dispatch;
        // True when there is no order or the order is not a shelf tag. Shelf tag orders skip
        // suggestions and the illegal and discontinued markers and go straight to the stock check.
        if (order != null && !order.isShelfTag() || order == null) {
            String replacementSku = item.replacementSku;
            String substituteSku = item.substituteSku;
            // A replacement is tried only when the item has a replacement SKU and is not illegal;
            // otherwise only a substitute is offered.
            if (replacementSku == null || item.isIllegal) {
                if (substituteSku != null) {
                    boolean illegal = item.isIllegal;
                    // Illegal items force the substitute, so it is listed even when it is unknown
                    // to the pricebook or out of stock.
                    SubstituteItem substitute = this.resolveItem(substituteSku, illegal);
                    if (substitute != null) {
                        arrayList.add(substitute);
                    }
                }
            } else {
                boolean discontinued = item.isDiscontinued;
                PricebookItemEntity replacementEntity = entityHolder.pricebook.findBySku(replacementSku);
                ReplacementItem replacement = null;
                if (replacementEntity != null) {
                    StockStatus itemById = dispatchHolder.getItemById(replacementEntity.itemId);
                    if ((itemById != null ? itemById.getLevel() : null) != StockLevel.OUT_OF_STOCK) {
                        replacement = new ReplacementItem(Long.valueOf(replacementEntity.itemId), replacementSku);
                    }
                } else if (discontinued) {
                    replacement = new ReplacementItem(null, replacementSku);
                }
                if (replacement != null) {
                    arrayList.add(replacement);
                } else if (substituteSku != null) {
                    SubstituteItem substitute = this.resolveItem(substituteSku, false);
                    if (substitute != null) {
                        arrayList.add(substitute);
                    }
                }
            }
            // Illegal items end with THIRD and never reach the stock check.
            if (item.isIllegal) {
                arrayList.add(ListSectionType.THIRD);
                return arrayList;
            }
            // Discontinued items get FIRST. A non-empty replacement SKU ends the list here, while
            // an empty or missing one lets stock badges follow. Example: a discontinued item whose
            // replacement is in stock yields [ReplacementItem, FIRST].
            if (item.isDiscontinued) {
                String replacementSku2 = item.replacementSku;
                if (replacementSku2 == null || replacementSku2.length() == 0) {
                    arrayList.add(ListSectionType.FIRST);
                }
                else {
                    arrayList.add(ListSectionType.FIRST);
                    return arrayList;
                }
            }
        }
        // Stock level badges appear only when the EnableWarehouseInventory feature is enabled.
        if (!entityHolder.features.isEnabled("EnableWarehouseInventory")) {
            return arrayList;
        }
        StockStatus stockStatus = dispatchHolder.getItemById(item.itemId);
        StockLevel stockLevel = stockStatus != null ? stockStatus.getLevel() : null;
        if (stockLevel != null) {
            // The switch map turns the level's ordinal into a case number. Cases 1 and 2 add a
            // plain badge, case 3 adds an OutOfStockItem, and any other level adds nothing.
            switch (AvailabilitySwitchMap.$SwitchMap$app$entity$StockLevel[stockLevel.ordinal()]) {
                case 1:
                    arrayList.add(ListSectionType.SECOND);
                    break;
                case 2:
                    arrayList.add(ListSectionType.FOURTH);
                    break;
                case 3:
                    String date = stockStatus.date;
                    // The stock date is parsed with the ISO format and rewritten in the US date
                    // format; a null date stays null.
                    arrayList.add(new OutOfStockItem(stockLevel, date != null ? DateFormats.usDate.format(DateFormats.parseDate(date, DateFormats.isoDate)) : null));
                    break;
            }
        }
        return arrayList;
    }

    /**
     * Rejects a null holder before storing it under both field names.
     */
    public DelegatingHandler(EntityHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "entityHolder");
        this.wrapped=holder;
        this.holder = holder;
    }

}
