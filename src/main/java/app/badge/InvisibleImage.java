/*
 * Stateless ItemImage meaning no image is shown; any two instances are equal and hash to one fixed
 * constant, so INSTANCE can be shared.
 */
package app.badge;

import app.image.ItemImage;

public final class InvisibleImage extends ItemImage {
    public static final InvisibleImage INSTANCE = new InvisibleImage();

    public final boolean equals(Object other) {
        return this == other || other instanceof InvisibleImage;
    }

    public final int hashCode() {
        return 1063183738;
    }

    public final String toString() {
        return "InvisibleImage";
    }
}
