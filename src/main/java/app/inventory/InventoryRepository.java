package app.inventory;

import androidx.lifecycle.MutableLiveData;

import app.entity.PricebookItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The price book items of the location held in memory, indexed by item id and by SKU. Callers that
 * change the list refresh the indexes and post the list to itemsLiveData themselves.
 */
public final class InventoryRepository {
    public final ArrayList<PricebookItemEntity> items;
    private final HashMap<Long, PricebookItemEntity> itemsById = new HashMap<>();
    private final HashMap<String, PricebookItemEntity> itemsBySku = new HashMap<>();
    private final MutableLiveData<List<PricebookItemEntity>> itemsLiveData = new MutableLiveData<>();
    /** itemsLiveData under the name the order list readers use. */
    public final MutableLiveData<List<PricebookItemEntity>> itemsData = itemsLiveData;

    public InventoryRepository(int initialCapacity) {
        this.items = new ArrayList<>(initialCapacity);
        this.currentList = this.items;
    }

    public final List<PricebookItemEntity> getItems() {
        return this.items;
    }

    /** The items under the name the inventory start reads them by. */
    public final List<PricebookItemEntity> getInventories() {
        return this.items;
    }

    public final HashMap<Long, PricebookItemEntity> getItemsById() {
        return this.itemsById;
    }

    public final HashMap<String, PricebookItemEntity> getItemsBySku() {
        return this.itemsBySku;
    }

    public final MutableLiveData<List<PricebookItemEntity>> getItemsLiveData() {
        return this.itemsLiveData;
    }

    /** itemsLiveData under the name the inventory screens' status sources read it by. */
    public final MutableLiveData<List<PricebookItemEntity>> getInventoryLiveData() {
        return this.itemsLiveData;
    }

    /** The item whose row id is id, or null. */
    public final PricebookItemEntity findItem(long id) {
        synchronized (this.items) {
            for (PricebookItemEntity item : this.items) {
                if (item.id == id) {
                    return item;
                }
            }
            return null;
        }
    }

    /** The item whose item id (not row id) is itemId, or null (the flag filters' order lines). */
    public final PricebookItemEntity findByItemId(long itemId) {
        synchronized (this.items) {
            for (PricebookItemEntity item : this.items) {
                if (item.itemId == itemId) {
                    return item;
                }
            }
            return null;
        }
    }

    public final PricebookItemEntity findById(long id) {
        return findItem(id);
    }

    /** findItem under the name the item loaders and tag builders call. */
    public final PricebookItemEntity findPricebookItem(long id) {
        return findItem(id);
    }

    /** findBySku under the name the smart set loader calls. */
    public final PricebookItemEntity findPricebookEntry(String sku) {
        return findBySku(sku);
    }

    /** findBySku under the name the delivery sheets call. */
    public final PricebookItemEntity findByCode(String sku) {
        return findBySku(sku);
    }

    /** The item whose item id is itemId, or null (the order steps look their lines' items up by it). */
    public final PricebookItemEntity findPricebookById(long itemId) {
        synchronized (this.items) {
            return this.itemsById.get(itemId);
        }
    }

    public final PricebookItemEntity findBySku(String sku) {
        synchronized (this.items) {
            return this.itemsBySku.get(sku);
        }
    }

    /** findPricebookById under the name the order lines' reload (ItemListLoader) calls: by item id. */
    public final PricebookItemEntity getById(long itemId) {
        return findPricebookById(itemId);
    }

    /** findItem(sku, upc, upc2) under the name ItemListLoader calls. */
    public final PricebookItemEntity getByIdentifiers(String sku, String upc, String upc2) {
        return findItem(sku, upc, upc2);
    }

    /** findBySku under the name ItemListLoader calls. */
    public final PricebookItemEntity getBySku(String sku) {
        return findBySku(sku);
    }

    /** items, under the name the price book list (CartItemList) reads. */
    public final List<PricebookItemEntity> currentList;

    /**
     * findBySku under the name the promo power rows look their item up by: a promo line's display
     * number (its prebook or deal number) is the item's SKU.
     */
    public final PricebookItemEntity findByDisplayNumber(String number) {
        return findBySku(number);
    }

    /**
     * Whether the item can go on an order: the location's price book holds it (the critical items
     * view hides the ones it does not, ExcludeListedFilter).
     */
    public final boolean isOrderable(long itemId) {
        return findByItemId(itemId) != null;
    }

    // the item details screen's stock lookup.
    /**
     * The warehouse stock (EntityHolder.stock, by item id) of the price book entry id, or null when
     * the entry or its stock is unknown.
     */
    public final app.entity.StockStatus findInventoryStatus(long id) {
        PricebookItemEntity item = findItem(id);
        if (item == null) {
            return null;
        }
        app.coroutine.EntityHolder holder = app.factory.ObjectLocator.getInstance(app.coroutine.EntityHolder.class);
        return holder.stock.getItemById(item.itemId);
    }
    /**
     * findBySku under the name the promo item copies call with a promo item's display number
     * (its prebook or deal number) to pick up the price book data.
     */
    public final PricebookItemEntity findByNumber(String number) {
        return findBySku(number);
    }

    // the lookups and local entries of codes (PriceLookup, OrderActionHandler kind 24).
    /**
     * The item whose SKU is sku, or else whose UPC is upc, or else whose second UPC is upc2; null
     * when none matches. The scan lookups pass one scanned code for all three.
     */
    public final PricebookItemEntity findItem(String sku, String upc, String upc2) {
        synchronized (this.items) {
            PricebookItemEntity bySku = findBySku(sku);
            if (bySku != null) {
                return bySku;
            }
            for (PricebookItemEntity item : this.items) {
                if (upc != null && upc.equals(item.upc)) {
                    return item;
                }
            }
            for (PricebookItemEntity item : this.items) {
                if (upc2 != null && upc2.equals(item.upc2)) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * Stores a local entry for a code the price book lacks (a scanned barcode, an order line
     * without an item), as NewItemsMapper stores new items: a non-positive id from its SKU, UPC and
     * location (the same entry always gets the same id), written to location_items and items, then
     * added to this repository's list and indexes. Returns the id, which is also set on the entry.
     */
    public final long insert(PricebookItemEntity entity) {
        long hash = (entity.sku + "." + entity.upc + "." + entity.locationId).hashCode();
        long id = hash > 0 ? -hash : hash;
        entity.id = id;
        entity.itemId = id;
        net.zetetic.database.sqlcipher.SQLiteDatabase database = app.database.DatabaseHolder.getInstance().getWritableDatabase();
        database.insert("location_items", null, app.cursor2.ProductRowAdapter.pricebookItemToValues(entity));
        database.insert("items", null, app.cursor2.ProductRowAdapter.productToValues(entity));
        this.items.add(entity);
        this.itemsById.put(id, entity);
        if (entity.sku != null && !entity.sku.isEmpty()) {
            this.itemsBySku.put(entity.sku, entity);
        }
        this.itemsLiveData.postValue(this.items);
        return id;
    }

    /** findBySku under the indexing form the new items list's job reads (repository[sku]). */
    public final PricebookItemEntity get(String sku) {
        return findBySku(sku);
    }

    // the inventory line details' image lookup.
    /** findByItemId under the name InventoryItemDetailsActivity looks an inventory line's item up by (lineId). */
    public final PricebookItemEntity getItemByLineId(long lineId) {
        return findByItemId(lineId);
    }

    // the CGO details' reload source.
    /**
     * itemsLiveData under the name the CGO details screen and its view model (FilterListViewModel)
     * follow the price book by (EntityHolder.syncMonitor.state): the CGO's lines carry price book
     * data, so they are loaded again when the price book changes.
     */
    public final MutableLiveData<List<PricebookItemEntity>> state = itemsLiveData;

    // the price book's own load.
    /**
     * Reads the current location's price book (location_items with their items, LocationItemTable's
     * pages) into this list, indexes it by item id and SKU and posts it: the price book list
     * (OrderListViewModel) filters again on each post. Runs with the holder's other loaders at
     * start and after a location change, and after each location items import.
     */
    public final void load() {
        app.inventory3.LocationItemTable table = app.core.AppUtils.getLocationItemTable();
        ArrayList<PricebookItemEntity> loaded = new ArrayList<>();
        // Pages of 1200 rows, read as BasePageLoader.fetchAllPages reads them: a short page is the last.
        for (int page = 0; ; page++) {
            List<PricebookItemEntity> chunk = (List<PricebookItemEntity>) table.loadPage(page);
            loaded.addAll(chunk);
            if (chunk.size() != 1200) {
                break;
            }
        }
        synchronized (this.items) {
            this.items.clear();
            this.items.addAll(loaded);
            this.itemsById.clear();
            this.itemsBySku.clear();
            for (PricebookItemEntity item : loaded) {
                this.itemsById.put(item.itemId, item);
                if (item.sku != null && !item.sku.isEmpty()) {
                    this.itemsBySku.put(item.sku, item);
                }
            }
        }
        this.itemsLiveData.postValue(this.items);
    }
}
