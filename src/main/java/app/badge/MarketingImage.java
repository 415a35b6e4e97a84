/*
 * An ItemImage for a marketing source, holding the image url and the item's description; two
 * instances are equal only when both url and description match, nulls included.
 */
package app.badge;

import app.image.ItemImage;
import kotlin.jvm.internal.Intrinsics;

public final class MarketingImage extends ItemImage {
    public final String url;

    @Override
    public final String getImageUrl() {
        return this.url;
    }
    public final String description;

    public MarketingImage(String url, String description) {

        this.url = url;
        this.description = description;
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof MarketingImage))
            return false;

        MarketingImage image = (MarketingImage) other;
        if (!Intrinsics.areEqual(this.url, image.url))
            return false;

        if (!Intrinsics.areEqual(this.description, image.description))
            return false;

        return true;
    }

    /**
     * Url hash times 31 plus the description hash, which counts as 0 when the description is null,
     * so url hash 5 with no description gives 155.
     */
    public final int hashCode() {
        int urlHash = this.url.hashCode();
        int descriptionHash = 0;
        int result = urlHash * 31;
        String description = this.description;
        if (description != null) {
            descriptionHash = description.hashCode();
        }

        return result + descriptionHash;
    }

    public final String toString() {
        return "MarketingImage(url=" + this.url + ", description=" + this.description + ")";
    }
}
