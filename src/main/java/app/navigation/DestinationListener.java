package app.navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import android.os.Bundle;

/**
 * Receives the controller and the destination it has just moved to.
 */
public interface DestinationListener extends NavController.OnDestinationChangedListener {
    void onDestinationChanged(NavController controller, NavDestination destination);

    /** The navigation library's call: the destination's arguments are not needed here. */
    @Override
    default void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        onDestinationChanged(controller, destination);
    }
}
