/*
 * A selectable drawer entry for one user location. It always reports DrawerItem.UserLocation as
 * its id and is always enabled. It keeps two flags: isSelected, which setChecked writes, and
 * isApplied, which isChecked reads and toggle clears to false. So setChecked never changes what
 * isChecked returns; only a direct write to isApplied does. Equality, hashing and toString cover
 * the multiple-selection flag, both strings and both flags.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import app.badge.DrawerItem;
import text.StringUtils;

public final class LocationItem implements Selectable {
    public final boolean multipleSelection;
    public final String locationName;
    public final String locationCode;
    public boolean isSelected;
    public boolean isApplied;

    /**
     * Only bit 16 of the mask is tested, and when it is set isSelected becomes false. Example:
     * mask 16 with isSelected true still stores false. Both strings are stored as passed.
     */
    public LocationItem(String locationName, int defaultsMask, String locationCode, boolean multipleSelection, boolean isSelected) {
        // set bit 0x10 in defaultsMask replaces isSelected with its default
        boolean resolvedSelected = (defaultsMask & 16) != 0 ? false : isSelected;
        this.multipleSelection = multipleSelection;
        this.locationName = locationName;
        this.locationCode = locationCode;
        this.isSelected = resolvedSelected;
        this.isApplied = false;
    }

    @Override
    public final DrawerItem getItemId() {
        return DrawerItem.UserLocation;
    }

    @Override
    public final boolean isChecked() {
        return this.isApplied;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    /**
     * Writes isSelected, not isApplied, so isChecked does not reflect this call.
     */
    @Override
    public final void setChecked(boolean checked) {
        this.isSelected = checked;
    }

    @Override
    public final void toggle() {
        this.isApplied = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationItem)) {
            return false;
        }
        LocationItem locationItem = (LocationItem) obj;
        return this.multipleSelection == locationItem.multipleSelection && Intrinsics.areEqual(this.locationName, locationItem.locationName) && Intrinsics.areEqual(this.locationCode, locationItem.locationCode) && this.isSelected == locationItem.isSelected && this.isApplied == locationItem.isApplied;
    }

    @Override
    public final int hashCode() {
        int i;
        // The fixed UserLocation id is hashed first even though it is not a field, so every
        // instance shares that term. The two strings then go through StringUtils.combineHash in
        // order, name before code.
        int combineHash = StringUtils.combineHash(StringUtils.combineHash(((DrawerItem.UserLocation.hashCode() * 31) + (this.multipleSelection ? 1231 : 1237)) * 31, 31, this.locationName), 31, this.locationCode);
        if (this.isSelected) {
            i = 1231;
        } else {
            i = 1237;
        }
        return ((combineHash + i) * 31) + (this.isApplied ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        boolean selected = this.isSelected;
        boolean applied = this.isApplied;
        StringBuilder sb = new StringBuilder("Location(navigationItemId=");
        sb.append(DrawerItem.UserLocation);
        sb.append(", isMultipleSelection=");
        sb.append(this.multipleSelection);
        sb.append(", locationName=");
        sb.append(this.locationName);
        sb.append(", locationCode=");
        sb.append(this.locationCode);
        sb.append(", isSelected=");
        sb.append(selected);
        sb.append(", isApplied=");
        sb.append(applied);
        sb.append(")");
        return sb.toString();
    }
}
