/*
 * One click-listener class serves several actions on an order row, chosen by actionType. Each
 * click reads the holder's productItem at that moment and acts on it through the outer
 * OrderItemsAdapter's selection, order and listener. If productItem is null, the branch raises an
 * uninitialized-property error instead. For actions 1, 2 and 3 the adapter's listener must be an
 * OrderDetailsFragment, or the cast throws.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import actions.ViewAction;
import app.dialog.CostChangeDialogFragment;
import app.dialog.ReturnReasonDialog;
import app.inventory2.OrderAction;
import app.lambdas.DispatchLambda3;
import app.order.OrderAdjustmentCheck;
import app.order.WorkflowStep;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import app.workflow.Workflow;
import app.workflow.WorkflowManager;
import selection.ItemSelection;
import com.priverel.fragments.OrderDetailsFragment;

public final class OrderItemClickListener implements View.OnClickListener{
  /**
   * 0 updates the selection, 1 starts an order workflow from the clicked view, 2 opens the cost
   * dialog, 3 opens the return-reason sheet, and any other value shows the item actions.
   */
  public final int actionType;
  public final OrderItemsAdapter outer;
  public final ProductCardViewHolder itemHolder;

  public OrderItemClickListener(OrderItemsAdapter outer, ProductCardViewHolder itemHolder, int actionType){
    this.actionType = actionType;
    this.outer = outer;
    this.itemHolder = itemHolder;
  }

  @Override public final void onClick(final View view){
    int type = this.actionType;
    OrderItemsAdapter outer = this.outer;
    ProductCardViewHolder itemHolder = this.itemHolder;
    switch(type){
      case 0 ->{
        Intrinsics.checkNotNullParameter(outer, "this$0");
        Intrinsics.checkNotNullParameter(itemHolder, "this$1");

        ItemSelection selection = outer.selection;
        OrderItem orderItem = itemHolder.productItem;
        if(orderItem != null){
          // selection.I picks the branch: false leads to selection.E and true to selection.Z.
          // Either way the row is then rebound.
          boolean active = selection.I(orderItem);

          if(!active) {
            orderItem = itemHolder.productItem;
            if(orderItem != null){
              selection.E(orderItem);
              // Uses the holder's current adapter position rather than a position captured at bind
              // time.
              outer.notifyItemChanged(itemHolder.getAdapterPosition());

              return;
            }
          }else{
            orderItem = itemHolder.productItem;
            if(orderItem != null){
              selection.Z(orderItem);

              outer.notifyItemChanged(itemHolder.getAdapterPosition());

              return;
            }
          }
        }

        Intrinsics.throwUninitializedPropertyAccessException("orderItem");
        throw null;
      }
      case 1 ->{
        Intrinsics.checkNotNullParameter(outer, "this$0");
        Intrinsics.checkNotNullParameter(itemHolder, "this$1");
        Intrinsics.checkNotNullParameter(view, "picker");

        OrderItem orderItem = itemHolder.productItem;
        if(orderItem != null){
          // The order is built with this item. The clicked view, checked as "picker", is then
          // handed to the ViewAction.
          OrderEntity order = outer.buildOrderWithItem(orderItem);

          OrderDetailsFragment fragment = (OrderDetailsFragment)outer.listener;

          FragmentActivity activity = fragment.requireActivity();

          Workflow workflow;
          // A new three-step action becomes the current workflow only when
          // WorkflowManager.canStart() allows it. Otherwise proceed() is called on
          // WorkflowManager.idle.
          if(WorkflowManager.canStart()){
            ViewAction action = new ViewAction(activity, order, view);
            action.addStep(new WorkflowStep(action, 3));

            action.addStep(new OrderAdjustmentCheck(action, 1));

            action.addStep(new OrderAction(action, 29));
            workflow = WorkflowManager.setCurrent(action);
          } else{
            workflow = WorkflowManager.idle;
          }

          workflow.proceed();

          return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderItem");
        throw null;
      }
      case 2 ->{
        Intrinsics.checkNotNullParameter(outer, "this$0");
        Intrinsics.checkNotNullParameter(itemHolder, "this$1");

        OrderItem orderItem = itemHolder.productItem;
        if(orderItem != null){
          final int cost = orderItem.cost;

          CostEditCallback callback = new CostEditCallback(itemHolder);

          OrderDetailsFragment fragment = (OrderDetailsFragment)outer.listener;

          CostChangeDialogFragment dialog = new CostChangeDialogFragment();
          dialog.listener = callback;
          // The cost is split at 100 for the dialog, so 1234 gives integerValue 12 and floatValue
          // 34. Java division truncates toward zero, so a negative cost gives two negative parts.
          dialog.integerValue = cost / 100;
          dialog.floatValue = cost % 100;

          dialog.show(fragment.requireActivity().getSupportFragmentManager(), "CostEditDialog");

          return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderItem");
        throw null;
      }
      case 3 ->{
        Intrinsics.checkNotNullParameter(outer, "this$0");
        Intrinsics.checkNotNullParameter(itemHolder, "this$1");

        OrderEntity order = outer.order;
        OrderItem orderItem = itemHolder.productItem;
        if(orderItem != null){
          OrderDetailsFragment fragment = (OrderDetailsFragment)outer.listener;

          Intrinsics.checkNotNullParameter(order, "order");
          int stability = ReturnReasonDialog.STABILITY;
          // A null return-reason code reaches the dialog as an empty string.
          String reasonCode = orderItem.returnReasonCode;

          DispatchLambda3 onReasonSelected =
              new DispatchLambda3(fragment, order, orderItem, 15);

          ReturnReasonDialog dialog = new ReturnReasonDialog(reasonCode == null ? "" : reasonCode, true, onReasonSelected);

          dialog.show(fragment.requireActivity().getSupportFragmentManager(), "ReturnReasonBottomSheet");

          return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderItem");
        throw null;
      }
      default ->{
        Intrinsics.checkNotNullParameter(outer, "this$0");
        Intrinsics.checkNotNullParameter(itemHolder, "this$1");

        OrderItem orderItem = itemHolder.productItem;
        if(orderItem != null){
          outer.showItemActions(orderItem);
          return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderItem");
        throw null;
      }
    }
  }
}
