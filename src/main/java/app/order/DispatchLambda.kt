package app.order

import com.priverel.fragments.filters.DeliveryCheckInFilterFragment
import app.workflow.Workflow as LinkedRequest
import app.workflow.Workflow as RepeatedRequest
import app.order2.OrderAttributesFragment as FirstTabFragment
import app.order2.SelectOriginalInvoiceFragment as SecondTabFragment
import app.order2.ReturnReasonsFragment as ThirdTabFragment
import steps.BaseAction as RequestListener
import app.workflow.Workflow

/**
 * Single callable that branches on kind; target must have the type cast for that kind, otherwise
 * the cast throws ClassCastException. The kinds that no file passes are in the pending copy file;
 * any other kind throws IllegalArgumentException.
 */
class DispatchLambda(val kind: Int, val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        val t = target
        when (kind) {
            17 -> {
                return@invoke (target as FirstTabFragment).requireParentFragment()
            }
            18 -> {
                return@invoke (target as SecondTabFragment).requireParentFragment()
            }
            19 -> {
                return@invoke (target as ThirdTabFragment).requireParentFragment()
            }
            20 -> {
                val listener = t as RequestListener
                (listener.task as LinkedRequest).finish()
                return@invoke Unit
            }
            25 -> {
                val listener = t as RequestListener
                (listener.task as RepeatedRequest).finish()
                return@invoke Unit
            }
            27 -> {
                val fragment = t as DeliveryCheckInFilterFragment
                fragment.dismiss()
                return@invoke Unit
            }
        }
        throw IllegalArgumentException("DispatchLambda kind $kind")
    }
}

/** The workflow that a step (OrderAction for kinds 20 and 25) finishes. */
private val RequestListener.task: Workflow get() = workflow
