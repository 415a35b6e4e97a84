/*
 * Stateless UiEvent with one shared INSTANCE, built when the class initialises.
 */
package app.inventory4;

public final class DismissEvent extends UiEvent {
    public static final DismissEvent INSTANCE;

    static {
        DismissEvent dismissEvent = new DismissEvent();
        INSTANCE = dismissEvent;
    }
}
