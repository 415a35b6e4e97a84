/*
 * A text view that owns at most one CountdownTimerAdapter at a time, along with its callback and a
 * UTC "HH:mm" formatter. Starting a countdown replaces any running timer, and detaching from the
 * window cancels it.
 */
package com.priverel.utils.ui;

public class TimerTextView extends androidx.appcompat.widget.AppCompatTextView {
    public app.badge.DismissCallback callback;
    public app.badge.CountdownTimerAdapter countDownTimer;
    public java.text.SimpleDateFormat timeFormat;

    public TimerTextView(android.content.Context context, android.util.AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Starts a countdown of the given length; non-positive lengths are ignored.
    public final void startCountdown(long millis, app.badge.DismissCallback callback) {
        if (millis <= 0) {
            return;
        }
        // Cancelling first keeps a single timer, since the field is overwritten just below.
        cancelCountdown();
        this.callback = callback;
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat("HH:mm", java.util.Locale.US);
        this.timeFormat = simpleDateFormat;
        // In UTC a millisecond count formats as plain hours and minutes, so 5400000 ms reads 01:30
        // in any zone.
        simpleDateFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        app.badge.CountdownTimerAdapter countdownTimerAdapter = new app.badge.CountdownTimerAdapter(this, millis);
        this.countDownTimer = countdownTimerAdapter;
        countdownTimerAdapter.start();
    }

    /**
     * Does nothing when no timer is held. Clearing the field makes repeat calls do nothing too.
     */
    public final void cancelCountdown() {
        android.os.CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer == null) {
            return;
        }
        countDownTimer.cancel();
        this.countDownTimer = null;
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelCountdown();
    }

    public TimerTextView(android.content.Context context, android.util.AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
