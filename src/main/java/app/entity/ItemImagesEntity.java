/*
 * Image record for an item. Three flags say which of its three image slots hold an image. The
 * constructor turns the flags once into a list of the filled slot indexes and two matching lists
 * of preview and full-image URLs from ApiUrl.buildUrl. equals, hashCode and toString look only at
 * itemId, timeStamp and the three flags. They ignore the derived lists and the mutable
 * displayName.
 */
package app.entity;

import java.util.ArrayList;

import kotlin.Pair;
import model.ApiUrl;

public final class ItemImagesEntity {
    public final long itemId;
    public final long timeStamp;
    public final boolean hasImage1, hasImage2, hasImage3;

    // reconstructed in ctor body
    public final ArrayList imagePositions, imagePreviews, images;
    /**
     * The only non-final field; the constructor never sets it, so it starts null.
     */
    public String displayName;

    public ItemImagesEntity(
        long itemId,
        long timeStamp,
        boolean hasImage1, boolean hasImage2, boolean hasImage3
    ){
        this.itemId = itemId;
        this.timeStamp = timeStamp;

        this.hasImage1 = hasImage1;
        this.hasImage2 = hasImage2;
        this.hasImage3 = hasImage3;

        // derive positions of slots that have images
        final var imagePositions_ = new ArrayList<Integer>();
        imagePositions = imagePositions_;
        {
            // Flag 0 is hasImage1, so the array index is the zero-based slot number.
            final Boolean[] flags = new Boolean[]{
                hasImage1, hasImage2, hasImage3
            };
            for(int index = 0; index < flags.length; index++){
                // Positions are stored zero-based. With only hasImage2 and hasImage3 set, the list
                // becomes [1, 2].
                if(flags[index]) imagePositions_.add(index);
            }
        }
        // derive urls of image previews and images
        final var imagePreviews_ = new ArrayList<String>();
        imagePreviews = imagePreviews_;
        for(final var imagePosition : imagePositions_){
            // The URL carries a one-based position, so slot index 1 asks for position 2. Both URL
            // lists follow imagePositions order, one entry per filled slot.
            final String previewUrl = ApiUrl.buildUrl(
                "ItemImagePreview",
                new Pair("itemId", itemId),
                new Pair("position", (imagePosition + 1))
            );
            imagePreviews_.add(previewUrl);
        }
        final var images_ = new ArrayList<String>();
        images = images_;
        for(final var imagePosition : imagePositions_){
            final String imageUrl;
            imageUrl = ApiUrl.buildUrl(
                    "ItemImage",
                    new Pair("itemId", itemId),
                    new Pair("position", (imagePosition + 1))
            );
            images_.add(imageUrl);
        }
    }

    @Override
    public String toString() {
        return "ItemImagesEntity(" + "itemId=" + this.itemId + ", " + "timeStamp=" + this.timeStamp + ", " + "hasImage1=" + this.hasImage1 + ", " + "hasImage2=" + this.hasImage2 + ", " + "hasImage3=" + this.hasImage3 + ')';
    }

    @Override
    public int hashCode() {
        long itemId = this.itemId;
        long timeStamp = this.timeStamp;
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        return ((((int)(itemId ^ itemId >>> 32) * 31 + (int)(timeStamp ^ timeStamp >>> 32)) * 31
                + (this.hasImage1 ? 1231 : 1237)) * 31 + (this.hasImage2 ? 1231 : 1237)) * 31
                + (this.hasImage3 ? 1231 : 1237);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ItemImagesEntity) {
                ItemImagesEntity that = (ItemImagesEntity)other;
                if(this.itemId != that.itemId) {
                    return false;
                } else if(this.timeStamp != that.timeStamp) {
                    return false;
                } else if(this.hasImage1 != that.hasImage1) {
                    return false;
                } else if(this.hasImage2 != that.hasImage2) {
                    return false;
                } else if(this.hasImage3 != that.hasImage3) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }
}
