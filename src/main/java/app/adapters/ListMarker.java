/*
 * Declares an empty marker type with no members.
 */
package app.adapters;

public interface ListMarker {
}
