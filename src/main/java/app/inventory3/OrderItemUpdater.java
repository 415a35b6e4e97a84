/*
 * A coroutine body that runs the same order_items update as OrderItemDao.updateOrderItem and
 * returns the count of changed rows. invoke calls create to make a fresh instance bound to the
 * same DAO and item, then runs invokeSuspend on it at once. The body has no suspension points.
 */
package app.inventory3;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.ContentValues;

import app.order3.OrderItem;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import orders.db.OrderItemMapper;

public final class OrderItemUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderItem $item;
    public final OrderItemDao this$0;

    public OrderItemUpdater(OrderItemDao orderItemDao, OrderItem orderItem, Continuation continuation) {
        super(2, continuation);
        this.this$0 = orderItemDao;
        this.$item = orderItem;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // If the coroutine was resumed with a failure, that exception is rethrown before any
        // database work.
        ResultKt.throwOnFailure($result);
        SQLiteDatabase database2 = this.this$0.getDatabase2();
        ContentValues contentValues = OrderItemMapper.toContentValues(this.$item);
        // The result is boxed as an Integer. It is 0 when no row has the item's id.
        return new Integer(database2.update("order_items", contentValues, "_id = ?", new String[]{String.valueOf(this.$item.id)}));
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OrderItemUpdater orderItemUpdater = new OrderItemUpdater(this.this$0, this.$item, continuation);
        return orderItemUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw.
        return ((OrderItemUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
