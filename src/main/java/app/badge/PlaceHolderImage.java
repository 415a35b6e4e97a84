/*
 * Stateless ItemImage standing for a placeholder, which ItemImageResolver returns when the
 * placeholder flag is set and nothing else is found; every instance equals every other and hashes
 * to one fixed constant.
 */
package app.badge;

import app.image.ItemImage;

public final class PlaceHolderImage extends ItemImage {
    public static final PlaceHolderImage INSTANCE = new PlaceHolderImage();

    public final boolean equals(Object other) {
        return this == other || other instanceof PlaceHolderImage;
    }

    public final int hashCode() {
        return 1867296852;
    }

    public final String toString() {
        return "PlaceHolderImage";
    }
}
