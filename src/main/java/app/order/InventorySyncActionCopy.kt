/*
 * Checks whether the first item of an order workflow matches several catalogue entries and, if so,
 * holds the workflow at a confirmation dialog. The constructor fixes mode at 0 and fetches its
 * collaborators from ObjectLocator. execute switches on that mode, so any other mode returns
 * false. It returns true after finishing an empty order or showing the dialog, and false
 * otherwise.
 */
package app.order

import android.content.ContentValues
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import steps.BaseAction
import app.badge.NavItemRouter
import app.backend.calls.SyncManager
import app.collection.ItemSink
import app.coroutine.EntityHolder
import app.core.AppUtils
import app.download.DownloadReceiver
import app.factory.ObjectLocator
import app.inventory2.DialogConfirmListener
import app.inventory5.InventoryItemEntity
import app.inventory7.ProgressInventoryTask
import app.inventorydialog.InventoryDialogHost
import app.invoice.Invoice
import app.invoice.Product
import app.itemlist.CartItemList
import app.order3.OrderItem
import app.orderflow.OrderSendCoroutine
import app.settings.AppPreferences
import app.signature.SignatureAction
import app.sync.tasks.SignatureResponseHandler
import app.view.finder.ViewModelLazy
import actions.MultiItemBase
import com.priverel.TivaApp
import com.priverel.coremark.R
import kotlinx.coroutines.launch
import model.OrderType
import model.Pricing
import java.util.stream.Collectors

/**
 * Mode 0 of InventorySyncAction, moved out unchanged: its constructor over an order workflow
 * (actions.BaseAction) and its branch of execute, the check for several catalogue matches of the
 * order's first item. No file creates the action with that constructor. This file stays pending.
 */
internal class InventorySyncActionCopy : BaseAction {
    val mode: Int
    /**
     * Held as Any and cast to EntityHolder in execute, so the cast fails if the locator returns
     * another type.
     */
    val inventoryRepository: Any
    val settings: Any
    var syncService: Any? = null

    constructor(action: actions.BaseAction) : super(action) {
        mode = 0
        inventoryRepository = ObjectLocator.getInstance(EntityHolder::class.java)
        settings = ObjectLocator.getInstance(CartItemList::class.java)
        syncService = ObjectLocator.getInstance(NavItemRouter::class.java)
    }

    override fun execute(): Boolean {
        return when (mode) {
            0 -> {
                val multiPublish = workflow as actions.BaseAction
                // An order with no items ends the workflow here rather than reading items[0].
                if (multiPublish.callback.items.isEmpty()) {
                    multiPublish.finish()
                    true
                } else {
                    val item = multiPublish.callback.items[0] as OrderItem
                    val repo = inventoryRepository as EntityHolder
                    // An empty SKU falls back to the barcode: sku "" with barcode "123" looks up
                    // "123".
                    val sku = if (TextUtils.isEmpty(item.sku)) item.barcode else item.sku
                    val upc = if (TextUtils.isEmpty(item.upc)) item.barcode else item.upc
                    // The UPC fills both UPC arguments of the lookup.
                    val matched = repo.cartItems.filterItems(sku, upc, upc)
                    // Only two or more matches go on; zero or one match returns false.
                    if (matched.size != 1 && !matched.isEmpty()) {
                        // The dialog shows when more than one match passes NotFlaggedPredicate(0).
                        // In a credit or shelf-tag order it also shows when that type's preference
                        // is set, even if fewer matches pass.
                        if (matched.stream()
                                .filter(NotFlaggedPredicate(0)).collect(Collectors.toList()).size > 1 ||
                            (multiPublish.callback.orderType == OrderType.CREDIT &&
                                    repo.preferenceStore.getPreference("AllowProhibitedItemsInCPR")) ||
                            (multiPublish.callback.orderType == OrderType.SHELF_TAG &&
                                    repo.preferenceStore.getPreference("AllowProhibitedItemsInShelfTagOrder"))
                        ) {
                            TivaApp.instance.secondaryDataManager.clearCache()
                            // The listener gets this step, code 11 and the item.
                            com.google.android.play.core.appupdate.b.G(
                                multiPublish.activity,
                                DialogConfirmListener(this, 11, item),
                                multiPublish.dialogLabel
                            ).show()
                            // Returns from execute directly, leaving the when expression.
                            return true
                        }
                    }
                    false
                }
            }

            else -> false
        }
    }
}
