/*
 * Holds the views of one progress row and an int progress that starts at 0.
 */
package app.ui.progress;

import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressRowViews {
    public TextView titleView;
    public ProgressBar progressBar;
    public TextView countView;
    public int progress = 0;
    public TextView subtitleView;
}
