/*
 * Splits one order's items into two legend entries, favorites and others, and posts them with
 * percentages to the view model's mutableOrders. An item is a favorite when its pricebook entry is
 * found by itemId and reports a recent order. Items missing from the pricebook count as others.
 * The percentages use viewModel.pageCount as the whole, not the number of items.
 */
package app.inventory4;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.priverel.TivaApp;
import com.priverel.coremark.R;

import app.adapters.CountLegendItem;
import app.money.NumberTexts;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import app.entity.PricebookItemEntity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class OrderSummaryTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final OrderEntity orders;
   public final OrdersViewModel viewModel;

   public OrderSummaryTask(OrderEntity orders, OrdersViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.orders = orders;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new OrderSummaryTask(this.orders, this.viewModel, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      String favName = TivaApp.instance.getString(R.string.lbl_favorite_items);
      Intrinsics.checkNotNullExpressionValue(favName, "getString(...)");
      CountLegendItem favorites = new CountLegendItem(0, favName, R.color.dashboard_blue_light, 3);
      String othrName = TivaApp.instance.getString(R.string.lbl_other_regular_items);
      Intrinsics.checkNotNullExpressionValue(othrName, "getString(...)");
      CountLegendItem others = new CountLegendItem(0, othrName, R.color.dashboard_orange, 3);
      Iterable items = this.orders.items;
      Intrinsics.checkNotNullExpressionValue(items, "getOrderItems(...)");
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         OrderItem item = (OrderItem)iterator.next();
         // This does one pricebook lookup for each order item, on the thread of the running
         // coroutine.
         PricebookItemEntity entity = this.viewModel.repo.pricebook.findById(item.itemId);
         if (entity != null && entity.hasRecentOrder()) {
            ++favorites.totalAmount;
         } else {
            ++others.totalAmount;
         }
      }

      Iterable legendItems = CollectionsKt.listOf(new CountLegendItem[]{favorites, others});

      for (CountLegendItem legendItem : (Iterable<CountLegendItem>) legendItems) {
         // Example: 3 favorites and 1 other with pageCount 4 give percentOf(3, 4) and percentOf(1,
         // 4). If pageCount is not the item count, the two shares need not add up to the whole.
         legendItem.percentValue = NumberTexts.percentOf(legendItem.totalAmount, this.viewModel.pageCount);
      }

      // postValue works from any thread. Observers get the list later on the main thread, and a
      // newer post made before then replaces it.
      this.viewModel.mutableOrders.postValue(legendItems);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      OrderSummaryTask task = (OrderSummaryTask)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }
}
