/*
 * Small view helpers for fading a view out, showing a view group, and showing a layout at most
 * once per key for the life of the process.
 */
package app.menu;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.view.DelayedLayoutTask;

import java.util.HashSet;

public abstract class ViewUtils {
    public static final HashSet shownMessages = new HashSet(0);

    public static void fadeOut(View view) {
        // Only a VISIBLE (0) view is animated; hidden or gone views are left as they are.
        if (view.getVisibility() != 0) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
        animator.setDuration(1000L);
        // After the 1000 ms alpha fade, this listener sets the view to GONE.
        animator.addListener(new HideOnAnimationEnd(view));
        animator.start();
    }

    public static void showGroup(ViewGroup viewGroup) {
        viewGroup.setAlpha(1.0f);
        viewGroup.setVisibility(0);
        viewGroup.setOnClickListener(new app.ui.ScreenClickListener(4, viewGroup));
    }

    // Shows the layout only the first time a given key is passed.
    public static void showOnce(LinearLayout linearLayout, String str) {
        // shownMessages is static and never cleared here, so a repeated key returns early. A new
        // key shows the layout and posts a DelayedLayoutTask to run 3000 ms later on the main
        // thread.
        boolean added = shownMessages.add(str);
        if (!added) {
            return;
        }
        showGroup(linearLayout);
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedLayoutTask(linearLayout, 3), 3000L);
    }
}
