// Branches moved out of OrderAction unchanged: another version's code for these codes, written
// against that version's workflows and order lines. OrderAction.kt has this version's codes
// (see its execute). This file stays pending.
package app.inventory2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AlertController.AlertParams as g_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import callbacks.ActionCallback
import callbacks.ActionRunnable
import callbacks.ItemActionCallback
import carat.CaratItemFilter
import com.priverel.TivaApp
import com.priverel.activity.OrderDetailsActivity
import com.priverel.activity.PriceBookActivity
import com.priverel.coremark.R
import com.priverel.numberpicker.SwipeNumberPicker
import details.ItemDetailsRequest
import dialogclicks.DialogClickListener
import app.dialog.ReorderPointSheet
import dialogs.PromptDialog
import dialogs.SelectOrderTypeDialog
import org.greenrobot.eventbus.EventBus
import handlers.PickerCallback
import inventoryflow.InventoryFinishWorkflow
import workflows.InventoryWorkflow
import listeners.ActionDialogListener
import app.factory.ObjectLocator
import navigation.ActivityStarter
import orderflow.FastOrderWorkflow
import orderflow.FlyerWorkflow
import orderflow.OrderDetailsWorkflow
import orderflow.OrderWorkflow
import orderflow.PromoPowerWorkflow
import orderflow.QuantityWorkflow
import orderflow.SubmittedOrderWorkflow
import orderflow.SyncWorkflow
import orderhelpers.DoNotAskAgainListener
import orderhelpers.IllegalItemFilter
import orderhelpers.ItemDialogListener
import orderhelpers.OrderTypeCallback
import app.order3.OrderItem
import model.OrderType
import app.settings.AppPreferences
import app.coroutine.EntityHolder as OrderRepository
import requests.ItemDetailsEvent
import state.StateController
import support.Haptics
import filter.ItemFilter
import taskitems.NotifyTask
import taskitems.UpsertOrderTask
import tasks.OrderTaskQueue
import tasks.TaskQueue
import app.workflow.Workflow
import steps.BaseAction as BaseWorkflowAction
import kotlin.math.abs

/**
 * Runs a workflow step whose behaviour is picked by action. Each branch casts workflow to the type
 * it needs, so the code must match the workflow the step is attached to, or the cast throws
 * ClassCastException. The returned Boolean is the branch's cancel flag. Most branches that show a
 * dialog or finish the workflow return true, and branches that only change data return false.
 */
class OrderActionCopy(var action: Int) : BaseWorkflowAction() {

    /**
     * The no-argument form uses action 9. The assignment repeats what the primary constructor has
     * already set.
     */
    constructor() : this(9) {
        this.action = 9
    }

    override fun execute(): Boolean {
        // cancel starts false. Any branch that neither sets it nor returns early reports false,
        // and so do codes with no branch, such as 24, 27 or anything above 28.
        var cancel = false
        val smart = OrderType.SMART
        val shelfTag = OrderType.SHELF_TAG
        val credit = OrderType.CREDIT
        when (action) {
            0 -> {
                val workflow = this.workflow as InventoryWorkflow
                // With no items, a notice is shown and the workflow finishes. With items, the step
                // passes through and returns false.
                if (workflow.items.size == 0) {
                    cancel = true
                    val dialog = com.bumptech.glide.d_2.Q(workflow.context, null).apply {
                        setMessage(R.string.d_msg_no_inventory_present)
                        setTitle(R.string.d_title_no_inventory)
                        (params as g_2).m = false
                    }
                    dialog.create().show()
                    workflow.finish()
                }
            }

            1 -> {
                // Keeps only the inventories already marked submitted. The explicit iterator lets
                // items be removed while walking the list without a
                // ConcurrentModificationException.
                val items = (this.workflow as InventoryWorkflow).inventoriesToSubmit
                val iterator = items.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (!item.isSubmitted) {
                        iterator.remove()
                    }
                }
            }

            2 -> {
                val workflow = this.workflow as InventoryWorkflow
                // Both arms build the same yes/no prompt and differ only in their plural strings:
                // inventory wording when submitted is true, delivery wording otherwise. Yes runs
                // workflow.callback and No runs workflow.listener.
                cancel = true
                if (workflow.submitted) {
                    val context = workflow.context
                    val items = workflow.items
                    val itemCount = items.size
                    val positive = workflow.callback
                    val negative = workflow.listener
                    val dialog = com.bumptech.glide.d_2.J(context)
                    // itemCount is passed twice, once to choose the plural form and once as its
                    // format argument. For example, 3 items picks the plural form and shows 3.
                    val title = context.resources.getQuantityString(
                        R.plurals.d_title_submit_inventory,
                        itemCount,
                        itemCount
                    )
                    val alertParams = dialog.params as g_2
                    alertParams.d = title
                    alertParams.f = context.resources.getQuantityString(
                        R.plurals.d_msg_submit_inventory,
                        itemCount,
                        itemCount
                    )
                    alertParams.m = false
                    dialog.setPositiveButton(R.string.d_btn_yes, positive)
                    dialog.setNegativeButton(context.getString(R.string.d_btn_no), negative)
                    dialog.create().show()
                } else {
                    val context = workflow.context
                    val items = workflow.items
                    val itemCount = items.size
                    val positive = workflow.callback
                    val negative = workflow.listener
                    val dialog = com.bumptech.glide.d_2.J(context)
                    val title = context.resources.getQuantityString(
                        R.plurals.d_title_submit_delivery,
                        itemCount,
                        itemCount
                    )
                    val alertParams = dialog.params as g_2
                    alertParams.d = title
                    alertParams.f = context.resources.getQuantityString(
                        R.plurals.d_msg_submit_delivery,
                        itemCount,
                        itemCount
                    )
                    alertParams.m = false
                    dialog.setPositiveButton(R.string.d_btn_yes, positive)
                    dialog.setNegativeButton(context.getString(R.string.d_btn_no), negative)
                    dialog.create().show()
                }
            }

            3 -> {
                val workflow = this.workflow as InventoryWorkflow
                // The dialog appears only when the state read from the context equals
                // Lifecycle.State.RESUMED and items is not empty. Otherwise the step returns false
                // without a dialog.
                if (workflow.context.q.d == Lifecycle.State.RESUMED && workflow.items.isNotEmpty()) {
                    cancel = true
                    // Either way this shows a one-button dialog whose OK runs workflow.callback.
                    // submitted picks inventory wording over delivery wording.
                    if (!workflow.submitted) {
                        val positive = workflow.callback
                        val context = workflow.context
                        val itemCount = workflow.items.size
                        val messageSuffix = context.resources.getQuantityString(
                            R.plurals.d_msg_delivery_submitted,
                            itemCount,
                            itemCount
                        )
                        val dialog =
                            com.bumptech.glide.d_2.R(context, messageSuffix).apply {
                                setPositiveButton(R.string.lbl_ok, positive)
                                (params as g_2).m = false
                            }
                        dialog.create().show()
                    } else {
                        val positive = workflow.callback
                        val context = workflow.context
                        val itemCount = workflow.items.size
                        val messageSuffix = context.resources.getQuantityString(
                            R.plurals.d_msg_inventory_submitted,
                            itemCount,
                            itemCount
                        )
                        val dialog =
                            com.bumptech.glide.d_2.R(context, messageSuffix).apply {
                                setPositiveButton(R.string.lbl_ok, positive)
                                (params as g_2).m = false
                            }
                        dialog.create().show()
                    }
                }
            }

            4 -> {
                val handler = PriceBookActivity.handler
                val activity = this.workflow.context
                // Opens PriceBookActivity with the action_open_pricebook intent action. cancel
                // stays false, so the workflow continues after the start.
                val intent = Intent(activity, PriceBookActivity::class.java)
                intent.action = "action_open_pricebook"
                ActivityStarter.startActivity(activity, intent)
            }

            5 -> {
                val workflow = this.workflow as SyncWorkflow
                // The count of missing items from the sync info is passed with both workflow
                // callbacks. The step cancels after showing the dialog.
                val options = com.google.android.play.core.appupdate.b.Q(
                    workflow.context,
                    workflow.callback,
                    workflow.listener,
                    workflow.syncInfo.missingItems.size
                )
                options.show()
                cancel = true
            }

            6 -> {
                val workflow = this.workflow as FlyerWorkflow
                val items = workflow.syncInfo.flyerItems
                for (p in items) {
                    // Flyer entries with quantity 0 are skipped, so only entries with a quantity
                    // become order lines. Negative quantities are not skipped.
                    if (p.quantity == 0) {
                        continue
                    }
                    // Each line is first reset to blank text and -1 ids, then overwritten from the
                    // flyer entry. Ids the entry does not supply, such as promotionId and
                    // vendorId, keep -1.
                    val item = OrderItem(0)
                    item.id = -1L
                    item.orderId = -1L
                    item.packSize = 1
                    item.isCase = false
                    item.itemCode = ""
                    item.packDescription = ""
                    item.sizeDescription = ""
                    item.description = ""
                    item.departmentId = -1
                    item.promotionId = -1
                    item.vendorId = -1
                    item.categoryId = -1
                    item.subcategoryId = -1
                    item.flyerItemId = p.id
                    item.productId = p.productId
                    item.isDiscountable = p.isDiscountable
                    item.itemCode = p.getItemCode()
                    item.packDescription = p.packDescription
                    item.sizeDescription = p.sizeDescription
                    // Negative deal quantities are clamped to 0, and the deal price is copied only
                    // when the clamped quantity is positive. For example, dealQuantity -1 gives 0
                    // and no deal price, while 3 keeps 3 and the entry's dealPrice.
                    item.dealQuantity = Math.max(p.dealQuantity, 0)
                    if (item.dealQuantity > 0) {
                        item.dealPrice = p.dealPrice
                    }
                    item.description = p.description
                    item.packSize = p.packSize
                    item.quantity = p.quantity
                    item.unitPrice = p.unitPrice
                    item.casePrice = p.casePrice
                    item.categoryId = p.categoryId
                    item.subcategoryId = p.subcategoryId
                    // The line joins the workflow's order and takes its promotion window from the
                    // flyer, not from the entry.
                    item.orderId = workflow.order.id
                    item.promoStart = workflow.flyer.startDate
                    item.promoEnd = workflow.flyer.endDate
                    // This runs after isDiscountable was copied from the entry, so a flyer that
                    // excludes discounts overrides the entry's value.
                    if (workflow.flyer.excludesDiscounts) {
                        item.isDiscountable = false
                    }
                    workflow.order.items.add(item)
                }
            }

            7 -> {
                // The order type dialog gets three callbacks built around this step:
                // ActionRunnable with code 28, and OrderTypeCallback with 0 and with 1. The
                // handling of each answer lies in those classes.
                val onSelected = ActionRunnable(28, this)
                val firstOption = OrderTypeCallback(this, 0)
                val secondOption = OrderTypeCallback(this, 1)
                val dialog = SelectOrderTypeDialog(true, onSelected, firstOption, secondOption)
                val manager = (this.workflow as OrderWorkflow).context.supportFragmentManager
                com.bumptech.glide.d_2.o0(dialog, manager, "SelectOrderTypeDialogFragment")
                cancel = true
            }

            8 -> {
                val melreMexWorkflow = this.workflow as PromoPowerWorkflow
                val melreMexItems = melreMexWorkflow.couponInfo.melreMexItems
                for (p in melreMexItems) {
                    // Only selected entries with a non-zero quantity are added. Unlike the flyer
                    // branch, deal price, min and max quantity and promo dates come from the entry
                    // itself, and isDiscountable is always true.
                    if (p.quantity == 0 || !p.isSelected) continue
                    val item = OrderItem(0)
                    item.id = -1L
                    item.orderId = -1L
                    item.packSize = 1
                    item.isCase = false
                    item.itemCode = ""
                    item.packDescription = ""
                    item.sizeDescription = ""
                    item.description = ""
                    item.flyerItemId = -1
                    item.departmentId = -1
                    item.promotionId = -1
                    item.vendorId = -1
                    item.categoryId = -1
                    item.subcategoryId = -1
                    item.isDiscountable = true
                    item.productId = p.productId
                    item.itemCode = p.getItemCode()
                    item.dealQuantity = p.dealQuantity
                    item.packSize = p.packSize
                    item.description = p.description
                    item.casePrice = p.casePrice
                    item.quantity = p.quantity
                    item.promotionId = p.promotionId
                    item.packDescription = p.packDescription
                    item.sizeDescription = p.sizeDescription
                    item.unitPrice = p.unitPrice
                    item.minQuantity = p.minQuantity
                    item.maxQuantity = p.maxQuantity
                    item.categoryId = p.categoryId
                    item.subcategoryId = p.subcategoryId
                    item.dealPrice = p.dealPrice
                    item.promoEnd = p.promoEnd
                    item.promoStart = p.promoStart
                    item.orderId = melreMexWorkflow.order.id
                    melreMexWorkflow.order.items.add(item)
                }
            }

            9 -> {
                val dataManager = TivaApp.instance.dataManager
                // Resets the shared state controller to StateController.DEFAULT_STATE. The cast
                // throws if the data manager holds another type.
                val loader = dataManager.stateController as StateController
                loader.setState(StateController.DEFAULT_STATE)
            }

            10 -> {
                val baseAction = workflow as OrderWorkflow
                val items = baseAction.order.items
                // Only the first order line is edited. An order with no lines falls through and
                // returns false.
                if (items != null) {
                    val currentItem = items.firstOrNull()
                    if (currentItem != null) {
                        val notes = currentItem.description
                        val itemId = currentItem.itemNumber
                        val categoryId = currentItem.categoryId
                        val callback = ItemActionCallback(currentItem, 16, this)
                        val distributeInventoryCallback = ActionCallback(29, this)
                        // notes!! throws NullPointerException when the first line has no
                        // description.
                        val dialog = ReorderPointSheet(
                            itemId,
                            notes!!,
                            categoryId,
                            callback,
                            distributeInventoryCallback
                        )
                        dialog.show(
                            baseAction.context.supportFragmentManager,
                            "EditReorderPointDialogF"
                        )
                        // Returns true right after showing the sheet, so the sheet's callbacks
                        // decide what happens next.
                        return true
                    }
                }
            }

            11 -> {
                val baseAction = workflow as OrderWorkflow
                // Credit and shelf-tag orders skip this check and return false at once.
                if (baseAction.order.diet == credit || baseAction.order.diet == shelfTag) {
                    return false
                }

                // Smart orders are tested with ItemFilter(27) and all other order types with
                // ItemFilter(26).
                val info =
                    when (baseAction.order.diet) {
                        smart -> {
                            ItemFilter(27)
                        }

                        else -> {
                            ItemFilter(26)
                        }
                    }

                if (baseAction.order.hasItem(info)) {
                    // isEnabled is switched off before the dialog opens, and only the first
                    // matching line is named. The two ItemDialogListener objects, with codes 0 and
                    // 1, receive the answer.
                    isEnabled = false
                    val item = baseAction.order.firstItem(info)

                    val dataManager = TivaApp.instance.dataManager
                    // A sound plays and the device vibrates alongside the dialog.
                    dataManager.playSound(R.raw.discontinued_item)
                    (dataManager.haptics as Haptics).vibrate()

                    val context = baseAction.context
                    val notes = item.description
                    val positive = ItemDialogListener(this, item, 0)
                    val negative = ItemDialogListener(this, item, 1)
                    val dialog = com.bumptech.glide.d_2.P(context, positive, negative)
                    val message = context.getString(R.string.d_msg_add_discontinued_specific_item, notes)
                    val alertParams = dialog.params as g_2
                    alertParams.f = message
                    alertParams.d = context.getString(R.string.d_title_discontinued_item)
                    alertParams.m = false
                    dialog.create().show()
                    return true
                }
            }

            12 -> {
                val baseAction = workflow as OrderWorkflow
                val callback = baseAction.order
                val diet = callback.diet
                if (diet == credit || diet == shelfTag) {
                    return false
                }
                // An order with no lines ends the workflow and cancels.
                if (callback.items.isEmpty()) {
                    baseAction.finish()
                    return true
                }
                val item = baseAction.order.items[0]
                var replacement = item.alternativeEntity
                if (replacement == null) {
                    // When the line has no alternative, a new OrderItem is created to receive the
                    // replacement code.
                    replacement = OrderItem()
                }
                val validMessage = !TextUtils.isEmpty(item.replacementCode)
                // The swap happens only when the line is discontinued, has a non-empty replacement
                // code, and its replacement is not in the price book. In that case the original
                // line is removed and the replacement appended with the same quantity and order
                // id, then the dialog, sound and vibration follow.
                if (item.isDiscontinued && validMessage && !replacement.isInPriceBook()) {
                    replacement.itemCode = item.replacementCode
                    replacement.quantity = item.quantity
                    replacement.orderId = baseAction.order.id
                    replacement.isDiscountable = true
                    replacement.isReplacement = true
                    baseAction.order.items.remove(item)
                    baseAction.order.items.add(replacement)
                    val dialog = com.google.android.play.core.appupdate.b.J(
                        baseAction.context,
                        item.description,
                        baseAction.callback,
                        baseAction.listener
                    )
                    dialog.show()
                    val dataManager = TivaApp.instance.dataManager
                    dataManager.playSound(R.raw.discontinued_item)
                    (dataManager.haptics as Haptics).vibrate()
                    return true
                }
            }

            13 -> {

                val dm = ObjectLocator.getInstance(AppPreferences::class.java)
                val order = ObjectLocator.getInstance(OrderRepository::class.java)
                val workflow = this.workflow as OrderWorkflow
                if (workflow.order.isCredit() || workflow.order.isShelfTag()) {
                    return false
                }
                if (workflow.order.items.isEmpty()) {
                    workflow.finish()
                    return true
                }
                val item = workflow.order.items[0]
                val replacement = item.alternativeEntity
                val hasAlt = item.isDiscontinued
                val messageIsPresent = item.replacementCode?.isNotEmpty() == true
                // Here, unlike code 12, the replacement must already be in the price book. The
                // first line is replaced in place and the workflow reloaded.
                if (replacement != null && hasAlt && messageIsPresent && replacement.isInPriceBook()) {
                    val currentOrder = order.entity.currentOrder()
                    val exists = currentOrder?.findItem(replacement) != null
                    // The quantity is 1 when the increase-on-each-scan preference is on, when the
                    // current order has no line for the replacement, or when flagged is set;
                    // otherwise it is 0. For example, with the preference off, not flagged and the
                    // item already in the order, the quantity is 0.
                    replacement.quantity =
                        if (dm.prefs.getBoolean("pref_increase_order_quantity_each_scan", false)
                            || !exists
                            || workflow.flagged
                        ) 1 else 0
                    replacement.orderId = workflow.order.id
                    workflow.order.items[0] = replacement
                    workflow.reload()
                    return true
                }
            }

            14 -> {
                val workflow = this.workflow as OrderWorkflow
                if (workflow.order.diet == credit || workflow.order.diet == shelfTag) {
                    return false
                }

                // isEnabled is false while checking and is set back to true only when no line
                // matches ItemFilter(28).
                isEnabled = false
                val info = ItemFilter(28)
                if (workflow.order.hasItem(info)) {
                    val item = workflow.order.firstItem(info)
                    workflow.order.items.remove(item)

                    val replacement = item.alternativeEntity
                    // The replacement inherits the removed line's order id, quantity, case flag
                    // and position, and takes that line's replacement code as its item code. Its
                    // own replacement code is emptied.
                    replacement.replacementCode = ""
                    replacement.orderId = item.orderId
                    replacement.quantity = item.quantity
                    replacement.isCase = item.isCase
                    replacement.itemCode = item.replacementCode
                    replacement.position = item.position
                    // A replacement found in the price book is added and the workflow reloaded.
                    // Otherwise a dialog asks first, with ActionListener code 10 carrying the
                    // replacement.
                    if (replacement.isInPriceBook()) {
                        workflow.order.items.add(replacement)
                        workflow.reload()
                    } else {

                        val dialog = com.google.android.play.core.appupdate.b.J(
                            workflow.context,
                            item.description,
                            ActionListener(this, 10, replacement),
                            workflow.callback
                        )
                        dialog.show()
                    }
                    return true
                }
                isEnabled = true
            }

            15 -> {

                val workflow = this.workflow as OrderWorkflow
                val items = workflow.order.items
                for (item in items) {
                    // Negative quantities are made positive, so -3 becomes 3. Zero and positive
                    // values are left as they are.
                    if (item.quantity < 0) {
                        item.quantity = abs(item.quantity)
                    }
                }
            }

            16 -> {

                val workflow = this.workflow as OrderWorkflow
                if (workflow.order.diet == credit || workflow.order.diet == shelfTag) {
                    return false
                }

                // Smart orders use IllegalItemFilter(3) and other order types use
                // IllegalItemFilter(2).
                val info = when (workflow.order.diet) {
                    smart -> {
                        IllegalItemFilter(3)
                    }

                    else -> {
                        IllegalItemFilter(2)
                    }
                }

                if (workflow.order.hasItem(info)) {
                    val dialog: Dialog
                    // A single-line order gets a dialog naming that line's description. With more
                    // lines, a generic message is shown with both workflow callbacks.
                    if (workflow.order.items.size == 1) {
                        val context = workflow.context
                        val item = workflow.order.items[0].description
                        val temp = com.bumptech.glide.d_2.Q(context, workflow.listener)
                        val alertParams = temp.params as g_2
                        alertParams.m = false
                        temp.setTitle(R.string.d_title_illegal_item)
                        alertParams.f = context.getString(R.string.d_msg_item_is_illegal, item)
                        dialog = temp.create()
                    } else {
                        val temp =
                            com.bumptech.glide.d_2.P(
                                workflow.context,
                                workflow.callback,
                                workflow.listener
                            ).apply {
                                (params as g_2).m = false
                                setTitle(R.string.d_title_illegal_item)
                                setMessage(R.string.d_msg_items_are_illegal)
                            }

                        dialog = temp.create()
                    }

                    // Matching lines are removed right after show returns, before the user
                    // answers. Any dialog callback therefore sees the order without them.
                    TivaApp.instance.dataManager.playErrorSound()
                    dialog.show()
                    workflow.order.removeItems(info)
                    return true
                }
            }

            17 -> {
                val workflow = this.workflow as OrderWorkflow
                if (workflow.order.diet == credit || workflow.order.diet == shelfTag) {
                    return false
                }

                val info = CaratItemFilter()
                // Only the first line matching CaratItemFilter is handled per run. It is removed
                // from the order as the warning opens.
                if (workflow.order.hasItem(info)) {
                    isEnabled = false
                    val item = workflow.order.firstItem(info)
                    val dialog =
                        com.google.android.play.core.appupdate.b.C(
                            workflow.context,
                            item.description,
                            ItemDialogListener(
                                this,
                                item,
                                2
                            ),
                            DialogClickListener(3, this)
                        )
                    dialog.show()
                    TivaApp.instance.dataManager.playWarningSound()
                    workflow.order.items.remove(item)
                    return true
                }
            }

            18 -> {
                val workflow = this.workflow as OrderWorkflow
                if (workflow.order.diet == credit || workflow.order.diet == shelfTag) {
                    return false
                }

                if (workflow.order.items.isEmpty()) {
                    workflow.finish()
                    return true
                }
                val item = workflow.order.items[0]
                val isCarat = item.isCarat
                val hasMessage = !TextUtils.isEmpty(item.caratCode)
                // Requires a carat line with a non-empty carat code and a replacement not in the
                // price book. The replacement takes the carat code, quantity, order id and carat
                // info, then takes the original line's place.
                if (isCarat && hasMessage) {
                    var replacement = item.alternativeEntity
                    if (replacement == null) {
                        replacement = OrderItem()
                    }
                    if (!replacement.isInPriceBook()) {
                        replacement.itemCode = item.caratCode
                        replacement.quantity = item.quantity
                        replacement.orderId = workflow.order.id
                        replacement.caratInfo = item.caratInfo
                        replacement.isReplacement = true
                        workflow.order.items.remove(item)
                        workflow.order.items.add(replacement)
                        val dialog = com.google.android.play.core.appupdate.b.C(
                            workflow.context,
                            item.description,
                            workflow.callback,
                            workflow.listener
                        )
                        dialog.show()
                        TivaApp.instance.dataManager.playWarningSound()
                        return true
                    }
                }
            }

            19 -> {
                val workflow = this.workflow as OrderWorkflow
                val items = workflow.order.items
                // An empty order shows a notice, and setOnCancelListener also sends a cancel to
                // workflow.listener. A non-empty order returns false.
                if (items.isEmpty()) {
                    val dialog =
                        com.bumptech.glide.d_2.Q(workflow.context, workflow.listener)
                    dialog.setTitle(R.string.d_title_no_items_smart_set)
                    dialog.setMessage(R.string.d_msg_no_items_to_add)
                    val ad = dialog.create()
                    ad.setOnCancelListener(workflow.listener)
                    ad.show()
                    return true
                }
            }

            20 -> {
                val workflow = this.workflow as FastOrderWorkflow
                // An empty order finishes the workflow. Otherwise the prompt appears only when the
                // first line is outside the price book and the product info does not allow such
                // lines.
                if (workflow.order.items.isEmpty()) {
                    workflow.finish()
                    cancel = true
                } else if (!workflow.order.items[0].isInPriceBook() &&
                    !workflow.productInfo.allowsNonPriceBook
                ) {
                    TivaApp.instance.dataManager.playWarningSound()
                    val context = workflow.context
                    val cancelClick = workflow.listener
                    val resultListener = ActionDialogListener(24, this)
                    // The do-not-ask-again checkbox reports to DoNotAskAgainListener with code 0.
                    // OK goes to ActionListener with code 12, which holds this dialog itself.
                    val checkedListener = DoNotAskAgainListener(0, this)
                    val pricebook = PromptDialog()
                    pricebook.title = context.getString(R.string.d_title_non_pricebook_item)
                    pricebook.message = context.getString(R.string.d_msg_non_pricebook_item_fast_order)
                    pricebook.checkboxLabel = context.getString(R.string.lbl_do_not_ask_again)
                    pricebook.checkboxListener = checkedListener
                    pricebook.resultListener = resultListener
                    pricebook.negativeText = context.getString(R.string.d_btn_cancel)
                    pricebook.negativeListener = cancelClick
                    val okText = workflow.context.getString(R.string.d_btn_ok)
                    val okListener = ActionListener(this, 12, pricebook)
                    pricebook.positiveText = okText
                    pricebook.positiveListener = okListener
                    pricebook.show(workflow.context.supportFragmentManager, "PriceBookActivity")
                    return true
                }
            }

            21 -> {
                val workflow = this.workflow as OrderWorkflow
                // Always shows this dialog with the order's line count and returns true.
                com.google.android.play.core.appupdate.b.Q(
                    workflow.context,
                    workflow.callback,
                    workflow.listener,
                    workflow.order.items.size
                ).show()
                return true
            }

            22 -> {
                val order = ObjectLocator.getInstance(OrderTaskQueue::class.java)

                // The shared queue is emptied before the order is handed on, so tasks left from
                // earlier runs are dropped.
                order.clear()
                val worktask = this.workflow as OrderWorkflow
                com.bumptech.glide.c_2.u(order, worktask.order)
                return false
            }

            23 -> {

                val order = ObjectLocator.getInstance(OrderTaskQueue::class.java)
                val notify: TaskQueue = order
                notify.clear()
                // After the clear, NotifyTask(1) is queued ahead of the upsert of the current
                // order, and then the queue is executed.
                notify.add(NotifyTask(1))
                val currentOrderSqlBaseEntity =
                    (this.workflow as OrderWorkflow).order
                notify.add(UpsertOrderTask(currentOrderSqlBaseEntity))
                notify.execute()
            }

            25 -> {
                val workflow = this.workflow as InventoryFinishWorkflow
                // Status 1 finishes the activity with RESULT_OK and the approval extra set to
                // true. Any other status only finishes, leaving whatever result was set before,
                // which is RESULT_CANCELED if none was.
                if (workflow.order.status == 1) {
                    val activity = workflow.context
                    val resultIntent = Intent()

                    resultIntent.putExtra("InventoryItemDetailsActivity.EXTRA_IS_INVENTORY_FINISH_APPROVED", true)
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    activity.finish()
                } else
                {
                    workflow.context.finish()
                }
            }

            26 -> {
                val workflow = this.workflow as SubmittedOrderWorkflow
                val context = workflow.context
                val count = workflow.items.size
                val dialog =
                    com.bumptech.glide.d_2.R(
                        context, context.resources.getQuantityString(
                            R.plurals.d_msg_order_submitted, count
                        )
                    ).apply {
                        // A null listener means OK only closes the dialog. The step still returns
                        // false.
                        setPositiveButton(R.string.lbl_ok, null)
                        (params as g_2).m = false
                    }
                dialog.create().show()
            }

            28 -> {
                val workflow = this.workflow as OrderWorkflow
                // An empty order finishes the workflow and cancels. Otherwise an ItemDetailsEvent
                // with the first line's product id and case flag is posted on the default
                // EventBus, and the step returns false.
                if (workflow.order.items.isEmpty()) {
                    workflow.finish()
                    cancel = true
                } else {
                    val item = workflow.order.items[0]
                    EventBus.getDefault().post(ItemDetailsEvent(item.productId, item.isCase))
                }
            }

        }

        // Only branches that did not return early reach this point.
        return cancel
    }
}
