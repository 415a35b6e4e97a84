package app.home.menu;

import java.util.Comparator;

/**
 * Orders the location rows of one letter group (ListMapper kind 2) by the text the groups were
 * made from: the name when the rows are sorted by NAME, the code when by CODE.
 */
public final class LocationItemComparator implements Comparator<Object> {
    public final PrepareLocationLineItemsInputData data;

    public LocationItemComparator(PrepareLocationLineItemsInputData data) {
        this.data = data;
    }

    @Override
    public int compare(Object first, Object second) {
        LocationItem a = (LocationItem) first;
        LocationItem b = (LocationItem) second;
        if (data.sortingOption == SortingOption.NAME) {
            return a.locationName.compareTo(b.locationName);
        }
        return a.locationCode.compareTo(b.locationCode);
    }
}
