// Mode 0 of CountdownTimerAdapter moved out unchanged: no file builds the timer for a
// BadgeViewModel (only TimerTextView builds it, in mode 1). This file stays pending.
package app.badge;

import android.os.CountDownTimer;

import com.priverel.utils.ui.TimerTextView;

import java.util.Date;

final class CountdownTimerAdapterCopy extends CountDownTimer {
    public int mode;
    public Object target;

    public CountdownTimerAdapterCopy(BadgeViewModel badgeViewModel, long millisInFuture) {
        // One-second ticks: the view model receives the remaining milliseconds once per second.
        super(millisInFuture, 1000L);
        this.mode = 0;
        this.target = badgeViewModel;
    }

    public final void onFinish() {
        switch (this.mode) {
            case 0:
                ((BadgeViewModel) this.target).countdownState.j(InstallUnavailable.INSTANCE);
                return;
        }
    }

    public final void onTick(long millisUntilFinished) {
        switch (this.mode) {
            case 0:
                ((BadgeViewModel) this.target).countdownState.j(new ClickListener(millisUntilFinished));
                return;
        }
    }
}
