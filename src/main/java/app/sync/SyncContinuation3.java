package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;



// Suspension frame that re-enters RetailPriceSyncTask.resumeSync with the resume value.
public final class SyncContinuation3 extends ContinuationImpl {

	/**
	 * result and label are kept on the frame so resumeSync can read them when it is re-entered.
	 */
	public Object result;
	public int label;
	public RetailPriceSyncTask resumeTarget;
	public final RetailPriceSyncTask owner;

	public SyncContinuation3(RetailPriceSyncTask owner, Continuation continuationParam) {
		super(continuationParam);
		this.owner = owner;
	}

	@Override
	public Object invokeSuspend(Object __result) {
		// The resume value is stored before re-entering, so resumeSync finds it here.
		this.result = __result;
		// set the sign bit of label before re-entering
		this.label |= 1 << 31;
		return owner.resumeSync(this);
	}
}
