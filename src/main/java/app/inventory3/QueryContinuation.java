/*
 * Holds state for a suspended BasePageLoader.fetchAllPages call on one loader. On resume,
 * invokeSuspend records the resumed value and sets the top bit of flags. It then hands the owner
 * and this continuation back to fetchAllPages.
 */
package app.inventory3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

import app.data.credited.BasePageLoader;

public final class QueryContinuation extends ContinuationImpl {
    public int flags;
    public Object result;
    public int stateBits;
    public final BasePageLoader owner;
    public BasePageLoader source;
    public List items;

    public QueryContinuation(BasePageLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return BasePageLoader.fetchAllPages(owner, this);
    }
}
