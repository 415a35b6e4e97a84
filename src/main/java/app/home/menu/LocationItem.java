/*
 * Immutable row describing one location: its id, name, code, the SortingOption it is shown under,
 * and whether it is the default selection. equals and hashCode both cover all five fields.
 * sortingOption is compared by identity, which suffices for enum constants.
 */
package app.home.menu;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class LocationItem extends ClearAllState {
    public final boolean isDefaultSelection;
    public final int locationId;
    public final String locationName;
    public final SortingOption sortingOption;
    public final String locationCode;

    /**
     * Fields are stored as given, with no null checks. hashCode later calls
     * sortingOption.hashCode(), so a null sortingOption makes hashing throw.
     */
    public LocationItem(int i, String locationName, String locationCode, SortingOption sortingOption, boolean z) {
        this.locationId = i;
        this.locationName = locationName;
        this.locationCode = locationCode;
        this.sortingOption = sortingOption;
        this.isDefaultSelection = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationItem)) {
            return false;
        }
        LocationItem locationItem = (LocationItem) obj;
        if (this.locationId == locationItem.locationId && Intrinsics.areEqual(this.locationName, locationItem.locationName) && Intrinsics.areEqual(this.locationCode, locationItem.locationCode) && this.sortingOption == locationItem.sortingOption && this.isDefaultSelection == locationItem.isDefaultSelection) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The location id, name and code are folded first with multiplier 31. The enum's hash is
        // then added, and the default flag contributes 1231 or 1237.
        int e = StringUtils.combineHash(StringUtils.combineHash(this.locationId * 31, 31, this.locationName), 31, this.locationCode);
        return ((this.sortingOption.hashCode() + e) * 31) + (this.isDefaultSelection ? 1231 : 1237);
    }

    public final String toString() {
        int i = this.locationId;
        String str = this.locationName;
        String str2 = this.locationCode;
        SortingOption sortingOption = this.sortingOption;
        boolean z = this.isDefaultSelection;
        StringBuilder sb = new StringBuilder("LocationItem(locationId=");
        sb.append(i);
        sb.append(", locationName=");
        sb.append(str);
        sb.append(", locationCode=");
        sb.append(str2);
        sb.append(", sortingOption=");
        sb.append(sortingOption);
        sb.append(", isDefaultSelection=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
