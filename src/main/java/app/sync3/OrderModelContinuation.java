/*
 * Resume handle for OrdersSync.filterNewOrders, with fields typed Map, Iterator, Order.OrderModel,
 * String and boolean. invokeSuspend stores the delivered value, sets the sign bit of label, and
 * calls filterNewOrders with null, false and this continuation.
 */
package app.sync3;

import com.priverel.proto.Order;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.Map;

public final class OrderModelContinuation extends ContinuationImpl {
    public OrdersSync L$0;
    public Map L$1;
    public Iterator L$2;
    public Order.OrderModel L$3;
    public String L$4;
    public boolean Z$0;
    public int label;
    public Object result;
    public final /* synthetic */ OrdersSync this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.filterNewOrders(null, false, this);
    }

    public OrderModelContinuation(OrdersSync ordersSync, Continuation continuation) {
        super(continuation);
        this.this$0 = ordersSync;
    }
}
