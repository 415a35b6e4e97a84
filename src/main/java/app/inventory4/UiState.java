package app.inventory4;

/**
 * Abstract base class representing the UI state of the inventory screen.
 */
public abstract class UiState {

}
