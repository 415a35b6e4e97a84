/*
 * Value object pairing a hashtag id with its name, compared on both fields.
 */
package data.hashtag;

import kotlin.jvm.internal.Intrinsics;

public final class HashTagEntity {
    public final int tagId;
    public final String tagName;

    public HashTagEntity(int tagId, String tagName) {
        this.tagId = tagId;
        this.tagName = tagName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HashTagEntity)) return false;
        HashTagEntity entity = (HashTagEntity)other;
        if (this.tagId != entity.tagId) return false;
        return Intrinsics.areEqual(this.tagName, entity.tagName);
    }

    @Override
    public final int hashCode() {
        // Example: id 2 with a name hashing to 5 gives 67; a null tagName is accepted by equals
        // but makes hashCode throw NullPointerException.
        return (this.tagId * 31 + this.tagName.hashCode());
    }

    @Override
    public final String toString() {
        return "HashTagEntity(tagId=" + this.tagId + ", tagName=" + this.tagName + ")";
    }

    public final int getTagId() {
        return tagId;
    }
}
