/*
 * Sectioned entry for one order. It holds the order record, whether it is the current order, an
 * optional marketing feature text and a mutable selected flag. Equality, hashing and text cover
 * all five values.
 */
package app.inventory4;

import app.order3.OrderEntity;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class OrderData extends SectionedEntry {
    public final int sectionFirstPosition;
    public final OrderEntity orderEntity;
    public final boolean isCurrentOrder;
    /**
     * The only mutable field, starting false. Because equals and hashCode include it, flipping it
     * changes the entry's hash, so it must not change while the entry sits in a hash-based
     * collection.
     */
    public boolean isSelectedState;
    public final String marketingFeature;

    public OrderData(int sectionFirstPosition, OrderEntity orderEntity, boolean isCurrentOrder, String marketingFeature) {
        super(sectionFirstPosition);
        this.sectionFirstPosition = sectionFirstPosition;
        this.orderEntity = orderEntity;
        this.isCurrentOrder = isCurrentOrder;
        this.isSelectedState = false;
        this.marketingFeature = marketingFeature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderData)) {
            return false;
        }
        OrderData orderData = (OrderData) obj;
        return this.sectionFirstPosition == orderData.sectionFirstPosition && Intrinsics.areEqual(this.orderEntity, orderData.orderEntity) && this.isCurrentOrder == orderData.isCurrentOrder && this.isSelectedState == orderData.isSelectedState && Intrinsics.areEqual(this.marketingFeature, orderData.marketingFeature);
    }

    @Override
    public final int hashCode() {
        // Folds the section start, the order and both flags (1231 for true, 1237 for false) with
        // factor 31. A null marketingFeature then adds 0.
        int hashCode = (((((this.orderEntity.hashCode() + (this.sectionFirstPosition * 31)) * 31) + (this.isCurrentOrder ? 1231 : 1237)) * 31) + (this.isSelectedState ? 1231 : 1237)) * 31;
        String str = this.marketingFeature;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        boolean selected = this.isSelectedState;
        StringBuilder sb = new StringBuilder("OrderData(sectionFirstPosition=").append(this.sectionFirstPosition)
                .append(", orderEntity=").append(this.orderEntity).append(", isCurrentOrder=").append(this.isCurrentOrder)
                .append(", isSelectedState=").append(selected).append(", marketingFeature=");
        return StringUtils.appendToString(sb, this.marketingFeature, ")");
    }
}
