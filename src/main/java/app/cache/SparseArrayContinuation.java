/*
 * Suspended-call frame for SmartSetsRepository.loadClassifications. It keeps the resumed value,
 * the state label, a saved SparseArray and a saved repository. invokeSuspend re-enters
 * loadClassifications with this frame.
 */
package app.cache;

import android.util.SparseArray;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SparseArrayContinuation extends ContinuationImpl {

    public SparseArrayContinuation(SmartSetsRepository repo, Continuation completion) {
        super(completion);
        this.repository = repo;
    }

    public Object result;

    public int label;

    public SparseArray savedArray;

    public final SmartSetsRepository repository;

    public SmartSetsRepository savedRepository;


    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= (1 << 31);
        return this.repository.loadClassifications(this);
    }
}
