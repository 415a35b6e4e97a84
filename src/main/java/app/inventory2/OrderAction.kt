package app.inventory2

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.priverel.activity.OrderDetailsActivity
import com.priverel.numberpicker.SwipeNumberPicker
import app.model.ItemDetailsModel
import handlers.PickerCallback
import actions.BaseAction as OrderDetailsWorkflow
import actions.ViewAction as QuantityWorkflow
import app.workflow.Workflow
import steps.BaseAction as BaseWorkflowAction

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
     * Returns cancel: true when the workflow stops here (no item to open, or the picker step).
     * The codes that no caller passes are kept in OrderActionCopy.kt.
     */
    override fun execute(): Boolean {
        var cancel = false
        when (action) {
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
