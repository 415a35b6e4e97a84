package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import selection.ItemSelection;
import com.priverel.fragments.OrderDetailsFragment;
import com.priverel.numberpicker.SwipeNumberPicker;
import com.priverel.numberpicker.SwipeValueChangeListener;

import actions.OrderStepChain;
import actions.StepChain;
import app.checks.OrderCheck;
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

/**
 * Handles quantity changes from the product card picker. Smart orders are updated directly; all
 * other orders run a workflow chain that decides whether the new value is accepted.
 */
public final class OrderQuantityListener implements SwipeValueChangeListener {
    public final ProductCardViewHolder holder;

    public OrderQuantityListener(ProductCardViewHolder productCardViewHolder) {
        this.holder = productCardViewHolder;
    }

    @Override // com.priverel.numberpicker.SwipeValueChangeListener
    public boolean onValueChange(SwipeNumberPicker picker, int oldValue, int newValue) {
        ProductCardViewHolder holder = this.holder;
        OrderItemsAdapter adapter = holder.adapter;
        ItemSelection tracker = adapter.changeTracker;
        tracker.Z(holder.orderItem);
        OrderEntity order = adapter.getOrder(holder.orderItem);
        boolean handled = false;
        if (order.type == OrderType.SMART) {
            OrderItemsAdapter.updateSmartOrder(adapter, holder.orderItem);
        } else {
            // The first order item receives the difference to the item's current quantity
            int delta = newValue - holder.orderItem.quantity;
            ((OrderItem) order.items.get(0)).quantity = delta;
            OrderActionHandler handler = adapter.handler;
            // For example, a current quantity of 5 picked to 8 gives a delta of 3 and takes the
            // increase chain. Picking 5 to 5 gives 0, which takes the decrease chain, as does any
            // negative delta.
            if (delta > 0) {
                // The handler must be an OrderDetailsFragment, or this cast throws
                // ClassCastException.
                Fragment fragment = (OrderDetailsFragment) handler;
                FragmentActivity activity = fragment.requireActivity();
                Workflow workflow;
                if (WorkflowManager.isEnabled()) {
                    // Steps are added in the order they should run. Both chains share their first
                    // seven steps. Only the increase chain has ExcessiveQuantityCheck.
                    OrderStepChain chain = new OrderStepChain(activity, order);
                    chain.add(new OrderCheck(chain, 11));
                    chain.add(new OrderWorkflowStep(chain, 8));
                    chain.add(new WorkflowStep((StepChain) chain, 7));
                    chain.add(new OrderAdjustmentCheck(chain));
                    chain.add(new OrderCheck(chain, 23));
                    chain.add(new WorkflowStep((StepChain) chain, 12));
                    chain.add(new OrderWorkflowStep(chain, 3));
                    chain.add(new OrderAction(chain, 1));
                    chain.add(new ExcessiveQuantityCheck(chain));
                    chain.add(new OrderCheck(chain, 10));
                    chain.add(new OrderCheck(chain, 25));
                    chain.add(new WorkflowStep((StepChain) chain, 2));
                    workflow = WorkflowManager.create(chain);
                } else {
                    // When workflows are disabled, no chain is built and the shared NONE workflow
                    // is run instead.
                    workflow = WorkflowManager.NONE;
                }
                workflow.run();
                handled = workflow.isCompleted();
            } else {
                Fragment fragment = (OrderDetailsFragment) handler;
                FragmentActivity activity = fragment.requireActivity();
                Workflow workflow;
                if (WorkflowManager.isEnabled()) {
                    // The decrease chain inserts MinQuantityTask after OrderCheck 10 and before
                    // OrderAction. It also adds OrderCheck 28 and WorkflowStep 20, which the
                    // increase chain lacks.
                    OrderStepChain chain = new OrderStepChain(activity, order);
                    chain.add(new OrderCheck(chain, 11));
                    chain.add(new OrderWorkflowStep(chain, 8));
                    chain.add(new WorkflowStep((StepChain) chain, 7));
                    chain.add(new OrderAdjustmentCheck(chain));
                    chain.add(new OrderCheck(chain, 23));
                    chain.add(new WorkflowStep((StepChain) chain, 12));
                    chain.add(new OrderWorkflowStep(chain, 3));
                    chain.add(new OrderCheck(chain, 10));
                    chain.add(new MinQuantityTask(chain));
                    chain.add(new OrderAction(chain, 1));
                    chain.add(new OrderCheck(chain, 28));
                    chain.add(new OrderCheck(chain, 25));
                    chain.add(new WorkflowStep((StepChain) chain, 20));
                    chain.add(new WorkflowStep((StepChain) chain, 2));
                    workflow = WorkflowManager.create(chain);
                } else {
                    workflow = WorkflowManager.NONE;
                }
                workflow.run();
                handled = workflow.isCompleted();
            }
        }
        return handled;
    }
}
