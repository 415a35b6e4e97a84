package app.adapters;

/**
 * Receiver of the notification rows' taps and menu picks; the rows hand them to the implementing
 * screen itself.
 */
public interface NotificationListener extends ListMarker {
}
