/*
 * An ItemImage backed by an item's ItemImagesEntity, whose url is the first image preview;
 * equality and hashing are delegated to the entity itself. ItemImageResolver builds it only once
 * the entity lists image positions or previews.
 */
package app.badge;

import app.entity.ItemImagesEntity;
import app.image.ItemImage;
import kotlin.jvm.internal.Intrinsics;

public final class PriceBookImage extends ItemImage {
    public final ItemImagesEntity imageEntity;

    /** The first of the item's image previews; null when it has none. */
    @Override
    public final String getImageUrl() {
        return this.imageEntity.imagePreviews.isEmpty() ? null : (String) this.imageEntity.imagePreviews.get(0);
    }

    public PriceBookImage(ItemImagesEntity imageEntity) {
        super();
        // A null entity throws here, so the other members read imageEntity without null checks.
        Intrinsics.checkNotNullParameter(imageEntity, "imageEntity");
        this.imageEntity = imageEntity;
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof PriceBookImage))
            return false;

        PriceBookImage priceBookImage = (PriceBookImage) other;
        if (!Intrinsics.areEqual(this.imageEntity, priceBookImage.imageEntity))
            return false;

        return true;
    }

    public final int hashCode() {
        return this.imageEntity.hashCode();
    }

    public final String toString() {
        return "PriceBookImage(imageEntity=" + this.imageEntity + ")";
    }
}
