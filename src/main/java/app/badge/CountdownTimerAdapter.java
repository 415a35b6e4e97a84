package app.badge;

import android.os.CountDownTimer;

import com.priverel.utils.ui.TimerTextView;

import java.util.Date;

/**
 * One timer for two targets. The BadgeViewModel constructor sets mode 0, and the TimerTextView
 * constructor sets mode 1. Each callback casts target to match the mode.
 */
public final class CountdownTimerAdapter extends CountDownTimer {
    public final int mode;
    public final Object target;

    public CountdownTimerAdapter(BadgeViewModel badgeViewModel, long millisInFuture) {
        // One-second ticks: the view model receives the remaining milliseconds once per second.
        super(millisInFuture, 1000L);
        this.mode = 0;
        this.target = badgeViewModel;
    }

    @Override
    public final void onFinish() {
        switch (this.mode) {
            case 0:
                ((BadgeViewModel) this.target).countdownState.j(InstallUnavailable.INSTANCE);
                return;
            default:
                DismissCallback dismissCallback = ((TimerTextView) this.target).callback;
                // With no callback set, the timer finishes without further effect.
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
            case 0:
                ((BadgeViewModel) this.target).countdownState.j(new ClickListener(millisUntilFinished));
                return;
            default:
                TimerTextView timerTextView = (TimerTextView) this.target;
                // Remaining milliseconds are formatted as a Date, so the view's timeFormat decides
                // which fields appear.
                timerTextView.setText(timerTextView.timeFormat.format(new Date(millisUntilFinished)));
                return;
        }
    }

    public CountdownTimerAdapter(TimerTextView timerTextView, long millisInFuture) {
        // One-minute ticks, so the text changes only once a minute.
        super(millisInFuture, 60000L);
        this.mode = 1;
        this.target = timerTextView;
    }
}
