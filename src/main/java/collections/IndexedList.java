/*
 * Wraps a copy of a list with a count. Equality and hash use only the items, so two instances with
 * equal items but different counts are equal.
 */
package collections;

import java.util.ArrayList;

/**
 * List container that compares by its items only.
 */
public final class IndexedList {
  public final ArrayList items;
  public final int count;

  public IndexedList(ArrayList items, int count) {
    // The list is copied, so later changes to the caller's list leave this instance's equality and
    // hash unchanged.
    this.items = new ArrayList(items);
    this.count = count;
  }

  @Override
  public final boolean equals(Object other_obj) {
    if (!(other_obj instanceof IndexedList)) {
      return false;
    }
    IndexedList other = (IndexedList) other_obj;
    return this.items.equals(other.items);
  }

  @Override
  public final int hashCode() {
    return this.items.hashCode();
  }

  @Override
  public final String toString() {
    return "{ " + this.items + " }";
  }
}
