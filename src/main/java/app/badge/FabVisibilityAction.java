/*
 * Collapses or hides a floating action button on onMoveUp and brings it back on onMoveDown,
 * overriding the two CreditCalculator callbacks.
 */
package app.badge;

import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import scrolling.CreditCalculator;

public final class FabVisibilityAction extends CreditCalculator {
    public final View view;
    /**
     * 0 treats view as an ExtendedFloatingActionButton and toggles shrink and extend; any other
     * value treats it as a FloatingActionButton and toggles hide and show. A view of the other
     * type throws ClassCastException on the first move.
     */
    public final int kind;
    public FabVisibilityAction(View view, int mode) {
        super();
        this.kind = mode;
        this.view = view;
    }

    @Override
    public final void onMoveUp() {
        switch (this.kind) {
            case 0:
                ExtendedFloatingActionButton extendedFab = (ExtendedFloatingActionButton) this.view;
                extendedFab.shrink();
         break;
         default:
                FloatingActionButton fab = (FloatingActionButton) this.view;
                fab.hide();
         break;
        }
    }

    @Override
    public void onMoveDown() {
        switch (this.kind) {
            case 0:
                ExtendedFloatingActionButton extendedFab = (ExtendedFloatingActionButton) this.view;
                extendedFab.extend();
         break;
         default:
                FloatingActionButton fab = (FloatingActionButton) this.view;
                fab.show();
         break;
        }
    }

}
