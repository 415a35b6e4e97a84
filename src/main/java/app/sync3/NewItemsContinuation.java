/*
 * Continuation for NewItemsSync.runImport, with a field typed NewItems.NewItemsModel. Each resume
 * saves the incoming value, flags label, and calls runImport on the owner, passing a null scope
 * and this object.
 */
package app.sync3;

import com.priverel.proto.NewItems;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NewItemsContinuation extends ContinuationImpl {
    public NewItemsSync L$0;
    public NewItems.NewItemsModel L$1;
    public int label;
    public Object result;
    public final /* synthetic */ NewItemsSync this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runImport(null, this);
    }

    public NewItemsContinuation(NewItemsSync newItemsSync, Continuation continuation) {
        super(continuation);
        this.this$0 = newItemsSync;
    }
}
