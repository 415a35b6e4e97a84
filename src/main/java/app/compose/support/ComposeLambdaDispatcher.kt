/*
 * Runs one of several two-argument bodies, chosen by caseIndex, each casting captured to the
 * object it works on. Case 12 applies a quantity and an each/case choice from a pricing fragment
 * to the current order and then runs that order's workflow. Case 21 fades a sliding item reason
 * sheet and sets its dividers. Cases 25 to 27 pass a Composer and an int on to composable lambdas,
 * and any other index only skips the current Compose group. Each path returns Unit or throws.
 */
package app.compose.support

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup

import androidx.compose.runtime.Composer
import androidx.core.widget.NestedScrollView

import com.priverel.activity.devModeUI.ComponentsLibraryActivity
import com.priverel.coremark.R
import com.priverel.utils.ui.ShadowView
import app.dialog.ItemReasonDialog
import app.workflow.WorkflowManager
import app.pricebook.PricebookItemPricingFragment
import theme.AppTheme

import java.util.Arrays


/**
 * Two-argument lambda bodies merged into one class; [caseIndex] selects the body
 * and [captured] is the value that body closes over.
 */
class ComposeLambdaDispatcher(
    val caseIndex: Int,
    val captured: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Every case here returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // An index with no listed case falls to the else body, so whether it throws depends only
        // on the composer state and the int.
        return when (caseIndex) {
            12 -> {
                // p1 carries the wanted quantity and p2 whether it counts eaches; other types fail
                // these casts with ClassCastException.
                val quantity = (p1 as Number).toInt()
                val isEach = p2 as Boolean
                val fragment = captured as PricebookItemPricingFragment
                // The radio group changes only when the item can be ordered by the case and by the each.
                if (fragment.getViewModel().isBreakCaseAvailable()) {
                    val checkedId = if (isEach) R.id.rb_each else R.id.rb_case
                    fragment.binding.rgEachCaseSwitch.check(checkedId)
                }
                if (fragment.activity != null) {
                    val activity: Activity? = fragment.activity
                    if (activity == null || !activity.isFinishing) {
                        val cacheHolder = fragment.getViewModel().entityHolder
                        if (cacheHolder != null) {
                            val orderEntityCache = cacheHolder.orderEntityCache
                            if (orderEntityCache != null) {
                                val order = orderEntityCache.getCurrentOrderOrNew()
                                val item = fragment.getViewModel().createOrderItem(order, isEach)
                                // The item keeps the difference between the wanted quantity and
                                // the quantity createOrderItem gave it, so asking for 5 when the
                                // item holds 2 sets it to 3.
                                item.quantity = quantity - item.quantity
                                val orderItems = order.items
                                // With null items the new item is dropped, yet the order's workflow
                                // still runs.
                                if (orderItems != null) {
                                    orderItems.add(item)
                                }
                                // The workflow gets the same order the item was added to, and the
                                // early return keeps the throw below from running.
                                WorkflowManager.prepareWorkflow(fragment.activity, order).proceed()
                                return Unit
                            }
                        }
                        // Reached when the fragment has an unfinished activity but no entity
                        // holder or no order cache.
                        throw IllegalStateException("OrderEntityCache should be provided here")
                    }
                }
                Unit
            }

            21 -> {
                val slideOffset = (p1 as Number).toFloat()
                val previousOffset = (p2 as Number).toFloat()
                val sheet = captured as ItemReasonDialog
                val binding = sheet.binding
                if (binding != null) {
                    // Below an offset of -0.6 the alpha follows the offset, so -0.8 gives 0.2;
                    // from -0.6 upward both views stay fully opaque.
                    val alpha = if (slideOffset < -0.6f) 1 + slideOffset else 1.0f
                    binding.contentFrame.setAlpha(alpha)
                    binding.buttonsContainer.setAlpha(alpha)
                    // An offset smaller than the previous one shows the bottom divider as visible,
                    // and the top divider only while the scroll container can still scroll up,
                    // otherwise gone.
                    if (slideOffset < previousOffset) {
                        val bottomDivider: View = binding.svBottomListDivider as ShadowView
                        bottomDivider.setVisibility(0)
                        val topDivider: View = binding.svTopListDivider as ShadowView
                        topDivider.setVisibility(if (binding.nsvRadioGroupContainer.canScrollVertically(-1)) 0 else 8)
                    } else {
                        // For an equal or larger offset the sheet's own updateDividers sets both
                        // dividers.
                        sheet.updateDividers()
                    }
                }
                Unit
            }

            25 -> {
                // The item's label, drawn by MenuItemLabel.
                menuItemLabel((captured as app.screens.ContentType).label).invoke(p1 as Composer, (p2 as Number).toInt())
                Unit
            }

            26 -> {
                // The pair's first value, drawn by MenuItemLabel.
                menuItemLabel((captured as Pair<*, *>).first as String).invoke(p1 as Composer, (p2 as Number).toInt())
                Unit
            }

            27 -> {
                // The components library, drawn by ComponentsLibraryScreen.
                componentsLibraryScreen(captured as ComponentsLibraryActivity).invoke(p1 as Composer, (p2 as Number).toInt())
                Unit
            }

            else -> {
                val composer = p1 as Composer
                // The body draws nothing: it throws unless the int masked with 0xb equals 2 and
                // the composer is skipping, and in that case it skips to the group's end.
                if (((p2 as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    throw NullPointerException()
                }
                composer.skipToGroupEnd()
                Unit
            }
        }
    }
}
