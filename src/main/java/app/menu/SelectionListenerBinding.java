package app.menu;

/**
 * Told when the choice in a single-selection list (the selectable items of SelectionListAdapter)
 * changes, so that the screen can enable or disable its confirm button.
 */
public interface SelectionListenerBinding {
    void updateButtonState();
}
