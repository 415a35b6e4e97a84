package app.adapters;

/**
 * A row value of the active filters list.
 */
public abstract class FilterListItem {
}
