/*
 * Suspended-call frame for SmartSetsRepository.syncSmartSetFiles. Besides the resumed value and
 * state label, it keeps an iterator and a repository reference saved across suspensions.
 * invokeSuspend resumes by re-entering syncSmartSetFiles with null for its three other arguments.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {

    public IteratorContinuation(SmartSetsRepository repo, Continuation completion) {
        super(completion);
        this.repository = repo;
    }

    public Object result;

    public int label;

    public Iterator iterator;

    public final SmartSetsRepository repository;

    public SmartSetsRepository savedRepository;


    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= (1 << 31);
        return this.repository.syncSmartSetFiles(null, null, null, this);
    }
}
