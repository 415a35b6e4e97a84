/*
 * Suspended-call frame for SmartSetsRepository.loadSmartSets. It holds the resumed value, the
 * state label, a saved List and a saved repository across suspensions. invokeSuspend re-enters
 * loadSmartSets with this frame.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ListContinuation extends ContinuationImpl {

    public ListContinuation(SmartSetsRepository repo, Continuation completion) {
        super(completion);
        this.repository = repo;
    }

    public Object result;

    public int label;

    public List savedList;

    public final SmartSetsRepository repository;

    public SmartSetsRepository savedRepository;


    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= (1 << 31);
        return this.repository.loadSmartSets(this);
    }
}
