/*
 * Turns stored orders into protobuf order messages and uploads them one at a time through the
 * ApiUploader base, whose submitProto passes each message to postModel. submitOrders walks the
 * caller's list in order and skips orders that already report isSubmitted. After each successful
 * upload it marks the order submitted and saves it through the order repository on the IO
 * dispatcher. The first failed upload ends the run: that order is removed from the caller's list
 * and its error returned, and the orders after it are not sent.
 */
package app.submission

import app.backend.calls.SyncManager
import app.core.AppUtils
import app.coroutine.EntityHolder
import app.core2.AppUtilsKt.pendingName
import app.menu.DateFormats
import app.order3.OrderEntity
import codes.ComeFromCodes
import errors.TivaException
import model.OrderType
import model.SubmitStatus
import app.data.NullableInts
import com.google.protobuf.ByteString
import com.priverel.proto.Order
import com.priverel.proto.ProtoDateTime
import com.priverel.proto.ProtoTimeSpanScale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class OrderSubmitter(
    private val serviceHolder: SyncManager,
    @JvmField val entityHolder: EntityHolder
) : ApiUploader() {

    override suspend fun postModel(model: Any): Any =
        serviceHolder.acquireApi().postOrder(model as Order.OrderModel)


    /**
     * Used for bulk submission.
     * Stops at the first order that fails, removes it from [orders] and returns its error.
     */
    suspend fun submitOrders(orders: ArrayList<OrderEntity>): TivaException? {
        // An empty list counts as an error, so null means the list had entries and no upload
        // failed.
        if (orders.isEmpty())
            return TivaException("Invalid submitted data")

        // An explicit iterator is used so that iterator.remove() can drop the failing order from
        // the caller's list while the loop is running, without a concurrent-modification error.
        val iterator = orders.iterator()

        while (iterator.hasNext()) {
            val order = iterator.next()
            if (order.isSubmitted())
                continue

            val orderBuilder = Order.OrderModel.newBuilder()
            val orderItemBuilder = Order.OrderItemModel.newBuilder()
            orderBuilder.locationId = order.locationId
            orderBuilder.orderType = order.typeCodeToSave()
            orderBuilder.orderNumber = order.orderNo
            orderBuilder.separateInvoice = order.isSeparateInvoice
            // The sub type is sent only when orderOrigin differs from 1, after mapping it through
            // ComeFromCodes; for 1 the field keeps its protobuf default.
            if (order.orderOrigin != 1) {
                orderBuilder.orderSubType = ComeFromCodes.toSubType(order.orderOrigin)
            }
            // Optional text fields are set only when non-empty, because protobuf string setters
            // throw on null; leaving a field unset keeps its default.
            if (!order.originalInvoiceNumber.isNullOrEmpty()) {
                orderBuilder.originalInvoiceNo = order.originalInvoiceNumber
            }
            if (!order.poNumber.isNullOrEmpty()) {
                orderBuilder.purchaseOrderNo = order.poNumber
            }
            if (!order.creditReference.isNullOrEmpty()) {
                orderBuilder.creditReference = order.creditReference
            }
            if (!order.sic1.isNullOrEmpty()) {
                orderBuilder.sic1 = order.sic1
            }
            if (!order.sic2.isNullOrEmpty()) {
                orderBuilder.sic2 = order.sic2
            }
            // dateIssued is the release date parsed with DateFormats.isoDate, or the current time
            // when there is none; either way it is sent as epoch milliseconds with the
            // MILLISECONDS scale.
            val releaseDateTime = order.releaseDate
            val milliseconds = if (releaseDateTime == null) Date().getTime() else DateFormats.parseDate(
                releaseDateTime!!, DateFormats.isoDate
            ).getTime()
            val dateTimeBuilder = ProtoDateTime.DateTime.newBuilder()
                .setScale(ProtoTimeSpanScale.TimeSpanScale.MILLISECONDS)
                .setValue(milliseconds)
            orderBuilder.dateIssued = dateTimeBuilder.build()
            orderBuilder.lastModifiedTimestamp = order.lastModifiedTime
            orderBuilder.creationTimestamp = order.creationTimestamp

            // These fields use plain null checks, so an empty name or memo is still sent, unlike
            // the isNullOrEmpty fields above.
            if(order.fullName != null)
                orderBuilder.setFullName(order.fullName)

            if(order.signatureImage != null)
                orderBuilder.setSignatureImage(ByteString.copyFrom(order.signatureImage))

            if(order.memo != null)
                orderBuilder.setMemo(order.memo)



            // pendingName is a shared top-level value, not part of the order, so when it is set
            // every order in the batch gets the same serial number.
            if(!pendingName.isNullOrEmpty()) {
                orderBuilder.setSerialNumber(pendingName)
            }

            for (item in order.items) {
                // One item builder is reused for all items of the order. Clearing it is required
                // because most fields are set conditionally: without it, an item with no sku would
                // carry the previous item's sku. build() returns a separate message, so clearing
                // does not change items already added.
                orderItemBuilder.clear()
                val orderType = order.orderType
                if (item.hasItemId()) {
                    orderItemBuilder.itemId = item.itemId.toInt()
                }
                orderItemBuilder.quantityOrdered = item.quantity
                orderItemBuilder.isBc = item.isBc
                val itemFlyerItemId = item.flyerItemId
                // A value of -1 means the item has no such id, so the field is left out rather
                // than sent as -1.
                if (itemFlyerItemId != -1) {
                    orderItemBuilder.flyerItemId = itemFlyerItemId
                }
                val itemSmartSetItemId = item.smartSetItemId
                if (itemSmartSetItemId != -1) {
                    orderItemBuilder.smartSetItemId = itemSmartSetItemId
                }
                val melreMexItemId = item.melreMexItemId
                if (melreMexItemId != -1) {
                    orderItemBuilder.melreMexItemId = melreMexItemId
                }
                if (item.hasNewItemId()) {
                    orderItemBuilder.newItemId = item.newItemId
                }
                if (!item.returnReasonCode.isNullOrEmpty()) {
                    orderItemBuilder.returnReasonCode = item.returnReasonCode
                }
                orderItemBuilder.srp = item.srp.toDouble()
                orderItemBuilder.unitSize = item.unitSize
                if (!item.sku.isNullOrEmpty()) {
                    orderItemBuilder.sku = item.sku
                }
                if (!item.upc.isNullOrEmpty()) {
                    orderItemBuilder.upc = item.upc
                }
                if (!item.upc2.isNullOrEmpty()) {
                    orderItemBuilder.upc2 = item.upc2
                }
                if (!item.description.isNullOrEmpty()) {
                    orderItemBuilder.description = item.description
                }
                if (!item.sellSize.isNullOrEmpty()) {
                    orderItemBuilder.sellSize = item.sellSize
                }
                if (!item.toteNumber.isNullOrEmpty()) {
                    orderItemBuilder.toteNumber = item.toteNumber
                }
                if (!item.sealId1.isNullOrEmpty()) {
                    orderItemBuilder.sealId1 = item.sealId1
                }
                if (!item.sealId2.isNullOrEmpty()) {
                    orderItemBuilder.sealId2 = item.sealId2
                }
                orderItemBuilder.cost = item.cost
                // Stock counts go up only for SMART orders, and par level and reorder point are
                // also skipped when NullableInts.isNone reports no value.
                if (orderType === OrderType.SMART) {
                    orderItemBuilder.quantityOnHand = item.qoh
                    orderItemBuilder.bcQuantityOnHand = item.bcQoh
                    if (!NullableInts.isNone(item.parLevelQuantity)) {
                        orderItemBuilder.parLevelQuantity = item.parLevelQuantity
                    }
                    if (!NullableInts.isNone(item.reorderPoint)) {
                        orderItemBuilder.reorderPoint = item.reorderPoint
                    }
                }
                orderBuilder.addOrderItems(orderItemBuilder.build())
            }
            // The whole order and all its items go up as one message; the returned state either
            // marks the order submitted or ends the batch.
            val state = submitProto(orderBuilder.build())
            if(state is SubmissionFailed)
            {
                // Orders already submitted during this call stay in the list with their new state.
                iterator.remove()
                return state.error
            }
            else if(state is SubmissionIdle) {
                // The local record changes only after a successful upload; the message already
                // sent carried the earlier lastModifiedTime.
                order.orderState = SubmitStatus.SUBMITTED
                order.dateSubmission =
                    DateFormats.isoDate.format(Date())
                order.lastModifiedTime = System.currentTimeMillis()
                withContext(Dispatchers.IO) { AppUtils.getOrderRepository().updateOrder(order) }
            }
        }
        // Null is also returned when every order was already submitted and nothing was sent.
        return null
    }
}
