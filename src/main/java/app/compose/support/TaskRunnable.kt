/*
 * Performs deferred UI work chosen by a kind code: each branch casts the target and payload, then
 * shows an inventory action dialog, scrolls a list to a chosen row, starts an activity or plays a
 * flip animation on an image. The two dialog branches share one pattern: build an inventory from
 * the host's view model, wrap the payload id in an InventoryItemEntity, and register actions only
 * when ActionDialogs is enabled, falling back to ActionDialogs.EMPTY otherwise. Kind 13 also
 * writes the row it scrolled to back into the IntRef it was given.
 */
package app.compose.support

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.StrictMode
import android.util.LongSparseArray
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dialogs.ItemAction as NumberedAction
import actions.BaseAction
import animations.FlipAnimationListener
import app.home.menu.LocationItem
import app.inventory.OrderActionHandler
import app.inventory4.InvoiceItem
import app.inventory5.InventoryItemEntity
import controllers.InventoryDeliveryController as OrderActions
import controllers.InventoryDeliveryController as PhysicalInventoryDetails
import app.order2.SelectOriginalInvoiceFragment
import app.ui.LocationsFragment
import selection.ItemSelection as SelectionState
import app.form.ItemFormState as CgoDraft
import com.priverel.activity.CgoDetailActivity
import com.priverel.activity.PhysicalInventoryDetailsActivity
import com.priverel.coremark.R
import com.priverel.fragments.DeliveryCheckInDetailsFragment
import detailactions.DetailAction
import app.order.OrderAction as QuantityAction
import reasonactions.ReasonAction
import app.workflow.Workflow as ActionDialog
import app.workflow.WorkflowManager as ActionDialogs
import handlers.DefaultStep as Separator
import kotlin.jvm.internal.Ref

/**
 * Runs one of several actions chosen by kind. The target and payload are cast to the types that
 * kind expects, so a mismatched pair fails with ClassCastException only when the action runs. A
 * kind without a branch does nothing.
 */
class TaskRunnable(
    val target: Any?,
    val kind: Int,
    val payload: Any?,
): Runnable {
    /**
     * Payload types per kind: 12 and 22 take a String id, 13 a Ref.IntRef, 15 a draft, 19 a String
     * invoice number and 26 a nullable Drawable.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() { when (kind) {
        // requireActivity throws if the fragment is no longer attached when this runs.
        12 -> { val fragment = target as DeliveryCheckInDetailsFragment
            val id = payload as String
            val activity = fragment.requireActivity()
            val inventory = fragment.viewModel.buildInventory()
            val item = InventoryItemEntity(id)
            val dialog: ActionDialog
            if (ActionDialogs.isEnabled()) {
                // OrderActions and PhysicalInventoryDetails are both aliases of
                // InventoryDeliveryController, and both dialog kinds set mode 3 and level 1 before
                // adding actions.
                val actions = OrderActions(activity, inventory, item)
                actions.mode = 3
                actions.level = 1
                // Thirteen entries are added in this order, with a Separator between the first
                // eight and the last four; build receives the list only after all are added.
                actions.addAction(NumberedAction(actions, 12))
                actions.addAction(NumberedAction(actions, 10))
                actions.addAction(DetailAction(actions))
                actions.addAction(NumberedAction(actions, 13))
                actions.addAction(QuantityAction(actions))
                actions.addAction(NumberedAction(actions, 4))
                actions.addAction(NumberedAction(actions, 8))
                actions.addAction(NumberedAction(actions, 6))
                actions.addAction(Separator())
                actions.addAction(QuantityAction(actions, 27))
                actions.addAction(QuantityAction(actions, 28))
                actions.addAction(ReasonAction(actions, 3))
                actions.addAction(NumberedAction(actions, 9))
                dialog = ActionDialogs.build(actions)
            } else {
                // When dialogs are disabled, EMPTY is shown instead, so show() is called on both
                // paths.
                dialog = ActionDialogs.EMPTY
            }
            dialog.show() }
        13 -> { val fragment = target as LocationsFragment
            val targetPosition = payload as Ref.IntRef
            // Below RESUMED nothing happens: the ref keeps its old value and the progress views
            // stay visible.
            if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                val adapter = fragment.adapter
                val list = adapter.currentList.toList()
                // With a selection, the first LocationItem whose locationId equals that of the
                // first selected item matches; with none, the first LocationItem marked
                // isDefaultSelection does. Example: rows [header, A(id 7), B(id 9)] with B
                // selected give 2.
                val ind = list.indexOfFirst {
                    val selected = (adapter.payload as SelectionState).s as ArrayList<*>
                    if (selected.isNotEmpty())
                        it is LocationItem && it.locationId == (selected[0] as LocationItem).locationId
                    else it is LocationItem && it.isDefaultSelection
                }
                // No match falls back to row 0.
                targetPosition.element = if (ind != -1) ind else 0
                // Item animations are switched off, then the layout manager places the target row
                // 3 pixels below the list's start edge.
                fragment.binding.rvLocations.itemAnimator = null
                (fragment.binding.rvLocations.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(targetPosition.element, 3)
                // Both overlay views are hidden only after the scroll has been requested.
                val ivProgress = fragment.binding.ivProgress
                ivProgress.visibility = View.GONE
                fragment.binding.ivWhiteBackground.visibility = View.GONE
            } }
        15 -> { val handler = target as OrderActionHandler
            // The handler's workflow, cast to BaseAction, supplies the activity that serves as the
            // Context for the intent.
            val context = (handler.workflow as BaseAction)
                .activity; val draft = payload as CgoDraft
            val intent = Intent(context, CgoDetailActivity::class.java)
            // The receiving activity must read draft.id under this exact literal key.
            intent.putExtra("CgoDraftDetailsActivity.EXTRA_CGO_ID", draft.id)
            context.startActivity(intent) }
        19 -> { val e = target as SelectOriginalInvoiceFragment
            val invoiceNo = payload as String
            val layoutManager = e.getBinding().rvInvoices.getLayoutManager()
            // With no layout manager attached, this branch does nothing.
            if (layoutManager != null) {
                var position = 0
                for (item in e.adapter.currentList) {
                    // Non-invoice rows yield a null code, which never equals the non-null String
                    // payload.
                    val invoiceItem = if (item is InvoiceItem) item else null
                    val code = invoiceItem?.invoiceEntity?.code
                    if (code == invoiceNo) {
                        // The scroll target is the item's own position field, not its index in
                        // currentList: a match at index 2 whose position is 10 scrolls to 10, and
                        // no match leaves 0.
                        position = (item as app.inventory4.PositionedItem).position
                        break
                    }
                }
                layoutManager.scrollToPosition(position)
            } }
        22 -> { val activity = target as PhysicalInventoryDetailsActivity
            val id = payload as String
            val inventory = activity.viewModel.buildInventory()
            val item = InventoryItemEntity(id)
            val dialog: ActionDialog
            if (ActionDialogs.isEnabled()) {
                // Same flow as kind 12 but hosted by the activity, with seven entries and the
                // Separator before the last one.
                val details = PhysicalInventoryDetails(activity, inventory, item)
                details.mode = 3
                details.level = 1
                details.addAction(DetailAction(details))
                details.addAction(NumberedAction(details, 5))
                details.addAction(NumberedAction(details, 6))
                details.addAction(QuantityAction(details, 27))
                details.addAction(QuantityAction(details, 28))
                details.addAction(Separator())
                details.addAction(NumberedAction(details, 3))
                dialog = ActionDialogs.build(details)
            } else {
                dialog = ActionDialogs.EMPTY
            }
            dialog.show() }
        26 -> { val newImage = target as ImageView
            // A null drawable leaves the image untouched.
            val drawable = payload as Drawable?
            if (drawable != null) {
                val flipOutAnimation = AnimationUtils.loadAnimation(newImage.context, R.anim.flip_from_middle)
                val flipInAnimation = AnimationUtils.loadAnimation(newImage.context, R.anim.flip_to_middle)
                // 300 / 2L gives 150 ms for each half of the flip.
                flipOutAnimation.setDuration(300 / 2L)
                flipInAnimation.setDuration(300 / 2L)
                // Only flipIn is started here, and its listener is handed the image, the new
                // drawable and flipOut.
                flipInAnimation.setAnimationListener(FlipAnimationListener(newImage, drawable, flipOutAnimation))
                // Any running animation is cleared first, so a second call starts the flip over.
                newImage.clearAnimation()
                newImage.animation = flipInAnimation
                newImage.startAnimation(flipInAnimation)
            } }
    } }
}
