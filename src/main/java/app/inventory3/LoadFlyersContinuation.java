/*
 * Holds state for a suspended FlyerItemQuery.loadFlyerItems call. On resume, invokeSuspend stores
 * the result and sets the top bit of flags. It then passes this continuation back to
 * loadFlyerItems with a null first argument.
 */
package app.inventory3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;


public final class LoadFlyersContinuation extends ContinuationImpl {
    public int stateBits;
    public Object result;
    public final FlyerItemQuery owner;
    public int flags;
    public FlyerItemQuery source;
    public List items;
    public List list;

    public LoadFlyersContinuation(FlyerItemQuery owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return owner.loadFlyerItems(null, this);
    }
}
