/*
 * Suspended-call frame for SmartSetsRepository.refresh. It holds the resumed value, the state
 * label and a saved repository. invokeSuspend records the value and re-enters refresh with this
 * frame.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {

    public RefreshContinuation(SmartSetsRepository repo, Continuation completion) {
        super(completion);
        this.repository = repo;
    }

    public Object result;

    public int label;

    public SmartSetsRepository savedRepository;

    public final SmartSetsRepository repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= (1 << 31);
        return this.repository.refresh(this);
    }
}
