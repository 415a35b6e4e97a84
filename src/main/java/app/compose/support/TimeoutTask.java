package app.compose.support;

import android.view.View;

import com.priverel.utils.ui.DotProgressBar;

/**
 * One delayed task class serves several owners, with kind choosing the owner type and what the
 * task does. Kind 23 steps a DotProgressBar to its next dot. Kind 27 is the KDC reader's Bluetooth
 * LE notification setup timeout (LeSmartConnection): no CCCD write callback came within 2 s (a
 * reader still bonding), so the setup is tried again, which posts the next timeout. Kind 28 (the
 * scan result posted by BleScanCallback, which nothing registers as a scan callback) is not
 * written: its caller doesn't tell what it does.
 */
public final class TimeoutTask implements Runnable {
    public final int kind;
    public final Object owner;

    public TimeoutTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 23: {
                // Moves the large dot one place on, wrapping after the last, and runs again after
                // animationDelay for as long as the bar stays visible. Hiding it stops the steps;
                // setVisibility resets the dot and posts the first step again.
                DotProgressBar bar = (DotProgressBar) this.owner;
                if (bar.getVisibility() != View.VISIBLE) {
                    return;
                }
                bar.activeIndex = (bar.activeIndex + 1) % bar.dotCount;
                bar.invalidate();
                // Drops a step already queued by a repeated setVisibility, so one chain runs.
                bar.removeCallbacks(this);
                bar.postDelayed(this, bar.animationDelay);
                return;
            }
            case 27:
                pelvatia.kdc.sdk.LeSmartConnection.enableNotifications((pelvatia.kdc.sdk.LeSmartConnection) this.owner);
                return;
            default:
                throw new IllegalStateException("TimeoutTask kind " + this.kind + " is not written");
        }
    }

    /** The scan result that BleScanCallback posts (kind 28): the reader and the device found. */
    public Object arg;

    public TimeoutTask(Object owner, int kind, Object arg) {
        this(kind, owner);
        this.arg = arg;
    }
}
