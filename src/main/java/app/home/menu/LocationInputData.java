/*
 * Immutable pair of a location id and the selected DrawerItem, with value equality over those two.
 * selectedItem is a second reference to the same DrawerItem and takes no part in equals, hashCode
 * or toString.
 */
package app.home.menu;

import kotlin.jvm.internal.Intrinsics;

import app.badge.DrawerItem;

public final class LocationInputData {
    public final int locationId;

    public final DrawerItem currentSelectedId;

    /** currentSelectedId under the name that the drawer menu (HomeMenuBuilder) reads. */
    public final DrawerItem selectedItem;

    public LocationInputData(int locationId, DrawerItem currentSelectedId) {
        // The selected item must be non-null, since hashCode calls its hashCode.
        Intrinsics.checkNotNullParameter(currentSelectedId, "currentSelectedId");
        this.locationId = locationId;
        this.currentSelectedId = currentSelectedId;
        this.selectedItem = currentSelectedId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationInputData)) {
            return false;
        }
        LocationInputData other = (LocationInputData)obj;
        int locationId = other.locationId;
        if (this.locationId != locationId) {
            return false;
        }
        DrawerItem currentSelectedId = other.currentSelectedId;
        // The DrawerItem is compared by reference, not through its equals, so two equal but
        // distinct items make the objects unequal.
        if (this.currentSelectedId != currentSelectedId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.locationId * 31;
        int i2 = this.currentSelectedId.hashCode();
        return i2 + i;
    }

    @Override
    public final String toString() {
        // The text uses the prefix InputData, not the class name.
        return "InputData(locationId=" + this.locationId + ", currentSelectedId=" + this.currentSelectedId + ")";
    }
}
