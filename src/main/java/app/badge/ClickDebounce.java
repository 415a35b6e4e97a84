package app.badge;

import android.os.Handler;
import android.view.MenuItem;
import android.view.View;


import java.util.HashMap;

/**
 * Holds the last click time per view id, shared by every caller, so two views with the same id
 * share one 300ms window.
 */
public abstract class ClickDebounce {
    public static final HashMap<Integer,Long> clickTimes = new HashMap<>();

    // Returns false when a view with the same id was clicked within the last 300ms.
    public static boolean isNotDoubleClick(View view) {
        int id = view.getId();
        // put() stores the new time and returns the previous one, so every call restarts the
        // window. Clicks at 0, 200 and 400ms: the second and third are both rejected.
        Long lastTime = clickTimes.put(id, System.currentTimeMillis());
        return lastTime == null || System.currentTimeMillis() - lastTime > 300;
    }

    /**
     * The order row's tap guard, first half: the tapped view is disabled for 300ms (as
     * disableViewBriefly), on every tap.
     */
    public static void register(View view) {
        disableViewBriefly(view);
    }

    /** The order row's tap guard, second half: false for a second tap within 300ms (isNotDoubleClick). */
    public static boolean isClickAllowed(View view) {
        return isNotDoubleClick(view);
    }

    //debounce/throttle the menu item click for 300ms
    public static void disableMenuItemBriefly(MenuItem item) {
        if (item == null){
            return;
        }
        item.setEnabled(false);
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, normally the main thread.
        Handler handler = new Handler();
        handler.postDelayed(() -> item.setEnabled(true), 300);
    }

    /** disableMenuItemBriefly under the name the toolbar menus' click handlers call. */
    public static void trackClick(MenuItem item) {
        disableMenuItemBriefly(item);
    }

    /** disableViewBriefly under the name the physical inventory screen calls. */
    public static void debounce(View view) {
        disableViewBriefly(view);
    }

    /** disableViewBriefly under the name the order details toolbar's click handler calls. */
    public static void onMenuItemClicked(View view) {
        disableViewBriefly(view);
    }

    //debounce/throttle the view click for 300ms
    public static void disableViewBriefly(View view) {
        if (view == null){
            return;
        }
        view.setEnabled(false);
        Handler handler = new Handler();
        handler.postDelayed(() -> view.setEnabled(true), 300);
    }

}
