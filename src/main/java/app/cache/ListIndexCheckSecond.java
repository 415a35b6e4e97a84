/*
 * Same index check as its siblings, except that the constructor accepts any
 * CancellableContinuation rather than only the Impl class. Invoking it resumes that continuation
 * with Unit when the index is the list's last one.
 */
package app.cache;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import java.util.List;

public final class ListIndexCheckSecond extends Lambda implements Function0 {

    public ListIndexCheckSecond(int index, List list, CancellableContinuation continuationImpl) {
        super(0);
        this.index = index;
        this.list = list;
        this.continuation = continuationImpl;
    }

    public final int index;
    public final List list;
    public final CancellableContinuation continuation;

    @Override
    public final Object invoke() {
        // For example, in a two-element list only index 1 resumes. An empty list has last index
        // -1, so no non-negative index matches.
        boolean lastIndex = CollectionsKt.getLastIndex(list) == index;
        Unit myUnit = Unit.INSTANCE;
        if (lastIndex) this.continuation.resumeWith(myUnit);
        return myUnit;
    }
}
