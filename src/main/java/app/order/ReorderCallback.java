/*
 * Function0 that OrderAdjustmentCheck gives to the par sheet. Invoking it finishes the check's
 * workflow and returns null.
 */
package app.order;

import kotlin.jvm.functions.Function0;
import actions.BaseAction;

public final class ReorderCallback implements Function0 {
	public final OrderAdjustmentCheck owner;

	public ReorderCallback(OrderAdjustmentCheck orderAdjustmentCheck) {
		this.owner = orderAdjustmentCheck;
	}

	@Override
	public final Object invoke() {
		((BaseAction) owner.workflow).finish();
		return null;
	}
}
