/*
 * List row for selecting a hashtag, pairing a row position with a hashtag entity.
 */
package app.inventory4;

import app.item.ItemIdentity;
import data.hashtag.HashTagEntity;

import kotlin.jvm.internal.Intrinsics;

public final class SelectHashtagLineItem implements ItemIdentity {
    public final int position;
    public final HashTagEntity hashTagEntity;

    public SelectHashtagLineItem(int position, HashTagEntity hashTagEntity) {
        this.position = position;
        this.hashTagEntity = hashTagEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectHashtagLineItem)) {
            return false;
        }
        SelectHashtagLineItem selectHashtagLineItem = (SelectHashtagLineItem) obj;
        return this.position == selectHashtagLineItem.position && Intrinsics.areEqual(this.hashTagEntity, selectHashtagLineItem.hashTagEntity);
    }

    /**
     * Identity comes from the tag alone. Two rows for the same tag at different positions share an
     * id and a name, yet they are unequal under equals, which also compares position.
     */
    @Override
    public final int getItemId() {
        return this.hashTagEntity.tagId;
    }

    @Override
    public final String getName() {
        return this.hashTagEntity.tagName;
    }

    public final int hashCode() {
        // Computes position * 31 plus the entity's hash, so the entity must be non-null here.
        return this.hashTagEntity.hashCode() + (this.position * 31);
    }

    public final String toString() {
        return "SelectHashtagLineItem(position=" + this.position + ", hashTagEntity=" + this.hashTagEntity + ")";
    }
}
