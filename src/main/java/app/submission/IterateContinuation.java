/*
 * Resume frame for InventoryUploader.uploadInventories, re-entered with a null argument after it
 * stores the result and sets the top bit of suspendFlags. Its iterator, item, accumulator and temp
 * fields give the upload room to keep loop state between suspensions.
 */
package app.submission;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.inventory5.InventoryEntity;


import java.util.Iterator;

public final class IterateContinuation extends ContinuationImpl {
    public Object accumulator;
    public Iterator iterator;
    public InventoryEntity item;
    public InventoryUploader pending;
    public InventoryEntity nextItem;
    public final InventoryUploader owner;
    public Object result;
    public int suspendFlags;
    public Object temp;

    public IterateContinuation(InventoryUploader inventoryUploader, Continuation continuation) {
        super(continuation);
        this.owner = inventoryUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.uploadInventories(null, this);
    }
}
