package app.image;

/**
 * What an item's picture shows, as ItemImageResolver picks it: a new item's image, price book
 * images, a marketing image, the placeholder, or nothing (InvisibleImage).
 */
public abstract class ItemImage {
    /** The image to show for it in a list row; null for the placeholder and for nothing. */
    public String getImageUrl() {
        return null;
    }
}
