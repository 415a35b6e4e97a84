/*
 * Callback holding an index, a list and a cancellable continuation. Invoking it resumes the
 * continuation with Unit only when the index matches the list's last index. It returns Unit either
 * way.
 */
package app.cache;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import java.util.List;

public final class ListIndexCheckAlt extends Lambda implements Function0 {

    public ListIndexCheckAlt(int index, List list, CancellableContinuationImpl continuationImpl) {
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
        // A list of size 4 has last index 3, so index 3 resumes and 0 to 2 do nothing. An empty
        // list yields -1.
        boolean lastIndex = CollectionsKt.getLastIndex(this.list) == this.index;
        Unit myUnit = Unit.INSTANCE;
        if (lastIndex) this.continuation.resumeWith(myUnit);
        return myUnit;
    }
}
