package app.inventory4;

import java.util.concurrent.atomic.AtomicBoolean;

import app.cache.ItemImageCache;
import app.coroutine.EntityHolder;
import app.inventory.InventoryRepository;

/**
 * What the delivery sheets read: whether the app's data has loaded, the delivery's item lists and,
 * for each row's image, the price book item of its sku and that item's image.
 */
public final class DeliveryItemsHolder {
    /** EntityHolder.started: true once every loader has run. */
    public final AtomicBoolean loaded;
    public final AtomicBoolean isLoaded;

    public final DeliveryItemLists source = new DeliveryItemLists();
    public final DeliveryItemLists currentOrder = source;
    public final DeliveryContainers result = new DeliveryContainers(source);

    /** The price book by sku. */
    public final InventoryRepository repository;
    public final InventoryRepository pricebookDao;

    /** The item images by price book item id. */
    public final ItemImageCache cache;
    public final ItemImageCache itemImagesDao;

    public DeliveryItemsHolder(EntityHolder entityHolder) {
        this.loaded = entityHolder.started;
        this.isLoaded = this.loaded;
        this.repository = entityHolder.inventoryRepository;
        this.pricebookDao = this.repository;
        this.cache = entityHolder.itemImageCache;
        this.itemImagesDao = this.cache;
    }
}
