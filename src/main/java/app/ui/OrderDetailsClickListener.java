/*
 * Handles clicks on an order details screen, with the behaviour picked by an action code given at
 * construction. Action 0 either sends a saved order through a multi-step workflow or, for an
 * unsaved one, closes the screen and either passes the order on or returns to the price book.
 * Action 1 passes the view model's filter list to a helper with the code 205 and hides the
 * keyboard, and any other code just finishes the hosting activity. Every branch reads the
 * fragment's activity at click time, so the fragment must still be attached or requireActivity
 * throws IllegalStateException.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.priverel.fragments.OrderDetailsFragment;
import com.priverel.fragments.PriceBookFragment;

import actions.BaseAction;
import actions.SimpleAction;
import app.checks.OrderCheck;
import app.db.helpers.AppUtils;
import app.inventory4.OrderViewModel;
import app.itemlist.ItemTagList;
import app.order.ExcessiveQuantityCheck;
import app.order.MinQuantityTask;
import app.order.OrderAction;
import app.order.OrderAdjustmentCheck;
import app.order.OrderWorkflowStep;
import app.order.PreBookedItemTask;
import app.order.WorkflowStep;
import app.order3.OrderEntity;
import app.workflow.Workflow;
import app.workflow.WorkflowManager;
import app.inventory.OrderActionHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.Collection;
import java.util.List;

public final class OrderDetailsClickListener implements View.OnClickListener{
    /**
     * 0 runs the submit path, 1 the filter path, and any other value only finishes the activity.
     */
    public final int action;
    public final OrderDetailsFragment fragment;

    public OrderDetailsClickListener(OrderDetailsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OrderDetailsFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                KProperty[] properties = OrderDetailsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if(fragment.getViewModel().isSaved()) {
                    // For a saved order requireOrder is used, and its item list is replaced with
                    // the adapter's current items so the workflow is built on what the list
                    // adapter holds at click time.
                    OrderEntity order = fragment.getViewModel().repository.orderData.requireOrder();
                    order.setItems(fragment.itemsAdapter.itemStore.getItems());
                    FragmentActivity activity = fragment.requireActivity();
                    Workflow workflow;
                    // When WorkflowManager.canStart() is false no new action is built and the
                    // shared idle workflow is proceeded instead, so no steps for this order are
                    // queued.
                    if(WorkflowManager.canStart()) {
                        // Steps are added to the SimpleAction in the order listed, and the numeric
                        // argument selects each step's variant, so one class appears several times
                        // with different codes (OrderCheck with 21, 15, 16, 17, 11, 14 and 19);
                        // inserting or moving a step changes where it falls in that sequence.
                        SimpleAction simpleAction = new SimpleAction(activity, order);
                        simpleAction.addStep(new OrderCheck(simpleAction, 21));
                        simpleAction.addStep(new OrderActionHandler(simpleAction, 11));
                        simpleAction.addStep(new WorkflowStep(simpleAction, 8));
                        simpleAction.addStep(new OrderAction((BaseAction) simpleAction, 7));
                        simpleAction.addStep(new OrderWorkflowStep(simpleAction));
                        simpleAction.addStep(new OrderAction((BaseAction) simpleAction, 6));
                        simpleAction.addStep(new OrderAction((BaseAction) simpleAction, 12));
                        simpleAction.addStep(new WorkflowStep(simpleAction, 3));
                        simpleAction.addStep(new OrderActionHandler(simpleAction));
                        simpleAction.addStep(new OrderCheck(simpleAction, 15));
                        simpleAction.addStep(new OrderActionHandler(simpleAction, 20));
                        simpleAction.addStep(new OrderActionHandler(simpleAction, 12));
                        simpleAction.addStep(new OrderAdjustmentCheck(simpleAction, 1));
                        simpleAction.addStep(new OrderCheck(simpleAction, 16));
                        simpleAction.addStep(new OrderCheck(simpleAction, 17));
                        simpleAction.addStep(new OrderAction((BaseAction) simpleAction, 0));
                        simpleAction.addStep(new OrderActionHandler(simpleAction, 9));
                        simpleAction.addStep(new OrderCheck(simpleAction, 11));
                        simpleAction.addStep(new OrderCheck(simpleAction, 14));
                        simpleAction.addStep(new OrderActionHandler(simpleAction, 8));
                        simpleAction.addStep(new OrderActionHandler(simpleAction, 13));
                        simpleAction.addStep(new cart.CartItemCheck(simpleAction));
                        simpleAction.addStep(new OrderActionHandler(simpleAction, 15));
                        simpleAction.addStep(new ExcessiveQuantityCheck(simpleAction));
                        simpleAction.addStep(new PreBookedItemTask(simpleAction));
                        simpleAction.addStep(new OrderActionHandler(simpleAction, 10));
                        simpleAction.addStep(new MinQuantityTask(simpleAction));
                        simpleAction.addStep(new OrderCheck(simpleAction, 19));
                        simpleAction.addStep(new OrderActionHandler(simpleAction, 29));
                        simpleAction.addStep(new OrderActionHandler(simpleAction, 24));
                        simpleAction.addStep(new OrderAction(simpleAction));
                        simpleAction.addStep(new OrderActionHandler(simpleAction, 25));
                        simpleAction.addStep(new OrderAction((BaseAction) simpleAction, 20));
                        simpleAction.addStep(new OrderAction((BaseAction) simpleAction, 2));
                        simpleAction.addStep(new WorkflowStep(simpleAction, 5));
                        simpleAction.addStep(new WorkflowStep(0));
                        // The new action is registered as the current workflow and returned, so
                        // the proceed() call below acts on it.
                        workflow = WorkflowManager.setCurrent(simpleAction);
                    }
                    else {
                        workflow = WorkflowManager.idle;
                    }
                    workflow.proceed();

                }
                else {
                    // For an unsaved order the view model's currentOrder is read instead; a null
                    // value throws UninitializedPropertyAccessException naming order rather than
                    // continuing.
                    OrderEntity order = fragment.getViewModel().currentOrder;
                    if (order != null) {
                        Collection items = order.items;
                        Intrinsics.checkNotNullExpressionValue(items, "getOrderItems(...)");
                        // With at least one item, the repository's order, if present, is published
                        // as a one-element list to settingsRepository.items before the activity
                        // finishes; a null repository order skips publishing but still finishes.
                        if (!items.isEmpty()) {
                            OrderViewModel viewModel = fragment.getViewModel();
                            OrderEntity current = viewModel.repository.orderData.getOrder();
                            if(current != null) {
                                List itemsList = CollectionsKt.listOf(current);
                                viewModel.settingsRepository.items.setValue(itemsList);
                            }
                            fragment.requireActivity().finish();
                        }
                        else {
                            // An empty order finishes the activity first and then asks the
                            // location service to navigate to the price book entry.
                            fragment.requireActivity().finish();
                            OrderViewModel viewModel = fragment.getViewModel();
                            PriceBookFragmentSpec priceBook = PriceBookFragment.NAV_ITEM;
                            Intrinsics.checkNotNullParameter(priceBook, "navItem");
                            viewModel.locationService.navigate(priceBook);
                        }
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                }
                break;
            }
            case 1: {
                KProperty[] properties = OrderDetailsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ItemTagList filterManager = fragment.getViewModel().filterManager;
                Intrinsics.checkNotNullExpressionValue(filterManager, "filterManager");
                // Passes the filter list and the code 205 to the helper, then hides the keyboard
                // on the same activity.
                com.bumptech.glide.c_2.N(filterManager, 205);
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                AppUtils.hideKeyboard(activity);
                break;
            }
            default: {
                KProperty[] properties = OrderDetailsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any other action code only closes the hosting activity.
                fragment.requireActivity().finish();
            }
        }
    }
}
