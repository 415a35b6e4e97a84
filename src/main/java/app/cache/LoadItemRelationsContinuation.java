/*
 * Suspended-call frame for NewItemsRepository.loadItemRelations. It holds the resumed value, the
 * state label and two repository references saved across suspensions. invokeSuspend re-enters
 * loadItemRelations with this frame.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadItemRelationsContinuation extends ContinuationImpl {

    public LoadItemRelationsContinuation(NewItemsRepository repo, Continuation completion) {
        super(completion);
        this.repository = repo;
    }

    public Object result;
    public int label;
    public NewItemsRepository savedRepository;
    public NewItemsRepository savedSecondRepository;
    public final NewItemsRepository repository;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= (1 << 31);
        return this.repository.loadItemRelations(this);
    }
}
