/*
 * Suspension frame for HashTagCache.loadHashTags. It keeps the resumed value and step label, plus
 * the owner, a List, a LinkedHashSet and two LongSparseArray maps built before the suspension.
 * invokeSuspend re-enters loadHashTags with this frame so those partial collections carry over.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.collection.LongSparseArray;

import java.util.LinkedHashSet;
import java.util.List;

public final class ContinuationPhiTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public HashTagCache savedOwner;
    public List savedList;
    public LinkedHashSet savedSet;
    public LongSparseArray savedMapA;
    public LongSparseArray savedMapB;
    public final HashTagCache target;

    public ContinuationPhiTwo(HashTagCache owner, Continuation completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        return this.target.loadHashTags(this);
    }
}
