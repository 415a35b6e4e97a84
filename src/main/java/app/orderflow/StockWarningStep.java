/*
 * Workflow step that compares an order with stock data and, when they disagree, shows a
 * non-cancelable dialog offering to view the list or skip. Mode 0 compares the critical items in
 * the first editable regular order at the current location with the critical items in inventory.
 * Any other mode compares below-par items in the first smart order there with below-par inventory
 * items. View list passes the order to a DialogConfirmListener, mode 15 or 16; skip uses the
 * workflow's finishAction. execute returns true only when the dialog is shown.
 */
package app.orderflow;

import builders.DialogFactory;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import model.OrderType;

import listeners.DialogClickListener;

import com.priverel.coremark.R;

import app.inventory2.DialogConfirmListener;

import app.itemlist.CartItemList;

import app.settings.AppPreferences;

import app.badge.NavItemRouter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.factory.ObjectLocator;

import app.entity.PricebookItemEntity;

import app.cache.ParLevelStore;

import kotlin.jvm.internal.Intrinsics;

import app.coroutine.EntityHolder;

import actions.MultiItemBase;

import app.order3.OrderEntity;
import app.order3.OrderItem;

import steps.BaseAction;

import kotlin.collections.CollectionsKt;

public final class StockWarningStep extends BaseAction {

  public final int mode;
  public final AppPreferences session;
  public final EntityHolder entityHolder;
  public final CartItemList settings;
  public final NavItemRouter navigator;

  public StockWarningStep(MultiItemBase workflow, int mode) {
    super(workflow);
    this.mode= mode;
    // Both branches fetch the same four services; only mode 1 null-checks the CartItemList lookup.
    switch (mode) {
    case 1: {
      Intrinsics.checkNotNullParameter(workflow, "workflow");
      Object service= ObjectLocator.getInstance(EntityHolder.class);
      Intrinsics.checkNotNullExpressionValue(service, "get(...)");
      this.entityHolder= (EntityHolder) service;
      service= ObjectLocator.getInstance(CartItemList.class);
      Intrinsics.checkNotNullExpressionValue(service, "get(...)");
      this.settings= (CartItemList) service;
      service= ObjectLocator.getInstance(AppPreferences.class);
      Intrinsics.checkNotNullExpressionValue(service, "get(...)");
      this.session= (AppPreferences) service;
      this.navigator=
          (NavItemRouter) ObjectLocator.getInstance(NavItemRouter.class);
      break;
    }
    default: {
      Intrinsics.checkNotNullParameter(workflow, "workflow");
      Object service= ObjectLocator.getInstance(EntityHolder.class);
      Intrinsics.checkNotNullExpressionValue(service, "get(...)");
      this.entityHolder= (EntityHolder) service;
      this.settings=
          (CartItemList) ObjectLocator.getInstance(CartItemList.class);
      service= ObjectLocator.getInstance(AppPreferences.class);
      Intrinsics.checkNotNullExpressionValue(service, "get(...)");
      this.session= (AppPreferences) service;
      this.navigator=
          (NavItemRouter) ObjectLocator.getInstance(NavItemRouter.class);
    }
    }
  }

  @Override public final boolean execute() {
    switch (mode) {
    case 0: {
      MultiItemBase workflow=
          (MultiItemBase) this.workflow;
      ArrayList<OrderEntity> orders= workflow.items;
      Intrinsics.checkNotNullExpressionValue(orders, "orders");
      OrderEntity predicate= null;
      // Only the first order that is non-null, REGULAR, at editable status 1 and at the session's
      // location is checked; if no order matches, execute returns false.
      for (OrderEntity order: orders) {
        if (order!=null&&order.orderType==OrderType.REGULAR
            &&order.orderEditableStatus==1
            &&order.locationId==session.getLocationId()) {
          predicate= order;
          break;
        }
      }

      if (predicate!=null) {
        List<OrderItem> items= predicate.items;
        Intrinsics.checkNotNullExpressionValue(items, "getOrderItems(...)");
        int cartItemCount=
            0;
        // Counts order lines whose item is critical, so an item that appears on two lines counts
        // twice. Passing Integer.MAX_VALUE makes the count negative, and throwCountOverflow then
        // raises an exception instead of letting the value wrap.
        for (OrderItem oi: items) {
          if (entityHolder.criticalItems.contains(oi.itemId)
              &&++cartItemCount<0) {
            CollectionsKt.throwCountOverflow();
            throw null;
          }
        }
        List<PricebookItemEntity> stockItems= (List) entityHolder.
            inventory.items;
        int criticalItemCount=
            0;
        // The same count, taken over the inventory items.
        for (PricebookItemEntity oi: stockItems) {
          if (entityHolder.criticalItems.contains(oi.itemId)
              &&++criticalItemCount<0) {
            CollectionsKt.throwCountOverflow();
            throw null;
          }
        }
        // Any difference shows the dialog: if critical items 5, 7 and 9 are all in inventory but
        // the order has only 5 and 7, the counts are 2 against 3.
        if (cartItemCount!=criticalItemCount) {
          FragmentActivity activity= workflow.activity;
          DialogConfirmListener positiveListener=
              new DialogConfirmListener(this, 15, predicate);
          DialogClickListener nextAction= workflow.finishAction;
          MaterialAlertDialogBuilder alertDialog= DialogFactory.builder(activity);
          alertDialog.setTitle(R.string.d_title_critical_items);
          alertDialog.setMessage(R.string.d_msg_critical_items);
          alertDialog.setCancelable(false);
          alertDialog.setPositiveButton(R.string.view_list_button, positiveListener);
          alertDialog.setNegativeButton(R.string.skip_button, nextAction);
          alertDialog.create().show();
          return true;
        }
        return false;
      }
      return false;
    }
    default: {
      AppPreferences prefs= session;
      SharedPreferences sharedPreferences= prefs.prefs;
      // The missing-par check runs unless the preference is set to false; an absent preference
      // counts as enabled.
      if (sharedPreferences.getBoolean("pref_is_missing_par_items_enabled", true)) {
        MultiItemBase workflow=
            (MultiItemBase) this.workflow;
        ArrayList<OrderEntity> orders= workflow.items;
        Intrinsics.checkNotNullExpressionValue(orders, "orders");
        OrderEntity smartOrder= null;
        for (OrderEntity order: orders) {
          OrderType type= order!=null
              ? order.orderType : null;
          // A null order has a null type, so locationId is read only from non-null SMART orders.
          if (type==OrderType.SMART&&order.locationId==prefs.getLocationId()) {
            smartOrder= order;
            break;
          }
        }

        if (smartOrder!=null) {
          HashSet<Long> missingItemIds= new HashSet<>();
          ParLevelStore parLevels= entityHolder.parLevels;
          int belowParCount=
              0;
          // Counts inventory entries below par, using each item's unit size together with its id.
          for (PricebookItemEntity item: (List<PricebookItemEntity>) entityHolder.inventory.items) {
            if (parLevels.quantityBelowPar(item.getUnitSize(), item.itemId)>0) {
              belowParCount++;
            }
          }
          // Below-par ids from the smart order go into a set, so an item repeated across lines
          // counts once.
          for (OrderItem orderItem: (List<OrderItem>) smartOrder.items) {
            if (parLevels.itemQuantityBelowPar(orderItem.itemId)>0) {
              missingItemIds.add(orderItem.itemId);
            }
          }
          // Four inventory items below par against three distinct below-par ids in the order gives
          // 3 against 4, which shows the dialog.
          if (missingItemIds.size()!=belowParCount) {
            FragmentActivity activity= workflow.activity;
            DialogConfirmListener positiveListener=
                new DialogConfirmListener(this, 16, smartOrder);
            DialogClickListener nextAction= workflow.finishAction;
            MaterialAlertDialogBuilder alertDialog= DialogFactory.builder(activity);
            alertDialog.setTitle(R.string.d_title_missing_par);
            alertDialog.setMessage(R.string.d_msg_missing_par_items);
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton(R.string.view_list_button, positiveListener);
            alertDialog.setNegativeButton(R.string.skip_button, nextAction);
            alertDialog.create().show();
            return true;
          }
        }
      }
      return false;
    }
    }
  }
}
