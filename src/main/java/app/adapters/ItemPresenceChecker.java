/*
 * Decides whether a LocationItem is already in the selection that ItemSelection holds. Two items
 * match on locationId, locationName and sortingOption, not on equals.
 */
package app.adapters;

import selection.ItemSelection;

import java.util.ArrayList;
import java.util.Objects;

import app.home.menu.LocationItem;
import app.menu.Refreshable;

public final class ItemPresenceChecker extends ItemSelection {

    public ItemPresenceChecker(Refreshable refreshable) {
        super(refreshable);
    }

    @Override
    public final boolean I(Object item) { return containsItem((LocationItem) item); }

    public final boolean containsItem(LocationItem item) {
        ArrayList itemsList = (ArrayList) s;
        if (itemsList.isEmpty()) {
            return false;
        }
        for (Object element : itemsList) {
            LocationItem other = (LocationItem) element;
            // Objects.equals lets a null id or name match only another null.
            if (Objects.equals(other.locationId, item.locationId) &&
                    Objects.equals(other.locationName, item.locationName) &&
                    other.sortingOption == item.sortingOption) {
                return true;
            }
        }
        return false;
    }
}
