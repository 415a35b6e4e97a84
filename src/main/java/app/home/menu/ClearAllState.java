package app.home.menu;

/**
 * Base of the location rows of the home lists: headers, locations and the default selection.
 */
public abstract class ClearAllState {
}
