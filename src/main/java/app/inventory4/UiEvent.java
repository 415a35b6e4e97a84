/*
 * Empty abstract base of the events here, such as DismissEvent and SetsLoaded.
 */
package app.inventory4;

public abstract class UiEvent {
}
