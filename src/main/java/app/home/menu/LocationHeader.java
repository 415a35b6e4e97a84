/*
 * Immutable header row for a location section that holds the location code and name and the
 * section position, with value equality over those three.
 */
package app.home.menu;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class LocationHeader extends SectionedItem {
    public final String locationCode;
    public final String locationName;
    public final int sectionPosition2;
    /** locationCode under the name InventoryAdapter's header reads. */
    public final String locationNo;

    public LocationHeader(int sectionPosition, String locationCode, String locationName) {
        super(sectionPosition);
        this.locationCode = locationCode;
        this.locationName = locationName;
        // sectionPosition2 repeats the value given to the superclass, and the value methods read
        // this copy.
        this.sectionPosition2 = sectionPosition;
        this.locationNo = locationCode;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationHeader)) {
            return false;
        }
        LocationHeader locationHeader = (LocationHeader) other;
        // Codes and names are compared by areEqual, so two null names match; locationNo is left
        // out because it always equals locationCode.
        return Intrinsics.areEqual(this.locationCode, locationHeader.locationCode) && Intrinsics.areEqual(this.locationName, locationHeader.locationName) && this.sectionPosition2 == locationHeader.sectionPosition2;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // locationCode must not be null here, since its hashCode is called directly; the name is
        // folded in through StringUtils.hashWith and the position is added last.
        return StringUtils.hashWith(this.locationCode.hashCode() * 31, 31, this.locationName) + this.sectionPosition2;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Header(locationCode=");
        sb.append(this.locationCode);
        sb.append(", locationName=");
        sb.append(this.locationName);
        sb.append(", sectionPosition=");
        return StringUtils.appendAndBuild(sb, this.sectionPosition2, ")");
    }
}
