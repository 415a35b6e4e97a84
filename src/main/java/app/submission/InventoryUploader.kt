/*
 * Uploads each inventory in the list that is not finalized, one at a time, through the inherited
 * submitProto path, which for this class posts via the postModel override. For every inventory it
 * loads invoices, fees and items, attaches them to the entity, and copies them into a freshly
 * built InventoryModel with one reused child builder per kind. On success the entity's status and
 * submission date are updated and it is saved or cleared on the IO dispatcher. On failure the loop
 * stops at once, so later inventories stay unsubmitted. The private extension properties at the
 * bottom give item columns the names the builder code uses.
 */
package app.submission

import kotlinx.coroutines.Dispatchers
import android.text.TextUtils
import com.priverel.proto.Inventories
import com.priverel.proto.ProtoDateTime
import com.priverel.proto.ProtoTimeSpanScale
import app.backend.calls.ProtoTimes
import app.backend.calls.SyncManager
import codes.ComeFromCodes
import app.coroutine.EntityHolder
import app.inventory5.InventoryEntity
import app.inventory5.InventoryItemEntity
import app.menu.DateFormats
import java.io.Serializable
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class InventoryUploader(private val api: SyncManager, private val repository: EntityHolder) : ApiUploader() {

    private val inventoryRepository = InventoryRows

    /**
     * Only an InventoryModel may reach this override; the unchecked cast throws ClassCastException
     * for any other type.
     */
    override suspend fun postModel(model: Any): Any =
        api.acquireApi().postInventory(model as Inventories.InventoryModel)

    /**
     * Returns null when every non-finalized inventory was accepted, otherwise the error of the
     * first failed one; an explicit iterator is used so that inventory can be removed from the
     * caller's list.
     */
    suspend fun uploadInventories(inventories: ArrayList<InventoryEntity>): Serializable? {
        val iterator = inventories.iterator()
        while (iterator.hasNext()) {
            val inventory = iterator.next()

            // Finalized inventories are neither sent nor removed, so they remain in the list.
            if (inventory.isFinalized)
                continue

            val inventoryId = inventory.inventoryId
            // This flag both filters the item load and later picks clearing over saving the local
            // data.
            val clearItems = ComeFromCodes.clearsItems(inventory.type)
            val invosD = coroutineScope { async { inventoryRepository.loadInventoryInvoices(inventoryId) } }
            val feesD = coroutineScope { async { inventoryRepository.loadInventoryFees(inventoryId) } }
            val itemsD = coroutineScope { async { inventoryRepository.loadInventoryItems(inventoryId, clearItems) } }

            // Attaching the loaded lists to the entity lets the loops below and saveInventory work
            // from the same data.
            inventory.inventoryItems = itemsD.await()
            inventory.inventoryInvoices = invosD.await()
            inventory.inventoryFeeList = feesD.await()

            // create Call structure for submission
            val inventoryBuilder = Inventories.InventoryModel.newBuilder()
            // These builders are reused for every child row, so each loop must clear() first;
            // otherwise a value such as an sku set for one item would carry into the next item
            // whose sku is empty.
            val invoiceBuilder = Inventories.InventoryInvoiceModel.newBuilder()
            val feeBuilder = Inventories.InventoryFeeModel.newBuilder()
            val itemBuilder = Inventories.InventoryItemModel.newBuilder()

            inventoryBuilder.locationId = inventory.locationId
            inventoryBuilder.inventoryType = ComeFromCodes.toProtoType(inventory.type)

            // The ISO date string becomes epoch milliseconds, matching the MILLISECONDS scale set
            // on the proto value.
            val date = DateFormats.parseDate(inventory.inventoryDate, DateFormats.isoDate).time
            inventoryBuilder.inventoryDate = ProtoDateTime.DateTime.newBuilder().setScale(ProtoTimeSpanScale.TimeSpanScale.MILLISECONDS).setValue(date).build()
            // Pads to five digits: inventoryNo 42 becomes "00042", while 123456 stays "123456";
            // Locale.US keeps the digits ASCII.
            inventoryBuilder.inventoryNo = String.format(Locale.US, "%05d", inventory.inventoryNo)
            inventoryBuilder.vendorId = inventory.vendorId
            inventoryBuilder.inventoryFinishDateTime = ProtoTimes.toProto(inventory.finishDateTime)
            inventoryBuilder.totalCost = inventory.totalCost
            inventoryBuilder.totalRetail = inventory.totalRetail
            inventoryBuilder.inventoriedBy = inventory.userLogin

            for (invoice in inventory.inventoryInvoices) {
                invoiceBuilder.clear()
                invoiceBuilder.invoiceId = invoice.invoiceId
                invoiceBuilder.invoiceNo = invoice.invoiceNo
                inventoryBuilder.addInventoryInvoices(invoiceBuilder.build())
            }

            for (fee in inventory.inventoryFeeList) {
                feeBuilder.clear()
                feeBuilder.departmentId = fee.departmentId
                feeBuilder.fee = fee.fee
                inventoryBuilder.addInventoryFees(feeBuilder.build())
            }

            for (item in inventory.inventoryItems) {
                itemBuilder.clear()
                // Null or empty strings are skipped, leaving the proto field at its default
                // instead of setting an empty value.
                if (!TextUtils.isEmpty(item.sku))
                    itemBuilder.sku = item.sku
                if (!TextUtils.isEmpty(item.itemCode))
                    itemBuilder.upc = item.itemCode
                if (!TextUtils.isEmpty(item.itemCode2))
                    itemBuilder.upc2 = item.itemCode2
                if (!TextUtils.isEmpty(item.description))
                    itemBuilder.description = item.description
                if (!TextUtils.isEmpty(item.size))
                    itemBuilder.sellSize = item.size

                // Id, unit size and all price fields are sent only for items linked to an item
                // line; other items carry just text and quantities.
                if (item.hasItemId()) {
                    itemBuilder.itemId = item.lineId.toInt()
                    itemBuilder.unitSize = item.unitSize

                    itemBuilder.srp = item.srp
                    itemBuilder.price = item.price
                    itemBuilder.priceOld = item.priceOld
                    itemBuilder.priceEach = item.priceEach
                    itemBuilder.priceOldEach = item.priceEachOld
                }

                // Quantities are sent for every item, in both case and each units.
                itemBuilder.isBrokenCase = item.isPriceChanged
                itemBuilder.quantityOrdered = item.quantity
                itemBuilder.quantityInventoried = item.quantityInventoried
                itemBuilder.quantityShipped = item.quantityOld

                itemBuilder.quantityOrderedEach = item.quantityEach
                itemBuilder.quantityShippedEach = item.quantityOldEach
                itemBuilder.quantityInventoriedEach = item.quantityInventoriedEach

                inventoryBuilder.addInventoryItems(itemBuilder.build())
            }

            val model = inventoryBuilder.build()
            when (val result = submitProto(model)) {
                is SubmissionFailed -> {
                    // The failed inventory is dropped from the caller's list before its error is
                    // returned.
                    iterator.remove()    // remove from the list
                    return result.error
                }
                is SubmissionIdle -> {
                    // save as submitted
                    inventory.status = if (inventory.hasPendingCounts()) 4 else 3
                    // The submission time is stamped as the current instant in the UTC ISO format.
                    inventory.submissionDate = DateFormats.isoDateUtc.format(Date())

                    // Local writes run on the IO dispatcher, and types that clear items have their
                    // data cleared rather than saved.
                    withContext(Dispatchers.IO) {
                        if (ComeFromCodes.clearsItems(inventory.type))
                            repository.inventoryStore.clearInventoryData(inventory)
                        else
                            repository.inventoryStore.saveInventory(inventory)
                    }
                }
            }
        }
        // Null tells the caller that no submission failed.
        return null
    }
}

// The inventory_items columns that the upload sends, under the entity's field names as
// RetailItemCursorMapper pairs them (item_id is lineId; itemId is the row id).
private val InventoryItemEntity.sku: String? get() = upc
private val InventoryItemEntity.itemCode2: String? get() = skuCode
private val InventoryItemEntity.description: String? get() = brand
private val InventoryItemEntity.size: String? get() = category
/**
 * Uses the same line id that supplies itemId at the builder, so the check and the value agree.
 */
private fun InventoryItemEntity.hasItemId() = hasLineId()
private val InventoryItemEntity.price get() = cost
private val InventoryItemEntity.priceOld get() = quantityOnHand
private val InventoryItemEntity.priceEach get() = bcCost
private val InventoryItemEntity.priceEachOld get() = quantityCounted
private val InventoryItemEntity.isPriceChanged get() = isActive
private val InventoryItemEntity.quantity get() = casesCount
private val InventoryItemEntity.quantityInventoried get() = casesInventoried
private val InventoryItemEntity.quantityOld get() = casesShipped
private val InventoryItemEntity.quantityEach get() = eachesCount
private val InventoryItemEntity.quantityOldEach get() = eachesShipped
private val InventoryItemEntity.quantityInventoriedEach get() = eachesInventoried
