/*
 * Immutable input for ListMapper's location list mapping. It holds a sorting option and the list
 * of locations, which that mapping casts to ItemDetails one by one.
 */
package app.home.menu;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PrepareLocationLineItemsInputData {
    public final List locations;

    public final SortingOption sortingOption;

    public PrepareLocationLineItemsInputData(SortingOption sortingOption, List locations) {
        Intrinsics.checkNotNullParameter(sortingOption, "sortingOption");
        this.sortingOption = sortingOption;
        // The list is stored as given, so equality and hashing follow its current contents.
        this.locations = locations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrepareLocationLineItemsInputData)) {
            return false;
        }
        PrepareLocationLineItemsInputData other = (PrepareLocationLineItemsInputData)obj;
        SortingOption sortingOption = other.sortingOption;
        // The sorting option is compared by reference, and the location lists by
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.sortingOption != sortingOption) {
            return false;
        }
        List locations = other.locations;
        if (!Intrinsics.areEqual(this.locations, locations)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.sortingOption.hashCode() * 31;
        int i2 = this.locations.hashCode();
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "PrepareLocationLineItemsInputData(sortingOption=" + this.sortingOption + ", locations=" + this.locations + ")";
    }
}
