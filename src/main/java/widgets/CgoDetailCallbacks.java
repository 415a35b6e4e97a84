package widgets;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.badge.FabScrollTouchListener;

/**
 * The price book screen's fab helper: the item list's touches are handed to it, and the action
 * button hides while the finger moves up the list and shows again when it moves down.
 */
public final class CgoDetailCallbacks implements View.OnTouchListener {
    public final FabScrollTouchListener helper;

    public CgoDetailCallbacks(FloatingActionButton fab) {
        this.helper = new FabScrollTouchListener(fab);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return this.helper.onTouch(view, event);
    }
}
