/*
 * Holds one location entry in a sectioned list: its section's first position, a code and a name.
 * It passes the position on to SectionItem as well. Its equals, hashCode and toString cover all
 * three fields, so two entries with the same values compare equal, for example in list diffing.
 */
package app.adapters;

import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LocationData extends SectionItem {
    public final int sectionFirstPosition;

    public final String locationCode;

    public final String locationName;

    public LocationData(int sectionFirstPosition, String locationCode, String locationName) {
        // SectionItem.position receives the same value, so position and sectionFirstPosition
        // always agree.
        super(sectionFirstPosition);
        this.sectionFirstPosition = sectionFirstPosition;
        this.locationCode = locationCode;
        this.locationName = locationName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LocationData) {
                LocationData locationData = (LocationData) obj;
                // Intrinsics.areEqual treats two null strings as equal, so entries whose code or
                // name is null can still match.
                if (this.sectionFirstPosition == locationData.sectionFirstPosition && Intrinsics.areEqual(this.locationCode, locationData.locationCode) && Intrinsics.areEqual(this.locationName, locationData.locationName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Mixes the position, times 31, and the code through StringUtils.combineHash, then adds
        // the name's hash. Equal entries therefore get equal hash codes.
        return this.locationName.hashCode() + StringUtils.combineHash(this.sectionFirstPosition * 31, 31, this.locationCode);
    }
    @Override
    public final String toString() {
        // Produces text shaped like LocationData(sectionFirstPosition=3, locationCode=...,
        // locationName=...), with the name and the closing parenthesis added by
        // StringUtils.appendAndClose.
        StringBuilder sb = new StringBuilder("LocationData(sectionFirstPosition=");
        sb.append(this.sectionFirstPosition);
        sb.append(", locationCode=");
        sb.append(this.locationCode);
        sb.append(", locationName=");
        return StringUtils.appendAndClose(sb, this.locationName, ")");
    }
}
