/*
 * Keeps the rows of the item_images table both as a list and as a map keyed by item id, and lets
 * callers look an image up or replace one. loadImages must run before anything else, because both
 * lateinit fields are set only there; a lookup or attachImage before that throws
 * UninitializedPropertyAccessException. attachImage writes the new image through the table on the
 * IO dispatcher, then updates the map and the item.
 */
package app.cache

import app.core.AppUtils
import app.cursor.CursorRowReader
import app.data.credited.BasePageLoader
import app.entity.ItemImagesEntity
import app.entity.PricebookItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemImageCache {
    lateinit var itemImages: ArrayList<ItemImagesEntity>
    lateinit var imagesById: LinkedHashMap<Long, ItemImagesEntity>

    /**
     * Returns null for an item id with no image row.
     */
    fun getImage(itemId: Long): ItemImagesEntity? {
        return imagesById[itemId]
    }

    fun findById(itemId: Long): ItemImagesEntity? = getImage(itemId)

    fun imageFor(itemId: Long): ItemImagesEntity? = getImage(itemId)

    /** getImage under the names the delivery sheets call. */
    fun get(itemId: Long): ItemImagesEntity? = getImage(itemId)

    fun getById(itemId: Long): ItemImagesEntity? = getImage(itemId)

    suspend fun loadImages() {
        val table = AppUtils.getItemImagesTable()
        val query = "SELECT " + table.columns.joinToString(", ") + " FROM  item_images"
        val list = BasePageLoader.readAll(
            table.database2.rawQuery(query, null),
            CursorRowReader(1, false),
            ArrayList<ItemImagesEntity>()
        ) ?: emptyList()
        itemImages = ArrayList<ItemImagesEntity>(list)
        // A LinkedHashMap keeps the key order first seen; if two rows share an itemId, the later
        // row replaces the earlier value.
        imagesById = itemImages.associateByTo(LinkedHashMap()) { it.itemId }
    }

    suspend fun attachImage(image: ItemImagesEntity, item: PricebookItemEntity) {
        // Only items that already have an image row in the map are updated; for any other item
        // nothing is written.
        if (imagesById[item.itemId] == null) {
            return
        }
        val table = AppUtils.getItemImagesTable()
        // The map and item change only after updateImage returns, so if the write throws, neither
        // is touched.
        withContext(Dispatchers.IO) {
            table.updateImage(image)
        }
        imagesById[item.itemId] = image
        item.itemImages = image
    }

    // the names the resume frames (ContinuationPsi, ContinuationUpsilon) re-enter.
    /** attachImage, under the name its resume frame ContinuationPsi re-enters. */
    suspend fun getOrFetch(image: ItemImagesEntity, item: PricebookItemEntity) = attachImage(image, item)

    /** loadImages, under the name its resume frame ContinuationUpsilon re-enters. */
    suspend fun fetchMainImages() = loadImages()
}
