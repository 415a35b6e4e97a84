package app.order;

import actions.BaseAction;

/**
 * Finishes the owning check's action and returns null.
 */
public final class ReorderCallback implements ll.a_2 {
	public final OrderAdjustmentCheck owner;

	public ReorderCallback(OrderAdjustmentCheck orderAdjustmentCheck) {
		this.owner = orderAdjustmentCheck;
	}

	@Override
	public final Object c() {
		((BaseAction) owner.baseAction).finish();
		return null;
	}
}
