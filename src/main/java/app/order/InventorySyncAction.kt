/*
 * An action that runs one of three workflow steps and dispatches on the mode its constructor set.
 * Mode 1 launches OrderSendCoroutine. Mode 2 blanks the stored signature, shows a progress dialog
 * and hands it to SignatureResponseHandler. Any other mode launches ProgressInventoryTask. Each
 * passes this action along and runs on the activity's lifecycleScope. Services are fetched through
 * ObjectLocator at construction and kept in untyped fields, and the suspend methods below page
 * invoice items and write an inventory's fees, invoices and items, the last three reading the
 * inventory and its chosen invoices from the InventoryDialogHost workflow.
 */
package app.order

import android.content.ContentValues
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import steps.BaseAction
import app.badge.NavItemRouter
import app.backend.calls.SyncManager
import androidx.collection.LongSparseArray as ItemSink
import app.coroutine.EntityHolder
import app.core.AppUtils
import app.download.DownloadReceiver
import app.factory.ObjectLocator
import app.inventory2.DialogConfirmListener
import app.inventory5.InventoryItemEntity
import app.inventory7.ProgressInventoryTask
import inventoryflow.InventoryDialogHost
import app.invoice.Invoice
import app.invoice.Product
import app.itemlist.CartItemList
import app.order3.OrderItem
import app.orderflow.OrderSendCoroutine
import app.settings.AppPreferences
import loginflow.LoginWorkflowBuilder as SignatureAction
import app.sync.tasks.SignatureResponseHandler
import dialogs.ProgressDialogBuilder as ViewModelLazy
import app.workflow.Workflow
import actions.MultiItemBase
import com.priverel.TivaApp
import com.priverel.coremark.R
import kotlinx.coroutines.launch
import model.OrderType
import model.Pricing
import java.util.stream.Collectors

/**
 * One class serves three workflows (mode 0 is in InventorySyncActionCopy), and the constructor used
 * fixes mode. The untyped fields and
 * workflow are cast per mode, so calling a method from another mode's flow throws
 * ClassCastException. Only mode 3 leaves syncService null.
 */
class InventorySyncAction : BaseAction {

    // Selects which of the three workflows this action serves.
    val mode: Int

    /**
     * An EntityHolder in modes 1 and 3 and a SyncManager in mode 2; syncInventoryItems casts it to
     * EntityHolder to reach the inventory store.
     */
    val inventoryRepository: Any
    /**
     * A CartItemList in mode 1, exposed as pricebookFilterManager, and AppPreferences in modes 2
     * and 3; mode 2's execute() writes its signature preference through it.
     */
    val settings: Any

    /**
     * Holds AppPreferences in mode 1 and a DownloadReceiver in mode 2.
     */
    var syncService: Any? = null

    /** Mode 1's workflow and filter list, under the names OrderSendCoroutine reads. */
    val item: Workflow get() = workflow
    val pricebookFilterManager: CartItemList get() = settings as CartItemList

    constructor(workflow: MultiItemBase) : super(workflow) {
        mode = 1
        inventoryRepository = ObjectLocator.getInstance(EntityHolder::class.java)
        settings = ObjectLocator.getInstance(CartItemList::class.java)
        syncService = ObjectLocator.getInstance(AppPreferences::class.java)
    }

    constructor(action: SignatureAction) : super(action) {
        mode = 2
        inventoryRepository = ObjectLocator.getInstance(SyncManager::class.java)
        settings = ObjectLocator.getInstance(AppPreferences::class.java)
        syncService = ObjectLocator.getInstance(DownloadReceiver::class.java)
    }

    constructor(action: InventoryDialogHost) : super(action) {
        mode = 3
        inventoryRepository = ObjectLocator.getInstance(EntityHolder::class.java)
        settings = ObjectLocator.getInstance(AppPreferences::class.java)
    }

    /**
     * Returns as soon as the mode's coroutine is launched, not when it finishes. Because the work
     * runs in the activity's lifecycleScope, it is cancelled if that activity is destroyed. Only
     * mode 2 can return false.
     */
    override fun execute(): Boolean {
        return when (mode) {
            1 -> {
                val activity = (workflow as MultiItemBase).activity
                activity.lifecycleScope.launch {
                    OrderSendCoroutine(this@InventorySyncAction)()
                }
                true
            }

            2 -> {
                val action = workflow as SignatureAction
                // With no password to sign, nothing is started and the caller gets false.
                if (!TextUtils.isEmpty(action.loginData.password)) {
                    (settings as AppPreferences).prefs.edit().putString("signature", "").apply()
                    // The dialog cannot be cancelled by the user and is shown before the coroutine
                    // starts; SignatureResponseHandler receives it together with this action.
                    val d = ViewModelLazy(action.activity)
                    d.setNotCancelable()
                    d.setTitle(TivaApp.instance.getString(R.string.d_title_checking_for_updates))
                    d.setMessage(action.activity.getString(R.string.d_msg_sync_progress_synchronizing))
                    d.create().show()
                    val activity = action.activity
                    activity.lifecycleScope.launch {
                        SignatureResponseHandler(d, this@InventorySyncAction).handle()
                    }
                    return true
                }
                false
            }

            else -> {
                // Any mode other than 1 and 2 lands here, and ProgressInventoryTask is invoked
                // with the launched coroutine's own scope.
                val action = (workflow as InventoryDialogHost).activity
                val launcher = action.lifecycleScope
                launcher.launch {
                    ProgressInventoryTask(this@InventorySyncAction)(this)
                }
                true
            }
        }
    }

    /**
     * Invoices are read in list order and each one's pages from 0 upward, so the result holds
     * every invoice's rows in that order. An empty list returns an empty list, and a fresh query
     * object comes from AppUtils for each invoice.
     */
    suspend fun loadInvoiceItems(invoices: ArrayList<Invoice>): ArrayList<Any> {
        val result = ArrayList<Any>()
        for (invoice in invoices) {
            val inv = AppUtils.getInvoiceItemsQuery()
            val id = invoice.id
            var page = 0
            val pageItems = ArrayList<Any>()
            // A full page of 1200 rows means more rows may follow.
            while (true) {
                val items = inv.queryPage(page, id)
                pageItems.addAll(items as List<Any>)
                // Example: 2500 rows give pages of 1200, 1200 and 100, stopping after page 2;
                // exactly 1200 rows cost one more query for page 1, and its empty result ends the
                // loop.
                if (items.size != 1200) break
                page++
            }
            result.addAll(pageItems)
        }
        return result
    }

    /**
     * Writes one inventory_fees row per non-receivable product for the workflow's current
     * inventory, tagged with its invoice's number and the product's display name, with
     * determinate_id set to 0.
     */
    suspend fun insertInventoryFees(fees: MutableList<Product>) {
        val iterator = fees.iterator()
        while (iterator.hasNext()) {
            val product = iterator.next()
            // Receivable products are skipped and stay in the list. Inserted ones are removed, so on
            // return the list holds only receivable products.
            if (!product.nonReceivable) continue
            // Price is the product's cost (see the extension at the end of the file), so cost 2.50
            // with limit 4 gives a fee of 10.0.
            val total = product.price * product.limit
            // The product's revision is its invoice's id; the invoice is one of those chosen for
            // the inventory. Throws if none matches. Rows inserted before that stay written, and
            // their products are already removed.
            val invoice = ((workflow as InventoryDialogHost).items as List<Invoice>).first { it.id == product.revision }
            val invoiceCode = invoice.invoiceNo
            val helper = AppUtils.getInventoryFeesDb()
            val inventoryId = (workflow as InventoryDialogHost).inventory.inventoryId
            val desc = product.getDisplayName()
            val db = helper.database2
            val values = ContentValues()
            values.put("inventory_id", inventoryId)
            values.put("fee", total)
            values.put("invoice_number", invoiceCode)
            values.put("description", desc)
            values.put("determinate_id", 0)
            db.insert("inventory_fees", null, values)
            iterator.remove()
        }
    }

    /**
     * Writes one inventory_invoices row per invoice, linking the invoice's id, number and item
     * count to the workflow's inventory; an empty list writes nothing. The inventory is read again
     * for each invoice.
     */
    suspend fun insertInventoryInvoices(invoices: List<Invoice>) {
        for (invoice in invoices) {
            val id = invoice.id
            val code = invoice.invoiceNo
            val itemCount = invoice.itemsCount
            val inventory = (workflow as InventoryDialogHost).inventory
            val inventoryId = inventory.inventoryId
            val dbHelper = AppUtils.getInventoryInvoicesDb()
            val db = dbHelper.database2
            val values = ContentValues()
            values.put("inventory_id", inventoryId)
            values.put("invoice_id", id)
            values.put("invoice_no", code)
            values.put("item_count", itemCount)
            db.insert("inventory_invoices", null, values)
        }
    }

    /**
     * Rebuilds the inventory's item list from the products. One InventoryItemEntity per itemId is
     * gathered in a LongSparseArray. Then the store's items for the inventory are cleared, the new
     * entities added, the count and totals updated and the inventory saved, in that order.
     */
    suspend fun syncInventoryItems(items: List<Product>) {
        val itemSink = ItemSink<Any>()
        for (product in items) {
            // Products with a limit of zero or less add nothing, so an itemId whose products all
            // have such limits gets no entity at all.
            if (product.limit <= 0) continue
            // Products sharing itemId merge into one entity. Their counts and shipped amounts
            // add up, and fees are appended.
            val existing = itemSink.get(product.itemId) as InventoryItemEntity?
            val entity: InventoryItemEntity
            if (existing != null) {
                // During a merge isActive can only turn on: once the entity or any merged taxable
                // product is active, it stays active.
                val wasActive = existing.isActive || product.taxable
                // A product counts as case-packed when its unitSize is not 1 and it is not
                // taxable, and its numbers go to the case fields; otherwise they go to the each
                // fields. Example: unitSize 12 untaxed goes to cases, while unitSize 12 taxed or
                // unitSize 1 goes to eaches.
                if (product.unitSize != 1 && !product.taxable) {
                    // cost and unitSize take the latest case-packed product's values rather than a
                    // sum; bcCost on the each side is likewise overwritten by the latest product.
                    existing.cost = product.price - product.allowance
                    existing.isActive = wasActive || existing.isSingleUnit()
                    existing.unitSize = product.unitSize
                    existing.casesCount += product.minQuantity
                    existing.casesShipped += product.limit
                } else {
                    existing.bcCost = product.price - product.allowance
                    existing.isActive = wasActive || !existing.isSingleUnit()
                    existing.eachesCount += product.minQuantity
                    existing.eachesShipped += product.limit
                }
                if (product.colour != null) {
                    existing.feeList.add(product.colour!!)
                }
                entity = existing
            } else {
                // A new entity starts from placeholder ids and codes, then takes the product's
                // fields. lineId carries the product's itemId, the key it is stored under, while
                // entity.itemId stays -1.
                entity = InventoryItemEntity()
                entity.itemId = -1L
                entity.locationId = -1
                entity.lineId = -1L
                entity.upc = ""
                entity.itemCode = ""
                entity.skuCode = ""
                entity.feeList = ArrayList<String>()
                entity.lineId = product.itemId
                entity.upc = product.sku
                entity.itemCode = product.brand
                entity.skuCode = product.barcode
                entity.brand = product.getDisplayName()
                entity.srp = product.srp
                entity.unitSize = 1
                entity.unitSize = product.unitSize
                entity.category = product.imageUrl
                entity.nacsCategoryId = product.weight
                entity.departmentId = product.sortOrder
                entity.isActive = product.taxable
                if (product.colour != null) {
                    entity.feeList.add(product.colour!!)
                }
                // For a new case-packed entity, cost is price minus allowance (cost 24.0 with
                // allowance 4.0 gives 20.0) and bcCost comes from Pricing.costPerUnit. Each-side
                // entities set only bcCost.
                if (product.unitSize != 1 && !product.taxable) {
                    entity.cost = product.price - product.allowance
                    entity.bcCost = Pricing.costPerUnit(product)
                    entity.casesCount = product.minQuantity
                    entity.casesShipped = product.limit
                } else {
                    entity.bcCost = product.price - product.allowance
                    entity.eachesCount = product.minQuantity
                    entity.eachesShipped = product.limit
                }
                itemSink.put(product.itemId, entity)
            }
        }
        val repo = inventoryRepository as EntityHolder
        val store = repo.inventoryStore
        val dialog = workflow as InventoryDialogHost
        val inventory = dialog.inventory
        // clearItems runs before addItemsToInventory, so the new entities are added only after the
        // inventory's items are cleared. An empty product list still clears them and saves a count
        // of 0.
        store.clearItems(inventory)
        val entities = ArrayList<InventoryItemEntity>()
        val size = itemSink.size()
        // LongSparseArray keeps its keys sorted, so entities are added in ascending itemId order,
        // each given the inventory's id as locationId in place of the -1 default.
        for (i in 0 until size) {
            itemSink.keyAt(i)
            val entity = itemSink.valueAt(i) as InventoryItemEntity
            entity.locationId = dialog.inventory.inventoryId
            entities.add(entity)
        }
        store.addItemsToInventory(inventory, entities)
        // This counts distinct itemId keys, not input products.
        inventory.itemsCount = itemSink.size()
        // Totals are recalculated after the new items and count are set and before the inventory
        // is saved.
        inventory.recalculateTotals()
        store.saveInventory(inventory)
    }
}

/** The product's price, as the inventory's items take it (its cost). */
private val Product.price get() = cost
