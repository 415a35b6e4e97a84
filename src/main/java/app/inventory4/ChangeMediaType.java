/*
 * Immutable Utility value wrapping a media-type code. Two instances are equal when their codes
 * match. The hash and the text form are both computed from that code, through helper methods.
 */
package app.inventory4;

import enums.EnumCodes;
import events.Utility;
import media.StringUtils;

public final class ChangeMediaType extends Utility {
    public final int mediaType;

    public ChangeMediaType(int i) {
        // The code is passed through EnumCodes.checkNotNull before it is stored in the field.
        EnumCodes.checkNotNull(i, "mediaType");
        this.mediaType = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeMediaType)) {
            return false;
        }
        return this.mediaType == ((ChangeMediaType) obj).mediaType;
    }

    @Override
    public final int hashCode() {
        // The hash comes only from mediaType, so instances that are equal always hash alike.
        return EnumCodes.ordinal(this.mediaType);
    }

    @Override
    public final String toString() {
        return "ChangeMediaType(mediaType=" + StringUtils.mediaTypeName(this.mediaType) + ")";
    }
}
