/*
 * Immutable header row for a flyer type that stores its position, the type name and how many items
 * fall under it, with value equality over all three.
 */
package app.home.menu;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class FlyerTypeHeader extends PositionedItem {
    public final int position5;
    public final String flyerTypeName;
    public final int itemsCount;

    /**
     * The arguments come in the order position, itemsCount, flyerTypeName, which differs from the
     * order the fields are declared in.
     */
    public FlyerTypeHeader(int position, int itemsCount, String flyerTypeName) {
        super(position);
        this.position5 = position;
        this.flyerTypeName = flyerTypeName;
        this.itemsCount = itemsCount;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlyerTypeHeader)) {
            return false;
        }
        FlyerTypeHeader flyerTypeHeader = (FlyerTypeHeader) other;
        return this.position5 == flyerTypeHeader.position5 && Intrinsics.areEqual(this.flyerTypeName, flyerTypeHeader.flyerTypeName) && this.itemsCount == flyerTypeHeader.itemsCount;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = this.position5 * 31;
        String str = this.flyerTypeName;
        // Position 2, no name and 5 items give (2 × 31 + 0) × 31 + 5 = 1927.
        return this.itemsCount + ((i + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Header(position=");
        sb.append(this.position5);
        sb.append(", flyerTypeName=");
        sb.append(this.flyerTypeName);
        sb.append(", itemsCount=");
        return StringUtils.appendAndBuild(sb, this.itemsCount, ")");
    }
}
