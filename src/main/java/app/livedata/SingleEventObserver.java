package app.livedata;

import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a value to the wrapped observer only while the pending flag is set,
 * clearing the flag so each pending value is delivered once.
 */
public final class SingleEventObserver implements Observer {

    public final Observer observer;
    public final AtomicBoolean pending;

    public SingleEventObserver(Observer observer, AtomicBoolean pending) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        Intrinsics.checkNotNullParameter(pending, "mPending");
        this.observer = observer;
        this.pending = pending;
    }

    @Override
    public final void onChanged(Object t) {
        // compareAndSet tests and clears the flag in one atomic step, so two racing calls forward
        // a pending value only once. Values arriving while the flag is clear are dropped.
        if (this.pending.compareAndSet(true, false)) {
            this.observer.onChanged(t);
        }
    }
}
