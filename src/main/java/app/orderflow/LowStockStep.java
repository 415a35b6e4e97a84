/*
 * Workflow step with two modes, each set by its own constructor. Mode 0 takes its holder and
 * preferences as arguments; it checks the single regular-or-smart order at the current location
 * for low-stock items and, if any are found, shows a LowStockDialog whose buttons proceed or
 * finish the workflow. Mode 1 is built from an InventoryDialogHost, fetches its services from
 * ObjectLocator, and launches ProgressInventorySync in the activity's lifecycle scope. execute
 * returns true when it shows the dialog or launches the coroutine, and false otherwise.
 */
package app.orderflow;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.settings.AppPreferences;

import java.util.ArrayList;

import app.factory.ObjectLocator;

import app.dialog.LowStockDialog;

import app.entity.StockStatus;

import kotlin.jvm.internal.Intrinsics;

import app.coroutine.EntityHolder;

import inventoryflow.InventoryDialogHost;

import actions.MultiItemBase;

import app.order3.OrderEntity;
import app.order3.OrderItem;

import steps.BaseAction;


import app.inventory7.ProgressInventorySync;

import kotlin.collections.CollectionsKt;

public final class LowStockStep extends BaseAction {
  public final int mode;
  public final EntityHolder entityHolder;
  public final AppPreferences session;

  public LowStockStep(InventoryDialogHost workflow) {
    super(workflow);
    this.mode= 1;
    Object viewModel= ObjectLocator.getInstance(EntityHolder.class);
    this.entityHolder= (EntityHolder) viewModel;
    viewModel= ObjectLocator.getInstance(AppPreferences.class);
    this.session= (AppPreferences) viewModel;
  }

  public LowStockStep(MultiItemBase workflow, EntityHolder entityHolder, AppPreferences session) {
    super(workflow);
    this.mode= 0;
    Intrinsics.checkNotNullParameter(workflow, "workflow");
    Intrinsics.checkNotNullParameter(entityHolder, "entityHolder");
    Intrinsics.checkNotNullParameter(session, "session");
    this.entityHolder= entityHolder;
    this.session= session;
  }

  @Override public final boolean execute() {
    switch (mode) {
    case 0: {
      MultiItemBase workflow=
          (MultiItemBase) this.workflow;
      ArrayList<OrderEntity> orders= workflow.items;
      Intrinsics.checkNotNullExpressionValue(orders, "orders");
      ArrayList<OrderEntity> filteredSmartOrders= new ArrayList<>();
      for (OrderEntity order: orders) {
        if (order.isRegularOrSmart()) {
          filteredSmartOrders.add(order);
        }
      }

      // The check runs only when exactly one order is regular or smart and that order is at the
      // session's location; two such orders, or one at another location, return false with no
      // dialog.
      if (filteredSmartOrders.size()==1
          &&((OrderEntity) CollectionsKt.first(filteredSmartOrders)).locationId
          ==session.getLocationId()) {
        EntityHolder holder= entityHolder;
        // The check also needs the EnableWarehouseInventory feature to be enabled.
        if (holder.features.isEnabled("EnableWarehouseInventory")) {
          ArrayList<Long> lowStockIds= new ArrayList<>();
          ArrayList<OrderEntity> allOrders= workflow.items;
          Intrinsics.checkNotNullExpressionValue(allOrders, "orders");

          OrderEntity order= null;
          // This finds the same single order counted above, as the first regular-or-smart entry in
          // the list.
          for (OrderEntity it: allOrders) {
            if (it.isRegularOrSmart()) {
              order= it;
              break;
            }
          }

          if (order!=null) {
            Iterable items= order.items;
            if (items!=null) {
              for (OrderItem orderItem: (Iterable<OrderItem>) items) {
                long itemId= orderItem.itemId;
                StockStatus status= holder.stockStatuses.getForItem(itemId);
                // Items without a stock status are skipped, and only stock levels with ordinal 1
                // or 2 are kept; statuses with ordinals 0, 1, 2 and 3 keep just the middle two.
                // The id added is the status's itemId.
                if (status!=null) {
                  int ordinal= status.getStockLevel().ordinal();
                  if (ordinal!=1&&ordinal!=2) {
                    continue;
                  }

                  lowStockIds.add(Long.valueOf(status.itemId));
                }
              }
            }

            if (!lowStockIds.isEmpty()) {
              long[] itemIds= CollectionsKt.toLongArray(lowStockIds);
              long orderId= order.orderId;
              WorkflowCallback positiveCallback=
                  new WorkflowCallback(this, 0);
              WorkflowCallback negativeCallback=
                  new WorkflowCallback(this, 1);
              LowStockDialog dialog= new LowStockDialog(positiveCallback,
                  negativeCallback);
              // The dialog receives the low-stock item ids and, under extra_item_id, the order id.
              Bundle args= new Bundle();
              args.putLongArray("extra_item_ids", itemIds);
              args.putLong("extra_item_id", orderId);

              dialog.setArguments(args);
              dialog.show(workflow.activity.getSupportFragmentManager(),
                  "LowStockWarningDialogFr");
              return true;
            }
          }
        }
      }

      return false;
    }
    default: {
      FragmentActivity activity= ((InventoryDialogHost) this.workflow).activity;
      Intrinsics.checkNotNullExpressionValue(activity, "activity");
      // The coroutine runs in the activity's lifecycle scope, so it is cancelled when that
      // lifecycle is destroyed.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressInventorySync(this));
      return true;
    }
    }
  }
}
