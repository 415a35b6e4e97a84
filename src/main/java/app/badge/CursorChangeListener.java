package app.badge;

/**
 * What a ClearFocusEditText tells of its cursor moves. The edit text calls no member of it: it
 * takes the DispatchHandler of kind 7 that CurrencyTextWatcher sets and keeps the watcher's cursor
 * position itself.
 */
public interface CursorChangeListener {
}
