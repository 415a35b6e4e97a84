/*
 * Continuation for CriticalItemsSync.syncCriticalItemsPerLocation, with fields typed Object,
 * CoroutineScope, Ref.ObjectRef, two Lists and an Iterator. invokeSuspend saves the resumed value,
 * sets the sign bit of label, and calls syncCriticalItemsPerLocation with null and this object.
 */
package app.sync3;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;

public final class SyncCriticalItemsContinuation extends ContinuationImpl {
    public Object L$0;
    public CoroutineScope L$1;
    public Ref.ObjectRef L$2;
    public List L$3;
    public Iterator L$4;
    public List L$5;
    public int label;
    public Object result;
    public final /* synthetic */ CriticalItemsSync this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 3 turns into -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncCriticalItemsPerLocation(null, this);
    }

    public SyncCriticalItemsContinuation(CriticalItemsSync criticalItemsSync, Continuation continuation) {
        super(continuation);
        this.this$0 = criticalItemsSync;
    }
}
