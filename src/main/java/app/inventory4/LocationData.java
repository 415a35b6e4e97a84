/*
 * Sectioned entry for one location: where its section starts, plus a location code and name.
 * Equality and hashing cover all three.
 */
package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;


public final class LocationData extends SectionedEntry {
    public final int sectionFirstPosition;
    public final String locationCode;
    public final String locationName;

    public LocationData(int sectionFirstPosition, String locationCode, String locationName) {
        // The superclass keeps its own copy of the section start under the same name, so both
        // fields hold this value.
        super(sectionFirstPosition);
        this.sectionFirstPosition = sectionFirstPosition;
        this.locationCode = locationCode;
        this.locationName = locationName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationData)) {
            return false;
        }
        LocationData locationData = (LocationData) obj;
        return this.sectionFirstPosition == locationData.sectionFirstPosition && Intrinsics.areEqual(this.locationCode, locationData.locationCode) && Intrinsics.areEqual(this.locationName, locationData.locationName);
    }

    public final int hashCode() {
        // Starts from the section start times 31, mixes in locationCode through combineHash, then
        // adds the name's hash. locationName must be non-null here.
        return this.locationName.hashCode() + StringUtils.combineHash(this.sectionFirstPosition * 31, 31, this.locationCode);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LocationData(sectionFirstPosition=").append(this.sectionFirstPosition)
                .append(", locationCode=").append(this.locationCode).append(", locationName=");
        return StringUtils.appendToString(sb, this.locationName, ")");
    }
}
