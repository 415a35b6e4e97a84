package app.submission

import app.inventory5.InventoryFeeEntity
import app.inventory5.InventoryInvoiceEntity
import app.inventory5.InventoryItemEntity

/**
 * An inventory's rows as InventoryUploader loads them before it builds the inventory's proto, each
 * with its own fetch.
 */
internal object InventoryRows {

    @Suppress("UNCHECKED_CAST")
    suspend fun loadInventoryInvoices(inventoryId: Int): List<InventoryInvoiceEntity> =
        FetchSecondaryListCoroutine(inventoryId).run() as List<InventoryInvoiceEntity>

    @Suppress("UNCHECKED_CAST")
    suspend fun loadInventoryFees(inventoryId: Int): List<InventoryFeeEntity> =
        FetchLocationListCoroutine(inventoryId).run() as List<InventoryFeeEntity>

    /** With activeOnly, only the counted items (the lines that have counts). */
    suspend fun loadInventoryItems(inventoryId: Int, activeOnly: Boolean): List<InventoryItemEntity> =
        FetchFilteredListCoroutine(inventoryId, activeOnly).run()
}
