/*
 * Wraps an ItemFilter as a filter list entry whose equality, hash and text all follow that filter,
 * so two entries holding equal filters count as the same item.
 */
package app.adapters;

import java.util.Objects;

import filter.ItemFilter;

public final class ActiveFilterItem extends FilterListItem {
	public final ItemFilter filter;

	public ActiveFilterItem(ItemFilter filter) {
		this.filter = filter;
	}

	@Override
	public final boolean equals(Object obj) {
		// Objects.equals lets a null filter match only another null filter.
		if (this != obj) { if (!(obj instanceof ActiveFilterItem)) { return false; }
	    	ActiveFilterItem other = (ActiveFilterItem) obj;
	    if (!Objects.equals(this.filter, other.filter)) { return false; } }
		return true;
	}

	@Override
	public final int hashCode() {
		return this.filter.hashCode();
	}

	@Override
	public final String toString() {
		return "ActiveFilterItem(filter=" + this.filter + ')';
	}
}
