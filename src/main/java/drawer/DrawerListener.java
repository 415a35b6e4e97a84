package drawer;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A drawer listener that does not need the new drawer state: every state change goes to the
 * no-argument onDrawerStateChanged.
 */
public interface DrawerListener extends DrawerLayout.DrawerListener {
    void onDrawerStateChanged();

    @Override
    default void onDrawerStateChanged(int newState) {
        onDrawerStateChanged();
    }
}
