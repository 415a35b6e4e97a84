/*
 * Value object linking one hashtag id to one item id, equal only when both ids match.
 */
package data.hashtag;

import text.StringUtils;

public final class HashTagItemEntity {
    public final int tagId;

    public final int itemId;

    public HashTagItemEntity(int tagId, int itemId) {
        this.tagId = tagId;
        this.itemId = itemId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HashTagItemEntity)) return false;
        HashTagItemEntity entity = (HashTagItemEntity)other;
        if (this.tagId != entity.tagId) return false;
        return this.itemId == entity.itemId;
    }

    @Override
    public final int hashCode() {
        // Example: tagId 3 and itemId 7 give 100; pairs such as (0, 31) and (1, 0) share hash 31
        // but are unequal.
        return (this.tagId * 31 + this.itemId);
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndFinish(new StringBuilder("HashTagItemEntity(tagId=").append(this.tagId).append(", itemId="), this.itemId, ")");
    }

    public final int getTagId() {
        return tagId;
    }

    public final int getItemId() {
        return itemId;
    }
}
