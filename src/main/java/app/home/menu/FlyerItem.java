/*
 * Immutable list row pairing a flyer attachment with its position, the count of flyer sets and an
 * optional category name, compared by all four values.
 */
package app.home.menu;

import kotlin.jvm.internal.Intrinsics;

import flyer.FlyerAttachment;

public final class FlyerItem extends PositionedItem {
    public final int position4;
    public final FlyerAttachment flyer;
    public final int flyerSetsCount;
    public final String categoryName;

    public FlyerItem(int position, FlyerAttachment flyer, int flyerSetsCount, String categoryName) {
        super(position);
        // position4 repeats the superclass position, and the value methods below use only this
        // copy.
        this.position4 = position;
        this.flyer = flyer;
        this.flyerSetsCount = flyerSetsCount;
        this.categoryName = categoryName;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlyerItem)) {
            return false;
        }
        FlyerItem flyerItem = (FlyerItem) other;
        return this.position4 == flyerItem.position4 && Intrinsics.areEqual(this.flyer, flyerItem.flyer) && this.flyerSetsCount == flyerItem.flyerSetsCount && Intrinsics.areEqual(this.categoryName, flyerItem.categoryName);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds position4, the flyer's hash and flyerSetsCount into a running total, multiplying
        // by 31 before each next value; flyer must not be null here, while a null categoryName
        // adds 0.
        int hashCode = (this.flyerSetsCount + ((this.flyer.hashCode() + (this.position4 * 31)) * 31)) * 31;
        String str = this.categoryName;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FlyerItem(position=" + this.position4 + ", flyer=" + this.flyer + ", flyerSetsCount=" + this.flyerSetsCount + ", categoryName=" + this.categoryName + ")";
    }
}
