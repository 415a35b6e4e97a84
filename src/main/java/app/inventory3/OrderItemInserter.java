/*
 * Inserts one OrderItem into order_items as a coroutine body and writes the new row id back onto
 * the item. invoke builds a fresh instance through create, bound to the given continuation, and
 * runs invokeSuspend on it. invokeSuspend maps the item with OrderItemMapper.toContentValues and
 * inserts it through the OrderItemDao's database. The boxed Long result is the row id.
 */
package app.inventory3;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

import app.order3.OrderItem;
import orders.db.OrderItemMapper;

public final class OrderItemInserter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderItemDao database;
    public final OrderItem orderItem;

    public OrderItemInserter(OrderItemDao database, OrderItem orderItem, Continuation continuation) {
        super(2, continuation);
        this.database = database;
        this.orderItem = orderItem;
    }

    @Override
    public final Continuation create(Object orderId, Continuation continuation) {
        return new OrderItemInserter(database, orderItem, continuation);
    }

    @Override
    public final Object invoke(Object locationItems, Object locationItem) {
        return ((OrderItemInserter) create((CoroutineScope) locationItems, (Continuation) locationItem)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SQLiteDatabase database2 = database.getDatabase2();
        OrderItem orderItem = this.orderItem;
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, so a failure
        // leaves the item's id at -1.
        long insert = database2.insert("order_items", null, OrderItemMapper.toContentValues(orderItem));
        // The long row id is narrowed to int, so an id above Integer.MAX_VALUE would wrap.
        orderItem.id = (int) insert;
        return new Long(insert);
    }
}
