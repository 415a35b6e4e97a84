package app.badge;

import java.util.Stack;

/**
 * Holds one Stack for the object's lifetime. The reference never changes, but its contents can.
 */
public final class StackHolder {

	/**
	 * The underlying [Stack] implementation.
	 */
	public final Stack stack =
			new Stack();

	/** stack under the name the item details screen pops the viewed items from. */
	public final Stack entries = stack;
	/** stack under the name the price book screen clears it by. */
	public final Stack items = stack;
}
