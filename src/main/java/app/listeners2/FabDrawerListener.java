package app.listeners2;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Keeps a screen's floating button out of the way of its filter drawer: hidden while the drawer is
 * open, shown again when it closes (the CGO details screen).
 */
public final class FabDrawerListener implements DrawerLayout.DrawerListener {
    public final FloatingActionButton fab;

    public FabDrawerListener(FloatingActionButton fab) {
        this.fab = fab;
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        fab.hide();
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        fab.show();
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }
}
