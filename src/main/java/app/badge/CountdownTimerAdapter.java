/*
 * Drives a TimerTextView's countdown: each tick writes the remaining time into the view through
 * its timeFormat, and the end of the countdown calls the view's DismissCallback if one is set.
 */
package app.badge;

import android.os.CountDownTimer;

import com.priverel.utils.ui.TimerTextView;

import java.util.Date;

/**
 * The countdown of a TimerTextView (mode 1). Mode 0, for a BadgeViewModel, which no file builds,
 * is in CountdownTimerAdapterCopy.
 */
public final class CountdownTimerAdapter extends CountDownTimer {
    /**
     * Set to 1 by the shown constructor, and both switches below have only a default branch, so
     * every mode value takes the TimerTextView path.
     */
    public final int mode;
    public final Object target;

    @Override
    public final void onFinish() {
        switch (this.mode) {
            default:
                DismissCallback dismissCallback = ((TimerTextView) this.target).callback;
                if (dismissCallback != null) {
                    dismissCallback.onDismissed();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.mode) {
            default:
                TimerTextView timerTextView = (TimerTextView) this.target;
                // The remaining milliseconds are wrapped as an instant after the epoch, so 150000
                // ms is formatted as the time 2 min 30 s past it.
                timerTextView.setText(timerTextView.timeFormat.format(new Date(millisUntilFinished)));
                return;
        }
    }

    public CountdownTimerAdapter(TimerTextView timerTextView, long millisInFuture) {
        // Ticks come every 60000 ms, so the text changes about once a minute.
        super(millisInFuture, 60000L);
        this.mode = 1;
        this.target = timerTextView;
    }
}
