/*
 * Consumes every long click on the views it is attached to by returning true, so no other
 * long-click handling runs, and does nothing else.
 */
package app.listeners2;

import android.view.View;

import com.priverel.activity.YouTubeActivity;

public final class YouTubeLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        int DEFAULT_FLAG = YouTubeActivity.DEFAULT_FLAG;
        return true;
    }
}
