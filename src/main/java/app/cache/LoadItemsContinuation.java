/*
 * Suspended-call frame for NewItemsRepository.loadItems. It keeps the resumed value, the state
 * label and two repository references saved across suspensions. invokeSuspend records the value
 * and re-enters loadItems with this frame.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadItemsContinuation extends ContinuationImpl {

    public LoadItemsContinuation(NewItemsRepository newItemsRepository, Continuation completion) {
        super(completion);
        this.repository = newItemsRepository;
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
        return this.repository.loadItems(this);
    }
}
