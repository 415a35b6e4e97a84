package app.inventory2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.priverel.activity.OrderDetailsActivity
import com.priverel.numberpicker.SwipeNumberPicker
import app.model.ItemDetailsModel
import handlers.PickerCallback
import actions.BaseAction as OrderDetailsWorkflow
import actions.ViewAction as QuantityWorkflow
import actions.CouponAction
import actions.FlyerSetAction
import android.text.TextUtils
import app.dialog.ReorderPointSheet
import app.order.ConfirmClickListener
import app.order.TivaCallbacks
import app.order.WorkflowStep
import app.order3.ItemPredicate
import com.bumptech.glide.ValueChecks
import app.order3.OrderItem
import flyer.FlyerItemSummary
import melremex.MelreMexItem
import app.workflow.Workflow
import builders.DialogFactory
import com.priverel.TivaApp
import com.priverel.coremark.R
import inventoryflow.InventoryFinishController
import model.OrderType
import steps.BaseAction as BaseWorkflowAction
import workflows.InventoryWorkflow

/**
 * One action type for many workflow steps, chosen by the action code. Each branch casts the
 * workflow to a specific type, so a code paired with the wrong workflow fails with
 * ClassCastException.
 */
open class OrderAction : BaseWorkflowAction {

    // Selects which workflow step this action performs
    @JvmField
    val action: Int

    companion object {

        /**
         * Walks the ContextWrapper chain until it finds a LifecycleOwner. It returns null for a
         * null context or when the chain ends without one.
         */
        @JvmStatic
        fun findLifecycle(context: Context?): Lifecycle? = when (context) {
            null -> null
            is LifecycleOwner -> context.lifecycle
            is ContextWrapper -> findLifecycle(context.baseContext)
            else -> null
        }

    }

    constructor(
        workflow: Workflow,
        action: Int
    ) : super(workflow) {
        this.action = action
    }

    /**
     * Code 9, the step that PricebookItemDetailsActivity's scan chains add with no workflow. In
     * another version (OrderActionCopy.kt) it reset a shared state controller, which this version
     * doesn't have; here it lets the chain go on.
     */
    constructor() : super() {
        this.action = 9
    }

    /**
     * Returns cancel: true when the workflow stops here (a dialog waits, no item to open, or the
     * picker step). Codes 0 to 3 serve the inventory review, 6 and 8 fill a flyer set's or a promo's
     * order, 7 and 10 the order type and reorder point sheets, 11 to 18 and 19 the order checks, 20
     * the new item's price book prompt, 21 the reorder prompt, 25
     * the inventory finish flow. OrderActionCopy.kt keeps another version's codes as decompiled.
     */
    override fun execute(): Boolean {
        var cancel = false
        when (action) {
            0 -> {
                // Nothing left to submit: the review ends after the message.
                val workflow = this.workflow as InventoryWorkflow
                if (workflow.inventoriesToSubmit.isEmpty()) {
                    cancel = true
                    DialogFactory.okBuilder(workflow.activity, null).apply {
                        setTitle(R.string.d_title_no_inventory)
                        setMessage(R.string.d_msg_no_inventory_present)
                        setCancelable(false)
                    }.create().show()
                    workflow.finish()
                }
            }

            1 -> {
                // Only the finished inventories (status 2, which the finish flow sets) are
                // submitted: the check-in list's submit hands over every one not finalized, and
                // one with discrepancies is still submitted (DispatchHandler only confirms it first).
                val workflow = this.workflow as InventoryWorkflow
                workflow.inventoriesToSubmit.removeAll { !it.isSubmitted() }
            }

            2 -> {
                // Asks before submitting; yes goes on, no ends the review. isInventory picks the
                // inventory or the delivery check-in wording; the count picks the plural form.
                val workflow = this.workflow as InventoryWorkflow
                val context = workflow.activity
                val count = workflow.inventoriesToSubmit.size
                val title = if (workflow.isInventory) R.plurals.d_title_submit_inventory else R.plurals.d_title_submit_delivery
                val message = if (workflow.isInventory) R.plurals.d_msg_submit_inventory else R.plurals.d_msg_submit_delivery
                DialogFactory.builder(context).apply {
                    setTitle(context.resources.getQuantityString(title, count, count))
                    setMessage(context.resources.getQuantityString(message, count, count))
                    setCancelable(false)
                    setPositiveButton(R.string.d_btn_yes, workflow.finishAction)
                    setNegativeButton(R.string.d_btn_no, workflow.dismissListener)
                }.create().show()
                cancel = true
            }

            3 -> {
                // After the submission: the message shows only while the screen is in front and
                // something was submitted; its OK goes on with the review.
                val workflow = this.workflow as InventoryWorkflow
                val context = workflow.activity
                if (context.lifecycle.currentState == Lifecycle.State.RESUMED && workflow.inventoriesToSubmit.isNotEmpty()) {
                    val count = workflow.inventoriesToSubmit.size
                    val message = if (workflow.isInventory) R.plurals.d_msg_inventory_submitted else R.plurals.d_msg_delivery_submitted
                    DialogFactory.messageBuilder(context, context.resources.getQuantityString(message, count, count)).apply {
                        setPositiveButton(R.string.lbl_ok, workflow.finishAction)
                        setCancelable(false)
                    }.create().show()
                    cancel = true
                }
            }

            11 -> {
                // A discontinued item (OrderActionHandler 7 already let through the ones in the
                // current order): the user adds it anyway or drops it. Credit and shelf tag
                // orders skip the check.
                val workflow = this.workflow as OrderDetailsWorkflow
                val order = workflow.callback
                if (order.orderType == OrderType.CREDIT || order.orderType == OrderType.SHELF_TAG) {
                    return false
                }
                val item = order.findItem(ItemPredicate { it.isDiscontinued })
                if (item != null) {
                    val context = workflow.activity
                    TivaApp.instance.getDataManager().playSound(R.raw.discontinued_item)
                    DialogFactory.builder(context).apply {
                        setTitle(R.string.d_title_discontinued_item)
                        setMessage(context.getString(R.string.d_msg_add_discontinued_specific_item, item.description))
                        setCancelable(false)
                        setPositiveButton(R.string.d_btn_yes) { _, _ ->
                            item.isDiscontinued = false
                            workflow.proceed()
                        }
                        setNegativeButton(R.string.d_btn_no) { _, _ ->
                            order.items.remove(item)
                            if (order.items.isEmpty()) workflow.finish() else workflow.proceed()
                        }
                    }.create().show()
                    cancel = true
                }
            }

            16 -> {
                // Items that can't be ordered and have no substitute SKU (17 and 18 offer the
                // substitutes) are removed. With one item in the order the dialog
                // names it and ends the workflow; with several, OK goes on with the rest and
                // cancel ends it. Credit and shelf tag orders skip the check.
                val workflow = this.workflow as OrderDetailsWorkflow
                val order = workflow.callback
                if (order.orderType == OrderType.CREDIT || order.orderType == OrderType.SHELF_TAG) {
                    return false
                }
                val illegal = TivaCallbacks(2)
                if (order.anyItemMatches(illegal)) {
                    val context = workflow.activity
                    val builder = if (order.items.size == 1) {
                        DialogFactory.okBuilder(context, workflow.dismissListener).apply {
                            setMessage(context.getString(R.string.d_msg_item_is_illegal, order.items[0].description))
                        }
                    } else {
                        DialogFactory.confirmBuilder(context, workflow.finishAction, workflow.dismissListener).apply {
                            setMessage(R.string.d_msg_items_are_illegal)
                        }
                    }
                    builder.setTitle(R.string.d_title_illegal_item)
                    builder.setCancelable(false)
                    TivaApp.instance.secondaryDataManager.signalError()
                    builder.create().show()
                    order.removeItems(illegal)
                    cancel = true
                }
            }

            19 -> {
                // No items to add (a flyer or promo selection with no quantities): the message's
                // button or cancel ends the workflow.
                val workflow = this.workflow as OrderDetailsWorkflow
                if (workflow.callback.items.isEmpty()) {
                    val dialog = DialogFactory.okBuilder(workflow.activity, workflow.dismissListener).apply {
                        setTitle(R.string.d_title_no_items_smart_set)
                        setMessage(R.string.d_msg_no_items_to_add)
                    }.create()
                    dialog.setOnCancelListener(workflow.dismissListener)
                    dialog.show()
                    cancel = true
                }
            }

            25 -> {
                // The end of the finish flow: OrderActionHandler 0 has stored the inventory as
                // submitted, which tells the details screen that the finish was approved.
                val workflow = this.workflow as InventoryFinishController
                val activity = workflow.activity
                if (workflow.entity.isSubmitted()) {
                    val result = Intent()
                    result.putExtra("InventoryItemDetailsActivity.EXTRA_IS_INVENTORY_FINISH_APPROVED", true)
                    activity.setResult(Activity.RESULT_OK, result)
                }
                activity.finish()
            }

            6 -> {
                // The flyer set's items with a quantity become lines of the order that
                // app.order.OrderAction 8 made for it, each linked to its flyer item.
                val workflow = this.workflow as FlyerSetAction
                val order = workflow.callback
                for (element in workflow.flyerSet.getOrderedItems()) {
                    val p = element as FlyerItemSummary
                    val item = OrderItem()
                    item.orderId = order.orderId
                    item.flyerItemId = p.flyerItemId
                    item.itemId = p.itemId
                    item.sku = p.sku
                    item.upc = p.upc
                    item.upc2 = p.upc2
                    item.description = p.description
                    item.sellSize = p.sellSize
                    item.unitSize = p.unitSize
                    item.cost = p.cost
                    item.srp = p.srp
                    item.allowance = p.allowance
                    item.nacsCategoryId = p.nacsCategoryId
                    item.nacsSubcategoryId = p.nacsSubcategoryId
                    item.quantity = p.quantity
                    order.items.add(item)
                }
            }

            8 -> {
                // The promo's chosen items (PromoClickListener sets them) with a quantity become
                // lines of the order that app.order.OrderAction 8 made for it, each linked to its
                // promo item.
                val workflow = this.workflow as CouponAction
                val order = workflow.callback
                for (element in workflow.couponInfo.items) {
                    val p = element as MelreMexItem
                    if (p.quantity == 0) continue
                    val item = OrderItem()
                    item.orderId = order.orderId
                    item.melreMexItemId = p.entryId
                    item.itemId = p.itemId
                    item.sku = p.sku
                    item.upc = p.upc
                    item.upc2 = p.upc2
                    item.description = p.itemDescription
                    item.sellSize = p.sellSize
                    item.unitSize = p.unitSize
                    item.cost = p.cost
                    item.srp = p.srp
                    item.allowance = p.allowance
                    item.allowanceValidFrom = p.allowanceValidFrom
                    item.allowanceValidTo = p.allowanceValidTo
                    item.minOrderQuantity = p.minOrderQuantity
                    item.bcMinOrderQuantity = p.bcMinOrderQuantity
                    item.nacsCategoryId = p.nacsCategoryId
                    item.nacsSubcategoryId = p.nacsSubCategoryId
                    item.quantity = p.quantity
                    order.items.add(item)
                }
            }

            9 -> {
                // No workflow and nothing to reset in this version (see the constructor).
            }

            7 -> {
                // The create-order workflow's order type sheet: this version's sheet step
                // (WorkflowStep 8) shows it; a choice sets the type and goes on.
                return WorkflowStep(this.workflow, 8).execute()
            }

            10 -> {
                // The smart order screen's reorder point edit: Save keeps the point on the line
                // and goes on; the sheet closed without Save ends the workflow.
                val workflow = this.workflow as OrderDetailsWorkflow
                val item = workflow.callback.items.firstOrNull()
                if (item == null) {
                    workflow.finish()
                    return true
                }
                var saved = false
                val initial = if (ValueChecks.isUnset(item.reorderPoint) || item.reorderPoint == 0) null else item.reorderPoint
                ReorderPointSheet(initial, item.description, 1, { point ->
                    saved = true
                    if (point != null) item.reorderPoint = point
                    workflow.proceed()
                }, {
                    if (!saved) workflow.finish()
                }).show(workflow.activity.supportFragmentManager, "EditReorderPointDialogF")
                cancel = true
            }

            12, 13 -> {
                // A discontinued first line with a replacement SKU (OrderActionHandler 20 built
                // the replacement) becomes its replacement: 12 takes the replacements the price
                // book lacks (those it holds open their details in WorkflowStep 1 where that step
                // runs), 13 the ones it holds.
                val workflow = this.workflow as OrderDetailsWorkflow
                val order = workflow.callback
                if (order.orderType == OrderType.CREDIT || order.orderType == OrderType.SHELF_TAG) {
                    return false
                }
                val item = order.items.firstOrNull() ?: return false
                if (!item.isDiscontinued || TextUtils.isEmpty(item.replacementSku)) {
                    return false
                }
                val replacement = item.alternativeEntity ?: OrderItem().apply { sku = item.replacementSku }
                if (replacement.hasItemId() == (action == 12)) {
                    return false
                }
                replacement.quantity = item.quantity
                replacement.orderId = item.orderId
                replacement.barcode = item.barcode
                replacement.isReplacement = true
                order.items[0] = replacement
            }

            14 -> {
                // Every discontinued line with a replacement that OrderActionHandler 20 found
                // becomes its replacement, in its place (12 and 13 take the scans' first line).
                val workflow = this.workflow as OrderDetailsWorkflow
                val order = workflow.callback
                if (order.orderType == OrderType.CREDIT || order.orderType == OrderType.SHELF_TAG) {
                    return false
                }
                for (i in order.items.indices) {
                    val item = order.items[i]
                    val replacement = item.alternativeEntity ?: continue
                    if (!item.isDiscontinued || TextUtils.isEmpty(item.replacementSku)) continue
                    replacement.quantity = item.quantity
                    replacement.orderId = item.orderId
                    replacement.barcode = item.barcode
                    replacement.isReplacement = true
                    order.items[i] = replacement
                }
            }

            15 -> {
                // Quantities entered below zero count as their size.
                val workflow = this.workflow as OrderDetailsWorkflow
                for (item in workflow.callback.items) {
                    if (item.quantity < 0) item.quantity = -item.quantity
                }
            }

            21 -> {
                // The order details' Reorder (its fab on a saved order): asks before the chosen
                // lines go to the current order; OK goes on, Cancel ends the workflow.
                val workflow = this.workflow as OrderDetailsWorkflow
                val context = workflow.activity
                val count = workflow.callback.items.size
                DialogFactory.confirmBuilder(context, workflow.finishAction, workflow.dismissListener).apply {
                    setTitle(R.string.lbl_reorder)
                    setMessage(context.resources.getQuantityString(R.plurals.d_msg_reorder_items, count, count))
                    setCancelable(false)
                }.create().show()
                cancel = true
            }

            17, 18 -> {
                // A line that can't be ordered but has a substitute SKU (18: the first line, before
                // code 16 removes the ones without; 17: any line left after it): the line leaves
                // the order and the message offers its substitute: OK puts the substitute in its
                // place, Cancel goes on without it (ConfirmClickListener 2 and 1).
                val workflow = this.workflow as OrderDetailsWorkflow
                val order = workflow.callback
                if (order.orderType == OrderType.CREDIT || order.orderType == OrderType.SHELF_TAG) {
                    return false
                }
                val item = (if (action == 18) order.items.firstOrNull() else order.findItem(TivaCallbacks(3)))
                    ?: return false
                if (!item.isIllegal || TextUtils.isEmpty(item.substituteSku)) {
                    return false
                }
                val context = workflow.activity
                DialogFactory.confirmBuilder(context, ConfirmClickListener(this, item, 2), ConfirmClickListener(this, item, 1)).apply {
                    setTitle(R.string.d_title_illegal_item)
                    setMessage(context.getString(R.string.d_msg_item_is_illegal, item.description))
                    setCancelable(false)
                }.create().show()
                TivaApp.instance.secondaryDataManager.signalError()
                order.items.remove(item)
                cancel = true
            }

            20 -> {
                // The add-new-item dialog's Add: a line that the review (ItemReviewStep) found not
                // in the price book is added only when the user confirms; Cancel ends the workflow.
                val workflow = this.workflow as OrderDetailsWorkflow
                val item = workflow.callback.items.firstOrNull()
                if (item == null) {
                    workflow.finish()
                    return true
                }
                if (!item.hasItemId()) {
                    TivaApp.instance.secondaryDataManager.signalWarning()
                    DialogFactory.confirmBuilder(workflow.activity, workflow.finishAction, workflow.dismissListener).apply {
                        setTitle(R.string.d_title_non_pricebook_item)
                        setMessage(R.string.d_msg_non_pricebook_item_fast_order)
                        setCancelable(false)
                    }.create().show()
                    cancel = true
                }
            }

            24 -> this.workflow.activity.finish()

            27 -> {

                val workflow = this.workflow as OrderDetailsWorkflow
                // Details open only from an OrderDetailsActivity. In any other context the
                // workflow ends, even when items exist.
                if (!workflow.callback.items.isEmpty() && workflow.activity is OrderDetailsActivity) {
                    val item = workflow.callback.items[0]
                    val activity = workflow.activity as OrderDetailsActivity
                    activity.launcher.launch(ItemDetailsModel(item.itemId, null, item.isBc))
                } else {
                    workflow.finish()
                    cancel = true
                }
            }

            else -> {
                // Every other code (29 from OrderItemClickListener) lands here, so the workflow must
                // be a QuantityWorkflow. When the anchor is not a SwipeNumberPicker, nothing happens,
                // but the result is still true.
                val workflow = this.workflow as QuantityWorkflow
                val anchorView = workflow.anchorView
                val spinner = anchorView as? SwipeNumberPicker

                if (spinner != null) {
                    val lifecycleOwner = findLifecycle(spinner.context)

                    // Re-register the picker with the lifecycle of its host
                    val result = runCatching {
                        val removeSelectionListener = PickerCallback(this, 15, spinner)
                        if(lifecycleOwner != null) {
                            lifecycleOwner.removeObserver(spinner)
                            lifecycleOwner.addObserver(spinner)
                            spinner.lifecycleCallback = removeSelectionListener
                        }
                        else
                        {
                            spinner.lifecycleCallback = null
                        }
                    }
                    // A failure while re-registering ends the workflow, but the picker is still
                    // refreshed below.
                    if (result.exceptionOrNull() != null) {
                        workflow.finish()
                    }
                    spinner.refresh()
                }
                cancel = true
            }
        }

        return cancel

    }

}
