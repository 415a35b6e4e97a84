/*
 * Dialog click handler that moves a SubmitAction's multi-item workflow on, either proceeding or
 * finishing it depending on the orders in workflow.items.
 */
package app.orderflow;

import android.content.DialogInterface;

import app.inventory2.SubmitAction;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import actions.MultiItemBase;

import app.order3.OrderEntity;

import steps.BaseAction;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
  public final int mode;
  public final SubmitAction owner;

  public ConfirmClickListener(SubmitAction owner, int mode) {
    this.mode= mode;
    this.owner = owner;
  }

  @Override public final void onClick(DialogInterface dialog, int which) {
    switch (mode) {
    case 0: {
      BaseAction this_= this.owner;
      Intrinsics.checkNotNullParameter(this_, "this$0");
      MultiItemBase workflow=
          (MultiItemBase) this_.workflow;
      ArrayList<OrderEntity> orders= workflow.items;
      Intrinsics.checkNotNullExpressionValue(orders, "orders");
      // Mode 0 finishes as soon as any order reports isSubmitted, and proceeds when the list is
      // empty or no order is submitted; with three orders and the second one submitted, the loop
      // stops there and finish() runs.
      if (!orders.isEmpty()) {
        Iterator iterator= orders.iterator();

        do {
          if (!iterator.hasNext()) {
            workflow.proceed();
            return;
          }
        } while (!((OrderEntity) iterator.next()).isSubmitted());

        workflow.finish();
      } else {
        workflow.proceed();
      }
      break;
    }
    default: {
      BaseAction thisOwner= this.owner;
      Intrinsics.checkNotNullParameter(thisOwner, "this$0");
      MultiItemBase nextWorkflow=
          (MultiItemBase) thisOwner.workflow;
      // Other modes test only for emptiness: with no orders the workflow proceeds, with any orders
      // it finishes.
      if (nextWorkflow.items.isEmpty()) {
        nextWorkflow.proceed();
      } else {
        nextWorkflow.finish();
      }
    }
    }
  }

}
