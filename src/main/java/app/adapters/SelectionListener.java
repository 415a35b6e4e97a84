/*
 * Callback for a chosen ItemFilter and for clearing the selection.
 */
package app.adapters;

import filter.ItemFilter;

public interface SelectionListener {
    void onSelect(ItemFilter itemFilter);

    void onSelectionCleared();
}
