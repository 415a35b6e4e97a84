/*
 * Resume frame for RetailPriceSubmitter.submitRetailPrice. When resumed it stores the value in
 * result, ors Integer.MIN_VALUE into suspendFlags so the submitter sees a resumption, and calls
 * back with a null argument.
 */
package app.submission;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;



public final class SettingsContinuation extends ContinuationImpl {
    public final RetailPriceSubmitter owner;
    public Object result;
    public int suspendFlags;

    public SettingsContinuation(RetailPriceSubmitter retailPriceSubmitter, Continuation continuation) {
        super(continuation);
        this.owner = retailPriceSubmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.submitRetailPrice(null, this);
    }
}
