/*
 * Handles the par sheet's answer. It stores the chosen par on the check's item, clears pending and
 * refreshes the workflow, so that OrderAdjustmentCheck recomputes the quantity.
 */
package app.order;

import kotlin.jvm.functions.Function1;
import actions.BaseAction;

public final class QuantityChangeHandler implements Function1 {

	public final OrderAdjustmentCheck owner;

	public QuantityChangeHandler(OrderAdjustmentCheck orderAdjustmentCheck) {
		this.owner = orderAdjustmentCheck;
	}

	@Override
	public final Object invoke(Object obj) {
		// The argument must be an Integer, and null fails when unboxed.
		int parQuantity = (Integer) obj;
		OrderAdjustmentCheck orderAdjustmentCheck = this.owner;
		orderAdjustmentCheck.pending = false;
		orderAdjustmentCheck.orderItem.parLevelQuantity = parQuantity;
		((BaseAction) orderAdjustmentCheck.baseAction).refresh();
		return null;
	}
}
