package app.inventory4;

import android.database.Cursor;
import app.cursor.CursorMapper;
import app.order.OrderItemRef;
import app.order3.ItemPredicate;
import app.order3.OrderItem;
import kotlin.jvm.internal.Intrinsics;

public final class OrderItemMapper implements ItemPredicate, CursorMapper {
   public final long orderId;

   public OrderItemMapper(long orderId) {
      this.orderId = orderId;
   }

   @Override
   public boolean matches(OrderItem orderItem) {
      Intrinsics.checkNotNullParameter(orderItem, "item");
      boolean matches;
      // An item matches when its itemId equals the value this mapper was constructed with.
      if(orderItem.itemId == this.orderId) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }

   @Override
   public Object mapCursor(Object source) {
      Cursor cursor = (Cursor) source;
      // Advances one row before reading column 0, so the cursor must be positioned just before the
      // wanted row.
      cursor.moveToNext();
      return new OrderItemRef(cursor.getLong(0), this.orderId);
   }
}
