/*
 * Shrinks an ExtendedFloatingActionButton when its AppBarLayout is fully collapsed and extends it
 * otherwise, driven by the layout's vertical offset callbacks. lastState remembers which band the
 * last offset fell in, so setFabState runs only when the band changes.
 */
package app.badge;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

public final class ExtendedFabScrollListener implements AppBarLayout.OnOffsetChangedListener {
    private static final int STATE_EXPANDED = 1;
    private static final int STATE_COLLAPSED = 2;
    private static final int STATE_NONE = 3;

    public final ExtendedFloatingActionButton fab;
    /**
     * Starts at STATE_NONE, so a first callback mid-scroll changes nothing, while one at offset 0
     * or at full collapse acts at once.
     */
    public int lastState = STATE_NONE;

    public ExtendedFabScrollListener(ExtendedFloatingActionButton ExtendedFloatingActionButton) {
        this.fab = ExtendedFloatingActionButton;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int state) {
        // The offset is 0 when fully expanded and grows more negative while collapsing; with a
        // scroll range of 200, offset -200 counts as collapsed and -120 as in between.
        if (state == 0) {
            if (lastState != STATE_EXPANDED) {
                setFabState(appBarLayout, STATE_EXPANDED);
            }
            lastState = STATE_EXPANDED;
        } else if (Math.abs(state) >= appBarLayout.getTotalScrollRange()) {
            if (lastState != STATE_COLLAPSED) {
                setFabState(appBarLayout, STATE_COLLAPSED);
            }
            lastState = STATE_COLLAPSED;
        } else {
            if (lastState != STATE_NONE) {
                setFabState(appBarLayout, STATE_NONE);
            }
            lastState = STATE_NONE;
        }
    }

    /**
     * Shrinks or extends the given ExtendedFloatingActionButton depending on the provided state.
     *
     * @param appBarLayout the parent AppBarLayout
     * @param state        the desired state to shrink or extend the
     *                     ExtendedFloatingActionButton
     */
    public final void setFabState(AppBarLayout appBarLayout, int state) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        Intrinsics.checkNotNullParameter(state, "state");
        // Only STATE_COLLAPSED shrinks. Both STATE_EXPANDED and STATE_NONE extend.
        if (state == STATE_COLLAPSED) {
            fab.shrink();
        } else {
            fab.extend();
        }
    }
}
