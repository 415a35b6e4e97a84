/*
 * An ItemImage whose url is a new item's display name, built by ItemImageResolver; equality,
 * hashing and toString all go by that url alone, so two instances with the same url are
 * interchangeable.
 */
package app.badge;

import app.image.ItemImage;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class NewItemImage extends ItemImage {
    public final String url;

    @Override
    public final String getImageUrl() {
        return this.url;
    }

    public NewItemImage(String url) {
        this.url = url;
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof NewItemImage))
            return false;

        NewItemImage newItemImage = (NewItemImage) other;
        if (!Intrinsics.areEqual(this.url, newItemImage.url))
            return false;

        return true;
    }



    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return StringUtils.concat(new StringBuilder("NewItemImage(url="), this.url, ")");
    }
}
