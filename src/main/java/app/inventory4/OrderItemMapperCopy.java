package app.inventory4;

import android.database.Cursor;
import app.cursor.CursorMapper;
import app.order.OrderItemRef;

/**
 * OrderItemMapper's cursor side (CursorMapper.mapCursor), which nothing calls; it maps a row to
 * another version's app.order.OrderItemRef. Kept out of the build (pending-sources.txt).
 */
final class OrderItemMapperCopy implements CursorMapper {
   public final long orderId;

   public OrderItemMapperCopy(long orderId) {
      this.orderId = orderId;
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
