/*
 * Decides which ItemImage a price book item shows: InvisibleImage, PlaceHolderImage, or an image
 * carrying a url. Both resolvers first require the "EnableItemImages" feature flag and the
 * "is_display_item_image_enabled" preference, which counts as on when unset; failing either gives
 * InvisibleImage regardless of the placeholder flag. resolveItemImage then tries, in order, a new
 * item's display name, the item's own images, and a marketing image found through the order's
 * origin and marketing id. When none applies, the boolean argument picks PlaceHolderImage if true
 * and InvisibleImage if false.
 */
package app.badge;

import android.text.TextUtils;

import app.coroutine.EntityHolder;
import app.entity.ItemImagesEntity;
import app.entity.PricebookItemEntity;
import app.factory.ObjectLocator;
import app.order3.OrderEntity;
import app.settings.AppPreferences;
import catalog.FileEntry;
import flyer.FlyerAttachment;
import app.image.ItemImage;
import melremex.MelreMex;
import kotlin.jvm.internal.Intrinsics;

//resolve images
public abstract class ItemImageResolver {
    /**
     * Both are read from ObjectLocator once, when the class initialises, and are shared by every
     * call.
     */
    public static final EntityHolder appServices = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    public static final AppPreferences preferenceStore = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
    /** preferenceStore under the name the price book rows read the image display setting from. */
    public static final AppPreferences preferences = preferenceStore;

    public static ItemImage resolveItemImage(PricebookItemEntity item, OrderEntity order, boolean showPlaceholder) {
        EntityHolder services = appServices;
        Object result;
        if (!services.featureFlags.isEnabled("EnableItemImages")) {
            result = InvisibleImage.INSTANCE;
        } else if (!preferenceStore.preferences.getBoolean("is_display_item_image_enabled", true)) {
            result = InvisibleImage.INSTANCE;
        } else {
            PlaceHolderImage placeholder = PlaceHolderImage.INSTANCE;

            // A new item id settles the result on its own: a display name becomes a NewItemImage,
            // otherwise the placeholder flag decides, and the order is never consulted.
            if (item != null && item.hasNewItemId()) {
                ItemImagesEntity itemImages = item.itemImages;
                if (itemImages != null) {
                    String displayName = itemImages.displayName;
                    if (displayName != null) {
                        result = new NewItemImage(displayName);
                        return (ItemImage) result;
                    }
                }

                if (showPlaceholder) {
                    result = placeholder;
                } else {
                    result = InvisibleImage.INSTANCE;
                }

                return (ItemImage) result;
            } else if (item != null && item.itemImages != null && !item.itemImages.imagePositions.isEmpty()) {
                // Reached only for an item without a new id whose images list at least one
                // position.
                ItemImagesEntity itemImages = item.itemImages;
                Intrinsics.checkNotNull(itemImages);
                result = new PriceBookImage(itemImages);
                return (ItemImage) result;
            } else if (order != null) {
                int marketingId = order.marketingId;
                int orderOrigin = order.orderOrigin;
                boolean isFlyerOrder = false;
                if (orderOrigin == 2) {
                    isFlyerOrder = true;
                }

                MarketingImage marketingImage = null;
                String description;
                if (item != null) {
                    description = item.description;
                } else {
                    description = null;
                }

                MelreMex melreMex;

                FlyerAttachment flyerAttachment;
                // Origin 2 needs a stored flyer with a remote or local file name; a missing flyer
                // falls through to the checks for origins 3 and 4, which fail, leaving
                // marketingImage null.
                if (isFlyerOrder && (flyerAttachment = services.flyerRepository.findById(marketingId)) != null) {
                    if (!TextUtils.isEmpty(flyerAttachment.remoteFileName) || !TextUtils.isEmpty(flyerAttachment.fileName)) {
                        String availableImageUrl = flyerAttachment.getAvailableImageUrl();
                        Intrinsics.checkNotNullExpressionValue(availableImageUrl, "getAvailableImageUrl(...)");
                        marketingImage = new MarketingImage(availableImageUrl, description);
                    }
                } else if (order.orderOrigin == 3 && (melreMex = (MelreMex) services.melreMexRepository.getPromoPowersById().get(marketingId)) != null &&
                        !TextUtils.isEmpty(melreMex.imageFileName)) {
                    // Origin 3 needs the marketing id to be present in getPromoPowersById() with a
                    // non-empty imageFileName.
                    String availableImagePath = melreMex.getAvailableImageUrl();
                    Intrinsics.checkNotNullExpressionValue(availableImagePath, "getAvailableImageUrl(...)");
                    marketingImage = new MarketingImage(availableImagePath, description);
                } else if (order.orderOrigin == 4) {
                    FileEntry fileEntry = services.smartSetsRepository.getSmartSet(marketingId);
                    if (fileEntry != null && !TextUtils.isEmpty(fileEntry.fileName)) {
                        String fileImageUrl = fileEntry.getAvailableImageUrl();
                        Intrinsics.checkNotNullExpressionValue(fileImageUrl, "getAvailableImageUrl(...)");
                        marketingImage = new MarketingImage(fileImageUrl, description);
                    }
                }

                // Example: origin 4 with a smart set whose fileName is empty gives
                // PlaceHolderImage when showPlaceholder is true and InvisibleImage when it is
                // false.
                return marketingImage == null ? (showPlaceholder ? placeholder : InvisibleImage.INSTANCE) : marketingImage;
            } else {
                if (showPlaceholder) {
                    result = placeholder;
                } else {
                    result = InvisibleImage.INSTANCE;
                }
            }
        }
        return (ItemImage)result;
    }

    /**
     * Applies the same two gates, then wraps the entity only when it has an image preview; a null
     * entity falls to the placeholder flag.
     */
    public static ItemImage resolvePriceBookImage(ItemImagesEntity itemImagesEntity, boolean displayPlaceholder) {
        Object result;
        if (!appServices.featureFlags.isEnabled("EnableItemImages")) {
            result = InvisibleImage.INSTANCE;
        } else if (!preferenceStore.preferences.getBoolean("is_display_item_image_enabled", true)) {
            result = InvisibleImage.INSTANCE;
        } else if (itemImagesEntity != null && !itemImagesEntity.imagePreviews.isEmpty()) {
            result = new PriceBookImage(itemImagesEntity);
        } else if (displayPlaceholder) {
            result = PlaceHolderImage.INSTANCE;
        } else {
            result = InvisibleImage.INSTANCE;
        }

        return (ItemImage)result;
    }
}
