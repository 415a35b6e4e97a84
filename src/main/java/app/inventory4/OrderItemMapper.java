/*
 * Item predicate that accepts an OrderItem only when the item's itemId equals the id given at
 * construction.
 */
package app.inventory4;

import app.order3.ItemPredicate;
import app.order3.OrderItem;
import kotlin.jvm.internal.Intrinsics;

public final class OrderItemMapper implements ItemPredicate {
   public final long orderId;

   public OrderItemMapper(long orderId) {
      this.orderId = orderId;
   }

   @Override
   public boolean matches(OrderItem orderItem) {
      // A null item throws before the comparison.
      Intrinsics.checkNotNullParameter(orderItem, "item");
      boolean matches;
      if(orderItem.itemId == this.orderId) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }
}
