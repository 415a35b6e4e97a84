package app.adapters;

/**
 * Declares no members, so implementing it adds no behaviour.
 */
public interface ListItemMarker {
}
