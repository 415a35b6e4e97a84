/*
 * Suspension state for ItemsByIdLoader.doWork that keeps the EntityHolder and the item list across
 * a suspension. invokeSuspend stores the resumed result, sets the sign bit of label to mark a
 * resumption, and re-enters doWork with itself.
 */
package app.delivery.load;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.coroutine.EntityHolder;

import java.util.ArrayList;

public final class ListContinuation extends ContinuationImpl {
    public final ItemsByIdLoader owner;
    public EntityHolder entityHolder;
    public int label;
    public ArrayList items;
    public Object result;

    public ListContinuation(ItemsByIdLoader itemsByIdLoader, Continuation continuation) {
        super(continuation);
        this.owner = itemsByIdLoader;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
