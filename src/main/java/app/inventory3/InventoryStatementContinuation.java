/*
 * Continuation that OrderRepository.insertOrders runs on. Its fields hold the statement, item
 * iterator, order model and receiver across a suspension. When resumed, it re-enters insertOrders
 * with null arguments and itself.
 */
package app.inventory3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

import com.priverel.proto.Order;

import net.zetetic.database.sqlcipher.SQLiteStatement;


public final class InventoryStatementContinuation extends ContinuationImpl {
    public SQLiteStatement statement;
    public Iterator itemList;
    public int resumeState;
    public OrderRepository receiver;
    public Order.OrderModel record;

    public InventoryStatementContinuation(final OrderRepository owner, final Continuation suspension) {
        super(suspension);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The resume value is stored for insertOrders to pick up on re-entry.
        this.result = result;
        // the sign bit marks the call as a resumption
        this.resumeState |= Integer.MIN_VALUE;
        return owner.insertOrders(null, null, this);
    }

    public final OrderRepository owner;
    public Object result;
}
