package app.badge;

import app.entity.ItemImagesEntity;
import app.image.ItemImage;
import kotlin.jvm.internal.Intrinsics;

/**
 * Requires a non-null entity. Equality and hash come from ItemImagesEntity's own equals and
 * hashCode.
 */
public final class PriceBookImage extends ItemImage {
    public final ItemImagesEntity imageEntity;

    public PriceBookImage(ItemImagesEntity imageEntity) {
        super();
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
