package app.view;

import android.view.View;

/**
 * Posted with a delay after a hint or message group is shown: fades the view out (to GONE) when it
 * runs. kind tells the posting screens apart (3 for the one-time messages).
 */
public final class DelayedLayoutTask implements Runnable {
    public final View view;
    public final int kind;

    public DelayedLayoutTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    public DelayedLayoutTask(View view) {
        this(view, 0);
    }

    @Override
    public void run() {
        // As ViewUtils.fadeOut: only a visible view fades, over one second, and ends GONE.
        if (this.view.getVisibility() != View.VISIBLE) {
            return;
        }
        this.view.animate().alpha(0.0f).setDuration(1000L).withEndAction(() -> this.view.setVisibility(View.GONE));
    }
}
