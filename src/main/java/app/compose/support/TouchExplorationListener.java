/*
 * On each touch-exploration change, whatever the new state, replaces host.L with the enabled
 * accessibility service list fetched from host.I.
 */
package app.compose.support;

import app.compose.support.p0_2;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final p0_2 host;

    public TouchExplorationListener(p0_2 host) {
        this.host = host;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean arg) {
        p0_2 delegate = this.host;
        delegate.L = delegate.I.getEnabledAccessibilityServiceList(-1);
    }
}
