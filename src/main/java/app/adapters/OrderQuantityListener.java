/*
 * Turns a quantity change on a product card's swipe number picker into an order update. It passes
 * the row's order item to the adapter's selection and builds an order holding that item. Smart
 * orders then go to OrderItemsAdapter.updateSmartOrder. For other order types the quantity
 * difference is stored on the order's first item, and a step chain chosen by the sign of that
 * difference is run. The picker receives the workflow's isCompleted() result as the return value.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import selection.ItemSelection;
import com.priverel.fragments.OrderDetailsFragment;
import com.priverel.numberpicker.SwipeNumberPicker;
import com.priverel.numberpicker.SwipeValueChangeListener;

import actions.SimpleAction;
import actions.BaseAction;
import app.inventory.OrderActionHandler;
import app.order.ExcessiveQuantityCheck;
import app.order.MinQuantityTask;
import app.order.OrderAction;
import app.order.OrderAdjustmentCheck;
import app.order.OrderWorkflowStep;
import app.order.WorkflowStep;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import app.workflow.Workflow;
import app.workflow.WorkflowManager;
import model.OrderType;

public class OrderQuantityListener implements SwipeValueChangeListener {
    /**
     * The card whose picker this listens to; its parent adapter supplies the selection, the order
     * builder and the fragment listener.
     */
    public final ProductCardViewHolder holder;
    /** The row's order line and order, as the row's cost dialog changes them (CostEditCallback, ActionClickListener 12). */
    public final OrderItemDetailsFragment detailsFragment;

    public OrderQuantityListener(ProductCardViewHolder productCardViewHolder) {
        this.holder = productCardViewHolder;
        this.detailsFragment = new OrderItemDetailsFragment(productCardViewHolder);
    }

    @Override // com.priverel.numberpicker.SwipeValueChangeListener
    public boolean onValueChange(SwipeNumberPicker picker, int oldValue, int newValue) {
        ProductCardViewHolder holder = this.holder;
        OrderItemsAdapter adapter = holder.parent;
        ItemSelection tracker = adapter.selection;
        tracker.Z(holder.getOrderItem());
        OrderEntity order = adapter.buildOrderWithItem(holder.getOrderItem());
        boolean handled = false;
        // Smart orders skip the delta and the workflow entirely, so handled stays false and false
        // is returned.
        if (order.orderType == OrderType.SMART) {
            OrderItemsAdapter.updateSmartOrder(adapter, holder.getOrderItem());
        } else {
            // The first order item receives the difference to the item's current quantity
            int delta = newValue - holder.getOrderItem().quantity;
            ((OrderItem) order.items.get(0)).quantity = delta;
            OrderDetailsFragment handler = adapter.listener;
            // For example, a current quantity of 4 moved to 6 gives delta 2 and the increase
            // chain, while 4 moved to 3 gives -1 and the decrease chain. A delta of 0 also takes
            // the decrease path.
            if (delta > 0) {
                // The listener must be an OrderDetailsFragment, or this cast throws
                // ClassCastException.
                Fragment fragment = (OrderDetailsFragment) handler;
                FragmentActivity activity = fragment.requireActivity();
                Workflow workflow;
                // The chain is built and wrapped only when WorkflowManager.isEnabled() is true.
                // Otherwise WorkflowManager.NONE is run instead, and its isCompleted() becomes the
                // result.
                if (WorkflowManager.isEnabled()) {
                    SimpleAction chain = new SimpleAction(activity, order);
                    chain.addStep(new OrderActionHandler(chain, 11));
                    chain.addStep(new WorkflowStep(chain, 8));
                    chain.addStep(new OrderAction((BaseAction) chain, 7));
                    chain.addStep(new OrderWorkflowStep(chain));
                    chain.addStep(new OrderActionHandler(chain, 23));
                    chain.addStep(new OrderAction((BaseAction) chain, 12));
                    chain.addStep(new WorkflowStep(chain, 3));
                    chain.addStep(new OrderAdjustmentCheck(chain, 1));
                    // ExcessiveQuantityCheck appears only in this increase chain, and here
                    // OrderAdjustmentCheck comes before OrderActionHandler 10 rather than after
                    // it.
                    chain.addStep(new ExcessiveQuantityCheck(chain));
                    chain.addStep(new OrderActionHandler(chain, 10));
                    chain.addStep(new OrderActionHandler(chain, 25));
                    chain.addStep(new OrderAction((BaseAction) chain, 2));
                    workflow = WorkflowManager.create(chain);
                } else {
                    workflow = WorkflowManager.NONE;
                }
                workflow.run();
                // isCompleted() is read right after run(), so the return value reflects the
                // workflow's state at that moment.
                handled = workflow.isCompleted();
            } else {
                // This is the same cast as in the increase branch, so a listener of another type
                // fails here too.
                Fragment fragment = (OrderDetailsFragment) handler;
                FragmentActivity activity = fragment.requireActivity();
                Workflow workflow;
                if (WorkflowManager.isEnabled()) {
                    // The decrease chain inserts MinQuantityTask after OrderActionHandler 10 and
                    // before OrderAdjustmentCheck. It also adds OrderActionHandler 28 and
                    // OrderAction 20, which the increase chain lacks.
                    SimpleAction chain = new SimpleAction(activity, order);
                    chain.addStep(new OrderActionHandler(chain, 11));
                    chain.addStep(new WorkflowStep(chain, 8));
                    chain.addStep(new OrderAction((BaseAction) chain, 7));
                    chain.addStep(new OrderWorkflowStep(chain));
                    chain.addStep(new OrderActionHandler(chain, 23));
                    chain.addStep(new OrderAction((BaseAction) chain, 12));
                    chain.addStep(new WorkflowStep(chain, 3));
                    chain.addStep(new OrderActionHandler(chain, 10));
                    chain.addStep(new MinQuantityTask(chain));
                    chain.addStep(new OrderAdjustmentCheck(chain, 1));
                    chain.addStep(new OrderActionHandler(chain, 28));
                    chain.addStep(new OrderActionHandler(chain, 25));
                    chain.addStep(new OrderAction((BaseAction) chain, 20));
                    chain.addStep(new OrderAction((BaseAction) chain, 2));
                    workflow = WorkflowManager.create(chain);
                } else {
                    workflow = WorkflowManager.NONE;
                }
                // Both branches finish the same way, so the two paths differ only in the steps
                // their chains hold.
                workflow.run();
                handled = workflow.isCompleted();
            }
        }
        return handled;
    }
}
