/*
 * Event carrying one hashtag entity, and compared, hashed and printed by that entity alone.
 */
package app.inventory4;

import events.Utility;

import data.hashtag.HashTagEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeHashTag extends Utility {
    public final HashTagEntity hashTagEntity;

    public ChangeHashTag(HashTagEntity hashTagEntity) {
        super();
        // Rejects a null entity at construction, so hashCode can call the entity's own hashCode
        // without a check.
        Intrinsics.checkNotNullParameter(hashTagEntity, "hashTagEntity");
        this.hashTagEntity = hashTagEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeHashTag)) {
            return false;
        }
        return Intrinsics.areEqual(this.hashTagEntity, ((ChangeHashTag) obj).hashTagEntity);
    }

    @Override
    public final int hashCode() {
        return this.hashTagEntity.hashCode();
    }

    public final String toString() {
        return "ChangeHashTag(hashTagEntity=" + this.hashTagEntity + ")";
    }
}
