/*
 * Resume state for SmartSetsImporter.runImport, with a field typed SmartSets.SmartSetsModel.
 * invokeSuspend keeps the delivered value, flags label with Integer.MIN_VALUE, and calls runImport
 * on this$0 with a null scope and itself.
 */
package app.sync3;

import com.priverel.proto.SmartSets;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SmartSetsContinuation extends ContinuationImpl {
    public SmartSetsImporter L$0;
    public SmartSets.SmartSetsModel L$1;
    public int label;
    public Object result;
    public final /* synthetic */ SmartSetsImporter this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runImport(null, this);
    }

    public SmartSetsContinuation(SmartSetsImporter smartSetsImporter, Continuation continuation) {
        super(continuation);
        this.this$0 = smartSetsImporter;
    }
}
