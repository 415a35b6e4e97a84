package app.badge;

/**
 * Set as FilterSpinner.onItemSelectionListener. It is called after the popup is dismissed and the
 * selection is set.
 */
public interface SelectionListener {
        /**
         * Call back interface for when an item is selected
         *
         * @param itemId The row id of the clicked item
         */
 void onItemSelected(long itemId);
    }
