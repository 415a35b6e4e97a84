/*
 * Suspended-call frame for HashTagCache.downloadHashTags. It keeps an iterator across suspensions,
 * along with the resumed value and state label. invokeSuspend re-enters downloadHashTags with null
 * as the first argument and this frame.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class ResultContinuation extends ContinuationImpl {

    public ResultContinuation(HashTagCache cache, Continuation completion) {
        super(completion);
        this.hashTagCache = cache;
    }

    public final HashTagCache hashTagCache;

    public Iterator iterator;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= (1 << 31);
        return this.hashTagCache.downloadHashTags(null, this);
    }
}
