/*
 * Immutable list entry marking an item as out of stock, holding a required stock level and an
 * optional date, compared by both.
 */
package app.home.menu;

import kotlin.jvm.internal.Intrinsics;

import app.entity.StockLevel;

public final class OutOfStockItem extends ListEntry {
    public final StockLevel type;
    public final String date;

    public OutOfStockItem(StockLevel type, String date) {
        // A null type throws here at once, which lets hashCode call type.hashCode without a guard.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.date = date;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutOfStockItem)) {
            return false;
        }
        OutOfStockItem outOfStockItem = (OutOfStockItem) other;
        // type is compared by reference with ==, the date by areEqual so two null dates match.
        return this.type == outOfStockItem.type && Intrinsics.areEqual(this.date, outOfStockItem.date);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.type.hashCode() * 31;
        String str = this.date;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "OutOfStock(type=" + this.type + ", date=" + this.date + ")";
    }
}
