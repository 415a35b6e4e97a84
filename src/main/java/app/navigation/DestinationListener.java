package app.navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Receives the controller and the destination it has just moved to.
 */
public interface DestinationListener {
    void onDestinationChanged(NavController controller, NavDestination destination);
}
