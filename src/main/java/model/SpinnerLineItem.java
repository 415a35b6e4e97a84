/*
 * Pairs an item id with its display name as an immutable value, equal to another when both id and
 * name match.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL */
public final class SpinnerLineItem {
	public final int itemId;
	public final String itemName;

	public SpinnerLineItem(int itemId, String itemName) {
		this.itemId = itemId;
		this.itemName = itemName;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof SpinnerLineItem)) return false;

		SpinnerLineItem that = (SpinnerLineItem) o;
		if (itemId != that.itemId) return false;
		if (!Intrinsics.areEqual(itemName, that.itemName)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Hash folds itemId then itemName with multiplier 31: id 2 and a name hashing to 5 give
		// 2*31+5 = 67.
		int result = itemId;
		result = 31 * result + itemName.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		return "SpinnerLineItem(itemId=" + itemId + ", itemName=" + itemName + ")";
	}
}
