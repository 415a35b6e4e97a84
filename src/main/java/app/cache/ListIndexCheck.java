/*
 * Callback holding an index, a list and a cancellable continuation. Invoking it resumes the
 * continuation with Unit only when the index equals the list's last index, and it returns Unit in
 * every case.
 */
package app.cache;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import java.util.List;

public final class ListIndexCheck extends Lambda implements Function0 {

    public ListIndexCheck(int index, List list, CancellableContinuationImpl continuationImpl) {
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
        // For example, a three-element list has last index 2, so only index 2 resumes. An empty
        // list gives -1, so no non-negative index does.
        boolean lastIndex = CollectionsKt.getLastIndex(list) == this.index;
        Unit myUnit = Unit.INSTANCE;
        if (lastIndex) this.continuation.resumeWith(myUnit);
        return myUnit;
    }
}
