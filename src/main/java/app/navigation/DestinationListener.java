package app.navigation;

/**
 * Receives the controller and the destination it has just moved to.
 */
public interface DestinationListener {
    void onDestinationChanged(NavigationController controller, InstallUnavailable destination);
}
